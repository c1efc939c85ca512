/*
 * Sets up a one-tab screen whose ViewPager2 holds a single TradeFragment. The tab row gets one
 * tab, and swiping is turned off, so user input never changes the page.
 */
package com.app.trade;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.databinding.CollectionTradeActivityBinding;
import com.app.fragment.BaseFragmentActivity;

/**
 * 交易：一页，即 TradeFragment（行情、记录两个标签）
 */
public class CollectionTradeActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollectionTradeActivityBinding binding = CollectionTradeActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tabType.addTab(binding.tabType.newTab().setText("交易"));
        // Swiping is disabled. Because getItemCount is fixed at 1, there is no second page to
        // reach anyway.
        binding.viewpager.setUserInputEnabled(false);
        binding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // A new TradeFragment is created whenever the adapter asks for its only page.
                return new TradeFragment();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
    }
}
