/*
 * Shows a cooperation agreement for a type number in a dialog, with the agreement page loaded in a
 * WebView. Close and cancel only dismiss the dialog. Confirm calls the registered
 * OnConfirmListener and then dismisses. onConfirm calls the listener without a null check, so
 * setConfirmListener must be called before the dialog can be confirmed.
 */
package com.app.personalcenter.joinus;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.app.R;
import com.app.databinding.JoinUsConfirmDialogBinding;
import com.data.utils.RoleUtils;

public class JoinUsConfirmDialog extends Dialog {


    JoinUsConfirmDialogBinding mBinding;
    OnConfirmListener onConfirmListener;
    OnCancelListener onCancelListener;
    /**
     * Set once in the constructor and read in onCreate for both the title and the page address.
     */
    int mType;

    public JoinUsConfirmDialog(Context context, int type) {
        super(context, R.style.MillionDialogStyle);
        mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = JoinUsConfirmDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Every type except 7 gets the role level name from RoleUtils in front of "合作协议"; type 7
        // shows only "合作协议".
        if(mType != 7) {
            mBinding.title.setText(RoleUtils.getRoleLevelName(getContext(), mType) + "合作协议");
        } else {
            mBinding.title.setText("合作协议");
        }

        WebView webview = mBinding.webView;
        webview.getSettings();
        // The type becomes the last path segment, so type 4 loads agreement page 4.
        webview.loadUrl(String.format("http://api.service.example/hezuo_xieyi/%d", mType));

        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so the caller's next activity is started while
                // the dialog is still showing.
                onConfirm();
                dismiss();
            }
        });
        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = getWindow();
        // Set after setContentView so the dialog fills the width and wraps its content height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sole caller of the confirm listener; it is reached only from the confirm button.
     */
    void onConfirm() {
        onConfirmListener.onConfirm();
    }

    public void setConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
