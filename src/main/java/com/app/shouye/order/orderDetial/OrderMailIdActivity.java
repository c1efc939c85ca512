/*
 * Collects the courier company and tracking number for a return shipment and posts them against an
 * after-sale record. onCreate reads the after-sale id from the intent, sets up a courier picker, a
 * tracking-number field and a submit button, and finally calls loadData to fetch the courier list.
 * The picker, the text watcher and the submit handler share state through m_express_id and
 * m_invoice_no, which start empty and are checked before posting. The courier picker does nothing
 * until loadData has stored a list in m_data.
 */
package com.app.shouye.order.orderDetial;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.databinding.AActivityOrderMailIdBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.DeliveryExpressBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.PopMenu;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;
import com.kongzue.dialogx.style.MaterialStyle;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderMailIdActivity extends BaseFragmentActivity {
    private AActivityOrderMailIdBinding m_Binding = null;
    /**
     * Courier list from the server; it stays null until the first successful load, and a later
     * load that returns null keeps the earlier list.
     */
    private List<DeliveryExpressBean> m_data = null;
    private String m_Aftersale_id = "0";//退货的id

    /**
     * Both are kept as strings, with the empty string meaning not yet chosen or typed, and both
     * are sent as-is in the submit form.
     */
    private String m_express_id = "";
    private String m_invoice_no = "";

    /**
     * 点击输入框以外的区域时关闭输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A press outside the focused edit area hides the soft keyboard and clears focus; the
        // event then continues through normal dispatch either way.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v != null && !ViewUtils.isEditTextArea(ev, v)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = AActivityOrderMailIdBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        setM_VstubProxy_error(m_Binding.netError);
        m_Aftersale_id = getIntent().getStringExtra("Aftersale_id");
        // getStringExtra returns null when the extra is absent, which replaces the "0" default;
        // the layout is already on screen here, but no listeners get attached and no data is
        // loaded.
        if(m_Aftersale_id==null){TipError("请检查传入数据");return;}
        TitleViewNoneBinding titlebind =   TitleViewNoneBinding.bind(m_Binding.getRoot());
        setActionBarPositionAndColor(OrderMailIdActivity.this,titlebind.tou);
        titlebind.title.setText("提交快递单号");
        titlebind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        m_Binding.btnTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The courier is checked before the tracking number, so with both missing only the
                // courier prompt appears. Whitespace-only input passes the second check because
                // only the exact empty string is rejected.
                if(m_express_id.equals("")) { MessageTipUtils.toast("请选择快递公司");return; }
                if(m_invoice_no.equals("")) { MessageTipUtils.toast("请输入快递单号");return; }
                showLoadDialog();
                Map<String, String> map = new HashMap<String, String>();
                map.put("id",m_Aftersale_id);
                map.put("express_id",m_express_id);
                map.put("invoice_no",m_invoice_no);
                // No result type is given, so the response body is ignored; success closes the
                // screen, while either error branch reports the code and leaves the form filled in
                // for a retry.
                MCHttp<Object> httpapp = new MCHttp<Object>(null, HttpConstant.API_AFTERSALE_DELIVER,map,"提交快递单号",true,null) {
                    @Override
                    protected void _onSuccess(Object dataBean, String string, String s1, Object t) {
                        Utils.BaseTipByType(1,"成功");
                        OnHttpStatus(this, 0, true);
                        finish();
                    }
                    @Override
                    protected void _onCodeError(int statusCode1, String msg1, String errormsg,Object t) {
                        TipError("提交快递单号:"+statusCode1 + " " + msg1);
                        OnHttpStatus(this, statusCode1, true);
                    }
                    @Override
                    protected void _onError(int error_type, String errmsg, Object t) {
                        TipError("提交快递单号" + error_type);
                        OnHttpStatus(this, error_type, true);
                    }
                };
                httpapp.Post();
                addMCHttp(httpapp);
            }
        });
        m_Binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 快递公司列表尚未加载
                if(m_data==null) return;
                // Menu entries are built in the same order as m_data, so the clicked index maps
                // straight back to its bean, e.g. index 2 takes the id of m_data.get(2).
                List<String> addMenu = new ArrayList<>();
                for(DeliveryExpressBean deb:m_data) addMenu.add(deb.getName());
                PopMenu.build(MaterialStyle.style())
                        .setBaseView(m_Binding.llInput1)
                        .setMenuList(addMenu.toArray(new String[0]))
                        .setOnMenuItemClickListener(new OnMenuItemClickListener<PopMenu>() {
                            @Override
                            public boolean onClick(PopMenu dialog, CharSequence text, int index) {
                                m_Binding.tvName.setText(text);
                                m_express_id = m_data.get(index).getId()+"";
                                dialog.dismiss();
                                return true;
                            }
                        })
                        .show();
            }
        });
        m_Binding.edWords2.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole text on every change, so m_invoice_no always mirrors
                // what is shown; clearing the field sets it back to "" and blocks submission
                // again.
                m_invoice_no = m_Binding.edWords2.getText().toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        loadData();
    }
    public void loadData(){
        showLoadDialog();
        // The TypeToken describes the response as an HttpResult wrapping a list of couriers,
        // matching the List that _onSuccess receives.
        Type type = new TypeToken<HttpResult<List<DeliveryExpressBean>>>() {}.getType();
        MCHttp<List<DeliveryExpressBean>> httpapp = new MCHttp<List<DeliveryExpressBean>>(type, HttpConstant.API_DELIVERY_EXPRESS,null,"获取快递公司列表",true,null) {
            @Override
            protected void _onSuccess(List<DeliveryExpressBean> dataBean, String string, String s1, Object t) {
                // A null payload leaves m_data untouched, so the picker either keeps an earlier
                // list or stays inactive.
                if (dataBean!=null){
                    m_data = dataBean;
                }
                OnHttpStatus(this, 0, true);
            }
            @Override
            protected void _onCodeError(int statusCode1, String msg1, String errormsg,Object t) {
                TipError("获取快递公司列表:"+statusCode1 + " " + msg1);
                OnHttpStatus(this, statusCode1, true);
            }
            @Override
            protected void _onError(int error_type, String errmsg, Object t) {
                TipError("获取快递公司列表" + error_type);
                OnHttpStatus(this, error_type, true);
            }
        };
        // Fetched with GET and no parameters.
        httpapp.Get();
        addMCHttp(httpapp);
    }
    /**
     * 重新加载
     */
    @Override
    public void OnCloseNetError(){
        super.OnCloseNetError();
        loadData();
    }
}
