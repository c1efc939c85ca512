// Stand-in for the gardalix AndroidPermission (com.gardalix.androidpermission): checks the permissions with
// ContextCompat and asks for the missing ones through a headless fragment, then reports to the Callback.
package com.gardalix.androidpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gardalix.androidpermission.callback.Callback;

import java.util.ArrayList;
import java.util.List;

public class AndroidPermission {
    private final Builder b;

    private AndroidPermission(Builder builder) {
        b = builder;
    }

    public static class Builder {
        private FragmentActivity activity;
        private String[] permissions = {};
        private Callback callback;

        public Builder with(FragmentActivity activity) {
            this.activity = activity;
            return this;
        }

        public Builder permission(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder callback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public AndroidPermission build() {
            return new AndroidPermission(this);
        }
    }

    public void execute() {
        List<String> missing = new ArrayList<>();
        for (String p : b.permissions)
            if (ContextCompat.checkSelfPermission(b.activity, p) != PackageManager.PERMISSION_GRANTED) missing.add(p);
        if (missing.isEmpty()) {
            b.callback.nonExecution(b.activity);
            return;
        }
        RequestFragment f = new RequestFragment();
        f.permissions = missing.toArray(new String[0]);
        f.callback = b.callback;
        b.activity.getSupportFragmentManager().beginTransaction().add(f, "AndroidPermission").commitAllowingStateLoss();
    }

    /** Asks once when it is created, reports, and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Callback callback;
        private final ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    Activity activity = requireActivity();
                    getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                    if (callback == null) return; // recreated (rotation, process death): the caller's callback is gone
                    if (!result.isEmpty() && !result.containsValue(false)) callback.success(activity);
                    else callback.failure(activity);
                });

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null) launcher.launch(permissions);
        }
    }
}
