/*
 * Binds one review-entry row per CommentsBean: product image and name, a text box, a three-way
 * rating, and a photo grid run by PhotoImagsAdapter. Edits go straight back into the bean: text
 * through a TextWatcher, rating through setType 1/2/3, photo removal through removeImg. The page
 * therefore reads its state from the beans, not from the views. Recycled holders carry listeners
 * from earlier beans, so each bind detaches the old listener, restores the bean's values, and
 * attaches a new listener bound to the current bean. Adding a photo marks the bean with
 * setbChoose(true) and opens the image picker with request code 100.
 */
package com.app.shouye.order.orderAdapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.AItemCommentsBinding;
import com.app.shouye.Beans.CommentsBean;
import com.app.shouye.image.imagepicker.PhotoImagsAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.lib.utils.ImagePicker;
import com.gardalix.imagepicker.bean.ImageInfo;
import com.gardalix.imagepicker.config.ImagePickerConfig;
import com.gardalix.imagepicker.config.ImagePickerEnum;
import com.gardalix.imagepicker.imageloader.GlideImageLoader;
import com.gardalix.utils.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

public class OrderCommonsItemProvider implements  BaseMultiItemAdapter.OnMultiItemAdapterListener<CommentsBean, OrderCommonsItemProvider.ItemViewVH> {

    @NonNull
    @Override
    public ItemViewVH onCreate(@NonNull Context context, @NonNull ViewGroup viewGroup, int viewType) {
        AItemCommentsBinding binding = AItemCommentsBinding.inflate(LayoutInflater.from(context),viewGroup,false);
        return new ItemViewVH(binding);
    }

