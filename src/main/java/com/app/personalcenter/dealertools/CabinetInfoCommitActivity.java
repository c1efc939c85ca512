/*
 * Collects and sends the details of a tea cabinet shop: photo, name, contact, phone, region,
 * street address, map point, opening hours, shipping address and operating status. When started
 * with a non-zero "id" extra it first fetches that record with loadData, keeps the form hidden
 * until the request ends, and fills the fields through initView. The region is picked either in an
 * address dialog, which returns names and ids together, or on a map screen, which returns only
 * names, so loadAreaData then asks the server for the matching ids. Pressing confirm runs
 * checkInputInfo, then updateCabinetInfo when a loaded record exists, otherwise commitCabinetInfo.
 * A successful save reloads the record and locks the form.
 */
package com.app.personalcenter.dealertools;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.aliqin.mytel.AppUtils;
import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CabinetInfoCommitActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.map.SelectPointMapActivity;
import com.app.shouye.Beans.AddressBean;
import com.app.shouye.Beans.AreasBean;
import com.app.shouye.DataUtils;
import com.app.shouye.address.AddressSelector.AddressSelectorDialog;
import com.app.view.TimeRangePickerDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.data.bean.dealertools.CabinetInfoBean;
import com.data.constant.HttpConstant;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.ImagePicker;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.UploadImage;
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

import org.xutils.x;

public class CabinetInfoCommitActivity extends BaseFragmentActivity {

    /**
     * View binding for the whole screen. It is created in onCreate before any listener or request
     * uses it.
     */
    CabinetInfoCommitActivityBinding mBinding;
    /**
     * Binding for the network error layout. It stays null until the first network failure inflates
     * the stub in onNetError.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;

    /**
     * Id of the cabinet being edited. 0 means a new entry, so no load runs and the commit path is
     * used. A successful commit replaces it with the id the server returns.
     */
    int mCabinetID;

    //loader
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    /**
     * Starts the map point screen and receives its result. It is registered in onCreate, which
     * happens before the activity starts, as the Activity Result API requires.
     */
    ActivityResultLauncher<Intent> launcher;
    /**
     * Region names as shown to the user. They come from the address dialog, the map result or the
     * loaded record.
     */
    private String mProvince;
    private String mCity;
    private String mCounty;
    private String mTown;

    /**
     * Region ids sent to the server as text. The address dialog and loadAreaData set them, and so
     * does initView from the loaded record.
     */
    private String mProvinceId;
    private String mCityId;
    private String mCountyId;
    private String mTownId;

    /**
     * Map coordinates of the shop. They stay 0 until the map screen or a loaded record sets them,
     * and are sent as they are.
     */
    double mLatitude;
    double mLongitude;
    /**
     * Server URL of the uploaded shop photo, not the local file path. It stays null until an
     * upload succeeds or a record is loaded.
     */
    private String mPhotoUrl;

