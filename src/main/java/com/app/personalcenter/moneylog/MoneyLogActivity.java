/*
 * Shows a three-page balance log screen in which a ViewPager2 holds one MoneyLogFragment per page,
 * each given its own "type" argument, and a TabLayout picks the page. Tab selection moves the
 * pager without animation, and page selection selects the matching tab, so the two stay in step
 * whichever one changes first. onCreate must call initView before initTabLayout and initViewPager,
 * because both use the fields that initView assigns. The title bar's back button closes the
 * activity.
 */
package com.app.personalcenter.moneylog;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.R;
import com.app.databinding.ActivityMoneylogBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

public class MoneyLogActivity extends BaseFragmentActivity implements View.OnClickListener {

    private TabLayout mTabLayout;

    private ViewPager2 mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMoneylogBinding binding = ActivityMoneylogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(binding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);

        titleViewNoneBinding.back.setOnClickListener(this);
        titleViewNoneBinding.title.setText("余额记录");
        initView(binding);
        initTabLayout();
        initViewPager();
    }

    protected void initView(ActivityMoneylogBinding binding) {
        mTabLayout = binding.tabtype;
        mViewPager = binding.viewpager;
        // Swiping is turned off, so pages change only through the tab listener or calls to
        // setCurrentItem.
        mViewPager.setUserInputEnabled(false);

        // Clicks wired in the layout come to onClick, which acts only on the back button's id.
        binding.setClickListener(this);
    }

    private void initTabLayout() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting a tab sets the same page again, which leaves the pager where it is.
                mViewPager.setCurrentItem(tab.getPosition(), false);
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
                Fragment fragment;
                int type;
                // Page position and request type do not match one to one: position 0 gives type 0,
                // position 1 gives type 2, and position 2 (or any other value) gives type 1.
                switch (position) {
                    case 1 -> {
                        type = 2;
                    }
                    case 2 -> {
                        type = 1;
                    }
                    default -> {
                        type = 0;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                fragment = new MoneyLogFragment();
                fragment.setArguments(bundle);
                mFragments.put(position, fragment);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Three pages, one for each distinct type the switch above produces.
                return 3;
            }
        });

        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                // Tab index and page index are taken to be the same, so page 1 selects the second
                // tab.
                TabLayout.Tab tab = mTabLayout.getTabAt(index);
                tab.select();
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
    }
}
