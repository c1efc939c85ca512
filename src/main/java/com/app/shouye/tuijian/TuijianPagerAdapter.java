/*
 * Shows recommended ads as a single pager page holding a grid whose column count comes from
 * DataUtils.getNumTuijian(). setMdata replaces the list and calls notifyDataSetChanged, which
 * rebuilds the page. instantiateItem then creates a RecyclerView whose inner adapter reads mdata
 * directly. Tapping a cell calls open, which maps the ad's link type to an Activity intent. The
 * outer adapter, the inner grid adapter and open all share mContext and mdata.
 */
package com.app.shouye.tuijian;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.app.R;
import com.app.databinding.AItemTuijianFirstpageTypeBinding;
import com.app.shouye.Beans.AdsBean;
import com.app.shouye.DataUtils;
import com.app.shouye.Products.ProductsActivity;
import com.app.shouye.huodong.HuoDong2Activity;
import com.app.shouye.shop.GoodsDetailActivity;
import com.app.web.WebActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐广告：一页网格，每行DataUtils.getNumTuijian()个，点击按跳转类型打开（同首页轮播）
 */
public class TuijianPagerAdapter extends PagerAdapter {
    private final Context mContext;
    /**
     * Starts as an empty list rather than null, so getCount works before setMdata is first called.
     */
    private List<AdsBean> mdata = new ArrayList<>();

    public TuijianPagerAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is kept as passed. It must not be null, because getCount calls isEmpty on it. An
     * empty list gives zero pages.
     */
    public void setMdata(List<AdsBean> data) {
        mdata = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There is at most one page, because every ad goes into the same grid: 5 ads give a count
        // of 1, and no ads give 0.
        return mdata.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy the current page and instantiate it
        // again, so new data gets a fresh grid instead of keeping the old view.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new RecyclerView is built on each instantiation. The span count is read at this point,
        // so a later change in DataUtils only shows once the page is rebuilt.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, DataUtils.getNumTuijian()));
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewVH>() {
            @NonNull
            @Override
            public ItemViewVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewVH(AItemTuijianFirstpageTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewVH holder, int i) {
                // Position i indexes the same mdata list that getItemCount sizes, so each bound
                // row matches one ad.
                AdsBean ads = mdata.get(i);
                // The default product drawable is shown both while the image loads and when
                // loading fails.
                Glide.with(holder.mBinding.getRoot())
                        .load(ads.getImage())
                        .placeholder(R.drawable.a_img_default_shangpin)
                        .error(R.drawable.a_img_default_shangpin)
                        .into(holder.mBinding.image);
                holder.mBinding.name.setText(ads.getName());
                // The listener captures this bind's ad, and every bind sets a new listener, so a
                // recycled holder never opens a stale ad.
                holder.mBinding.cell.setOnClickListener(v -> open(ads));
            }

            @Override
            public int getItemCount() {
                return mdata.size();
            }
        });
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Builds an intent from the ad's link type and starts it from mContext. Types that have no
     * case return before startActivity.
     */
    private void open(AdsBean ads) {
        Intent intent;
        switch (ads.getLink_type()) {
            case 1://跳转内部web
                intent = new Intent(mContext, WebActivity.class);
                // These are the same "title" and "url" extras that WebActivity reads for its title
                // bar and page.
                intent.putExtra("title", ads.getName());
                intent.putExtra("url", ads.getLink());
                break;
            case 2://跳转商品详情
                intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("id", ads.getLink());
                intent.putExtra("DetialType", "0");
                break;
            case 3://跳转商品分类
            case 7://跳转某个商品种类
                intent = new Intent(mContext, ProductsActivity.class);
                // Types 3 and 7 share one branch. The link goes into category_id for 3 or into
                // category_id2 for 7, and the other key gets an empty string. For example, type 7
                // with link "12" sends category_id "" and category_id2 "12".
                intent.putExtra("category_id", ads.getLink_type() == 3 ? ads.getLink() : "");
                intent.putExtra("category_id2", ads.getLink_type() == 7 ? ads.getLink() : "");
                intent.putExtra("titlename", ads.getName());
                intent.putExtra("keyword", "");
                intent.putExtra("type", "shangpin");
                break;
            case 6://跳转活动界面
                // The activity screen is opened with no extras.
                intent = new Intent(mContext, HuoDong2Activity.class);
                break;
            // Link types 4 and 5, and any value not listed, start nothing.
            default:
                return;
        }
        mContext.startActivity(intent);
    }

    /**
     * Holds the inflated item binding so that onBindViewHolder can reach the image, name and cell
     * views without looking them up.
     */
    static class ItemViewVH extends RecyclerView.ViewHolder {
        final AItemTuijianFirstpageTypeBinding mBinding;

        ItemViewVH(AItemTuijianFirstpageTypeBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
