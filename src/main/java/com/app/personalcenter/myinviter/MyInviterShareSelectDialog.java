/*
 * A bottom sheet offering four share actions and two close buttons. Each action button dismisses
 * the sheet first and then, if a listener is set, calls the matching OnClickListener method; close
 * and cancel only dismiss. Because the listener is read at click time, it can be set before or
 * after the sheet is shown.
 */
package com.app.personalcenter.myinviter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.app.R;
import com.app.databinding.MyInviterShareSelectDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MyInviterShareSelectDialog extends BottomSheetDialog {
    /**
     * Optional; when null, every button only closes the sheet.
     */
    private MyInviterShareSelectDialog.OnClickListener onClickListener;

    public MyInviterShareSelectDialog(Activity activity) {
        super(activity, R.style.BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyInviterShareSelectDialogBinding binding = MyInviterShareSelectDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs, so it is already closed when
                // the action starts.
                MyInviterShareSelectDialog.this.dismiss();
                if (onClickListener != null) {
                    onClickListener.onShareSession();
                }
            }
        });

        binding.btnTimeline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInviterShareSelectDialog.this.dismiss();
                if (onClickListener != null) {
                    onClickListener.onShareTimeline();
                }
            }
        });

        binding.btnSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInviterShareSelectDialog.this.dismiss();
                if (onClickListener != null) {
                    onClickListener.onShareSystem();
                }
            }
        });

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInviterShareSelectDialog.this.dismiss();
                if (onClickListener != null) {
                    onClickListener.onSaveImage();
                }
            }
        });

        // Close and cancel both only dismiss, and neither calls the listener.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInviterShareSelectDialog.this.dismiss();
            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyInviterShareSelectDialog.this.dismiss();
            }
        });

        Window window = getWindow();
        // Full screen width with height fitted to the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnClickListener(MyInviterShareSelectDialog.OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * One method per action button: session, timeline, system share and save image.
     */
    public interface OnClickListener {
        void onShareSession();
        void onShareTimeline();
        void onShareSystem();
        void onSaveImage();
    }
}
