/*
 * Holds one title-only banner page and keeps its generated binding public, so the adapter can set
 * the text directly.
 */
package com.app.shouye.banner.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.databinding.ABannerTitleBinding;

public class TitleHolder extends RecyclerView.ViewHolder {
    public ABannerTitleBinding mBinding;

    public TitleHolder(ABannerTitleBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public TitleHolder(ViewGroup parent) {
        // Inflates without attaching to parent, because RecyclerView adds the item view itself.
        this(ABannerTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
