/*
 * Dialog that turns a URL into a QR code carrying the logo drawable and lets the user save it to
 * the gallery. onCreate draws the code once. The save button first requests storage permission
 * below Android 10, then renders the image view into a bitmap and hands it to ImageUtils.
 */
package com.app.personalcenter.dealertools;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.app.R;
import com.app.databinding.CabinetQrcodeDialogBinding;
import com.lib.utils.ImageUtils;
import com.lib.utils.StoragePermission;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

public class CabinetQrcodeDialog extends Dialog {

    CabinetQrcodeDialogBinding mBinding;

    String nCabinetUrl;

    public CabinetQrcodeDialog(@NonNull Context context, String url) {
        super(context, R.style.CustomDialog);
        nCabinetUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CabinetQrcodeDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveImage();
            }
        });

        // Dialog sets the owner activity only when it is constructed with an Activity context, so
        // this dialog must be created from an Activity for the logo to decode.
        Bitmap logo = BitmapFactory.decodeResource(getOwnerActivity().getResources(), R.drawable.logo);
        Bitmap qrcode = Utils.createQRCodeWithLogo(nCabinetUrl, logo);
        // If no code can be produced, the image view keeps whatever its layout shows.
        if (qrcode != null) {
            mBinding.ivQrcode.setImageBitmap(qrcode);
        }

        // Set after setContentView so the dialog spans the full screen width and wraps its content
        // height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    void onSaveImage() {
        // Android10以下需要动态申请存储权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            StoragePermission helper = new StoragePermission<Bitmap>(getOwnerActivity(), null) {
                @Override
                protected void OnPermissionGetSuccess(Bitmap param) {
                    saveImage();
                }

                // A refused permission leaves the image unsaved without any message.
                @Override
                protected void OnPermissionGetFail() {
                }
            };
            helper.requestStoragePermission();
        } else {
            saveImage();
        }
    }

    void saveImage() {
        // A non-null Uri from saveImageToGallery means the image was stored; null means the save
        // failed.
        Uri uri = ImageUtils.saveImageToGallery(getSaveImage());
        if (uri != null) {
            ViewUtils.showToast("保存二维码完成，请到相册查看");
        } else {
            ViewUtils.showToast("保存二维码失败");
        }
    }

    /**
     * Draws the image view, as laid out on screen, into a bitmap of the same size; the white fill
     * gives transparent areas an opaque background. The view must have a non-zero size, which
     * holds once the dialog is shown.
     */
    Bitmap getSaveImage() {
        Bitmap bm = Bitmap.createBitmap(mBinding.ivQrcode.getWidth(), mBinding.ivQrcode.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        canvas.drawColor(Color.WHITE);
        mBinding.ivQrcode.draw(canvas);
        return bm;
    }
}
