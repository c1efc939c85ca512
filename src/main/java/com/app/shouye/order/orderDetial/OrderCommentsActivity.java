/*
 * Lets a user rate a purchased product, attach uploaded photos, choose anonymity and post the
 * review. onCreate takes the CommentsBean list from the launching intent and wires the title bar,
 * the anonymity toggle and the submit button; loadData then binds that list to a single-column
 * RecyclerView. Picker results arrive in onActivityResult under request code 100, where the picked
 * image is uploaded and its URL appended to whichever item carries the bChoose flag. Submission
 * reads only the first item of the list and closes the screen once the server accepts it.
 */
package com.app.shouye.order.orderDetial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.databinding.AActivityOrderCommentsBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.CommentsBean;
import com.app.shouye.Beans.OrderDetailBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.order.orderAdapter.OrderCommonsItemProvider;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.Gson;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.UploadImage;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;
import com.gardalix.imagepicker.config.ImagePickerOpen;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCommentsActivity extends BaseFragmentActivity {
    private OrderDetailBean mOrderDetailBean = null;
    private AActivityOrderCommentsBinding mBinding = null;
    /**
     * Shared by the adapter, the submit handler and the upload callbacks; onCreate replaces this
     * initial empty list with the intent extra.
     */
    private List<CommentsBean> m_cbList = new ArrayList<>();
    private MyBaseMultiItemAdapter mAdpter = null;

    @Override
    protected void onDestroy() {
        // The list is emptied before the reference is dropped, so the bean list object no longer
        // holds any items even if something else still refers to it.
        super.onDestroy();
        mOrderDetailBean = null;
        mBinding = null;
        if(m_cbList!=null) {
            m_cbList.clear();
            m_cbList = null;
        }
        mAdpter = null;
    }

    /**
     * 点击输入框以外的区域时关闭输入法
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a fresh press is checked, so a drag or lift does not trigger hiding again; a press
        // inside the focused edit area keeps the keyboard open. The event always continues through
        // normal dispatch afterwards.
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
        m_cbList = getIntent().getParcelableArrayListExtra("CommentsBean");
        // Without at least one bean there is nothing to rate, and the submit handler reads index
        // 0, so the screen stops here before any layout is inflated.
        if(m_cbList==null || m_cbList.size()==0){TipError("请检查传入数据");return;}

        mBinding = AActivityOrderCommentsBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setM_VstubProxy_error(mBinding.netError);
        TitleViewNoneBinding titlebind =   TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this,titlebind.tou);
        titlebind.title.setText("商品评价");
        titlebind.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.btnXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's selected state is itself the anonymity choice; submit sends "1"
                // when it is selected and "0" otherwise.
                mBinding.btnXz.setSelected(!mBinding.btnXz.isSelected());
            }
        });
        mBinding.btnTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first bean is submitted, even when the list holds more items.
                CommentsBean cb = m_cbList.get(0);
                // A type of 0 means no rating level has been picked yet; any other value is sent
                // unchanged as level, e.g. a type of 3 becomes "3".
                if(cb.getType()==0){
                    MessageTipUtils.toast("请选择评价");
                    return;
                }
                Gson gs = new Gson();
                Map<String, String> map = new HashMap<String, String>();
                map.put("order_product_id",cb.getId()+"");
                map.put("level",cb.getType()+"");
                // Gson turns the image URL list into one JSON array string, so two uploads travel
                // as a single form field like ["url1","url2"].
                map.put("images",gs.toJson(cb.getImgList()));
                map.put("comment", cb.getInfo());
                map.put("is_anonymity", mBinding.btnXz.isSelected()?"1":"0");
                showLoadDialog();
                // Built with no result type because only success or failure matters; the screen
                // closes only in the success branch, while both error branches keep it open for
                // another attempt.
                MCHttp<Object> httpapp = new MCHttp<Object>(null, HttpConstant.API_PRODUCT_COMMENTS_STORE,map,"提交评论",true,null) {
                    @Override
                    protected void _onSuccess(Object dataBean, String string, String s1, Object t) {
                        Utils.BaseTipByType(1,"成功");
                        OnHttpStatus(this, 0, true);
                        finish();
                    }
                    @Override
                    protected void _onCodeError(int statusCode1, String msg1, String errormsg,Object t) {
                        TipError("提交评论:"+statusCode1 + " " + msg1);
                        OnHttpStatus(this, statusCode1, true);
                    }
                    @Override
                    protected void _onError(int error_type, String errmsg, Object t) {
                        TipError("提交评论" + error_type);
                        OnHttpStatus(this, error_type, true);
                    }
                };
                httpapp.Post();
                addMCHttp(httpapp);
            }
        });
        loadData();
    }

    private void loadData(){
        // One view type, 1, is mapped to OrderCommonsItemProvider, and the type callback returns 1
        // for every position, so every bean is drawn by that provider.
        mAdpter = new MyBaseMultiItemAdapter<CommentsBean>(m_cbList) {
            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1,new OrderCommonsItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CommentsBean>() {
                    @Override
                    public int onItemViewType(int i, List<? extends CommentsBean> list) {
                        return 1;
                    }
                });
            }
        };
        // A staggered grid with a single span lays the items out as a plain vertical list.
        mBinding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        mBinding.rcyGood.setAdapter(mAdpter);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the image-picker result; coming back with no data means nothing was
        // picked, so every pending bChoose flag is cleared and a later upload cannot land on a
        // stale item.
        if(requestCode==100 && data==null){
            for(CommentsBean cb:m_cbList) cb.setbChoose(false);//全取消标识
        }
        if(requestCode==100 && data!=null) {
            List<String> resultList = ImagePickerOpen.getResultData(OrderCommentsActivity.this,resultCode,data);
            // Only the first picked path is uploaded, even if the picker returned several.
            if(resultList.size()>0) {
                File file = new File(resultList.get(0));
                //上传图片
                UploadImage uploadImage = new UploadImage(this, resultList.get(0), new UploadImage.IUploadImageCallBack() {
                    @Override
                    public void onUploadSuccess(String url) {
                        //置UI，更新图片
                        for(CommentsBean cb:m_cbList){
                            if(cb.isbChoose()){
                                cb.setbChoose(false);
                                cb.addImg(url);
                                mAdpter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                    @Override
                    public void onUploadFailed() {
                        // Flags are cleared on failure too, so a retry has to mark the item again.
                        for(CommentsBean cb:m_cbList){cb.setbChoose(false);}//全取消标识
                        Utils.BaseTipByType(2,"图片上传失败，请重试...");
                    }
                });
                uploadImage.run();
            }
        }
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
