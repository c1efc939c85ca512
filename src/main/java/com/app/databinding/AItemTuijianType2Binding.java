/*
 * Gives typed access to the views of a second product item layout, rooted in a LinearLayout that
 * is also exposed as llAll. It holds two image buttons, an image, a tag title, a second title, a
 * price text with its container, a text view, a flow layout and a constraint layout. Inflate
 * builds the view tree and passes it to bind, which may also be called on a view inflated
 * elsewhere. bind resolves the children in a fixed order and throws at the first missing one, so a
 * returned instance never holds a null field.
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

public final class AItemTuijianType2Binding implements ViewBinding {
    /**
     * Returned by getRoot; points to the same object as llAll.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnFenxiang;

    @NonNull
    public final ImageButton btnTianjia;

    @NonNull
    public final FlowLayout flowlayout;

    @NonNull
    public final ImageView image;

    /**
     * Not a looked-up child but the root itself, so it is the same object as rootView.
     */
    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llPriceAll;

    @NonNull
    public final ConstraintLayout shopcell;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TagTextView title;

    @NonNull
    public final TextView title2;

    /**
     * Arguments are matched by position, and several share a type (the TextViews textPrice,
     * textView3 and title2, the LinearLayouts llAll and llPriceAll, and the two ImageButtons), so
     * a reordering still compiles yet binds the wrong views.
     */
    private AItemTuijianType2Binding(
        @NonNull LinearLayout rootView,
        @NonNull ImageButton btnFenxiang,

        @NonNull ImageButton btnTianjia,

        @NonNull FlowLayout flowlayout,

        @NonNull ImageView image,

        @NonNull LinearLayout llAll,

        @NonNull LinearLayout llPriceAll,

        @NonNull ConstraintLayout shopcell,

        @NonNull TextView textPrice,

        @NonNull TextView textView3,

        @NonNull TagTextView title,

        @NonNull TextView title2
    ) {
        this.rootView = rootView;
        this.btnFenxiang = btnFenxiang;
        this.btnTianjia = btnTianjia;
        this.flowlayout = flowlayout;
        this.image = image;
        this.llAll = llAll;
        this.llPriceAll = llPriceAll;
        this.shopcell = shopcell;
        this.textPrice = textPrice;
        this.textView3 = textView3;
        this.title = title;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AItemTuijianType2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AItemTuijianType2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached with parent passed, so the root receives layout params for that
        // parent; attaching follows by hand.
        @NonNull View root = inflater.inflate(R.layout.a_item_tuijian_type2, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AItemTuijianType2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is refreshed before each lookup, so the code after the block can report which
            // child was missing.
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

            // Assigned by cast, not by lookup, so id is left unchanged here; a root that is not a
            // LinearLayout throws ClassCastException at this point, after the four earlier lookups
            // have succeeded.
            @NonNull LinearLayout llAll = (LinearLayout) rootView;

            id = R.id.ll_price_all;
            @NonNull LinearLayout llPriceAll = ViewBindings.findChildViewById(rootView, id);
            if (llPriceAll == null) {
                break missingId;
            }

            id = R.id.shopcell;
            @NonNull ConstraintLayout shopcell = ViewBindings.findChildViewById(rootView, id);
            if (shopcell == null) {
                break missingId;
            }

            id = R.id.text_price;
            @NonNull TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.textView3;
            @NonNull TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.title;
            @NonNull TagTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title2;
            @NonNull TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            return new AItemTuijianType2Binding((LinearLayout) rootView, btnFenxiang, btnTianjia, flowlayout, image, llAll,
                llPriceAll, shopcell, textPrice, textView3, title, title2);
        }
        // For example, if every view up to text_price exists but textView3 does not, id is
        // R.id.textView3, and title and title2 are never searched.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
