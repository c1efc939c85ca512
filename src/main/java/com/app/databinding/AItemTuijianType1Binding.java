/*
 * Gives typed access to the views of a product item layout rooted in a LinearLayout: two image
 * buttons, an image, price and description texts, a tag text view, a flow layout and two
 * containers. Inflate builds the tree from the layout resource and hands it to bind, and bind can
 * also take a view inflated elsewhere. bind resolves the ten children in a fixed order and stops
 * at the first one not found, throwing with that view's resource name, so any instance it returns
 * has every field set. The instance holds only these view references.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.lankton.flowlayout.FlowLayout;

import com.app.R;
import com.view.text.view.TagTextView;

public final class AItemTuijianType1Binding implements ViewBinding {
    /**
     * The same object bind received, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnFenxiang;

    @NonNull
    public final ImageButton btnTianjia;

    @NonNull
    public final TextView desc;

    @NonNull
    public final FlowLayout flowlayout;

    @NonNull
    public final ImageView image;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final TextView price;

    @NonNull
    public final ConstraintLayout shopcell;

    @NonNull
    public final TagTextView tagtvName;

    @NonNull
    public final TextView textView3;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private AItemTuijianType1Binding(
        @NonNull LinearLayout rootView,
        @NonNull ImageButton btnFenxiang,

        @NonNull ImageButton btnTianjia,

        @NonNull TextView desc,

        @NonNull FlowLayout flowlayout,

        @NonNull ImageView image,

        @NonNull LinearLayout layout1,

        @NonNull TextView price,

        @NonNull ConstraintLayout shopcell,

        @NonNull TagTextView tagtvName,

        @NonNull TextView textView3
    ) {
        this.rootView = rootView;
        this.btnFenxiang = btnFenxiang;
        this.btnTianjia = btnTianjia;
        this.desc = desc;
        this.flowlayout = flowlayout;
        this.image = image;
        this.layout1 = layout1;
        this.price = price;
        this.shopcell = shopcell;
        this.tagtvName = tagtvName;
        this.textView3 = textView3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AItemTuijianType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AItemTuijianType1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is requested, then adds the view by hand; parent
        // is still passed so the root gets layout params suited to it.
        @NonNull View root = inflater.inflate(R.layout.a_item_tuijian_type1, parent, false);
        // With attachToParent true, parent must be non-null or the addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AItemTuijianType1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is updated before each lookup so that, after a break, it names the child that was
            // missing.
            id = R.id.btn_fenxiang;
            @NonNull ImageButton btnFenxiang = ViewBindings.findChildViewById(rootView, id);
            if (btnFenxiang == null) {
                break missingId;
            }

            id = R.id.btn_tianjia;
            @NonNull ImageButton btnTianjia = ViewBindings.findChildViewById(rootView, id);
            if (btnTianjia == null) {
                break missingId;
            }

            id = R.id.desc;
            @NonNull TextView desc = ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.flowlayout;
            @NonNull FlowLayout flowlayout = ViewBindings.findChildViewById(rootView, id);
            if (flowlayout == null) {
                break missingId;
            }

            id = R.id.image;
            @NonNull ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.layout1;
            @NonNull LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.price;
            @NonNull TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.shopcell;
            @NonNull ConstraintLayout shopcell = ViewBindings.findChildViewById(rootView, id);
            if (shopcell == null) {
                break missingId;
            }

            id = R.id.tagtv_name;
            // The view with id tagtv_name must be a TagTextView or a subclass, or the assignment
            // throws ClassCastException even though the view exists.
            @NonNull TagTextView tagtvName = ViewBindings.findChildViewById(rootView, id);
            if (tagtvName == null) {
                break missingId;
            }

            id = R.id.textView3;
            @NonNull TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // Reached only when all ten lookups found their views; the root is cast here, so a
            // root that is not a LinearLayout fails with ClassCastException only after every child
            // was found.
            return new AItemTuijianType1Binding((LinearLayout) rootView, btnFenxiang, btnTianjia, desc, flowlayout, image,
                layout1, price, shopcell, tagtvName, textView3);
        }
        // For example, if the two buttons and desc exist but flowlayout does not, id is
        // R.id.flowlayout and the six later children are never searched.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
