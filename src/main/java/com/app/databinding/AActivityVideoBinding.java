/*
 * Gives typed access to one layout's root and its banner view. inflate builds the tree without
 * attaching it, adds it to the parent only when asked, and passes it to bind. bind looks up the
 * banner by id, and if the banner is absent it throws an error that names that id.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.youth.banner.Banner;

public final class AActivityVideoBinding implements ViewBinding {

    /**
     * Marked nullable, yet bind only constructs this with the root it just searched.
     */
    @Nullable
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    private AActivityVideoBinding(@Nullable ConstraintLayout rootView
            , @NonNull Banner banner
    ) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @Nullable
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AActivityVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent supply layout params only; the view is added by
        // hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a_activity_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AActivityVideoBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so the error below reports the view that was missing.
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            return new AActivityVideoBinding((ConstraintLayout) rootView
                    , banner
            );
        }
        // getResourceName turns the numeric id into its package:type/name form, making the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
