/*
 * Binds a layout that is inflated straight into a required parent. inflate adds the layout's views
 * to the parent and then binds against the parent itself. As a result, getRoot returns that
 * parent, and the title is searched among the parent's descendants.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ABarGouwucheBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final TextView title;

    private ABarGouwucheBinding(@NonNull View rootView
            , @NonNull TextView title
    ) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ABarGouwucheBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // NonNull is only an annotation, so a null parent is rejected here before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, placing the layout's views inside it.
        inflater.inflate(R.layout.a_bar_gouwuche, parent);
        // The parent is bound rather than a returned view, because the layout now lives inside it.
        return bind(parent);
    }

    @NonNull
    public static ABarGouwucheBinding bind(@NonNull View rootView) {
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ABarGouwucheBinding(rootView
                    , title
            );
        }
        // id is R.id.title at this point, since that is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
