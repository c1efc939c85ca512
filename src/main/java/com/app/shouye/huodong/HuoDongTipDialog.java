/*
 * Full-screen promotional dialog that shows the image of the first ad in the list it is given. A
 * tap on the content area opens HuoDong2Activity and dismisses the dialog. The close button stays
 * hidden until Glide reports that the image is ready, and a failed load dismisses the dialog. With
 * a null list, no image is loaded and the close button never appears.
 */
package com.app.shouye.huodong;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.databinding.ADialogHuodongTipBinding;
import com.app.shouye.Beans.AdsBean;
import com.app.shouye.base.MyAppCompatDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class HuoDongTipDialog extends MyAppCompatDialog {

    private ADialogHuodongTipBinding m_Binding=null;
    /**
     * Kept from the constructor and read once in onCreate; only index 0 is used.
     */
    private List<AdsBean> m_adslist;

    /**
     * 构造函数
     *
     * @param activity
     */
    public HuoDongTipDialog(Activity activity, List<AdsBean> adsBean) {
        super(activity, com.app.R.style.HuoDongTipDialogStyle);
        m_adslist = adsBean;
    }


    /**
     * The argument is ignored; the call only shows the dialog.
     */
    public void ShowType(int params) {
        show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = ADialogHuodongTipBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        // Set after setContentView so the window covers the whole screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // 图片加载完成前隐藏关闭按钮
        m_Binding.btnClose.setVisibility(View.GONE);
        m_Binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started before dismiss, and the tap works whether or not the
                // image has loaded.
                Intent intent = new Intent(getContext(), HuoDong2Activity.class);
                getContext().startActivity(intent);
                dismiss();
            }
        });
        if(m_adslist!=null) {
            // Only the first ad is shown, so a non-null list needs at least one item.
            AdsBean ads = m_adslist.get(0);
            // The memory cache is skipped and the priority is IMMEDIATE; no disk strategy is
            // given, so Glide's default disk caching applies.
            Glide.with(m_Binding.getRoot()).
                    load(ads.getImage()).
                    skipMemoryCache(true).
                    dontAnimate().
                    priority(Priority.IMMEDIATE).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves the target's own failure handling to Glide
                            // after the dialog is dismissed.
                            dismiss();
                            return false;
                        }
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Close becomes usable only once the image is in place; returning
                            // false lets Glide set the drawable into the view.
                            m_Binding.btnClose.setVisibility(View.VISIBLE);
                            return false;
                        }
                    }).
                    into(m_Binding.image);
        }
    }


}
