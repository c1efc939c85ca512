/*
 * Binds an image or video chat item whose szChat holds the media address. onBind hides the play
 * overlay and starts a Glide load of szChat into chatImage when it is longer than 5 characters. It
 * then sets the bubble side from bMy and adds a click that opens a video screen for type 2 or a
 * one-image viewer otherwise. The overlay returns only from Glide's success callback and only for
 * type 2, so a failed video load shows no play mark.
 */
package com.app.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.custom.Beans.UserChatBean;
import com.app.databinding.CustomChatType2Binding;
import com.app.shouye.image.ImageScaleActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.Utils;

import java.util.ArrayList;

import org.xutils.x;

public class ChatItem2Provider implements BaseMultiItemAdapter.OnMultiItemAdapterListener<UserChatBean, ChatItem2Provider.ItemViewVH> {

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public CustomChatType2Binding mBinding;

        public ItemViewVH(CustomChatType2Binding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int position, UserChatBean data) {
        // Reset first because views are recycled, and a previous video row could leave it visible.
        holder.mBinding.chatFlow.setVisibility(View.GONE);
        // Shorter strings, including empty ones, start no load and leave the fallback picture set
        // below; a null szChat would throw here.
        if (data.szChat.length() > 5) {
            // The memory cache is skipped and results are kept on disk. A thumbnail at 20% size is
            // requested alongside the full image, and the default product drawable stands in while
            // loading and on failure.
            Glide.with(x.app()).load(data.szChat)
                    .centerCrop().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .priority(Priority.NORMAL)
                    .thumbnail(0.2f)
                    .placeholder(R.drawable.a_img_default_shangpin)
                    .error(R.drawable.a_img_default_shangpin)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                    Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide go on with its normal handling and put
                            // the error drawable into the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
                                                       boolean isFirstResource) {
                            if (data.dwChatType == 2) { // 视频
                                holder.mBinding.chatFlow.setVisibility(View.VISIBLE);
                            }
                            // Returning false still lets Glide put the drawable into chatImage.
                            return false;
                        }
                    })
                    .into(holder.mBinding.chatImage);

        }
        holder.mBinding.textBack.setBackgroundColor(Color.parseColor("#ffffff"));
        if (data.bMy > 0) {    // 我发送的信息
            holder.mBinding.chatBack.setGravity(Gravity.RIGHT);
        } else {    // 收到的信息
            holder.mBinding.chatBack.setGravity(Gravity.LEFT);
        }

        // Type 11 only recolors the text blue and keeps whatever picture chatImage holds; type 2
        // and every other type get a no-video or no-image picture.
        if (data.dwChatType == 11) {
            holder.mBinding.chatText.setTextColor(Color.parseColor("#0000f0"));
        } else if (data.dwChatType == 2) {    // 视频
            holder.mBinding.chatImage.setImageResource(R.drawable.custom_no_video);
        } else {
            holder.mBinding.chatImage.setImageResource(R.drawable.custom_no_image);
        }
        holder.mBinding.chatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video screen receives the address under "imgUrl". Images go to
                // ImageScaleActivity as a one-item list with clickPosition 0, so it opens on that
                // image.
                if (data.dwChatType == 2) { // 视频
                    Intent intent = new Intent(Utils.getActivity(), VideoShowActivity.class);
                    intent.putExtra("imgUrl", data.szChat);
                    ActivityUtils.startActivity(intent);
                } else {
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(data.szChat);
                    Intent intent = new Intent(Utils.getActivity(), ImageScaleActivity.class);
                    intent.putStringArrayListExtra("imgData", imgList);
                    intent.putExtra("clickPosition", 0);
                    ActivityUtils.startActivity(intent);
                }

            }
        });
    }

    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        CustomChatType2Binding binding = CustomChatType2Binding.inflate(LayoutInflater.from(context), parent, false);
        return new ItemViewVH(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomChatType2Binding mBinding;

        public ViewHolder(CustomChatType2Binding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
