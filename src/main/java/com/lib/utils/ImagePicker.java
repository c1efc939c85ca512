/*
 * Opens the image picker only once the permissions it needs are held. Open first chooses a
 * permission set from the API level and from the config's camera settings, then either opens the
 * picker at once when all are granted or shows an explanation dialog whose OK button starts a
 * runtime request. The request callback opens the picker, or shows a prompt dialog on denial, and
 * the same config and request code reach every open call.
 */
package com.lib.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.view.PermissionPromptDialog;
import com.github.dfqin.grantor.PermissionsUtil;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.gardalix.androidpermission.AndroidPermission;
import com.gardalix.androidpermission.Permission;
import com.gardalix.androidpermission.callback.Callback;
import com.gardalix.imagepicker.config.ImagePickerConfig;
import com.gardalix.imagepicker.config.ImagePickerOpen;

import java.util.ArrayList;

public class ImagePicker {

    public static void Open(ImagePickerConfig imagePickerConfig, FragmentActivity mActivity, int code) {
        String[] permissions; //需要申请的权限
        // From API 33 (TIRAMISU) on, media reads use the granular READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO permissions instead of the storage permissions requested below that
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!imagePickerConfig.isShowCamera()) { //不需要拍照，只是走相册选择
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            } else {
                //需要拍照时，按拍摄类型决定申请的权限
                if (imagePickerConfig.getCameraMediaType() == 257) {
                    permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES"};
                } else {
                    permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
                }
            }
        } else {
            if (!imagePickerConfig.isShowCamera()) {
                // Without the camera only the library's storage group is requested.
                permissions = Permission.Group.STORAGE;
            } else {
                // The same split below API 33: type 257 requests storage and camera, and any other
                // value also adds RECORD_AUDIO.
                if (imagePickerConfig.getCameraMediaType() == 257) {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
                } else {
                    permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};
                }
            }
        }
        // Every permission in the set must already be granted to skip the dialog; a single missing
        // one routes through the explanation dialog.
        if (PermissionsUtil.hasPermission(mActivity, permissions)) {
            ImagePickerOpen.getInstance()
                    .setImagePickerConfig(imagePickerConfig)
                    .pathList(new ArrayList<>())
                    .open(mActivity, code);
        } else {
            // Only the OK button gets a listener, so choosing cancel starts no request and leaves
            // the picker closed.
            MessageDialog.show("权限申请说明", "便于您使用该功能上传图片、拍摄图片、录制视频，需要申请您的存储(含相册）权限、摄像头权限，如您拒绝开启，将无法使用该功能", "确认", "取消")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // The anonymous classes can capture permissions because it is assigned
                            // exactly once in the branches above and so is effectively final.
                            new AndroidPermission.Builder()
                                    .with(mActivity)
                                    .permission(permissions)
                                    //回调接口
                                    .callback(new Callback() {
                                        @Override
                                        public void success(Activity activity) {
                                            ImagePickerOpen.getInstance()
                                                    .setImagePickerConfig(imagePickerConfig)
                                                    .pathList(new ArrayList<>())
                                                    .open(mActivity, code);
                                        }

                                        @Override
                                        public void failure(Activity activity) {
                                            // On denial the picker stays closed and a prompt asks
                                            // the user to allow the camera and photo permissions.
                                            new PermissionPromptDialog(mActivity, "相机权限和照片权限", "请允许使用权限").show();
                                        }

                                        @Override
                                        public void nonExecution(Activity activity) {
                                            // The nonExecution branch opens the picker exactly as
                                            // success does.
                                            ImagePickerOpen.getInstance()
                                                    .setImagePickerConfig(imagePickerConfig)
                                                    .pathList(new ArrayList<>())
                                                    .open(mActivity, code);
                                        }
                                    })
                                    .build()
                                    //开始请求权限
                                    .execute();
                            return false;
                        }
                    });
        }
    }
}
