/*
 * Shows a titled screen with a tab strip above a two-page pager, where each page is a separate
 * PromotionEffectFragment. onCreate inflates the layout, styles the title bar and sets its text,
 * then wires the views. initView must run before initTabLayout and initViewPager, because both use
 * the mTabLayout and mViewPager fields it assigns. Selecting a tab moves the pager, and selecting
 * a page selects the matching tab, so the two stay in step. The back button ends the activity.
 */
package com.app.personalcenter.promotioneffect;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.R;
import com.app.databinding.ActivityPromotionEffectBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

public class PromotionEffectActivity extends BaseFragmentActivity implements View.OnClickListener{

    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPromotionEffectBinding binding = ActivityPromotionEffectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleViewNoneBinding bindTitle = TitleViewNoneBinding.bind(binding.getRoot());
        setActionBarPositionAndColor(this, bindTitle.tou);

        bindTitle.back.setOnClickListener(this);
        bindTitle.title.setText("推广效果");

        initView(binding);
        initTabLayout();
        initViewPager();
    }

    protected void initView(ActivityPromotionEffectBinding binding) {
        mTabLayout = binding.tabtype;
        mViewPager = binding.viewpager;
        // Swiping is turned off, so pages change only through tab taps and the tab-selected
        // listener below.
        mViewPager.setUserInputEnabled(false);
        binding.setClickListener(this);
    }

    private void initTabLayout() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page without a scroll animation; the page
                // callback then re-selects this same tab.
                mViewPager.setCurrentItem(tab.getPosition(), false);
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab re-applies its position, keeping the pager on that
                // tab's page.
                mViewPager.setCurrentItem(tab.getPosition(), false );
            }
        });
    }

    private void initViewPager() {
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            // Keeps the latest fragment created for each position; createFragment always builds a
            // new instance, as the pager requires.
            Map<Integer, Fragment> mFragments = new ArrayMap<>();
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = new PromotionEffectFragment();
                mFragments.put(position, fragment);
                return fragment;
            }
            @Override
            public int getItemCount() {
                // The page count is fixed at two. onPageSelected looks up tabs by the same
                // positions, so the layout's tab strip needs at least two tabs.
                return 2;
            }
        });
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Mirrors page changes back onto the tab strip, including the page the pager shows
                // first.
                mTabLayout.getTabAt(position).select();
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
    }

    @Override
    public void onClick(View v) {
        // Other views wired through binding.setClickListener also reach this method, but only the
        // back button has an effect.
        if (v.getId() == R.id.back) {
            finish();
        }
    }
}
