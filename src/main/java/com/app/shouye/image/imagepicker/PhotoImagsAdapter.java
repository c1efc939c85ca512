/*
 * Drives a grid of chosen image paths that ends in an "add" tile until the maximum count is
 * reached. getItemCount adds one slot for that tile while the list is below the maximum.
 * onBindViewHolder treats position == list size as the add tile: it shows the upload drawable and
 * hides the delete control. Tile taps go to an InfoImgClickListener together with the tile's
 * position. That listener must be set through setAddImgClickLisitenner before any tap, since both
 * click handlers call it without a null check.
 */
package com.app.shouye.image.imagepicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemImagechooseInfoImgBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class PhotoImagsAdapter extends RecyclerView.Adapter<PhotoImagsAdapter.ViewHolder> {


    private List<String> mDatas=new ArrayList<>();
    private Context context;
    private InfoImgClickListener itemOnClickListener;
    /**
     * Caps the number of tiles shown, the add tile included.
     */
    private int m_MaxUpCount = 0;

    public interface InfoImgClickListener {
        void onAddItenClick(int position);

        void onDeleteItenClick(int position);
    }

    /**
     * The list is held by reference; changes the caller makes to it reach the grid only after
     * setmDatas or another notify.
     */
    public PhotoImagsAdapter(Context context, List<String> datas, int max) {
        this.context = context;
        this.mDatas = datas;
        this.m_MaxUpCount = max;
    }

    /**
     * Replaces the list and redraws every tile, which also re-captures each tile's position in its
     * listeners.
     */
    public void setmDatas(List<String> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AItemImagechooseInfoImgBinding binding = AItemImagechooseInfoImgBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (mDatas != null && mDatas.size() > 0) {
            // Example with two images and a cap of 5: positions 0 and 1 load images and position 2
            // is the add tile.
            if (mDatas.size() == position) {
                // Clearing any pending Glide request keeps a late image from a recycled tile from
                // overwriting the upload icon.
                Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.imgPhoto);
                holder.mBinding.imgPhoto.setImageResource(R.drawable.a_img_upload);
                holder.mBinding.llClearResource.setVisibility(View.GONE);
            } else {
                String avator = mDatas.get(position);
                holder.mBinding.llClearResource.setVisibility(View.VISIBLE);
                Glide.with(holder.mBinding.getRoot()).load(avator).centerCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .priority(Priority.NORMAL)
                        .placeholder(R.drawable.a_img_default_shangpin)
                        .error(R.drawable.a_img_default_shangpin)
                        .into(holder.mBinding.imgPhoto);
            }
        } else {
            // A null or empty list yields a single add tile.
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.imgPhoto);
            holder.mBinding.imgPhoto.setImageResource(R.drawable.a_img_upload);
            holder.mBinding.llClearResource.setVisibility(View.GONE);
        }
        // The add callback is attached on every tile, image tiles included, with the tile's
        // position; the receiver decides what a tap on an image tile means.
        holder.mBinding.reImgResourxe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickListener.onAddItenClick(position);
            }
        });

        holder.mBinding.llClearResource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemOnClickListener.onDeleteItenClick(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // Example: 3 images with a cap of 5 give 4 tiles; 5 images give exactly 5 tiles and no add
        // tile; 7 images still give 5, so only the first five show.
        int count = 1;
        if (mDatas != null) {

            int size = mDatas.size();
            if (size >= m_MaxUpCount) {
                count = m_MaxUpCount;

            } else {
                count = mDatas.size() + 1;
            }
        } else {
            count = 1;
        }
        return count;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        AItemImagechooseInfoImgBinding mBinding;
        public ViewHolder(AItemImagechooseInfoImgBinding viewIni) {
            super(viewIni.getRoot());
            this.mBinding = viewIni;
        }
    }

    /**
     * Must be called before the first tap, since both click handlers dereference the listener
     * directly.
     */
    public void setAddImgClickLisitenner(InfoImgClickListener listener) {
        this.itemOnClickListener = listener;
    }

}
