/*
 * Binds a top bar layout that is inflated directly into a required parent. inflate adds the
 * layout's views to that parent and binds the parent. The back container and title are then found
 * among the parent's descendants, and getRoot returns the parent itself.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ABarTopBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final TextView title;

    private ABarTopBinding(@NonNull View rootView
            , @NonNull RelativeLayout back
            , @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ABarTopBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced, so a null parent is stopped here with an
        // explicit exception.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a parent and no attach flag, this inflate overload attaches the views to parent.
        inflater.inflate(R.layout.a_bar_top, parent);
        // The parent is what gets bound, because the inflated views now sit inside it.
        return bind(parent);
    }

    @NonNull
    public static ABarTopBinding bind(@NonNull View rootView) {
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            // back is searched first, so if both children are missing, the message names back.
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ABarTopBinding(rootView
                    , back
                    , title
            );
        }
        // Turns whichever id failed into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
