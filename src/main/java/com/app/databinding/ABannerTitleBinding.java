/*
 * Gives typed access to a layout with a single title text under a RelativeLayout root. inflate
 * builds the tree, attaches it only on request, and passes it to bind. bind finds the title by id
 * and wraps it with the root, or throws an error naming the id when the title is not found.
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

public final class ABannerTitleBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bannerTitle;

    private ABannerTitleBinding(@NonNull RelativeLayout rootView
            , @NonNull TextView bannerTitle
    ) {
        this.rootView = rootView;
        this.bannerTitle = bannerTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ABannerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ABannerTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so parent contributes only layout params; adding it below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a_banner_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ABannerTitleBinding bind(@NonNull View rootView) {
        // Records the id being searched so the exception can name it.
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.bannerTitle;
            TextView bannerTitle = ViewBindings.findChildViewById(rootView, id);
            if (bannerTitle == null) {
                // Leaves the labeled block, skipping construction and falling through to the
                // error.
                break missingId;
            }

            // The root is cast to RelativeLayout, which throws if the layout's root is another
            // type.
            return new ABannerTitleBinding((RelativeLayout) rootView
                    , bannerTitle
            );
        }
        // The numeric id becomes a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
