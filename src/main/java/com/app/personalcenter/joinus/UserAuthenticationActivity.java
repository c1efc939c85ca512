/*
 * Shows, fills and submits a certification form whose visible fields depend on the integer "type"
 * extra, then follows the record through review and payment. On start it lays out the form,
 * fetches any existing record for that role and copies it into the views; the record's status
 * picks an auth step that locks or unlocks editing and sets the button labels. Submitting posts
 * either a new record or an update of the loaded one, then reloads it. Paying runs in order: an
 * order preview, a pay dialog, an order-detail request, then a user-info refresh that caches the
 * new role.
 */
package com.app.personalcenter.joinus;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.databinding.UserAuthenticationActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.DataUtils;
import com.app.shouye.address.AddressSelector.AddressSelectorDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.data.bean.LoginResultBean;
import com.data.bean.certification.UserCertificationInfoBean;
import com.data.bean.certification.UserCertificationOderDetailBean;
import com.data.bean.certification.UserCertificationOrderPreviewBean;
import com.data.constant.HttpConstant;
import com.data.utils.RoleUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.AppUtils;
import com.lib.utils.ImagePicker;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.UploadImage;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;
import com.gardalix.imagepicker.bean.ImageInfo;
import com.gardalix.imagepicker.config.ImagePickerConfig;
import com.gardalix.imagepicker.config.ImagePickerEnum;
import com.gardalix.imagepicker.config.ImagePickerOpen;
import com.gardalix.imagepicker.imageloader.GlideImageLoader;
import com.gardalix.utils.IHandlerCallBack;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.x;

/**
 * 描述：用户认证页面
 */
public class UserAuthenticationActivity extends BaseFragmentActivity {

    /**
     * Read from the "type" extra (0 when absent); it picks the field layout in onCreate, is sent
     * as "role" with every load, commit and update, and makes area and address required when it is
     * 4.
     */
    private int mAuthType;
    UserAuthenticationActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * Only loadData adds to this list, and onHttpFinished reveals the content once it drains;
     * onNetError cancels what is left and clears it.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();


