/*
 * Gives typed access to a layout with a title text and an image under a RelativeLayout root.
 * inflate builds the tree and optionally attaches it, then hands it to bind. bind looks up both
 * children by id in a fixed order and throws on the first one it cannot find.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ABannerImageTitleBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bannerTitle;

    @NonNull
    public final ImageView image;

    private ABannerImageTitleBinding(@NonNull RelativeLayout rootView
            , @NonNull TextView bannerTitle
            , @NonNull ImageView image
    ) {
        this.rootView = rootView;
        this.bannerTitle = bannerTitle;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ABannerImageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ABannerImageTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent passed here only guides layout params; the view is added manually when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.a_banner_image_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ABannerImageTitleBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a failed search it holds exactly the id that
        // failed.
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            // Lookups run in order, and the first miss skips the rest: if both children are
            // absent, the message names bannerTitle and never reaches image.
            id = R.id.bannerTitle;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            return new ABannerImageTitleBinding((RelativeLayout) rootView
                    , bannerTitle
                    , image
            );
        }
        // The resource name replaces the bare number in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
