/*
 * Gives typed access to a layout under a ConstraintLayout root that holds several texts, images
 * and a rounded image. inflate builds the tree, attaches it only on request, and passes it to
 * bind. bind searches for seven children by id in a fixed order, and the first one missing ends
 * the search with an error naming its id. The llHuodong field is not looked up; it is the root
 * itself, so getRoot and llHuodong return the same view.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public final class ABarHuodongBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnRule;

    @NonNull
    public final TextView huodongBiaoti8;

    @NonNull
    public final ImageView huodongBiaotiImg2;

    /**
     * Points at the root view, not a child.
     */
    @NonNull
    public final ConstraintLayout llHuodong;

    /**
     * RoundedImageView comes from the makeramen library; the lookup below is typed to it.
     */
    @NonNull
    public final RoundedImageView roundAutoImageView2;

    @NonNull
    public final TextView tvBiaoti;

    @NonNull
    public final TextView tvStartEndTime;

    /**
     * RTextView comes from the ruffian widget library; the lookup below expects that type.
     */
    @NonNull
    public final RTextView tvTime;

    private ABarHuodongBinding(@NonNull ConstraintLayout rootView
            , @NonNull TextView btnRule
            , @NonNull TextView huodongBiaoti8
            , @NonNull ImageView huodongBiaotiImg2
            , @NonNull ConstraintLayout llHuodong
            , @NonNull RoundedImageView roundAutoImageView2
            , @NonNull TextView tvBiaoti
            , @NonNull TextView tvStartEndTime
            , @NonNull RTextView tvTime
    ) {
        this.rootView = rootView;
        this.btnRule = btnRule;
        this.huodongBiaoti8 = huodongBiaoti8;
        this.huodongBiaotiImg2 = huodongBiaotiImg2;
        this.llHuodong = llHuodong;
        this.roundAutoImageView2 = roundAutoImageView2;
        this.tvBiaoti = tvBiaoti;
        this.tvStartEndTime = tvStartEndTime;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ABarHuodongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ABarHuodongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the parent gives layout params only; addView below needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a_bar_huodong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ABarHuodongBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup, so the thrown message names whichever child was
        // absent.
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            // Lookups run in field order. If tv_biaoti is missing, for example, the first three
            // succeed, id stays at R.id.tv_biaoti, and the message names it.
            id = R.id.btn_rule;
            TextView btnRule = ViewBindings.findChildViewById(rootView, id);
            if (btnRule == null) {
                break missingId;
            }

            id = R.id.huodong_biaoti8;
            TextView huodongBiaoti8 = ViewBindings.findChildViewById(rootView, id);
            if (huodongBiaoti8 == null) {
                break missingId;
            }

            id = R.id.huodong_biaoti_img2;
            ImageView huodongBiaotiImg2 = ViewBindings.findChildViewById(rootView, id);
            if (huodongBiaotiImg2 == null) {
                break missingId;
            }

            // No lookup is done here; the root is reused, id keeps its previous value, and this
            // step cannot fail.
            ConstraintLayout llHuodong = (ConstraintLayout) rootView;

            id = R.id.roundAutoImageView2;
            RoundedImageView roundAutoImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (roundAutoImageView2 == null) {
                break missingId;
            }

            id = R.id.tv_biaoti;
            TextView tvBiaoti = ViewBindings.findChildViewById(rootView, id);
            if (tvBiaoti == null) {
                break missingId;
            }

            id = R.id.tv_start_end_time;
            TextView tvStartEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartEndTime == null) {
                break missingId;
            }

            id = R.id.tv_time;
            // The search is typed as RTextView, so a view with this id must be of that type.
            RTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast twice, once as root and once as llHuodong, and either cast throws
            // if the root is not a ConstraintLayout.
            return new ABarHuodongBinding((ConstraintLayout) rootView
                    , btnRule
                    , huodongBiaoti8
                    , huodongBiaotiImg2
                    , llHuodong
                    , roundAutoImageView2
                    , tvBiaoti
                    , tvStartEndTime
                    , tvTime
            );
        }
        // Converts the recorded id to its resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
