/*
 * Account screen that shows the user's nickname, inviter and avatar and lets the user change the
 * nickname or the avatar. The nickname row opens ModifyNicknameActivity through an activity-result
 * launcher and refreshes the view when it returns RESULT_OK. The avatar row opens the image picker
 * with request code 100; onActivityResult uploads the first picked file, then modifyFace posts the
 * returned URL and, only on success, writes it into the cached user info and redraws. Every
 * displayed value is read from DataUtils, so updateView simply re-reads that shared state.
 */
package com.app.personalcenter.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.app.R;
import com.app.databinding.AccountActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.bumptech.glide.Glide;
import com.data.bean.LoginUserInfoBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.lib.http.MCHttp;
import com.lib.utils.ImagePicker;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.UploadImage;
import com.gardalix.imagepicker.bean.ImageInfo;
import com.gardalix.imagepicker.config.ImagePickerConfig;
import com.gardalix.imagepicker.config.ImagePickerEnum;
import com.gardalix.imagepicker.config.ImagePickerOpen;
import com.gardalix.imagepicker.imageloader.GlideImageLoader;
import com.gardalix.utils.IHandlerCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

public class AccountActivity extends BaseFragmentActivity {

    AccountActivityBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = AccountActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);

        titleBinding.title.setText("我的账号");

        titleBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mBinding.llName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ModifyNicknameActivity.class);
                // The launcher is assigned later in onCreate, but a click cannot arrive before
                // onCreate returns, so it is set by the time this runs.
                modifyNicknameLauncher.launch(intent);
            }
        });

        // registerForActivityResult has to be called before the activity is started, which is why
        // it happens in onCreate. The returned Intent is ignored because ModifyNicknameActivity
        // has already updated the cached user info.
        modifyNicknameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result.getResultCode() == Activity.RESULT_OK){
                    updateView();
                }
            }
        });

        mBinding.llFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 must match the check in onActivityResult, or the picked image
                // is never uploaded.
                ImagePicker.Open(getImagePickerConfig(), (FragmentActivity) getActivity(), 100);
            }
        });

        // Fills the views once from the cached user info at startup.
        updateView();
    }

    ActivityResultLauncher<Intent> modifyNicknameLauncher=null;

    /**
     * Re-reads the cached user and inviter on every call, so it reflects any changes made
     * elsewhere since the last refresh.
     */
    void updateView(){
        LoginUserInfoBean user = DataUtils.getUserInfo();
        mBinding.name.setText(user.nickname);

        // Shows a fixed placeholder when there is no inviter or its nickname is empty; otherwise
        // it shows the nickname followed by the id, e.g. nickname "abc" with id 42 gives
        // "abc(ID:42)".
        if(DataUtils.mInviter == null || TextUtils.isEmpty(DataUtils.mInviter.nickname)){
            mBinding.inviter.setText("无");
        }else{
            mBinding.inviter.setText(DataUtils.mInviter.nickname + String.format("(ID:%s)", DataUtils.mInviter.id));
        }

        Glide.with(x.app())
                .load(user.avatar)
                .error(R.drawable.default_headicon)
                .into(mBinding.face);
    }

    /**
     * Passes a null response type because the reply body is not used; only success or failure
     * matters.
     */
    void modifyFace(final String faceUrl){
        Map<String, String> params = new HashMap<String, String>();
        params.put("avatar", faceUrl);
        showLoadDialog();
        new MCHttp<Object>(null, HttpConstant.API_USER_INFO_MODIFY, params, "修改个人信息", true, null){
            @Override
            protected void _onSuccess(Object data, String msg, String error, Object extra) {
                dismissLoadDialog();
                DataUtils.getUserInfo().avatar = faceUrl;//提交成功后才更新userInfo
                updateView();
            }

            @Override
            protected void _onCodeError(int code, String msg, String error, Object extra) {
                MessageTipUtils.info(msg);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int code, String msg, Object extra) {
                // On a network error the cached avatar and the view stay unchanged.
                dismissLoadDialog();
            }
        }.Post();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the request code and a non-null result Intent are required; a cancelled pick that
        // returns no data does nothing.
        if(requestCode==100 && data!=null) {
            List<String> filePaths = ImagePickerOpen.getResultData(this, resultCode, data);
            // Only the first path is uploaded, and an empty list skips the upload entirely.
            if (filePaths.size() > 0) {
                Log.d("上传头像", filePaths.get(0));
                showLoadDialog();
                // The loader shown here is hidden by both upload callbacks; modifyFace then shows
                // its own loader for the profile update.
                new UploadImage(this, filePaths.get(0), new UploadImage.IUploadImageCallBack() {
                    @Override
                    public void onUploadSuccess(String url) {
                        Log.d("上传头像", url);
                        dismissLoadDialog();
                        modifyFace(url);
                    }

                    @Override
                    public void onUploadFailed() {
                        dismissLoadDialog();
                        MessageTipUtils.error("图片上传失败，请重试...");
                    }
                }).run();
            }
        }

    }

    /**
     * Builds a single-select image picker with the camera option and cropping enabled; the
     * provider authority is derived from the package name.
     */
    private ImagePickerConfig getImagePickerConfig() {
        ImagePickerConfig config = new ImagePickerConfig.Builder()
                .provider(getPackageName() + ".FileProvider")                                        //如果是多进程或者指定provider 此处必须设置
                .imageLoader(new GlideImageLoader())                                //自定义图片加载器(必须)
                .iHandlerCallBack(new HandlerCallBack())                            //处理回调
                .multiSelect(false)                                                               //设置是否多选
                .isShowCamera(true)                                                                 //是否显示相机选项
                .isVideoPicker(false)                                                             //视频选择
                .isImagePicker(true)                                                                //图像选择
                .imagePickerType(ImagePickerEnum.PHOTO_PICKER)                                      //图片选择界面UI
                .isMirror(false)                                                                    //是否镜像相机
                .maxImageSelectable(9)                                                             //最大图片选择数量
                .maxHeight(1920)                                                                    //设置最大展示图片的高
                .maxWidth(1920)                                                                     //设置最大展示图片的宽
                .maxImageSize(15)                                                                   //限制图片的大小
                .maxVideoLength(5000)                                                               //限制视频时长
                .maxVideoSize(180)
                .isCrop(true,1.0F)
                .pathList(new ArrayList<String>())
                .pickerThemeColorRes(R.color.view_titlebg)
                .pickerTitleColorRes(R.color.view_title)
                .cropThemeColorRes(R.color.view_titlebg)
                .cropTitleColorRes(R.color.view_title)
                .pickerBackRes(R.drawable.title_back_img)
                .build();
        return config;
    }

    /**
     * Passed to the picker config; it only logs events and stores the list, while the picked paths
     * actually used are read in onActivityResult.
     */
    public class HandlerCallBack implements IHandlerCallBack<ImageInfo> {

        List<ImageInfo> photoList = new ArrayList<>();

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(List<ImageInfo> photoList) {
            this.photoList = photoList;
            Log.d("AccountActivity", "成功");
        }

        @Override
        public void onCancel() {
            Log.d("AccountActivity", "取消");
        }

        @Override
        public void onFinish(List<ImageInfo> photoList) {

        }

        @Override
        public void onError() {
            Log.d("AccountActivity", "错误");
        }
    }

}
