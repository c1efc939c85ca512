/*
 * Holds one image page of a RecyclerView banner and keeps its generated binding public, so the
 * adapter can reach the page's views directly.
 */
package com.app.shouye.banner.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ABannerImageBinding;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ABannerImageBinding mBinding;

    public ImageHolder(ABannerImageBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ImageHolder(ViewGroup parent) {
        // Inflates without attaching to parent, because RecyclerView adds the item view itself.
        this(ABannerImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
