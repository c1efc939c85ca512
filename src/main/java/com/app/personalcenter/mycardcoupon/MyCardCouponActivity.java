/*
 * Shows a titled screen with a tab strip over a three-page pager, where each page is a
 * MyCardCouponFragment given its page index as the "type" argument. Tab selection moves the pager
 * and page changes select the matching tab, so the two stay in step. Swiping is turned off, so
 * pages change through the tabs. The title bar's back button finishes the activity. onCreate must
 * bind the views in initView before initTabLayout and initViewPager run, because both read
 * mTabLayout and mViewPager.
 */
package com.app.personalcenter.mycardcoupon;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.R;
import com.app.databinding.ActivityMycardcouponBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

/**
 * 我的卡券
 *
 */
public class MyCardCouponActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMycardcouponBinding binding = ActivityMycardcouponBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title bar views are looked up inside the same root that was just set as content, not
        // in a separate inflation.
        TitleViewNoneBinding titleBinding =  TitleViewNoneBinding.bind(binding.getRoot());
        setActionBarPositionAndColor(this, titleBinding.tou);
        titleBinding.back.setOnClickListener(this);
        titleBinding.title.setText("我的卡券");

        // Must come before the two init calls, which dereference the fields it assigns.
        initView(binding);

        initTabLayout();
        initViewPager();
    }

    protected void initView(ActivityMycardcouponBinding binding) {
        mTabLayout = binding.tabtype;
        mViewPager = binding.viewpager;
        // With swiping off, the only page changes are the setCurrentItem calls made from the tab
        // listener.
        mViewPager.setUserInputEnabled(false);

        // Gives the layout this activity as its click listener; onClick reacts only to the back
        // id.
        binding.setClickListener(this);
    }

    private void initTabLayout() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@NonNull TabLayout.Tab tab) {
                    // Tab position is used directly as the pager index, so tab order must match
                    // the three pages; false jumps without a scroll animation.
                    mViewPager.setCurrentItem(tab.getPosition(), false);
                }

                @Override
                public void onTabUnselected(@NonNull TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(@NonNull TabLayout.Tab tab) {
                    // Tapping the current tab repeats the jump to the same index, which leaves the
                    // pager where it is.
                    mViewPager.setCurrentItem(tab.getPosition(), false);
                }
            });
    }

    private void initViewPager() {
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            // Keeps the latest fragment created for each position; createFragment always builds a
            // new instance, as the pager requires.
            Map<Integer, Fragment> mFragments = new ArrayMap<>();

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment findFragment;

                Bundle args = new Bundle();
                // The page index becomes the fragment's category: page 0 loads type 0, page 2
                // loads type 2.
                args.putInt("type", position);
                findFragment = new MyCardCouponFragment();
                findFragment.setArguments(args);
                mFragments.put(position, findFragment);

                return findFragment;
            }

            @Override
            public int getItemCount() {
                // Fixed at three pages; onPageSelected looks up a tab for each of these positions.
                return 3;
            }

        });

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the highlighted tab matching the shown page; selecting a tab that is
                    // already selected goes to onTabReselected, which asks for the same page
                    // again.
                    mTabLayout.getTabAt(position).select();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
    }

    @Override
    public void onClick(View view) {
        if(view.getId()== R.id.back) {
            //返回上一级
            finish();
        }
    }
}
