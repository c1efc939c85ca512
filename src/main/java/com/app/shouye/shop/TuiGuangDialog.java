/*
 * Shows a product's share text and share images in a full-screen bottom sheet, and lets the user
 * copy the text or save chosen images to the gallery. onCreate builds the views and starts a GET
 * request with the product id. On success the request stores the bean in m_data, shows the text
 * and hands the image URLs to the grid adapter. Grid taps add or remove adapter positions in
 * m_chooseImg. The submit button passes through RequestSave, which makes sure the storage
 * permission is granted, to doSave, which downloads and stores the chosen positions on a worker
 * thread.
 */
package com.app.shouye.shop;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.ADialogTuiguangBinding;
import com.app.shouye.Beans.ProductShareBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.base.MyBottomSheetDialog;
import com.app.shouye.shop.shopAdapter.TuiGuangItemProvider;
import com.app.view.PermissionPromptDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.data.constant.HttpConstant;
import com.data.utils.DataUtils;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.ImageUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TuiGuangDialog extends MyBottomSheetDialog {

    /**
     * Product id sent as the "id" request parameter; the constructor replaces the default.
     */
    private String m_id = "0";
    private ADialogTuiguangBinding m_Binding = null;
    /**
     * Stays null until the share request succeeds, so the copy button does nothing before then.
     */
    private ProductShareBean m_data = null;
    private MyBaseMultiItemAdapter m_Adapter = null;
    private Activity m_activity;
    /**
     * Adapter positions of the selected images, not their URLs: the grid click handlers write it
     * and doSave reads a copy of it.
     */
    private Set<Integer> m_chooseImg = new HashSet<>();

    /**
     * The Activity is kept apart from the dialog's context because the permission check, the
     * permission request and the prompt dialog all take it.
     */
    public TuiGuangDialog(@NonNull Activity context, String _id) {
        super(context, R.style.TuiGuangDialogStyle);
        m_id = _id;
        m_activity=context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = ADialogTuiguangBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        // Runs after setContentView so the window fills the screen instead of wrapping the sheet's
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { dismiss(); }
        });

        m_Binding.btnFuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (m_data != null) {
                    Utils.setClipboard(view.getContext(), m_data.getText());
                    // Besides the clipboard, the text is also kept in the shared static
                    // DataUtils.mMyShareText.
                    DataUtils.mMyShareText = m_data.getText();
                    TipError("已复制");
                }
            }
        });

        m_Binding.btnTijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is refused until at least one image is ticked.
                if(m_chooseImg.size()==0)
                {
                    TipError("请先选择图片");
                }else
                {
                    RequestSave();
                }
            }
        });


        //图片列表
        m_Adapter = new MyBaseMultiItemAdapter<String>(null) {
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder1, int position, @Nullable String imageUrl) {
                if (holder1 instanceof TuiGuangItemProvider.ItemViewVH) {
                    TuiGuangItemProvider.ItemViewVH holder = (TuiGuangItemProvider.ItemViewVH) holder1;
                    if (imageUrl != null) {
                        // The view's tag holds the URL it last loaded, so rebinding a cell with
                        // the same URL skips a new Glide request and avoids a flash of the
                        // placeholder.
                        if (!imageUrl.equals(holder.mBinding.image.getTag())) {
                            Glide.with(holder.mBinding.getRoot())
                                    .load(imageUrl)
                                    .placeholder(R.drawable.a_img_default_shangpin)
                                    .error(R.drawable.a_img_default_shangpin)
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .dontAnimate()
                                    .priority(Priority.NORMAL)
                                    .into(holder.mBinding.image);
                            holder.mBinding.image.setTag(imageUrl);
                        }
                    }
                    // Holders are recycled, so the tick state is set again from m_chooseImg on
                    // each bind rather than left from an earlier row.
                    holder.mBinding.btnXz.setSelected(m_chooseImg.contains(position));
                    // A tap on the cell and a tap on the tick button do the same thing: flip the
                    // button and toggle the bound position in the set. For example, tapping
                    // position 2 twice turns the set from {} into {2} and back into {}.
                    holder.mBinding.llAll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            holder.mBinding.btnXz.setSelected(!holder.mBinding.btnXz.isSelected());
                            if(m_chooseImg.contains(position))
                            {
                                m_chooseImg.remove(position);
                            }else
                            {
                                m_chooseImg.add(position);
                            }
                        }
                    });
                    holder.mBinding.btnXz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            holder.mBinding.btnXz.setSelected(!holder.mBinding.btnXz.isSelected());
                            if(m_chooseImg.contains(position))
                            {
                                m_chooseImg.remove(position);
                            }else
                            {
                                m_chooseImg.add(position);
                            }
                        }
                    });
                }
            }

            @Override
            public void initMyBaseMultiItemAdapter() {
                // There is only one view type (1), and its provider only inflates the holder; this
                // adapter's onBindViewHolder does the binding.
                addItemType(1, new TuiGuangItemProvider());

                onItemViewType(new OnItemViewTypeListener<String>() {
                    @Override
                    public int onItemViewType(int position, @NonNull List<? extends String> list) {
                        return 1;
                    }
                });
            }
        };
        // Three columns; the staggered layout lets images of different heights pack together.
        m_Binding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        m_Binding.rcyGood.setAdapter(m_Adapter);

        // The TypeToken keeps the generic type HttpResult<ProductShareBean> so the response can be
        // parsed into it.
        final Type type1 = new TypeToken<HttpResult<ProductShareBean>>(){}.getType();
        Map<String, String> map = new HashMap<>();
        map.put("id", m_id);
        MCHttp<ProductShareBean> myMCHttp = new MCHttp<ProductShareBean>(type1, HttpConstant.API_PRODUCT_SHARE, map, "获取分享文本", true, null) {
            @Override
            protected void _onSuccess(ProductShareBean data, String msg, String str_data, Object extra) {
                if (data != null) {
                    m_data = data;
                    // Success reports status code 0; the two failure callbacks pass on the real
                    // code.
                    OnHttpStatus(this, 0, true);
                    m_Binding.tvInfo.setText(data.getText());
                    // The grid and the save bar are made visible only when at least one share
                    // image comes back.
                    if (data.getShare_images().size() > 0) {
                        m_Binding.rcyGood.setVisibility(View.VISIBLE);
                        m_Binding.llBaocun.setVisibility(View.VISIBLE);
                        m_Adapter.setMyData(1, data.getShare_images());
                    }
                }
            }

            @Override
            protected void _onCodeError(int code, String msg, String str_data, Object extra) {
                TipError("获取分享文本:" + code + " " + msg);
                OnHttpStatus(this, code, true);
            }

            @Override
            protected void _onError(int code, String msg, Object extra) {
                TipError("获取分享文本" + code);
                OnHttpStatus(this, code, true);
            }
        };
        myMCHttp.Get();
        this.addMCHttp(myMCHttp);
    }

    @SuppressLint("NewApi")
    public void RequestSave() {
        String[] permissions =
                {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
        if (!PermissionsUtil.hasPermission(m_activity, permissions)) {
            // hide() rather than dismiss(), so the sheet and its selection are still there when
            // show() brings it back.
            this.hide();
            MessageDialog.show("权限申请",
                            "允许保存图片文件到本地?",
                            "确定",
                            "取消")
                    .setDialogImplMode(DialogX.IMPL_MODE.DIALOG_FRAGMENT)
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog dialog, View v) {
                            PermissionsUtil.requestPermission(m_activity, new PermissionListener() {
                                @Override
                                public void permissionGranted(@NonNull String[] permission) {
                                    show();
                                    doSave();
                                }

                                @Override
                                public void permissionDenied(@NonNull String[] permission) {
                                    PermissionPromptDialog dialog1 = new PermissionPromptDialog(m_activity,"写入权限","请允许保存文件到本地");
                                    dialog1.show();
                                    dismiss();
                                }
                            }, permissions, false, null);
                            return false;
                        }
                    }).setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            show();
                            return false;
                        }
                    });
        }
        else
        {
            doSave();
        }
    }
    //保存图片到相册
    public void doSave() {
        // The selection is copied before the thread starts, so taps made during the save do not
        // change the set being iterated.
        final Set<Integer> chooseImg = new HashSet<>(m_chooseImg);
        // The downloads use blocking network I/O, which Android does not allow on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for(Integer item:chooseImg)
                    {
                        Bitmap bitmap;
                        // Each selected position is turned back into its URL through the adapter.
                        // try-with-resources closes the stream even when decoding fails.
                        try (InputStream in = new URL((String) m_Adapter.getItem(item)).openConnection().getInputStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        // An image that cannot be decoded gives null and is skipped without any
                        // message.
                        if (bitmap != null) {
                            ImageUtils.saveImageToGallery(bitmap);
                            // The bitmap is recycled right after saving to free its pixel memory
                            // before the next download.
                            bitmap.recycle();
                        }
                    }
                    TipError("保存成功");
                    MessageTipUtils.success("保存成功");
                } catch (Exception e) {
                    // Any exception stops the loop, so the images after the failing one are not
                    // saved, and its message is shown.
                    TipError(e.getMessage());
                }
            }
        }).start();
    }
}
