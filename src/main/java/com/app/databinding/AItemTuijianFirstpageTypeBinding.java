/*
 * Gives typed access to the views of one item layout: a RelativeLayout root, an ImageView and a
 * TextView. Inflate builds the view tree and always passes it to bind, which can also be called
 * alone on a view inflated elsewhere. bind looks up each child once and throws if any is missing,
 * so a built instance never holds a null view.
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

public final class AItemTuijianFirstpageTypeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout cell;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    private AItemTuijianFirstpageTypeBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout cell,

        @NonNull ImageView image,
        @NonNull TextView name
    ) {
        this.rootView = rootView;
        this.cell = cell;

        this.image = image;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AItemTuijianFirstpageTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AItemTuijianFirstpageTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false still lets the inflater build layout params for
        // that parent; attaching is done separately below.
        @NonNull View root = inflater.inflate(R.layout.a_item_tuijian_firstpage_type, parent, false);
        // parent must not be null when attachToParent is true, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AItemTuijianFirstpageTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // cell is the root itself, so it is cast rather than looked up; a root of any other
            // type throws ClassCastException here, before either child is searched.
            @NonNull RelativeLayout cell = (RelativeLayout) rootView;

            id = R.id.image;
            @NonNull ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.name;
            @NonNull TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            return new AItemTuijianFirstpageTypeBinding((RelativeLayout) rootView, cell, image, name);
        }
        // id holds the value set just before the failed lookup, e.g. R.id.name when image was
        // found but name was not, so the message names that view.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
