/*
 * Wraps a layout whose root is itself the image, so the same ImageView serves as both root and
 * image. Because of this, bind needs no child lookup and only rejects a null root.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.R;

public final class ABannerImageBinding implements ViewBinding {

    @NonNull
    private final ImageView rootView;
    @NonNull
    public final ImageView image;

    private ABannerImageBinding(@NonNull ImageView rootView
            , @NonNull ImageView image
    ) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ABannerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ABannerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; it is added to parent only when attachToParent is true, and
        // in that case parent must not be null.
        View root = inflater.inflate(R.layout.a_banner_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ABannerImageBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not checked at runtime, and with no id lookup to fail here, a
        // null root is caught explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both fields; a root that is not an ImageView makes this cast throw.
        return new ABannerImageBinding((ImageView) rootView
                , (ImageView) rootView
        );
    }
}
