/*
 * Hosts a two-page pager with swiping turned off: page 0 shows the invitee list fragment and page
 * 1 the invitation code fragment. A tab strip is kept in step with the pager in both directions.
 * onCreate inflates the layout, wires the back button to finish, builds the tab listener and the
 * pager, and then selects the second tab when the launching intent's "type" extra equals
 * TYPE_INVITE_CODE. Selecting a tab moves the pager without animation, and selecting a page
 * re-selects the matching tab, so either one can drive the other.
 */
package com.app.personalcenter.myinviter;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.app.R;
import com.app.databinding.ActivityMyinviterBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Map;

public class MyInviterActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Values of the "type" intent extra; they equal the pager positions of the two pages, and a
     * missing extra reads as 0.
     */
    public final static int TYPE_MY_INVITE = 0;
    public final static int TYPE_INVITE_CODE = 1;
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra("type", 0);
        ActivityMyinviterBinding binding = ActivityMyinviterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title bar views are bound from the same root, so the content layout must contain
        // views with these ids.
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(binding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.back.setOnClickListener(this);
        titleViewNoneBinding.title.setText("我的茶客");

        initView(binding);
        initTabLayout();
        initViewPager();

        // Selecting tab 1 fires onTabSelected, which moves the pager, so this must run after
        // initTabLayout and initViewPager have set up the listener and the adapter.
        if (type == TYPE_INVITE_CODE) {
            mTabLayout.getTabAt(1).select();
        }
    }

    protected void initView(ActivityMyinviterBinding binding) {
        mTabLayout = binding.tabtype;
        mViewPager = binding.viewpager;
        // Pages change only through the tabs, never by swiping.
        mViewPager.setUserInputEnabled(false);
        binding.setClickListener(this);
    }

    private void initTabLayout() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page with no smooth scroll.
                mViewPager.setCurrentItem(tab.getPosition(), false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselected tab sets the pager to its position again, which keeps the two in
                // sync.
                mViewPager.setCurrentItem(tab.getPosition(), false);
            }
        });
    }

    private void initViewPager() {
        // 设置适配器
        mViewPager.setAdapter(new FragmentStateAdapter(this) {
            // Keeps the latest fragment created for each position; createFragment always builds a
            // new instance, as the pager requires.
            Map<Integer, Fragment> mFragments = new ArrayMap<>();
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = null;

                if (position == 0)
                {
                    fragment = new MyInviterFragment();
                }
                else if (position == 1)
                {
                    fragment = new MyInvitationCodeFragment();
                }
                // 放到map缓存起来
                mFragments.put(position,fragment);

                return fragment;
            }

            @Override
            public int getItemCount() {
                // Must agree with the two branches of createFragment and with the tabs declared in
                // the layout.
                return 2;
            }
        });
        // 设置滚动监听
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a tab that is already selected only reaches onTabReselected, which
                // sets the same item again, so the two listeners do not bounce back and forth.
                mTabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back button is handled; other clicks routed here through the layout binding are
        // ignored.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
