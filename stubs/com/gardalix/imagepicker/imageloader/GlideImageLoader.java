// Stand-in for the gardalix ImagePicker GlideImageLoader (com.gardalix.imagepicker.imageloader): shows a file with Glide.
package com.gardalix.imagepicker.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader {
    public void loadImage(Activity activity, ImageView imageView, String path) {
        Glide.with(activity).load(path).into(imageView);
    }
}
