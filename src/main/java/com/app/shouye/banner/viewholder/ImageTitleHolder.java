/*
 * Holds one banner page that shows an image with a title. The generated binding stays public so
 * the adapter can fill both views directly.
 */
package com.app.shouye.banner.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ABannerImageTitleBinding;

public class ImageTitleHolder extends RecyclerView.ViewHolder {
    public ABannerImageTitleBinding mBinding;

    public ImageTitleHolder(ABannerImageTitleBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ImageTitleHolder(ViewGroup parent) {
        // Inflates without attaching to parent, because RecyclerView adds the item view itself.
        this(ABannerImageTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
