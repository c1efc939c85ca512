/*
 * Shows the user's invitation poster and lets it be shared or saved. loadData fetches invite
 * parameters, draws the returned url as a QR bitmap, loads the poster image with Glide (using a
 * bundled drawable if that fails) and applies the returned background colour. Tapping the QR image
 * or the save tip opens a share dialog. The dialog can send a snapshot of the poster area through
 * WXHelper or the system share sheet, or save the QR block with the user's nickname beneath it to
 * the gallery. Network failures replace the content with a retry view.
 */
package com.app.personalcenter.myinviter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.MyInvitationcodeFragmentBinding;
import com.app.fragment.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.data.bean.InviteCodeParamsBean;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitmapUtils;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.third.ThirdPlatform;
import com.lib.third.weixin.WXHelper;
import com.lib.utils.ImageUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.StoragePermission;
import com.lib.utils.Utils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class MyInvitationCodeFragment extends BaseFragment {
    MyInvitationcodeFragmentBinding mBinding;
    private ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * Pending requests; onHttpFinished reveals the content only when this list is empty.
     */
    private List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Content is hidden in initView and stays hidden until the first request reports back.
        mBinding = MyInvitationcodeFragmentBinding.inflate(inflater, container, false);
        initView(mBinding);
        loadData();
        return mBinding.getRoot();
    }

    protected void initView(MyInvitationcodeFragmentBinding binding) {
        // mShareImage is the region captured for sharing, and mShareImageTip is the overlay that
        // is left out of that capture.
        mShareImage = binding.rlShare;
        mShareImageTip = binding.imgSavetip;
        mShareImageTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        binding.imgQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.content.setVisibility(View.VISIBLE);
            if (mNetErrorBinding != null) {
                mNetErrorBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Cancels any other pending requests, then inflates the error stub once and reuses it on later
     * failures.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> httpItem : mHttpList) {
            httpItem.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        if (mNetErrorBinding == null) {
            View netErrorView = mBinding.netError.inflate();
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(netErrorView);
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry hides the error view and repeats the fetch; the content reappears only
                    // through onHttpFinished.
                    mNetErrorBinding.getRoot().setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.content.setVisibility(View.GONE);
    }

    void loadData() {
        showLoadDialog();
        Type type = new TypeToken<HttpResult<InviteCodeParamsBean>>() {
        }.getType();
        new MCHttp<InviteCodeParamsBean>(type, HttpConstant.API_GET_INVITE_CODE_PARAMS, null, "获取邀请码参数", true, null) {
            @Override
            protected void _onSuccess(InviteCodeParamsBean data, String msg, String method, Object sign) {
                try {
                    // If encoding the url fails, the QR view keeps whatever it showed before, and
                    // the rest of the response is still applied.
                    Bitmap bmp = BitmapUtils.create2DCode(data.url);
                    mBinding.imgQrcode.setImageBitmap(bmp);
                } catch (WriterException e) {
                }
                // The tip and QR block stay invisible until the poster either loads or fails. Both
                // listener callbacks show them, and returning false lets Glide still place the
                // image or the error drawable.
                mBinding.imgSavetip.setVisibility(View.INVISIBLE);
                mBinding.llQRCode.setVisibility(View.INVISIBLE);
                Glide.with(x.app())
                        .load(data.image)
                        .error(com.app.R.drawable.share_promotion)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                mBinding.imgSavetip.setVisibility(View.VISIBLE);
                                mBinding.llQRCode.setVisibility(View.VISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                mBinding.imgSavetip.setVisibility(View.VISIBLE);
                                mBinding.llQRCode.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(mBinding.imgPromotion);
                try {
                    // The share area and the page get the same colour; a malformed colour string
                    // is ignored and the existing backgrounds remain.
                    mBinding.rlShare.setBackgroundColor(Color.parseColor(data.color));
                    mBinding.content.setBackgroundColor(Color.parseColor(data.color));
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String method, Object sign) {
                // A server-side error code shows its message, and the content is still revealed.
                MessageTipUtils.toast(msg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int status, String error, Object sign) {
                if (status == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        }.Get();
    }

    View mShareImage;
    View mShareImageTip;


    void showShareDialog() {
        MyInviterShareSelectDialog dialog = new MyInviterShareSelectDialog(getActivity());
        dialog.setOnClickListener(new MyInviterShareSelectDialog.OnClickListener() {
            @Override
            public void onShareSession() {
                // The session option passes 0 and the timeline option passes 1 to WXHelper; both
                // ignore the share result.
                WXHelper.shareImage(0, getShareImage(), new ThirdPlatform.ShareResultListener() {
                    @Override
                    public void onShareSuccess(int type) {

                    }

                    @Override
                    public void onShareFail(int type, int code, String message) {

                    }
                });
            }

            @Override
            public void onShareTimeline() {
                WXHelper.shareImage(1, getShareImage(), new ThirdPlatform.ShareResultListener() {
                    @Override
                    public void onShareSuccess(int type) {

                    }

                    @Override
                    public void onShareFail(int type, int code, String message) {

                    }
                });
            }

            @Override
            public void onShareSystem() {
                // The snapshot is inserted into the media store to obtain a content URI for the
                // send intent; a null path stops with a failure toast.
                Bitmap bitmap = getShareImage();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/*");
                String imagePath = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null);
                if (imagePath == null) {
                    ViewUtils.showToast("分享失败");
                    return;
                }
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imagePath));
                getActivity().startActivity(Intent.createChooser(shareIntent, "分享"));
            }

            @Override
            public void onSaveImage() {
                // Below Android Q, storage permission is requested before saving; if it is denied,
                // nothing happens.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    new StoragePermission<Bitmap>(getActivity(), null) {
                        @Override
                        protected void OnPermissionGetSuccess(Bitmap data) {
                            saveImage();
                        }

                        @Override
                        protected void OnPermissionGetFail() {

                        }
                    }.requestStoragePermission();
                } else {
                    saveImage();
                }
            }
        });
        dialog.show();
    }

    Bitmap getShareImage() {
        // The bitmap takes the view's current laid-out size, so the view must have been measured;
        // Bitmap.createBitmap throws for a zero width or height. The tip is hidden only while the
        // view draws, so it is absent from the image and visible again afterwards.
        Bitmap bitmap = Bitmap.createBitmap(mShareImage.getWidth(), mShareImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        mShareImageTip.setVisibility(View.INVISIBLE);
        mShareImage.draw(canvas);
        mShareImageTip.setVisibility(View.VISIBLE);
        return bitmap;
    }

    void saveImage() {
        // The toast depends only on whether saveImageToGallery returned a non-null URI.
        Bitmap bitmap = getSaveImage();
        Uri save_path = ImageUtils.saveImageToGallery(bitmap);
        if (save_path != null) {
            ViewUtils.showToast("保存图像完成，请到相册查看");
        } else {
            ViewUtils.showToast("保存图像失败");
        }
    }

    /**
     * Captures the QR block plus a 10 dp strip below it for the user's nickname. The text is
     * centred at width/2 with its descent at the bitmap's bottom edge, inside the strip. For
     * example, a 300 px block gives a 300 px plus 10 dp bitmap.
     */
    Bitmap getSaveImage() {
        int width = mBinding.llQRCode.getWidth();
        int height = mBinding.llQRCode.getHeight() + Utils.dip2px(10);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill gives the nickname strip below the QR block an opaque background in the
        // saved image.
        canvas.drawColor(Color.WHITE);
        mBinding.llQRCode.draw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paint.setColor(Color.GREEN);
        // 设置字体大小，根据设备分辨率设置相应大小
        paint.setTextSize(Utils.dip2px(6));
        // 水印在画布中的位置 居中
        paint.setTextAlign(Paint.Align.CENTER);
        // 抗锯齿
        paint.setAntiAlias(true);
        // 水印（内容，x坐标，y坐标，画笔信息）
        canvas.drawText(DataUtils.getUserInfo().nickname, width / 2, height - paint.descent(), paint);
        return bitmap;
    }
}