    /**
     * Server URL returned by the upload, or the first image of the loaded record; when non-empty
     * it is sent as a one-element JSON array under "images".
     */
    private String mLicenseUrl;
    /**
     * Region names and ids shared by the address dialog, which is seeded with them and overwrites
     * them, and by initView, which fills them from the server record; only province, city and
     * county ids are posted.
     */
    private String mProvinceName, mCityName, mCountyName, mTownName;
    private String mProvinceId, mCityId, mCountyId, mTownId;
    /**
     * Mirrors the last value given to setAuthStep; the OK button reads it to decide between "go
     * back to editing" and "validate and submit".
     */
    private int mAuthStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAuthType = getIntent().getIntExtra("type", 0);
        mBinding = UserAuthenticationActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding binding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, binding.tou);
        binding.title.setText("提交认证");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Uses request code 100, the same code that onActivityResult checks to pick up the chosen
        // picture.
        mBinding.ivLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImagePicker.Open(getImagePickerConfig(), (FragmentActivity) getActivity(), 100);
            }
        });

        mBinding.editArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not stay open over the address dialog.
                KeyboardUtils.hideSoftInput(getActivity());
                AddressSelectorDialog addressSelectorDialog = new AddressSelectorDialog(getActivity(), mProvinceName, mCityName, mCountyName, mTownName, mProvinceId, mCityId, mCountyId, mTownId);
                addressSelectorDialog.setChooseAddressLisitenner(new AddressSelectorDialog.ChooseAddressListener() {
                    @Override
                    public void onChooseAddressCallBack(String provinceStr, String cityStr, String countyStr, String townStr, String provinceCode, String cityCode, String countyCode, String townCode) {
                        // The dialog returns all four levels; the label is rebuilt from the names,
                        // while the ids are kept for the commit or update parameters.
                        mProvinceName = provinceStr;
                        mCityName = cityStr;
                        mCountyName = countyStr;
                        mTownName = townStr;
                        mProvinceId = String.valueOf(provinceCode);
                        mCityId = String.valueOf(cityCode);
                        mCountyId = String.valueOf(countyCode);
                        mTownId = String.valueOf(townCode);
                        AddressBean AddressBean = new AddressBean();
                        AddressBean.setProvince_name(mProvinceName);
                        AddressBean.setCity_name(mCityName);
                        AddressBean.setCounty_name(mCountyName);
                        AddressBean.setTown_name(mTownName);
                        mBinding.editArea.setText(DataUtils.getAddressStr(AddressBean));
                    }
                });
                addressSelectorDialog.show();
            }
        });

        //提交审核
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside step 0 the button reads "重新编辑": a tap only unlocks the form and hides
                // the pay button, and nothing is sent until the next tap in step 0.
                if (mAuthStep != 0) {
                    setAuthStep(0);
                    mBinding.btnPay.setVisibility(View.GONE);
                    return;
                }
                if (!checkInputInfo())
                    return;
                // A loaded record with a non-zero id is updated in place; otherwise a new record
                // is created.
                if (mCertificationInfoBean != null && mCertificationInfoBean.id != 0) {
                    updateCertification();
                } else {
                    commitCertification();
                }
            }
        });

        //支付
        mBinding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user whose cached role is already above 1 is stopped here with a warning
                // before any order request is made.
                if (!checkRole()) {
                    return;
                }
                reqOrderPreview();
            }
        });

        // Types 2 and 3 show the full company form, type 4 shows contact, area and address with
        // the area and address titles marked by "*", and any other value shows only the contact
        // name, phone, age and work history rows.
        if (mAuthType == 2 || mAuthType == 3) {
            mBinding.llLicense.setVisibility(View.VISIBLE);
            mBinding.llCompanyName.setVisibility(View.VISIBLE);
            mBinding.llCompanyCode.setVisibility(View.VISIBLE);
            mBinding.llArea.setVisibility(View.VISIBLE);
            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.llUsername.setVisibility(View.VISIBLE);
            mBinding.llPhone.setVisibility(View.VISIBLE);
            mBinding.llAge.setVisibility(View.GONE);
            mBinding.llWorkHistory.setVisibility(View.GONE);
        } else if (mAuthType == 4) {
            mBinding.llLicense.setVisibility(View.GONE);
            mBinding.llCompanyName.setVisibility(View.GONE);
            mBinding.llCompanyCode.setVisibility(View.GONE);
            mBinding.llArea.setVisibility(View.VISIBLE);
            mBinding.tvAddressTips.setVisibility(View.VISIBLE);
            mBinding.tvAreaTitle.setText(mBinding.tvAreaTitle.getText() + "*");

            // Hides the first child view of the area row for type 4, and the else branch does the
            // same to the username row.
            mBinding.llArea.getChildAt(0).setVisibility(View.GONE);

            mBinding.llAddress.setVisibility(View.VISIBLE);
            mBinding.tvAddressTitle.setText(mBinding.tvAddressTitle.getText() + "*");

            mBinding.llUsername.setVisibility(View.VISIBLE);
            mBinding.llPhone.setVisibility(View.VISIBLE);
            mBinding.llAge.setVisibility(View.GONE);
            mBinding.llWorkHistory.setVisibility(View.GONE);
        } else {
            mBinding.llLicense.setVisibility(View.GONE);
            mBinding.llCompanyName.setVisibility(View.GONE);
            mBinding.llCompanyCode.setVisibility(View.GONE);
            mBinding.llArea.setVisibility(View.GONE);
            mBinding.llAddress.setVisibility(View.GONE);
            mBinding.llUsername.setVisibility(View.VISIBLE);
            mBinding.llUsername.getChildAt(0).setVisibility(View.GONE);
            mBinding.llPhone.setVisibility(View.VISIBLE);
            mBinding.llAge.setVisibility(View.VISIBLE);
            mBinding.llWorkHistory.setVisibility(View.VISIBLE);
        }

        // The content stays hidden until the first load ends in onHttpFinished, so a half-filled
        // form is not shown while the record is loading.
        mBinding.btnOk.setVisibility(View.VISIBLE);
        mBinding.btnPay.setVisibility(View.GONE);
        mBinding.llContent.setVisibility(View.GONE);
        setAuthStep(0);
        loadData();
    }


    //单图上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned path is used, since the picker is set to single selection.
        if (requestCode == 100 && data != null) {
            List<String> paths = ImagePickerOpen.getResultData(this, resultCode, data);
            if (paths.size() > 0) {
                Log.d("上传执照", paths.get(0));
                new UploadImage(this, paths.get(0), new UploadImage.IUploadImageCallBack() {
                    @Override
                    public void onUploadSuccess(String imgUrl) {
                        // The remote URL is what gets submitted, but the preview shows the local
                        // file at paths.get(0), so no second download is needed; if the upload
                        // fails, mLicenseUrl keeps its earlier value.
                        mLicenseUrl = imgUrl;
                        Log.d("上传执照", mLicenseUrl);
                        ImagePickerOpen.getInstance().getImagePickerConfig().getImageLoader().
                                loadImage(getActivity(), mBinding.ivLicense, paths.get(0));
                    }

                    @Override
                    public void onUploadFailed() {
                        MessageTipUtils.error("图片上传失败，请重试...");
                    }
                }).run();
            }
        }
    }

    //当我们触摸屏幕时，首先被调用的就是这个方法。
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //如果按下
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // A press outside the focused input's area hides the soft keyboard and drops focus;
            // the event is still passed to super, so the tapped view handles it as usual.
            if (v != null && !ViewUtils.isEditTextArea(event, v)) {
                InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 2);
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs for every load outcome that is not a network error; when the last tracked request
     * leaves the list, the loading dialog goes and the form appears in place of the error view.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * One network failure cancels every other tracked request, so the error view is not later
     * covered by a half-loaded form.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> mHttp : mHttpList) {
            mHttp.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        // The ViewStub is inflated only once and its binding kept; later errors reuse the same
        // view, because a ViewStub cannot be inflated a second time.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry hides the error view and runs the whole load again, which adds a fresh
                    // request to mHttpList.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llContent.setVisibility(View.GONE);
    }


    /**
     * The record last loaded for this role; null or an id of 0 means there is none, so OK creates
     * a new record.
     */
    UserCertificationInfoBean mCertificationInfoBean;

    private void loadData() {
        showLoadDialog();
        Type EntityType = new TypeToken<HttpResult<UserCertificationInfoBean>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        params.put("role", String.valueOf(mAuthType));
        MCHttp<UserCertificationInfoBean> http = new MCHttp<UserCertificationInfoBean>(EntityType, HttpConstant.API_CERTIFICATION_GET, params, "获取认证信息", true, null) {
            @Override
            protected void _onSuccess(UserCertificationInfoBean result, String msg, String detail, Object object) {
                mCertificationInfoBean = result;
                initView();
                onHttpFinished(this);
            }


            @Override
            protected void _onCodeError(int code, String msg, String detail, Object object) {
                // initView also runs on failure, but it returns early unless an earlier load left
                // a record with a non-zero id, so the form keeps its state.
                initView();
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object data) {
                initView();
                // Only a network error hands over to onNetError; other failures end like a
                // success, so the empty form is still shown.
                if (code == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }

    void commitCertification() {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("role", String.valueOf(mAuthType));
        // An empty or missing license URL leaves out the "images" key entirely instead of sending
        // an empty array.
        if (mLicenseUrl != null && !mLicenseUrl.isEmpty()) {
            List<String> images = new ArrayList<>();
            images.add(mLicenseUrl);
            params.put("images", new Gson().toJson(images));
        }
        params.put("company_name", mBinding.editCompanyName.getText().toString());
        params.put("credit_code", mBinding.editCompanyCode.getText().toString());
        params.put("contact", mBinding.editUsername.getText().toString());
        params.put("mobile", mBinding.editPhone.getText().toString());
        params.put("province_id", mProvinceId);
        params.put("city_id", mCityId);
        params.put("county_id", mCountyId);
        params.put("address", mBinding.editAddress.getText().toString());
        params.put("age", mBinding.editAge.getText().toString());
        params.put("work_history", mBinding.editWorkHistory.getText().toString());
        Type EntityType = new TypeToken<HttpResult<UserCertificationInfoBean>>() {
        }.getType();
        MCHttp<UserCertificationInfoBean> http = new MCHttp<UserCertificationInfoBean>(EntityType, HttpConstant.API_CERTIFICATION_COMMIT, params, "提交认证", true, false) {
            @Override
            protected void _onSuccess(UserCertificationInfoBean result, String msg, String detail, Object object) {
                // On success the record is fetched again so that status, step and buttons come
                // from the server, not from the local form.
                dismissLoadDialog();
                loadData();
            }

            @Override
            protected void _onCodeError(int code, String msg, String detail, Object object) {
                // Server-side rejections show the returned message; transport errors only close
                // the dialog.
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, Object data) {
                dismissLoadDialog();
            }
        };

        http.Post();
    }

    void updateCertification() {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        // Same fields as commitCertification, plus the loaded record's id so the server edits it
        // instead of creating a second record.
        params.put("id", String.valueOf(mCertificationInfoBean.id));
        params.put("role", String.valueOf(mAuthType));
        if (mLicenseUrl != null && !mLicenseUrl.isEmpty()) {
            List<String> images = new ArrayList<>();
            images.add(mLicenseUrl);
            params.put("images", new Gson().toJson(images));
        }
        params.put("company_name", mBinding.editCompanyName.getText().toString());
        params.put("credit_code", mBinding.editCompanyCode.getText().toString());
        params.put("contact", mBinding.editUsername.getText().toString());
        params.put("mobile", mBinding.editPhone.getText().toString());
        params.put("province_id", mProvinceId);
        params.put("city_id", mCityId);
        params.put("county_id", mCountyId);
        params.put("address", mBinding.editAddress.getText().toString());
        params.put("age", mBinding.editAge.getText().toString());
        params.put("work_history", mBinding.editWorkHistory.getText().toString());
        // No entity type is given, so only the outcome is used and the reply is ignored before the
        // reload.
        MCHttp<Object> http = new MCHttp<Object>(null, HttpConstant.API_CERTIFICATION_UPDATE, params, "修改认证", true, false) {
            @Override
            protected void _onSuccess(Object result, String msg, String detail, Object object) {
                dismissLoadDialog();
                loadData();
            }

            @Override
            protected void _onCodeError(int code, String msg, String detail, Object object) {
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, Object data) {
                dismissLoadDialog();
            }
        };
        http.Post();
    }


    void reqOrderPreview() {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        // Needs mCertificationInfoBean to be loaded; the pay button only becomes visible in
        // initView for a record with status 10, so a record exists by then.
        params.put("certification_id", String.valueOf(mCertificationInfoBean.id));
        Type EntityType = new TypeToken<HttpResult<UserCertificationOrderPreviewBean>>() {
        }.getType();
        MCHttp<UserCertificationOrderPreviewBean> http = new MCHttp<UserCertificationOrderPreviewBean>(EntityType, HttpConstant.API_CERTIFICATION_ORDER_PREVIEW, params, "用户认证订单预览", true, null) {
            @Override
            protected void _onSuccess(UserCertificationOrderPreviewBean result, String msg, String detail, Object object) {
                dismissLoadDialog();
                UserAuthenticationPayDialog dialog = new UserAuthenticationPayDialog(getActivity(), result);
                // The dialog reports an id, which becomes the "id" parameter of the order-detail
                // request in getPayInfo.
                dialog.setOnSuccessListener(new UserAuthenticationPayDialog.OnSuccessListener() {
                    @Override
                    public void onSuccess(int id) {
                        getPayInfo(id);
                    }
                });
                dialog.show();
            }

            @Override
            protected void _onCodeError(int code, String msg, String detail, Object object) {
                dismissLoadDialog();
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int code, String msg, Object data) {
                dismissLoadDialog();
            }
        };
        http.Post();
    }

    //支付
    void getPayInfo(int id) {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        Type EntityType = new TypeToken<HttpResult<UserCertificationOderDetailBean>>() {
        }.getType();
        MCHttp<UserCertificationOderDetailBean> http = new MCHttp<UserCertificationOderDetailBean>(EntityType, HttpConstant.API_CERTIFICATION_ORDER_DETAIL, params, "用户认证订单详情", true, null) {
            @Override
            protected void _onSuccess(UserCertificationOderDetailBean result, String msg, String detail, Object object) {
                // A successful detail fetch is treated as completed payment: the status reads
                // "认证成功", both buttons are hidden, and the cached role is refreshed.
                dismissLoadDialog();
                MessageTipUtils.info("支付成功");
                mBinding.tvAuthStatus.setText("认证成功");
                mBinding.btnPay.setVisibility(View.GONE);
                mBinding.btnOk.setVisibility(View.GONE);
                // Updates the cached role so that a later checkRole sees the new role without
                // signing in again.
                requestUserInfo();
            }

            @Override
            protected void _onCodeError(int code, String msg, String detail, Object object) {
                dismissLoadDialog();
                MessageTipUtils.info(msg);
            }

            @Override
            protected void _onError(int code, String msg, Object data) {
                dismissLoadDialog();
            }
        };
        http.Get();
    }

    private void initView() {
        // With no stored record the blank form and step 0 set in onCreate stay in place.
        if (mCertificationInfoBean == null || mCertificationInfoBean.id == 0)
            return;
        mProvinceName = mCertificationInfoBean.province_name;
        mProvinceId = mCertificationInfoBean.province_id;
        mCityName = mCertificationInfoBean.city_name;
        mCityId = mCertificationInfoBean.city_id;
        mCountyName = mCertificationInfoBean.county_name;
        mCountyId = mCertificationInfoBean.county_id;
        mTownName = mCertificationInfoBean.town_name;
        mTownId = mCertificationInfoBean.town_id;

        // Only the first image of the record is used as the license picture.
        if (mCertificationInfoBean.images != null && mCertificationInfoBean.images.size() > 0) {
            mLicenseUrl = mCertificationInfoBean.images.get(0);
        }
        // Loads into the application context; the error drawable is shown when the load fails.
        Glide.with(x.app())
                .load(mLicenseUrl)
                .error(R.drawable.img_default_authentication)
                .into(mBinding.ivLicense);
        mBinding.editCompanyName.setText(mCertificationInfoBean.company_name);
        mBinding.editCompanyCode.setText(mCertificationInfoBean.credit_code);
        // Joins the non-empty region names with no separator, so a record with no town gives
        // province + city + county, and all four empty gives an empty field.
        StringBuilder s = new StringBuilder();
        if (!TextUtils.isEmpty(mCertificationInfoBean.province_name))
            s.append(mCertificationInfoBean.province_name);
        if (!TextUtils.isEmpty(mCertificationInfoBean.city_name))
            s.append(mCertificationInfoBean.city_name);
        if (!TextUtils.isEmpty(mCertificationInfoBean.county_name))
            s.append(mCertificationInfoBean.county_name);
        if (!TextUtils.isEmpty(mCertificationInfoBean.town_name)) {
            s.append(mCertificationInfoBean.town_name);
        }
        mBinding.editArea.setText(s.toString());
        mBinding.editAddress.setText(mCertificationInfoBean.address);
        mBinding.editUsername.setText(mCertificationInfoBean.contact);
        mBinding.editPhone.setText(mCertificationInfoBean.mobile);
        mBinding.editAge.setText(mCertificationInfoBean.age);
        mBinding.editWorkHistory.setText(mCertificationInfoBean.work_history);
        // Starts from "OK shown, pay hidden"; the status branches below then hide or show either
        // button.
        mBinding.btnPay.setVisibility(View.GONE);
        mBinding.btnOk.setVisibility(View.VISIBLE);

        // Status 0 gives step 1 (read-only, review in progress), -10 shows the failure and the
        // remark with step 2, and every other value counts as success with step 2.
        if (mCertificationInfoBean.status == 0) {//审核中
            mBinding.tvAuthStatus.setText("审核中");
            mBinding.tvAuthStatus.setTextColor(getResources().getColor(R.color.auth_processing));
            setAuthStep(1);
        } else if (mCertificationInfoBean.status == -10) {//失败
            mBinding.tvAuthStatus.setText("认证失败");
            mBinding.tvAuthStatus.setTextColor(getResources().getColor(R.color.auth_failed));
            mBinding.llRemark.setVisibility(View.VISIBLE);
            // Falls back to "无" when the record has no remark, so the remark row never shows an
            // empty opinion.
            String remarkStr = "审核意见：无";
            if (mCertificationInfoBean.remark != null && !mCertificationInfoBean.remark.isEmpty())
                remarkStr = "审核意见：" + mCertificationInfoBean.remark;
            mBinding.tvRemark.setText(remarkStr);
            setAuthStep(2);
        } else {//成功
            mBinding.tvAuthStatus.setText("认证成功");
            mBinding.tvAuthStatus.setTextColor(getResources().getColor(R.color.auth_success));
            // Status 20 hides the OK button so the record can no longer be edited, and status 10
            // relabels the state as awaiting payment and shows the pay button with the amount from
            // Utils.intToMoney(money).
            if (mCertificationInfoBean.status == 20) {
                mBinding.btnOk.setVisibility(View.GONE);
            }
            if (mCertificationInfoBean.status == 10) {
                mBinding.tvAuthStatus.setText("审核成功(待付款)");
                mBinding.btnPay.setText(String.format("去支付（￥%s）", Utils.intToMoney(mCertificationInfoBean.money)));
                mBinding.btnPay.setVisibility(View.VISIBLE);
            }
            setAuthStep(2);
        }
    }

    /**
     * Step 0 is editing, 1 is under review and 2 is review finished; each higher step ticks one
     * more indicator, so step 1 ticks step1 and step2, and step 2 ticks all three.
     */
    private void setAuthStep(int step) {
        mAuthStep = step;
        //0提交、编辑，1审核中（进度条），2审核结束（进度条）
        mBinding.step1.setChecked(true);
        mBinding.step2.setChecked(step > 0);
        mBinding.step3.setChecked(step > 1);

        // Every input, including the license image and the area picker, can be edited only in step
        // 0; steps 1 and 2 are read-only until OK is pressed.
        mBinding.ivLicense.setEnabled(step == 0);
        mBinding.editCompanyName.setEnabled(step == 0);
        mBinding.editCompanyCode.setEnabled(step == 0);
        mBinding.editArea.setEnabled(step == 0);
        mBinding.editAddress.setEnabled(step == 0);
        mBinding.editUsername.setEnabled(step == 0);
        mBinding.editPhone.setEnabled(step == 0);

        mBinding.editAge.setEnabled(step == 0);
        mBinding.editWorkHistory.setEnabled(step == 0);
        // Step 2 does not touch the remark row, so the visibility that initView sets for a failed
        // review stays; steps 0 and 1 always hide it.
        if (step == 2) {
            mBinding.btnOk.setText("重新编辑");
        } else if (step == 1) {
            mBinding.llRemark.setVisibility(View.GONE);
            mBinding.btnOk.setText("重新编辑");
        } else {
            mBinding.llRemark.setVisibility(View.GONE);
            mBinding.btnOk.setText("提交审核");
        }
        // The status row is shown only once a record exists, meaning in steps 1 and 2.
        mBinding.llAuthStatus.setVisibility(step == 0 ? View.GONE : View.VISIBLE);
    }

    private void requestUserInfo() {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        // Sends the channel name and version code with the user-info request.
        params.put("channel", AppUtils.getChannelName());
        params.put("versioncode", "" + AppUtils.getVersionCode());
        Type EntityType = new TypeToken<HttpResult<LoginResultBean>>() {
        }.getType();
        MCHttp<LoginResultBean> http = new MCHttp<LoginResultBean>(EntityType, HttpConstant.API_USER_INFO_GET, params, "获取用户信息", true, null) {
            @Override
            protected void _onSuccess(LoginResultBean result, String msg, String detail, Object object) {
                // Only the role is copied into the cached user info; all other fields of the reply
                // are left out.
                com.data.utils.DataUtils.getUserInfo().role = result.getUserInfo().role;
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int code, String msg, String detail, Object object) {
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, Object data) {
                dismissLoadDialog();
            }
        };
        http.Get();
    }


    private boolean checkRole() {
        String role = "";
        int currentRole = com.data.utils.DataUtils.getUserInfo().role;
        // Any role above 1 blocks payment; the warning names the current role level through
        // RoleUtils.getRoleLevelName.
        if (currentRole > 1) {
            role = "您已认证" + RoleUtils.getRoleLevelName(this, currentRole);
        }
        if (!TextUtils.isEmpty(role)) {
            MessageTipUtils.waring(role);
            return false;
        }
        return true;
    }


    /**
     * Checks in order and stops at the first failure with its own warning: contact not empty,
     * phone at least 7 characters, phone matching the pattern, and for type 4 a chosen area and a
     * detailed address.
     */
    private boolean checkInputInfo() {
        if (TextUtils.isEmpty(mBinding.editUsername.getText().toString())) {
            MessageTipUtils.waring("请输入联系人");
            return false;
        }
        if (mBinding.editPhone.getText().toString().length() < 7) {
            MessageTipUtils.waring("请输入正确的联系电话");
            return false;
        }
        // Accepts a mobile number of 1, a digit 3–9 and nine more digits, such as 13812345678 (11
        // digits), or a landline of 0 plus 2–3 digits, an optional "-" or whitespace and 7–8
        // digits, such as 010-12345678.
        String pattern = "^(0\\d{2,3}[-]?\\d{7,8}|0\\d{2,3}\\s?\\d{7,8}|1[3-9]\\d{9})$";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(mBinding.editPhone.getText());
        if (!m.matches()) {
            MessageTipUtils.waring("请输入正确的联系电话");
            return false;
        }
        if (mAuthType == 4 && TextUtils.isEmpty(mBinding.editArea.getText().toString())) {
            MessageTipUtils.waring("请选择所在地区");
            return false;
        }
        if (mAuthType == 4 && TextUtils.isEmpty(mBinding.editAddress.getText().toString())) {
            MessageTipUtils.waring("请输入详细地址");
            return false;
        }
        return true;
    }

    /**
     * A new config is built on every tap; the provider authority is the package name plus
     * ".FileProvider" and has to match a FileProvider the app declares.
     */
    private ImagePickerConfig getImagePickerConfig() {
        return new ImagePickerConfig.Builder()
                .provider(getPackageName() + ".FileProvider")//FileProvider
                .imageLoader(new GlideImageLoader())//图片加载方式接口
                .iHandlerCallBack(new HandlerCallBack())//结果回调接口
                .multiSelect(false)//图片单选
                .isShowCamera(true)//是否显示拍照按钮
                .isVideoPicker(false)// 是否开启视频选择
                .isImagePicker(true)//是否显示图片选择
                .imagePickerType(ImagePickerEnum.PHOTO_PICKER)//选择器类型
                .isMirror(false)//是否镜像展示
                .maxImageSelectable(9)//最大选择数量
                .maxHeight(1920)//最大输出图片分辨率的高度
                .maxWidth(1920)//最大输出图片分辨率的宽度
                .maxImageSize(15)//最大输出图片的数据大小
                .maxVideoLength(5000)//最大输出视频的时长
                .maxVideoSize(180)//最大输出视频的数据大小
                .isCrop(true)//是否进行裁剪
                .pathList(new ArrayList<>())//记录已选的图片
                .pickerThemeColorRes(R.color.view_titlebg)//图片选择样式色值
                .pickerTitleColorRes(R.color.view_title)//图片库标题颜色
                .cropThemeColorRes(R.color.view_titlebg)//裁剪样式色值
                .cropTitleColorRes(R.color.view_title)//裁剪标题颜色
                .pickerBackRes(R.drawable.title_back_img)//图片库返回箭头
                .build();
    }

    /**
     * The picker's callback, attached through getImagePickerConfig; it keeps the list passed to
     * onSuccess, and the image that is used is read from the activity result in onActivityResult.
     */
    public class HandlerCallBack implements IHandlerCallBack<ImageInfo> {

        List<ImageInfo> photoList = new ArrayList<>();//选择后的图片

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(List<ImageInfo> photoList) {
            // Replaces the list with the one the picker passes in.
            this.photoList = photoList;
        }


        @Override
        public void onCancel() {
        }

        @Override
        public void onFinish(List<ImageInfo> photoList) {
        }

        @Override
        public void onError() {
        }
    }
}
