/*
 * Gives typed access to a bar layout under a RelativeLayout root with a scan image, a search
 * container, a region text, a hint text and several linear containers. inflate builds the tree,
 * optionally attaches it, and passes it to bind. bind looks up eight children by id in declaration
 * order and stops at the first miss with an error that names it. llTop is not searched; it is the
 * root itself, so llTop and getRoot are the same view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.ruffian.library.widget.RTextView;

public final class ABarSousuoBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnScan;

    @NonNull
    public final LinearLayout btnSearch;

    /**
     * Typed as RTextView from the ruffian widget library.
     */
    @NonNull
    public final RTextView diqu;

    /**
     * Despite its name, this field is a LinearLayout, and the lookup below is typed to match.
     */
    @NonNull
    public final LinearLayout gifImg;

    @NonNull
    public final TextView hintTv;

    @NonNull
    public final LinearLayout llCtrl;

    @NonNull
    public final LinearLayout llHuodong;

    /**
     * Holds the root view, not a child.
     */
    @NonNull
    public final RelativeLayout llTop;

    @NonNull
    public final LinearLayout llYqm;

    private ABarSousuoBinding(@NonNull RelativeLayout rootView
            , @NonNull ImageView btnScan
            , @NonNull LinearLayout btnSearch
            , @NonNull RTextView diqu
            , @NonNull LinearLayout gifImg
            , @NonNull TextView hintTv
            , @NonNull LinearLayout llCtrl
            , @NonNull LinearLayout llHuodong
            , @NonNull RelativeLayout llTop
            , @NonNull LinearLayout llYqm
    ) {
        this.rootView = rootView;
        this.btnScan = btnScan;
        this.btnSearch = btnSearch;
        this.diqu = diqu;
        this.gifImg = gifImg;
        this.hintTv = hintTv;
        this.llCtrl = llCtrl;
        this.llHuodong = llHuodong;
        this.llTop = llTop;
        this.llYqm = llYqm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ABarSousuoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ABarSousuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.a_bar_sousuo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ABarSousuoBinding bind(@NonNull View rootView) {
        // Always holds the id most recently searched, for use in the error message.
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            // The first miss skips the rest; if hintTv is absent, btn_scan through gifImg succeed,
            // id remains R.id.hintTv, and that is the id reported.
            id = R.id.btn_scan;
            ImageView btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.btn_search;
            LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.diqu;
            RTextView diqu = ViewBindings.findChildViewById(rootView, id);
            if (diqu == null) {
                break missingId;
            }

            id = R.id.gifImg;
            LinearLayout gifImg = ViewBindings.findChildViewById(rootView, id);
            if (gifImg == null) {
                break missingId;
            }

            id = R.id.hintTv;
            TextView hintTv = ViewBindings.findChildViewById(rootView, id);
            if (hintTv == null) {
                break missingId;
            }

            id = R.id.ll_ctrl;
            LinearLayout llCtrl = ViewBindings.findChildViewById(rootView, id);
            if (llCtrl == null) {
                break missingId;
            }

            id = R.id.ll_huodong;
            LinearLayout llHuodong = ViewBindings.findChildViewById(rootView, id);
            if (llHuodong == null) {
                break missingId;
            }

            // The root is reused without any lookup, so this step cannot fail and id is left
            // unchanged.
            RelativeLayout llTop = (RelativeLayout) rootView;

            // ll_yqm is searched after llTop is taken from the root, so it is the last possible
            // failure.
            id = R.id.ll_yqm;
            LinearLayout llYqm = ViewBindings.findChildViewById(rootView, id);
            if (llYqm == null) {
                break missingId;
            }

            // Both the root and llTop come from the same cast, which throws if the root is not a
            // RelativeLayout.
            return new ABarSousuoBinding((RelativeLayout) rootView
                    , btnScan
                    , btnSearch
                    , diqu
                    , gifImg
                    , hintTv
                    , llCtrl
                    , llHuodong
                    , llTop
                    , llYqm
            );
        }
        // The error reports the resource name of the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
