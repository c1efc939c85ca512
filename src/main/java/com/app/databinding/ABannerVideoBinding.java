/*
 * Gives typed access to a layout with one video player under a FrameLayout root. inflate creates
 * the tree, optionally adds it to the parent, and binds it. bind finds the player by id and
 * returns the pair, or throws an error naming the id when the player is missing.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ABannerVideoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final StandardGSYVideoPlayer player;

    private ABannerVideoBinding(@NonNull FrameLayout rootView
            , @NonNull StandardGSYVideoPlayer player
    ) {
        this.rootView = rootView;
        this.player = player;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ABannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ABannerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the parent sets layout params only; the explicit addView below
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.a_banner_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ABannerVideoBinding bind(@NonNull View rootView) {
        // Set to each id before its lookup, so the error reports the one that failed.
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.player;
            StandardGSYVideoPlayer player = ViewBindings.findChildViewById(rootView, id);
            if (player == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ABannerVideoBinding((FrameLayout) rootView
                    , player
            );
        }
        // Resource name lookup turns the id into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
