/*
 * Dialog base class that can show a non-cancelable loading dialog over itself and dismiss it
 * later.
 */
package com.app.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.app.view.LoadDialog;

/**
 * Dialog基类，带加载框
 */
public class BaseDialog extends AppCompatDialog {
    private LoadDialog loadDialog = null;

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void showLoadDialog() {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getContext());
        }
        loadDialog.setCancelable(false);
        loadDialog.show();
    }

    public void dismissLoadDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            // Cleared after dismissing, so the next showLoadDialog builds a fresh loading dialog.
            // Calling dismissLoadDialog without an earlier show does nothing.
            loadDialog = null;
        }
    }
}
