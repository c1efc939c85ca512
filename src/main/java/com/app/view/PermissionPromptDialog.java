/*
 * Explains a denied permission and offers a jump to this app's page in system settings. The
 * constructor stores the owner activity, which onClick later uses to start the settings intent.
 * Every click routed to the dialog closes it afterwards.
 */
package com.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.app.R;
import com.app.databinding.DialogPermissionDeniedBinding;

/**
 * 权限被拒绝后的提示：说明缺少的权限，可去应用设置里打开
 */
public class PermissionPromptDialog extends Dialog implements View.OnClickListener {
    private final String mPermission;
    private final String mHint;

    public PermissionPromptDialog(Activity activity, String permission, String hint) {
        super(activity, R.style.MillionDialogStyle);
        setOwnerActivity(activity);
        mPermission = permission;
        mHint = hint;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogPermissionDeniedBinding binding = DialogPermissionDeniedBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title puts a fixed prefix before the permission text: a permission string X is shown
        // as 需要X.
        binding.tvTitle.setText("需要" + mPermission);
        binding.tvMsg.setText(mHint);
        // The layout binding routes its clickable views to this dialog's onClick.
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the settings button opens settings. Any other click just dismisses the dialog.
        if (v.getId() == R.id.btn_setting) {
            Activity activity = getOwnerActivity();
            // The package URI built from the owner's package name opens this app's own details
            // screen in system settings.
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        }
        dismiss();
    }
}
