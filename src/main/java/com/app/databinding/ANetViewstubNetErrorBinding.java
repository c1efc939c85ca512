/*
 * Gives typed access to a LinearLayout-rooted layout holding a single TextView, retryTv. Inflate
 * builds the view and passes it to bind, which can also be called alone on an existing view. bind
 * throws when the text view is absent, so an instance always holds it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ANetViewstubNetErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView retryTv;

    private ANetViewstubNetErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView retryTv) {
        this.rootView = rootView;
        this.retryTv = retryTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ANetViewstubNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ANetViewstubNetErrorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params; attaching, if asked, happens next and needs a
        // non-null parent.
        @NonNull View root = inflater.inflate(R.layout.a_net_viewstub_net_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ANetViewstubNetErrorBinding bind(@NonNull View rootView) {
        // With a single child, only one id can be missing, so the check throws directly instead of
        // using a labeled block; the message carries the resource name of retry_tv.
        int id = R.id.retry_tv;
        @NonNull TextView retryTv = ViewBindings.findChildViewById(rootView, id);
        if (retryTv == null) {
            @NonNull String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root cast happens after the lookup, so a root that is not a LinearLayout throws
        // ClassCastException only when retryTv exists.
        return new ANetViewstubNetErrorBinding((LinearLayout) rootView, retryTv);
    }
}
