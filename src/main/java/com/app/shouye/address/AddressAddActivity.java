/*
 * Form screen that creates a new delivery address, or edits one passed in the launching intent
 * under "data". Area names and their ids live in eight parallel string fields. They are filled
 * from the edited bean, from the area selector dialog, or from the map picker; the picker returns
 * names only, so a server lookup turns them into ids. Submitting validates the form, posts the
 * fields to the store or update endpoint depending on edit mode, and on success returns a result
 * code and closes. In edit mode, leaving with changes asks for confirmation first.
 */
package com.app.shouye.address;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.AActivityAddressAddBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.map.SelectPointMapActivity;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.Beans.AreasBean;
import com.app.shouye.DataUtils;
import com.app.shouye.address.AddressSelector.AddressSelectorDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.data.constant.HttpConstant;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AddressAddActivity extends BaseFragmentActivity implements View.OnClickListener{

    private AActivityAddressAddBinding mBinding;
    /**
     * Address being edited, or null for a new one. Whether it is null picks the title, the
     * endpoint and whether an id is sent.
     */
    private AddressBean m_DataBean = null;


    /*type 标识：1 公司，2 家*/
    private int m_type;

    /**
     * Area names shown in the area field. They are set together with the matching ids below by
     * onCreate, by the selector callback or by the map result.
     */
    private String m_province = "";
    private String m_city = "";
    private String m_county = "";
    private String m_town = "";
    /**
     * Area ids sent on submit as strings. An empty string marks a level with no resolved id, which
     * is how loadAreaData leaves a level when no name matches.
     */
    private String m_province_id = "";
    private String m_city_id = "";
    private String m_county_id = "";
    private String m_town_id = "";

    /**
     * On each ACTION_DOWN outside the focused input, hides the soft keyboard and clears focus.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN)  {//全局点击隐藏键盘

            View v = getCurrentFocus();
            //点击输入框区域不隐藏键盘
            if (v != null && !ViewUtils.isEditTextArea(ev, v)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                v.clearFocus();
            }
        }
        // The event is always passed on, so the tap still reaches the view under it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getParcelableExtra returns null when there is no "data" extra, and that null selects add
        // mode below.
        m_DataBean = getIntent().getParcelableExtra("data");
        mBinding = AActivityAddressAddBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setM_VstubProxy_error(mBinding.netError);
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this,titleViewNoneBinding.tou);

        titleViewNoneBinding.back.setOnClickListener(this);
        // The delete button is hidden here and again in the add branch, so it shows in neither
        // mode.
        mBinding.btnDel.setVisibility(View.GONE);
        // 如果是修改
        if (m_DataBean!=null) {
            titleViewNoneBinding.title.setText("编辑地址");
            mBinding.editUsername.setText(m_DataBean.getContact());
            mBinding.editPhone.setText(m_DataBean.getMobile());
            mBinding.editArea.setText(DataUtils.getAddressStr(m_DataBean));
            mBinding.editDetail.setText(m_DataBean.getAddress());
            mBinding.userdefault.setChecked(m_DataBean.getIs_default()==1);
            m_province = m_DataBean.getProvince_name();
            m_city = m_DataBean.getCity_name();
            m_county = m_DataBean.getCounty_name();
            m_town = m_DataBean.getTown_name();
            // Ids are kept as strings, the same form the submit and the selector dialog use.
            // Concatenation turns a numeric id into its decimal text.
            m_province_id = ""+ m_DataBean.getProvince_id();
            m_city_id = ""+ m_DataBean.getCity_id();
            m_county_id = ""+ m_DataBean.getCounty_id();
            m_town_id = ""+ m_DataBean.getTown_id();
            // The stored label stays unless the user picks the other one.
            m_type = m_DataBean.getType();
            mBinding.btnWork.setSelected(m_type == 1);
            mBinding.btnHome.setSelected(m_type == 2);
        } else {
            titleViewNoneBinding.title.setText("添加新地址");
            mBinding.userdefault.setChecked(false);
            mBinding.btnDel.setVisibility(View.GONE);
        }
        mBinding.editArea.setOnClickListener(this);
        mBinding.btnHome.setOnClickListener(this);
        mBinding.btnWork.setOnClickListener(this);
        mBinding.btnDel.setOnClickListener(this);
        mBinding.btnAdd.setOnClickListener(this);

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started. The callback handles the result from the map picker.
        launcher= registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            if (data != null) {
                                // Coordinates default to 0 when the extras are absent.
                                mLatitude = data.getDoubleExtra("latitude", 0);
                                mLongitude = data.getDoubleExtra("longitude", 0);
                                // The picker returns only names, so the ids held before no longer
                                // match. loadAreaData is called afterwards to look them up by
                                // these names.
                                m_province = data.getStringExtra("province");
                                m_city = data.getStringExtra("city");
                                m_county = data.getStringExtra("county");
                                m_town = data.getStringExtra("town");
                                AddressBean addressBean = new AddressBean();
                                addressBean.setProvince_name(m_province);
                                addressBean.setCity_name(m_city);
                                addressBean.setCounty_name(m_county);
                                addressBean.setTown_name(m_town);
                                mBinding.editArea.setText(DataUtils.getAddressStr(addressBean));
                                // The picker's street address replaces the detail field.
                                mBinding.editDetail.setText(data.getStringExtra("address"));
                                loadAreaData();
                            }
                        }
                    }
                });
        mBinding.editAreaPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                String[] permissions = new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                };
                // Opens the map only when both location permissions are held. Otherwise an
                // explanation dialog comes first, and the system request is made only after the
                // user confirms it.
                if (PermissionsUtil.hasPermission(getActivity(),permissions)) {
                    Intent intent=new Intent(getActivity(), SelectPointMapActivity.class);
                    launcher.launch(intent);
                }else {
                    MessageDialog.show("权限申请说明",  "地址选择需要获取您的位置信息，将申请您的定位权限，" +
                                    "如您拒绝开启，将无法使用此功能",
                            "确认","取消")
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    PermissionsUtil.requestPermission(getActivity(), new PermissionListener(){
                                        @Override public void permissionGranted(@NonNull String[] permission) {
                                            Intent intent=new Intent(getActivity(), SelectPointMapActivity.class);
                                            launcher.launch(intent);
                                        }
                                        @Override public void permissionDenied(@NonNull String[] permission) {// 权限申请不通过
                                        }
                                    },permissions,false,null);
                                    return false;
                                }
                            });
                }
            }
        });
    }
    /**
     * Launches SelectPointMapActivity. It is assigned in onCreate before any click can use it.
     */
    ActivityResultLauncher<Intent> launcher;
    double mLatitude,mLongitude;
    /**
     * Resolves area ids from the current names. The ids are cleared first, then each returned area
     * fills the first level, in the order province, city, county, town, whose name matches and
     * whose id is still empty. For example, if province and city share a name, the first such
     * entry sets province_id and the next sets city_id. A level with no match is left empty.
     */
    public void loadAreaData() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<ArrayList<AreasBean>>>() {}.getType();
        Map params = new HashMap<String, Object>();
        params.put("province_name", m_province);
        params.put("city_name",  m_city);
        params.put("county_name", m_county);
        params.put("town_name",  m_town);
        MCHttp<ArrayList<AreasBean>> http = new MCHttp<ArrayList<AreasBean>>(type, HttpConstant.API_GET_AREAS_BY_NAME, params,
                "通过名称获取地址", true, null) {
            @Override
            protected void _onSuccess(ArrayList<AreasBean> data, String message, String code, Object from) {
                // Clearing first means a name that no longer matches leaves its id empty instead
                // of keeping an earlier area's id.
                m_province_id = "";
                m_city_id = "";
                m_county_id = "";
                m_town_id = "";
                for (int i=0;i<data.size();i++) {
                    AreasBean bean = data.get(i);
                    // The else-if chain lets one returned area fill at most one level, and the
                    // isEmpty checks keep only the first match for each level.
                    if (m_province_id.isEmpty() && bean.getName().equals(m_province)) {
                        m_province_id = ""+  bean.getId();
                    } else if (m_city_id.isEmpty() && bean.getName().equals(m_city)) {
                        m_city_id = ""+  bean.getId();
                    }else if (m_county_id.isEmpty() && bean.getName().equals(m_county)) {
                        m_county_id = ""+   bean.getId();
                    }else if (m_town_id.isEmpty() && bean.getName().equals(m_town)) {
                        m_town_id = ""+  bean.getId();
                    }
                }
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int code, String msg, String code2, Object from) {
                TipError("通过名称获取地址:" + msg);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int error, String msg, Object from) {
                TipError("通过名称获取地址异常" + error);
                OnHttpStatus(this, error, true);
            }
        };
        http.Get();
        addMCHttp(http);
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // In edit mode, compares contact, mobile, detail address, the four area names and the
        // default flag with the original bean. Any difference shows a discard prompt, and the
        // screen finishes only on confirm; with no difference it closes at once. Add mode always
        // closes without asking.
        if (id == R.id.back) {
            if (m_DataBean!=null) {
                if (!(TextUtils.equals(m_DataBean.getContact(), mBinding.editUsername.getText()) &&
                        TextUtils.equals(m_DataBean.getMobile(), mBinding.editPhone.getText()) &&
                        TextUtils.equals(m_DataBean.getAddress(), mBinding.editDetail.getText()) &&
                        TextUtils.equals(m_DataBean.getProvince_name(), m_province) &&
                        TextUtils.equals(m_DataBean.getCity_name(), m_city) &&
                        TextUtils.equals(m_DataBean.getCounty_name(), m_county) &&
                        TextUtils.equals(m_DataBean.getTown_name(), m_town) &&
                        (m_DataBean.getIs_default() == (mBinding.userdefault.isChecked() ? 1 : 0)))) {
                    MessageDialog.show("提示","要放弃修改吗？","确定","取消")
                            .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                                @Override
                                public boolean onClick(MessageDialog baseDialog, View v) {
                                    finish();
                                    return false;
                                }
                            });
                    return;
                }
            }
            finish();
        } else if (id == R.id.edit_area) {
            KeyboardUtils.hideSoftInput(AddressAddActivity.this);
            // The dialog is given the current names and ids. Its callback replaces all eight
            // fields together, which keeps each name paired with its id.
            AddressSelectorDialog dialog = new AddressSelectorDialog(getActivity(), m_province, m_city, m_county, m_town,
                    m_province_id, m_city_id, m_county_id, m_town_id);
            dialog.setChooseAddressLisitenner(new AddressSelectorDialog.ChooseAddressListener() {
                @Override
                public void onChooseAddressCallBack(String province, String city, String county, String town,
                                                    String province_id, String city_id, String county_id, String town_id) {
                    m_province = province;
                    m_city = city;
                    m_county = county;
                    m_town = town;
                    m_province_id = province_id;
                    m_city_id = city_id;
                    m_county_id = county_id;
                    m_town_id = town_id;
                    // A temporary bean carries only the names, so DataUtils.getAddressStr builds
                    // the area text the same way it does for stored addresses.
                    AddressBean addressBean = new AddressBean();
                    addressBean.setProvince_name(m_province);
                    addressBean.setCity_name(m_city);
                    addressBean.setCounty_name(m_county);
                    addressBean.setTown_name(m_town);
                    mBinding.editArea.setText(DataUtils.getAddressStr(addressBean));
                }
            });
            dialog.show();
        } else if (id == R.id.btn_work) {
            // Type values: 1 is company and 2 is home. m_type starts at the edited address's type,
            // or 0 for a new one, so a new form where neither is pressed sends 0.
            m_type = 1;
            mBinding.btnWork.setSelected(true);
            mBinding.btnHome.setSelected(false);
        } else if (id == R.id.btn_home) {
            m_type = 2;
            mBinding.btnHome.setSelected(true);
            mBinding.btnWork.setSelected(false);
        } else if (id == R.id.btn_add) {
            // Nothing is sent unless validation passes. Each failed check shows its own dialog.
            if (checkAddressFormat()) {
                showLoadDialog();
                Map params = new HashMap<String, Object>();
                // Only an edit carries the id. Together with the endpoint chosen below, this tells
                // an update apart from a create.
                if(m_DataBean != null)
                    params.put("id", ""+m_DataBean.getId());
                // Concatenating with "" turns the editable text into a plain string.
                params.put("contact", ""+mBinding.editUsername.getText());
                params.put("mobile", ""+mBinding.editPhone.getText());
                params.put("province_id", m_province_id);
                params.put("city_id", m_city_id);
                params.put("county_id", m_county_id);
                params.put("town_id", m_town_id);
                params.put("address", ""+mBinding.editDetail.getText());
                params.put("type", ""+m_type);
                // The default flag is sent as "1" or "0", the same encoding that the back check
                // and the list adapter compare against.
                params.put("is_default", mBinding.userdefault.isChecked()?"1":"0");

                String url = m_DataBean == null ? HttpConstant.API_USER_ADDRESS_STORE : HttpConstant.API_USER_ADDRESS_UPDATE;
                String name = m_DataBean == null ? "添加收货地址" : "更新收货地址";
                MCHttp<Object> http = new MCHttp<Object>(null, url, params,
                        name, true, null) {

                    @Override
                    protected void _onSuccess(Object data, String message, String code, Object from) {
                        OnHttpStatus(this, 0, true);
                        Intent intent = new Intent();
                        setResult(DataUtils.RESULT_ADDRESS_EDIT, intent);
                        Utils.BaseTipByType(1, "成功");
                        finish();
                    }

                    @Override
                    protected void _onCodeError(int code, String msg, String code2, Object from) {
                        TipError(msg);
                        OnHttpStatus(this, code, true);
                    }

                    @Override
                    protected void _onError(int error, String msg, Object from) {
                        TipError("添加收货地址" + error);
                        OnHttpStatus(this, error, true);
                    }
                };
                http.Post();
                addMCHttp(http);
            }
        }
    }
    /**
     * Checks the fields in order and stops at the first failure, showing a dialog and returning
     * false.
     */
    private boolean checkAddressFormat() {

        // The name may hold only ASCII letters or characters from U+4E00 to U+9FA5; an empty name
        // fails, since + needs at least one. The next check requires two characters, so "Li"
        // passes and "L" does not.
        if(!Pattern.compile("^([A-Za-z]|[\\u4E00-\\u9FA5])+$").matcher(mBinding.editUsername.getText().toString()).matches()) {
            MessageDialog.show("提示","请输入正确的收货人姓名","确定");
            return false;
        }
        if(mBinding.editUsername.getText().toString().length() < 2) {
            MessageDialog.show("提示","请输入正确的收货人姓名长度至少是两位","确定");
            return false;
        }
        // A phone shorter than 7 characters is rejected before the pattern is tried.
        if(mBinding.editPhone.getText().toString().length() < 7) {
            MessageDialog.show("提示","请输入正确的联系电话","确定");
            return false;
        }
        // Accepts a landline: 0, then two or three digits, an optional hyphen or whitespace, then
        // 7 or 8 digits, as in 010-12345678. Also accepts an 11-digit mobile that starts with 1
        // and a digit from 3 to 9, such as 13812345678.
        if(!Pattern.compile("^(0\\d{2,3}[-]?\\d{7,8}|0\\d{2,3}\\s?\\d{7,8}|1[3-9]\\d{9})$").matcher(mBinding.editPhone.getText()).matches()) {
            MessageDialog.show("提示","请输入正确的联系电话","确定");
            return false;
        }
        // The area is checked by its displayed text, not by the ids.
        if(TextUtils.isEmpty(mBinding.editArea.getText().toString())) {
            MessageDialog.show("提示","请选择所在地区","确定");
            return false;
        }
        // The detail address must be 4 to 24 characters; a length of 25 is already rejected.
        if(mBinding.editDetail.getText().toString().length() < 4 || mBinding.editDetail.getText().toString().length() >= 25) {
            MessageDialog.show("提示","请输入正确详细地址","确定");
            return false;
        }
        // 详细地址不能是纯数字
        try {
            // If the whole detail parses as an int, the address is rejected. The
            // NumberFormatException that ordinary text throws is what lets validation reach true.
            Integer.parseInt(mBinding.editDetail.getText().toString());
            MessageDialog.show("提示","请输入正确详细地址","确定");
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
    @Override
    public void OnCloseNetError() {
        super.OnCloseNetError();
    }
}
