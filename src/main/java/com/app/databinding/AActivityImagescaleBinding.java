/*
 * Holds direct references to the views of a_activity_imagescale, found once by ID, with no data
 * binding or rebind machinery. inflate always builds the binding through bind. bind checks that
 * both required child views exist and fails at once if either is absent.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.shouye.image.ViewPagerFixed;

/**
 * A view binding class for the 
 * layout file {@code R.layout.a_activity_imagescale}.
 */
public final class AActivityImagescaleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final ViewPagerFixed viewpager;

    private AActivityImagescaleBinding(
            @NonNull RelativeLayout rootView,
            @NonNull TextView tvNum,
            @NonNull ViewPagerFixed viewpager
    ) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AActivityImagescaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AActivityImagescaleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates without attaching, so parent only supplies layout params and attaching is done
        // by hand next. parent must be non-null whenever attachToParent is true, or addView
        // throws.
        View view = inflater.inflate(R.layout.a_activity_imagescale, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AActivityImagescaleBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found. For
        // example, with tv_num present and viewpager absent, id holds R.id.viewpager and the
        // message reports that resource name.
        missingId: {
            id = R.id.tv_num;
            TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPagerFixed viewpager = (ViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, or this cast throws.
            return new AActivityImagescaleBinding((RelativeLayout) rootView, tvNum, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
