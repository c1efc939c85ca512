/*
 * Holds one video page of the banner and keeps its generated binding public, so the adapter can
 * reach the player views directly.
 */
package com.app.shouye.banner.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ABannerVideoBinding;

public class VideoHolder extends RecyclerView.ViewHolder {
    public ABannerVideoBinding mBinding;

    public VideoHolder(ABannerVideoBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public VideoHolder(ViewGroup parent) {
        // Inflates without attaching to parent, because RecyclerView adds the item view itself.
        this(ABannerVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