    /**
     * Record returned by loadData. A non-null value with a non-zero id is what makes confirm send
     * an update instead of a new commit.
     */
    CabinetInfoBean mCabinetInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "id" extra gives 0, which selects create mode for the title, the load and the
        // submit path.
        mCabinetID = getIntent().getIntExtra("id", 0);
        mBinding = CabinetInfoCommitActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(CabinetInfoCommitActivity.this, titleViewNoneBinding.tou);
        //设置标题栏中的内容
        if (mCabinetID != 0) {
            titleViewNoneBinding.title.setText("编辑茶柜");
        } else {
            titleViewNoneBinding.title.setText("提交茶柜");
        }
        //返回
        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Map screen result: on RESULT_OK with data, copies the point and the four region names,
        // shows the joined names and the address line, then resolves the ids. A cancelled or empty
        // result leaves every field unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        // A missing extra falls back to 0, so the point becomes (0, 0).
                        mLatitude = data.getDoubleExtra("latitude", 0);
                        mLongitude = data.getDoubleExtra("longitude", 0);
                        mProvince = data.getStringExtra("province");
                        mCity = data.getStringExtra("city");
                        mCounty = data.getStringExtra("county");
                        mTown = data.getStringExtra("town");
                        AddressBean addressBean = new AddressBean();
                        addressBean.setProvince_name(mProvince);
                        addressBean.setCity_name(mCity);
                        addressBean.setCounty_name(mCounty);
                        addressBean.setTown_name(mTown);
                        mBinding.editArea.setText(DataUtils.getAddressStr(addressBean));
                        mBinding.editAddress.setText(data.getStringExtra("address"));
                        //请求数据获取区域Id
                        loadAreaData();
                    }

                }
            }
        });
        mBinding.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the one onActivityResult checks to pick up the chosen image.
                ImagePicker.Open(getImagePickerConfig(), (FragmentActivity) getActivity(), 100);
            }
        });

        mBinding.editArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                // The dialog opens on the current names and ids, so it starts at the region
                // already chosen.
                AddressSelectorDialog selectorDialog = new AddressSelectorDialog(getActivity(), mProvince, mCity, mCounty, mTown,
                        mProvinceId, mCityId, mCountyId, mTownId);

                selectorDialog.setChooseAddressLisitenner(new AddressSelectorDialog.ChooseAddressListener() {
                    @Override
                    public void onChooseAddressCallBack(String province, String city, String county, String town,
                                                        String provinceId, String cityId, String countyId, String townId) {

                        mProvince = province;
                        mCity = city;
                        mCounty = county;
                        mTown = town;

                        // String.valueOf turns a null id into the text "null" instead of leaving
                        // it null.
                        mProvinceId = String.valueOf(provinceId);
                        mCityId = String.valueOf(cityId);
                        mCountyId = String.valueOf(countyId);
                        mTownId = String.valueOf(townId);

                        AddressBean addressBean = new AddressBean();
                        addressBean.setProvince_name(mProvince);
                        addressBean.setCity_name(mCity);
                        addressBean.setCounty_name(mCounty);
                        addressBean.setTown_name(mTown);
                        mBinding.editArea.setText(DataUtils.getAddressStr(addressBean));
                    }
                });
                selectorDialog.show();
            }
        });
        mBinding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,};
                // 判断是否有权限
                if (PermissionsUtil.hasPermission(getActivity(), permissions)) {
                    Intent intent = new Intent(getActivity(), SelectPointMapActivity.class);
                    launcher.launch(intent);
                } else {
                    MessageDialog.show("权限申请说明", "地址选择需要获取您的位置信息，将申请您的定位权限，如您拒绝开启，将无法使用此功能", "确认", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override public boolean onClick(MessageDialog baseDialog, View v) {
                            //开启权限
                            PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                                @Override
                                public void permissionGranted(@NonNull String[] permissions) {
                                    Intent intent = new Intent(getActivity(), SelectPointMapActivity.class);
                                    launcher.launch(intent);
                                }

                                @Override
                                public void permissionDenied(@NonNull String[] permissions) {

                                }
                            }, permissions, false, null);
                            return false;
                        }
                    });
                }
            }
        });
        mBinding.editOpeningHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(getActivity());
                // The current text seeds the picker, so reopening it starts from the range already
                // chosen.
                String startTime = mBinding.editOpeningHours.getText().toString();
                TimeRangePickerDialog timeRangePickerDialog = new TimeRangePickerDialog(getActivity(), startTime);
                timeRangePickerDialog.setClickListener(new TimeRangePickerDialog.OnClickListener() {
                    @Override
                    public void onConfirm(String time) {
                        mBinding.editOpeningHours.setText(time);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                timeRangePickerDialog.show();
            }
        });

        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first. Update is chosen only for a record loaded with a non-zero
                // id, and every other case creates a new one.
                if (checkInputInfo()) {
                    if (mCabinetInfoBean != null && mCabinetInfoBean.id != 0) {
                        updateCabinetInfo();
                    } else {
                        commitCabinetInfo();
                    }
                }
            }
        });

        if (mCabinetID != 0) {
            // The form stays hidden until onHttpFinished shows it once the load ends, so empty
            // fields are not seen before they are filled.
            mBinding.llContent.setVisibility(View.GONE);
            //请求茶柜信息
            loadData();
        }

        // Shifts the status dropdown down by 36 dp, converted to pixels for this screen's density.
        mBinding.spinner.setDropDownVerticalOffset(AppUtils.dp2px(this, 36));
    }

    /**
     * 图片选择结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable final Intent data) {
        // Only the picker's code 100 is handled. The first path is uploaded, and the preview
        // changes only after the upload succeeds. A failed upload leaves both the preview and
        // mPhotoUrl as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && data != null) {
            List<String> paths = ImagePickerOpen.getResultData(this, resultCode, data);
            if (paths.size() > 0) {
                Log.d("上传门店照片", paths.get(0));
                new UploadImage(this, paths.get(0), new UploadImage.IUploadImageCallBack() {
                    @Override
                    public void onUploadSuccess(String url) {
                        mPhotoUrl = url;
                        Log.d("上传门店照片", mPhotoUrl);
                        // The preview is loaded from the local file, while the server gets the
                        // uploaded URL held in mPhotoUrl.
                        ImagePickerOpen.getInstance().getImagePickerConfig().getImageLoader().loadImage(getActivity(), mBinding.ivPhoto, paths.get(0));
                    }

                    @Override
                    public void onUploadFailed() {
                        MessageTipUtils.error("图片上传失败，请重试...");
                    }
                }).run();
            }
        }
    }

    /**
     * 分发触摸事件，点击屏幕隐藏键盘
     *
     * @param ev 当前事件
     * @return 当前事件是否已被这个类消耗
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, if a view has focus and the touch falls outside the edit area, the
        // keyboard is hidden and focus cleared. The event is then always passed to super, so taps
        // still reach their targets.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view != null) {
                boolean isDown = ViewUtils.isEditTextArea(ev, view);
                if (!isDown) {
                    InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    view.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);

    }

    /**
     * 请求完成回调
     */
    void onHttpFinished(MCHttp<?> http) {
        // mHttpList holds the outstanding load requests. Only when the last one ends is the
        // loading dialog dismissed and the form shown again in place of the error view.
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    void onNetError(MCHttp<?> http) {
        // One network failure cancels and drops every other pending load, so onHttpFinished never
        // reveals a half-filled form.
        mHttpList.remove(http);
        for (MCHttp<?> l : mHttpList) {
            l.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        // The ViewStub can be inflated only once, so the binding and its retry listener are
        // created the first time and reused after that.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(View.GONE);
                    // Retry repeats only loadData, the one request this error path tracks.
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llContent.setVisibility(View.GONE);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // Fetches the record for mCabinetID. Every outcome calls initView, which fills the form
        // only when a valid record has been stored. A network error goes to onNetError, and any
        // other outcome goes to onHttpFinished.
        showLoadDialog();
        Type type = new TypeToken<HttpResult<CabinetInfoBean>>() {
        }.getType();
        String reqUrl = HttpConstant.API_SHOP_INFO_GET;
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mCabinetID));
        MCHttp<CabinetInfoBean> mcHttp = new MCHttp<CabinetInfoBean>(type, reqUrl, params, "获取茶柜信息", true, null) {
            @Override
            protected void _onSuccess(CabinetInfoBean o, String msg, String ext, Object userData) {
                mCabinetInfoBean = o;
                initView();
                onHttpFinished(this);

            }

            @Override
            protected void _onCodeError(int status, String msg, String detailMsg, Object userData) {
                initView();
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int status, String msg, Object userData) {
                //请求失败
                initView();
                // 1: network error
                if (status == HttpErrorType.NetError) {
                    // A network failure shows the retry view. Other errors just end the load and
                    // show the form with whatever values it already had.
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        mcHttp.Get();
        // Tracking the request lets onHttpFinished and onNetError see when loading ends or cancel
        // it.
        mHttpList.add(mcHttp);
    }

    /**
     * Stores an area id by its level: 1 province, 2 city, 3 county, 4 town. For example, level 3
     * with id 42 sets mCountyId to "42". Any other level is ignored.
     */
    void setAreaId(int level, int id) {
        if (level == 1) {
            mProvinceId = String.valueOf(id);
        } else if (level == 2) {
            mCityId = String.valueOf(id);
        } else if (level == 3) {
            mCountyId = String.valueOf(id);
        } else if (level == 4) {
            mTownId = String.valueOf(id);
        }
    }

    /**
     * Only non-empty names are sent. For example, with no town name the request carries only
     * province, city and county. The request is not added to mHttpList, so its failure never shows
     * the error view.
     */
    void loadAreaData() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<ArrayList<AreasBean>>>() {
        }.getType();
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mProvince)) {
            params.put("province_name", mProvince);
        }
        if (!TextUtils.isEmpty(mCity)) {
            params.put("city_name", mCity);
        }
        if (!TextUtils.isEmpty(mCounty)) {
            params.put("county_name", mCounty);
        }
        if (!TextUtils.isEmpty(mTown)) {
            params.put("town_name", mTown);
        }
        MCHttp<ArrayList<AreasBean>> mcHttp = new MCHttp<ArrayList<AreasBean>>(type, HttpConstant.API_GET_AREAS_BY_NAME, params, "通过名称获取地址", false, null) {

            @Override
            protected void _onSuccess(ArrayList<AreasBean> o, String msg, String ext, Object userData) {
                // Each returned area sets the id for its level. If two entries share a level, the
                // later one wins. Levels the server omits keep their earlier ids.
                for (int i = 0; i < o.size(); i++) {
                    AreasBean areasBean = o.get(i);
                    int level = areasBean.getLevel();
                    setAreaId(level, areasBean.getId());
                }
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int status, String msg, String detailMsg, Object userData) {
                // On failure the ids are left as they were and the user only sees the message.
                MessageTipUtils.waring(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int status, String msg, Object userData) {
                dismissLoadDialog();
            }
        };
        mcHttp.Get();
    }

    /**
     * 提交茶柜信息
     */
    void commitCabinetInfo() {
        // Sends a new record built from the current field values. For example, spinner position 2
        // becomes "2" for operating_status, and a missing photo leaves "avatar" null.
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("avatar", mPhotoUrl);
        params.put("name", mBinding.editCabinetName.getText().toString());
        params.put("contact", mBinding.editUsername.getText().toString());
        params.put("mobile", mBinding.editPhone.getText().toString());
        params.put("province_id", mProvinceId);
        params.put("city_id", mCityId);
        params.put("county_id", mCountyId);
        params.put("town_id", mTownId);
        params.put("address", mBinding.editAddress.getText().toString());
        params.put("longitude", String.valueOf(mLongitude));
        params.put("latitude", String.valueOf(mLatitude));
        params.put("opening_hours", mBinding.editOpeningHours.getText().toString());
        params.put("shipping_address", mBinding.editLogisticsAddress.getText().toString());
        params.put("operating_status", mBinding.spinner.getSelectedItemPosition() + "");
        Type type = new TypeToken<HttpResult<CabinetInfoBean>>() {
        }.getType();
        String reqUrl = HttpConstant.API_SHOP_INFO_COMMIT;
        MCHttp<CabinetInfoBean> mcHttp = new MCHttp<CabinetInfoBean>(type, reqUrl, params, "提交茶柜信息", true, false) {
            @Override
            protected void _onSuccess(CabinetInfoBean o, String msg, String ext, Object userData) {
                // Keeping the server's new id lets loadData fetch the saved record, which then
                // sets mCabinetInfoBean.
                mCabinetID = o.id;
                loadData();
                MessageTipUtils.info("提交成功");
                // After a save the inputs are disabled and the confirm button is hidden, so this
                // screen sends no second submit.
                setEditable(false);
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int status, String msg, String detailMsg, Object userData) {
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int status, String msg, Object userData) {
                dismissLoadDialog();
            }
        };
        mcHttp.Post();
    }

    /**
     * 更新信息
     */
    void updateCabinetInfo() {
        // Same fields as commitCabinetInfo plus the loaded record's id. No result type is given,
        // so the success path ignores the response body and reloads instead.
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mCabinetInfoBean.id));
        params.put("avatar", mPhotoUrl);
        params.put("name", mBinding.editCabinetName.getText().toString());
        params.put("contact", mBinding.editUsername.getText().toString());
        params.put("mobile", mBinding.editPhone.getText().toString());
        params.put("province_id", mProvinceId);
        params.put("city_id", mCityId);
        params.put("county_id", mCountyId);
        params.put("town_id", mTownId);
        params.put("address", mBinding.editAddress.getText().toString());
        params.put("longitude", String.valueOf(mLongitude));
        params.put("latitude", String.valueOf(mLatitude));
        params.put("opening_hours", mBinding.editOpeningHours.getText().toString());
        params.put("shipping_address", mBinding.editLogisticsAddress.getText().toString());
        params.put("operating_status", mBinding.spinner.getSelectedItemPosition() + "");
        String reqUrl = HttpConstant.API_SHOP_INFO_UPDATE;
        MCHttp<Object> mcHttp = new MCHttp<Object>(null, reqUrl, params, "修改茶柜信息", true, false) {
            @Override
            protected void _onSuccess(Object o, String msg, String ext, Object userData) {
                loadData();
                MessageTipUtils.info("修改成功");
                setEditable(false);
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int status, String msg, String detailMsg, Object userData) {
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int status, String msg, Object userData) {
                dismissLoadDialog();
            }
        };
        mcHttp.Post();
    }

    /**
     * Copies the loaded record into the fields sent on submit and into the views. Values the user
     * does not change are sent back as they were loaded. A null record or id 0 leaves everything
     * untouched.
     */
    private void initView() {
        if (mCabinetInfoBean != null && mCabinetInfoBean.id != 0) {
            mPhotoUrl = mCabinetInfoBean.avatar;
            mLatitude = mCabinetInfoBean.latitude;
            mLongitude = mCabinetInfoBean.longitude;
            mProvinceId = mCabinetInfoBean.province_id;
            mCityId = mCabinetInfoBean.city_id;
            mCountyId = mCabinetInfoBean.county_id;
            mTownId = mCabinetInfoBean.town_id;
            mProvince = mCabinetInfoBean.province_name;
            mCity = mCabinetInfoBean.city_name;
            mCounty = mCabinetInfoBean.county_name;
            mTown = mCabinetInfoBean.town_name;
            Glide.with(x.app())
                    .load(mCabinetInfoBean.avatar)
                    .error(R.drawable.img_default_authentication)
                    .into(mBinding.ivPhoto);
            mBinding.editCabinetName.setText(mCabinetInfoBean.name);
            // Non-empty region names are joined with no separator. For example, names "A", "B" and
            // empty county and town give "AB".
            StringBuilder addressStr = new StringBuilder();
            if (!TextUtils.isEmpty(mCabinetInfoBean.province_name)) {
                addressStr.append(mCabinetInfoBean.province_name);
            }
            if (!TextUtils.isEmpty(mCabinetInfoBean.city_name)) {
                addressStr.append(mCabinetInfoBean.city_name);
            }
            if (!TextUtils.isEmpty(mCabinetInfoBean.county_name)) {
                addressStr.append(mCabinetInfoBean.county_name);
            }
            if (!TextUtils.isEmpty(mCabinetInfoBean.town_name)) {
                addressStr.append(mCabinetInfoBean.town_name);
            }
            mBinding.editArea.setText(addressStr.toString());
            mBinding.editAddress.setText(mCabinetInfoBean.address);
            mBinding.editUsername.setText(mCabinetInfoBean.contact);
            mBinding.editPhone.setText(mCabinetInfoBean.mobile);
            mBinding.editOpeningHours.setText(mCabinetInfoBean.opening_hours);
            mBinding.editLogisticsAddress.setText(mCabinetInfoBean.shipping_address);
            // The status is used directly as the spinner position, the same mapping the submit
            // methods use when they send the position back.
            mBinding.spinner.setSelection(mCabinetInfoBean.operating_status);
        }
    }

    /**
     * Turns the main inputs on or off, but the confirm button is hidden whatever b is.
     */
    private void setEditable(boolean b) {
        mBinding.ivPhoto.setEnabled(b);
        mBinding.editCabinetName.setEnabled(b);
        mBinding.editArea.setEnabled(b);
        mBinding.editAddress.setEnabled(b);
        mBinding.editOpeningHours.setEnabled(b);
        mBinding.editUsername.setEnabled(b);
        mBinding.editPhone.setEnabled(b);
        mBinding.editLogisticsAddress.setEnabled(b);

        mBinding.btnOk.setVisibility(View.GONE);
    }

    /**
     * Checks run in order and stop at the first problem, showing one warning. Photo and shipping
     * address are not required.
     */
    private boolean checkInputInfo() {
        if (TextUtils.isEmpty(mBinding.editCabinetName.getText().toString())) {
            MessageTipUtils.waring("请输入店铺名称");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editUsername.getText().toString())) {
            MessageTipUtils.waring("请输入联系人");
            return false;
        }
        // Texts shorter than 7 characters are rejected before the pattern runs.
        if (mBinding.editPhone.getText().toString().length() < 7) {
            MessageTipUtils.waring("请输入正确的联系电话");
            return false;
        } else {
            // Accepts a landline, which is 0 plus 2 or 3 digits, an optional hyphen or one
            // whitespace, then 7 or 8 digits (for example "010-12345678"). It also accepts an
            // 11-digit mobile number starting with 1 and then 3 to 9 (for example "13812345678").
            String phoneRegex = "^(0\\d{2,3}[-]?\\d{7,8}|0\\d{2,3}\\s?\\d{7,8}|1[3-9]\\d{9})$";
            java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(phoneRegex);
            java.util.regex.Matcher matcher = pattern.matcher(mBinding.editPhone.getText());
            if (!matcher.matches()) {
                MessageTipUtils.waring("请输入正确的联系电话");
                return false;
            }
        }
        if (TextUtils.isEmpty(mBinding.editArea.getText().toString())) {
            MessageTipUtils.waring("请选择店铺地区");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editAddress.getText().toString())) {
            MessageTipUtils.waring("请输入详细地址");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.editOpeningHours.getText().toString())) {
            MessageTipUtils.waring("请选择营业时间");
            return false;
        }
        return true;
    }

    /**
     * Single-image photo picker with camera and cropping, capped at 1920 by 1920 and 15 MB. The
     * file provider authority is the package name plus ".FileProvider", and it has to match a
     * provider declared under that name for camera captures to be shared.
     */
    private ImagePickerConfig getImagePickerConfig() {
        ImagePickerConfig imagePickerConfig = new ImagePickerConfig.Builder()
                .provider(this.getPackageName() + ".FileProvider")
                .imageLoader(new GlideImageLoader())
                .iHandlerCallBack(new HandlerCallBack())//处理回调
                .multiSelect(false)//设置是否多选
                .isShowCamera(true)//设置是否显示摄像头图标
                .isVideoPicker(false)//是否选择图片视频
                .isImagePicker(true) //是否选择图片选择器
                .imagePickerType(ImagePickerEnum.PHOTO_PICKER)    //设置图片选择器类型
                .isMirror(false)//是否开启镜像功能
                .maxImageSelectable(9)//设置多选时最大选择图片数量
                .maxHeight(1920)
                .maxWidth(1920)
                .maxImageSize(15)//设置用户选择的图片最大限制大小（单位M）
                .maxVideoLength(5000)//单位 毫秒
                .maxVideoSize(180)//单位 M
                .isCrop(true)//单选的时候打开裁剪功能
                .pathList(new ArrayList<String>())//设置初次选择的图片(image)或者视频(video)时路径
                .pickerThemeColorRes(R.color.view_titlebg)
                .pickerTitleColorRes(R.color.view_title)
                .cropThemeColorRes(R.color.view_titlebg)
                .cropTitleColorRes(R.color.view_title)
                .pickerBackRes(R.drawable.title_back_img) //返回图片
                .build();
        return imagePickerConfig;
    }

    /**
     * Picker callback. Only onSuccess does anything, keeping the latest selection in photoList,
     * and the upload reads its path from onActivityResult instead.
     */
    public class HandlerCallBack implements IHandlerCallBack<ImageInfo> {

        List<ImageInfo> photoList = new ArrayList<>();

        @Override
        public void onStart() {

        }

        @Override
        public void onSuccess(List<ImageInfo> photoList) {
            this.photoList = photoList;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish(List<ImageInfo> result) {

        }

        @Override
        public void onError() {

        }

    }

}
