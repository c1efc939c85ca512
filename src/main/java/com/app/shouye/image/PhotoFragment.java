/*
 * Shows one image from a url in a zoomable PhotoView and closes the hosting activity on a single
 * tap. newInstance stores the url in the fragment arguments, onCreate reads it back, and
 * onCreateView inflates the view and starts the Glide load. The fragment must be created through
 * newInstance, because onCreate reads getArguments() with no null check.
 */
package com.app.shouye.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.databinding.AFragmentPhotoBinding;
import com.app.fragment.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * 点击图片缩放
 */
public class PhotoFragment extends BaseFragment {
    private PhotoView mPhotoView;

    private String url;
    AFragmentPhotoBinding mBinding;
    /**
     * The url goes into arguments rather than a field so that it survives the framework recreating
     * the fragment, which uses the no-argument constructor.
     */
    public static PhotoFragment newInstance(String url) {
        PhotoFragment photoFragment = new PhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        photoFragment.setArguments(bundle);
        return photoFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was built without arguments, for example with a plain constructor
        // call.
        url = getArguments().getString("url");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without the container; the pager attaches the returned root itself.
        mBinding = AFragmentPhotoBinding.inflate(getLayoutInflater());
        mPhotoView = mBinding.photoView;

        mPhotoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        //设置长按监听事件
        mPhotoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so nothing else reacts to it.
                return true;
            }
        });

        //设置点击事件
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click listener and the photo-tap listener both finish the activity, so a
                // single tap closes the viewer however PhotoView reports it.
                getActivity().finish();
            }
        });

        //设置手势点击监听事件
        mPhotoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                getActivity().finish();
            }
        });

        // Skips the memory cache but caches both the source and the transformed image on disk, so
        // reopening the same url reads from disk.
        RequestOptions mOption = new RequestOptions()//
                .skipMemoryCache(true) // 不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL);// 硬盘缓存，全部都缓存。

        // Glide ties the request to this fragment's context, and the image lands in mPhotoView
        // once decoded.
        Glide.with(getContext())//
                .load(url)//
                .apply(mOption)//
                .into(mPhotoView);
        return mBinding.getRoot();
    }

}
