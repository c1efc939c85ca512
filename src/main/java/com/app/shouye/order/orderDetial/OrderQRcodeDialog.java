/*
 * Bottom-sheet dialog that renders a QR code for a given code string and lets the user save it to
 * the gallery. show(codenum) stores the code before showing, and onCreate builds the bitmap from
 * that stored value, so the code has to be set before the first show. Saving checks write-storage
 * permission first, hides this dialog while the permission prompt is up and shows it again
 * afterwards, then draws the image view into a bitmap on a background thread.
 */
package com.app.shouye.order.orderDetial;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.R;
import com.app.databinding.ADialogOrderQrcodeBinding;
import com.app.shouye.base.MyBottomSheetDialog;
import com.app.view.PermissionPromptDialog;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitmapUtils;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.utils.ImageUtils;
import com.lib.utils.MessageTipUtils;

public class OrderQRcodeDialog extends MyBottomSheetDialog {
    private Activity m_activity = null;
    private ADialogOrderQrcodeBinding m_Binding = null;
    private String m_codenum = "";



    /**
     * 显示数据
     */
    public void show(String codenum){
        // onCreate runs only on the first show of this instance, so the QR image reflects the code
        // passed at that time; later calls change m_codenum but do not redraw the image.
        m_codenum = codenum;
        show();
    }

    public OrderQRcodeDialog(Activity activity){
        super(activity, R.style.OrderQrcodeDialogStyle);
        // The activity is kept for the permission check, the permission request and the denial
        // prompt.
        m_activity = activity;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = ADialogOrderQrcodeBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        // Makes the dialog window fill the screen whatever size the theme would give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        //点击关闭
        m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //生成二维码
        Bitmap mBitmap = null;
        try {
            // If encoding throws, the exception is swallowed and the image view is left without a
            // bitmap.
            mBitmap = BitmapUtils.create2DCode(m_codenum);
            m_Binding.imgQrcode.setImageBitmap(mBitmap);
        } catch (WriterException e) { }
        //点击保存
        m_Binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RequestSave();
            }
        });
    }
    //下载或保存
    public void RequestSave(){
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //检测权限
        if (PermissionsUtil.hasPermission(m_activity, permissions) ) {
            doSave();//已开启权限
        }else {
            // Hidden rather than dismissed so it can be shown again with its QR image intact once
            // the prompt is answered, whichever button is pressed.
            this.hide();
            MessageDialog.show("权限申请","允许保存图片文件到本地?","确定","取消").setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    PermissionsUtil.requestPermission(m_activity, new PermissionListener() {
                        @Override
                        public void permissionGranted(String[] permission) {
                            //申请成功
                            OrderQRcodeDialog.this.show();
                            doSave();
                        }

                        @Override
                        public void permissionDenied(String[] permission) {
                            new PermissionPromptDialog(m_activity,"写入权限","请允许保存文件到本地").show();
                            // On denial the QR dialog is closed instead of being shown again.
                            OrderQRcodeDialog.this.dismiss();
                        }
                    }, permissions, false, null);
                    return false;
                }
            }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                @Override
                public boolean onClick(MessageDialog baseDialog, View v) {
                    OrderQRcodeDialog.this.show();
                    return false;
                }
            });
        }
    }
    //确定保存
    public void doSave(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 合并背景和图层为一个图片
                    Bitmap combinedBitmap = Bitmap.createBitmap(m_Binding.imgQrcode.getWidth(),m_Binding.imgQrcode.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(combinedBitmap);
                    canvas.drawColor(Color.WHITE);
                    m_Binding.imgQrcode.draw(canvas);
                    ImageUtils.saveImageToGallery(combinedBitmap);
                    combinedBitmap.recycle();
                    TipError("保存成功");
                    MessageTipUtils.success("保存成功");
                } catch (Exception e) {
                    TipError(e.getMessage());
                }
            }
        }).start();
    }
}
