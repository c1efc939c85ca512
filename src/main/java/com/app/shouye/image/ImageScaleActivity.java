/*
 * Shows a swipeable full-screen gallery of the image urls passed in the intent, opening on the
 * tapped image and keeping a "current/total" counter in step. onCreate reads the "imgData" list
 * and the "clickPosition" index. It hands the list to PhotoPagerAdapter, which builds one
 * PhotoFragment per url, and a page listener rewrites the counter on every page change.
 */
package com.app.shouye.image;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.app.databinding.AActivityImagescaleBinding;
import com.app.fragment.BaseFragmentActivity;

import java.util.ArrayList;

/**
 * 点击图片缩放
 */
public class ImageScaleActivity extends BaseFragmentActivity {

    private ViewPagerFixed viewPager;
    private TextView tvNum;

    AActivityImagescaleBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = AActivityImagescaleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        viewPager = mBinding.viewpager;
        tvNum = mBinding.tvNum;
        final ArrayList<String> imgData = getIntent().getStringArrayListExtra("imgData");
        int clickPosition = getIntent().getIntExtra("clickPosition", 0);
        // Without the list, an error is reported and onCreate returns before any adapter is set,
        // so the pager stays empty.
        if (imgData==null){
            TipError("请检查传入数据");
            return;
        }
        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), imgData);
        viewPager.setAdapter(pagerAdapter);
        // ViewPager clamps an out-of-range index, so the counter reads getCurrentItem back rather
        // than trusting clickPosition; tapping the third of five images shows "3/5".
        viewPager.setCurrentItem(clickPosition);
        tvNum.setText(String.valueOf(viewPager.getCurrentItem() + 1) + "/" + imgData.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so page 0 of 4 shows "1/4".
                tvNum.setText(String.valueOf(position + 1) + "/" + imgData.size());
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
