/*
 * Gives typed access to the views of a product list layout rooted in a LinearLayout. It holds
 * three button groups named price, sell and synthesize, each a LinearLayout field with a matching
 * ImageView and TextView. It also holds a SpringView, a RecyclerView, a badge floating action
 * button and several container layouts. Inflate builds the tree from the layout resource and hands
 * it to bind, which also accepts a view inflated elsewhere. bind looks up all sixteen children in
 * a fixed order and throws at the first one it cannot find, so a returned instance has every field
 * set.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.badgeview.BGABadgeFloatingActionButton;

import com.app.R;
import com.liaoinstan.springview.widget.SpringView;

public final class AListProductsBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BGABadgeFloatingActionButton btnFloatingGouwuche;

    @NonNull
    public final LinearLayout btnPrice;

    @NonNull
    public final LinearLayout btnSell;

    @NonNull
    public final LinearLayout btnSynthesize;

    @NonNull
    public final ImageView imgPrice;

    @NonNull
    public final ImageView imgSell;

    @NonNull
    public final ImageView imgSynthesize;

    /**
     * Resolved by id lookup, unlike the root, and typed as RelativeLayout, so it is a different
     * object from the LinearLayout rootView.
     */
    @NonNull
    public final RelativeLayout llAll;

    @NonNull
    public final LinearLayout llCtrl;

    @NonNull
    public final ConstraintLayout llFloating;

    @NonNull
    public final LinearLayout llPopmenu;

    /**
     * The view with id refreshLoadmoreLayout must be a SpringView or a subclass, or the assignment
     * in bind throws ClassCastException.
     */
    @NonNull
    public final SpringView refreshLoadmoreLayout;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textSell;

    @NonNull
    public final TextView textSynthesize;

    @NonNull
    public final RecyclerView viewRecycler;

    /**
     * Arguments are matched by position, and many share a type: btnPrice, btnSell, btnSynthesize,
     * llCtrl and llPopmenu are all LinearLayouts, and the three image and three text fields also
     * match pairwise, so a reordering compiles yet swaps views.
     */
    private AListProductsBinding(
        @NonNull LinearLayout rootView,
        @NonNull BGABadgeFloatingActionButton btnFloatingGouwuche,

        @NonNull LinearLayout btnPrice,

        @NonNull LinearLayout btnSell,

        @NonNull LinearLayout btnSynthesize,

        @NonNull ImageView imgPrice,

        @NonNull ImageView imgSell,

        @NonNull ImageView imgSynthesize,

        @NonNull RelativeLayout llAll,

        @NonNull LinearLayout llCtrl,

        @NonNull ConstraintLayout llFloating,

        @NonNull LinearLayout llPopmenu,

        @NonNull SpringView refreshLoadmoreLayout,

        @NonNull TextView textPrice,

        @NonNull TextView textSell,

        @NonNull TextView textSynthesize,

        @NonNull RecyclerView viewRecycler
    ) {
        this.rootView = rootView;
        this.btnFloatingGouwuche = btnFloatingGouwuche;
        this.btnPrice = btnPrice;
        this.btnSell = btnSell;
        this.btnSynthesize = btnSynthesize;
        this.imgPrice = imgPrice;
        this.imgSell = imgSell;
        this.imgSynthesize = imgSynthesize;
        this.llAll = llAll;
        this.llCtrl = llCtrl;
        this.llFloating = llFloating;
        this.llPopmenu = llPopmenu;
        this.refreshLoadmoreLayout = refreshLoadmoreLayout;
        this.textPrice = textPrice;
        this.textSell = textSell;
        this.textSynthesize = textSynthesize;
        this.viewRecycler = viewRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AListProductsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AListProductsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater give the root layout params for
        // that parent; attaching is done separately below.
        @NonNull View root = inflater.inflate(R.layout.a_list_products, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AListProductsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the child that failed.
            id = R.id.btn_floating_gouwuche;
            // The view with this id must be a BGABadgeFloatingActionButton or a subclass, or the
            // assignment throws ClassCastException even though the view exists.
            @NonNull BGABadgeFloatingActionButton btnFloatingGouwuche = ViewBindings.findChildViewById(rootView, id);
            if (btnFloatingGouwuche == null) {
                break missingId;
            }

            id = R.id.btn_price;
            @NonNull LinearLayout btnPrice = ViewBindings.findChildViewById(rootView, id);
            if (btnPrice == null) {
                break missingId;
            }

            id = R.id.btn_sell;
            @NonNull LinearLayout btnSell = ViewBindings.findChildViewById(rootView, id);
            if (btnSell == null) {
                break missingId;
            }

            id = R.id.btn_synthesize;
            @NonNull LinearLayout btnSynthesize = ViewBindings.findChildViewById(rootView, id);
            if (btnSynthesize == null) {
                break missingId;
            }

            id = R.id.img_price;
            @NonNull ImageView imgPrice = ViewBindings.findChildViewById(rootView, id);
            if (imgPrice == null) {
                break missingId;
            }

            id = R.id.img_sell;
            @NonNull ImageView imgSell = ViewBindings.findChildViewById(rootView, id);
            if (imgSell == null) {
                break missingId;
            }

            id = R.id.img_synthesize;
            @NonNull ImageView imgSynthesize = ViewBindings.findChildViewById(rootView, id);
            if (imgSynthesize == null) {
                break missingId;
            }

            // ll_all is found by lookup while the root is taken by cast at the end, so llAll and
            // the root are distinct views of different types.
            id = R.id.ll_all;
            @NonNull RelativeLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_ctrl;
            @NonNull LinearLayout llCtrl = ViewBindings.findChildViewById(rootView, id);
            if (llCtrl == null) {
                break missingId;
            }

            id = R.id.ll_floating;
            @NonNull ConstraintLayout llFloating = ViewBindings.findChildViewById(rootView, id);
            if (llFloating == null) {
                break missingId;
            }

            id = R.id.ll_popmenu;
            @NonNull LinearLayout llPopmenu = ViewBindings.findChildViewById(rootView, id);
            if (llPopmenu == null) {
                break missingId;
            }

            id = R.id.refreshLoadmoreLayout;
            @NonNull SpringView refreshLoadmoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLoadmoreLayout == null) {
                break missingId;
            }

            id = R.id.text_price;
            @NonNull TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_sell;
            @NonNull TextView textSell = ViewBindings.findChildViewById(rootView, id);
            if (textSell == null) {
                break missingId;
            }

            id = R.id.text_synthesize;
            @NonNull TextView textSynthesize = ViewBindings.findChildViewById(rootView, id);
            if (textSynthesize == null) {
                break missingId;
            }

            id = R.id.view_recycler;
            @NonNull RecyclerView viewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (viewRecycler == null) {
                break missingId;
            }

            // Reached only once all sixteen lookups succeed; the cast to LinearLayout comes last,
            // so a wrong root type is reported only after every child was found.
            return new AListProductsBinding((LinearLayout) rootView, btnFloatingGouwuche, btnPrice, btnSell, btnSynthesize,
                imgPrice, imgSell, imgSynthesize, llAll, llCtrl, llFloating, llPopmenu, refreshLoadmoreLayout, textPrice,
                textSell, textSynthesize, viewRecycler);
        }
        // For example, if img_sell is missing, id is R.id.img_sell, and img_synthesize and the
        // nine children after it are never searched.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
