/*
 * Gives typed access to one layout's root and its video player view. Either inflate overload
 * builds the tree and passes it to bind, which finds the player by id and wraps it with the root.
 * If the player is absent, bind throws an error naming the missing id instead of returning a
 * half-filled binding.
 */
package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class AActivityVideoShowBinding implements ViewBinding {

    /**
     * Nullable by annotation, but bind only passes the root it has already searched.
     */
    @Nullable
    private final ConstraintLayout rootView;

    @NonNull
    public final StandardGSYVideoPlayer playerVideo;

    private AActivityVideoShowBinding(@Nullable ConstraintLayout rootView
            , @NonNull StandardGSYVideoPlayer playerVideo
    ) {
        this.rootView = rootView;
        this.playerVideo = playerVideo;
    }

    @Override
    @Nullable
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false so the parent is used for layout params alone; attaching is
        // done explicitly afterwards, and that step needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.a_activity_video_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AActivityVideoShowBinding bind(@NonNull View rootView) {
        // Holds the id being searched, so the error below can name it.
        int id;
        // A missing child view breaks out to the error below.
        missingId:
        {
            id = R.id.playerVideo;
            StandardGSYVideoPlayer playerVideo = ViewBindings.findChildViewById(rootView, id);
            if (playerVideo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
            return new AActivityVideoShowBinding((ConstraintLayout) rootView
                    , playerVideo
            );
        }
        // The id is converted to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
