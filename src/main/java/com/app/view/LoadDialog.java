/*
 * Shows the loading layout in a dialog with the app's dialog style. Touching outside does not
 * close it, but onCreate leaves the back key able to cancel it.
 */
package com.app.view;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.app.R;

/**
 * 加载中
 */
public class LoadDialog extends AppCompatDialog {

    public LoadDialog(Context context) {
        super(context, R.style.MillionDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_load);
        setCanceledOnTouchOutside(false);
    }
}