    @Override
    public void onBind(@NonNull ItemViewVH holder, int i, @Nullable CommentsBean data) {
        // The tag remembers the last loaded url, so rebinding the same url skips the reload. A
        // null image shows the default picture. data must not be null here.
        if (data.getProduct_image()!=null&&!data.getProduct_image().equals(holder.mBinding.image.getTag())){
            // Neither the memory cache nor the disk cache is used, so every new url is fetched
            // again; the default product picture covers both loading and failure.
            RequestOptions mOption = new RequestOptions()//
                    .placeholder(R.drawable.a_img_default_shangpin)//
                    .error(R.drawable.a_img_default_shangpin)//
                    .skipMemoryCache(true) // 不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)// 不使用硬盘缓存
                    .dontAnimate()//
                    .priority(Priority.NORMAL);//
            Glide.with(holder.mBinding.getRoot())//
                    .load(data.getProduct_image())//
                    .apply(mOption)//
                    .into(holder.mBinding.image);
            holder.mBinding.image.setTag(data.getProduct_image());
        } else if (data.getProduct_image()==null){
            Glide.with(holder.mBinding.getRoot()).clear(holder.mBinding.image);
            holder.mBinding.image.setImageResource(R.drawable.a_img_default_shangpin);
            holder.mBinding.image.setTag(null);
        }
        holder.mBinding.tvName.setText(data.getProduct_name());
        // The old watcher must come off before setText, or setText would fire it and copy this
        // bean's text into the bean the holder showed before.
        if (holder.mWatcher != null) {
            holder.mBinding.edWords.removeTextChangedListener(holder.mWatcher);
        }
        holder.mBinding.edWords.setText(data.getInfo());

        // Each change copies the whole current text into the bean, not just the changed span.
        holder.mWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                data.setInfo(holder.mBinding.edWords.getText().toString());
            }
            @Override
            public void afterTextChanged(Editable s) {}
        };
        holder.mBinding.edWords.addTextChangedListener(holder.mWatcher);

        // As with the text, the rating is restored from the bean before this bind's listener is set.
        holder.mBinding.tabsRg.setOnCheckedChangeListener(null);
        // Example: type 2 checks rb_zhongping; any value other than 1, 2 or 3 (0, say) passes
        // View.NO_ID, which clears the selection.
        holder.mBinding.tabsRg.check(data.getType() == 1 ? R.id.rb_chaping : data.getType() == 2 ? R.id.rb_zhongping
                : data.getType() == 3 ? R.id.rb_haoping : View.NO_ID);
        holder.mBinding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //根据被选中的按钮设置评价类型
                if (checkedId == R.id.rb_chaping) {
                    data.setType(1);
                }
                if (checkedId == R.id.rb_zhongping) {
                    data.setType(2);
                }
                if (checkedId == R.id.rb_haoping) {
                    data.setType(3);
                }
            }
        });

        // A new adapter is built on every bind with a cap of 5 tiles, wrapping the list getImgList
        // returns, so the grid always reflects the current bean.
        PhotoImagsAdapter mPhotoImagsAdapter = new PhotoImagsAdapter(holder.mBinding.getRoot().getContext() ,data.getImgList(),5);
        holder.mBinding.rcyImgUp.setAdapter(mPhotoImagsAdapter);
        mPhotoImagsAdapter.setAddImgClickLisitenner(new PhotoImagsAdapter.InfoImgClickListener() {
            @Override
            public void onAddItenClick(int position) {
                data.setbChoose(true);
                // The cast requires the row to have been inflated with an activity context.
                ImagePicker.Open(getImagePickerConfig(holder.mBinding.getRoot().getContext()),(FragmentActivity) holder.mBinding.getRoot().getContext(),100);
            }

            @Override
            public void onDeleteItenClick(int position) {
                // After removal, setmDatas redraws all tiles, because the positions captured in
                // each tile's listeners shift; removing index 0 of three images leaves two, with
                // the add tile back at position 2.
                data.removeImg(position);
                mPhotoImagsAdapter.setmDatas(data.getImgList());
            }
        });
    }

    static class ItemViewVH extends RecyclerView.ViewHolder {
        public  AItemCommentsBinding mBinding;
        /**
         * The watcher installed by the last bind, kept so the next bind can detach it before
         * rebinding.
         */
        TextWatcher mWatcher;

        public ItemViewVH(AItemCommentsBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }

    /**
     * Builds a single-select picker config: camera shown, images only, crop enabled, and output
     * capped at 1920 by 1920. The provider authority is the package name plus ".FileProvider",
     * which must match a FileProvider declared for this app. pathList starts empty, so nothing is
     * preselected, and each call gets its own HandlerCallBack.
     */
    private ImagePickerConfig getImagePickerConfig(Context cxt) {
        ArrayList<String> pathList = new ArrayList<>();
        ImagePickerConfig builder = new ImagePickerConfig.Builder()
                // 必填选项  provider
                .provider(cxt.getPackageName() + ".FileProvider")
                // 必填选项  imageLoader
                .imageLoader(new GlideImageLoader())
                // 回调接口
                .iHandlerCallBack(new HandlerCallBack())

                // option 非必选项
                .multiSelect(false)   //是否多选
                .isShowCamera(true)   //是否显示相机
                .isVideoPicker(false) //是否选择视频
                .isImagePicker(true)  //是否选择图片
                .imagePickerType(ImagePickerEnum.PHOTO_PICKER) //选择器类型
                .isMirror(false)      //是否镜像前置摄像头
                .maxImageSelectable(9)//图片最大选择数量
                .maxHeight(1920)      //图片最大高度
                .maxWidth(1920)       //图片最大宽度
                .maxImageSize(15)     //图片最大选择大小
                .maxVideoLength(5 * 1000)//视频最大长度
                .maxVideoSize(180)    //视频最大选择数量

                .isCrop(true)                                       //是否支持裁剪
                .pathList(pathList)                                 //已选路径列表
                .pickerThemeColorRes(R.color.view_titlebg)       //图片选择器主题色
                .pickerTitleColorRes(R.color.view_title)         //图片选择器标题栏颜色
                .cropThemeColorRes(R.color.view_titlebg)            //图片裁剪主题色
                .cropTitleColorRes(R.color.view_title)           //图片裁剪标题栏颜色
                .pickerBackRes(R.drawable.title_back_img)           //图片选择器-返回键icon
                .build();
        return builder;
    }

    /**
     * 图片和视频选择回调类
     */
    public class HandlerCallBack implements IHandlerCallBack<ImageInfo> {

        /**
         * Replaced, not appended, on each onSuccess, so it holds only the latest picked list.
         */
        List<ImageInfo> photoList = new ArrayList<>();

        @Override
        public void onSuccess(List<ImageInfo> photoList) {

            this.photoList = photoList;
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish(List<ImageInfo> photoList) {

        }

        @Override
        public void onError() {

        }

        @Override
        public void onStart() {

        }
    }
}
