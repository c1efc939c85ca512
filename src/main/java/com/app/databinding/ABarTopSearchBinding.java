/*
 * Binds a search bar layout that is inflated straight into a required parent. inflate adds the
 * views to that parent and binds against it, so getRoot returns the parent. bind searches for four
 * children by id in a fixed order, and the first missing one ends the search with an error naming
 * it.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.shouye.base.ClearEditText;

public final class ABarTopSearchBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout back;

    @NonNull
    public final TextView btnSearch;

    /**
     * ClearEditText is an app class, and the lookup below must find a view of that type.
     */
    @NonNull
    public final ClearEditText editSearchText;

    @NonNull
    public final LinearLayout llSearch;

    private ABarTopSearchBinding(@NonNull View rootView
            , @NonNull RelativeLayout back
            , @NonNull TextView btnSearch
            , @NonNull ClearEditText editSearchText
            , @NonNull LinearLayout llSearch
    ) {
        this.rootView = rootView;
        this.back = back;
        this.btnSearch = btnSearch;
        this.editSearchText = editSearchText;
        this.llSearch = llSearch;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ABarTopSearchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected before inflating, since the annotation alone does not check
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent by this inflate call, not returned as a separate root.
        inflater.inflate(R.layout.a_bar_top_search, parent);
        // Binding the parent works because the layout's views are now its descendants.
        return bind(parent);
    }

    @NonNull
    public static ABarTopSearchBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched so that a failed lookup can be reported by name.
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            // Lookup order is back, btn_search, edit_search_text, ll_search. If only ll_search is
            // absent, the first three succeed and the message names ll_search.
            id = R.id.back;
            RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.btn_search;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            // The field is typed ClearEditText, so the view with this id must be of that class.
            id = R.id.edit_search_text;
            ClearEditText editSearchText = ViewBindings.findChildViewById(rootView, id);
            if (editSearchText == null) {
                break missingId;
            }

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            return new ABarTopSearchBinding(rootView
                    , back
                    , btnSearch
                    , editSearchText
                    , llSearch
            );
        }
        // The id that failed is converted to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
