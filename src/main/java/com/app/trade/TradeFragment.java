/*
 * Hosts two child fragments, a market list and a trade record list, in one container and switches
 * between them when a radio button in the tab group is checked. onCreateView maps each radio
 * button id to its fragment and reuses any child the child fragment manager already holds under
 * the class-name tag, so recreation does not stack duplicates. It then picks the visible child as
 * current, adding the market tab if nothing is attached yet. switchFragment hides the old child
 * and adds or shows the new one, keeping mCurrentFragment in step, and onHiddenChanged forwards
 * this page's hidden state to that child.
 */
package com.app.trade;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.R;
import com.app.databinding.TradeFragmentBinding;

/**
 * 交易主页
 */
public class TradeFragment extends Fragment {


    /**
     * The child now on screen; switchFragment hides it before showing the next, so it must always
     * point at an attached child.
     */
    private Fragment mCurrentFragment;
    /**
     * Keyed by radio button id, so the checked id passed to the listener looks up its fragment
     * directly.
     */
    private SparseArray<Fragment> mFragmentSparseArray;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TradeFragmentBinding binding = TradeFragmentBinding.inflate(inflater, container,false);

        mFragmentSparseArray = new SparseArray<>();
        // findTab returns the instance already attached under this class name if one exists, else
        // the new instance passed in.
        mFragmentSparseArray.append(R.id.tab_trade_market, findTab(new TradeListFragment()));
        mFragmentSparseArray.append(R.id.tab_trade_record, findTab(new TradeRecordFragment()));

        // Defaults to the market tab, but any attached and visible child wins: after recreation
        // with the record tab showing, the record fragment becomes current instead.
        mCurrentFragment = mFragmentSparseArray.get(R.id.tab_trade_market);
        for (int k = 0; k < mFragmentSparseArray.size(); k++) {
            Fragment f = mFragmentSparseArray.valueAt(k);
            if (f.isAdded() && !f.isHidden()) {
                mCurrentFragment = f;
            }
        }
        // Adds only when not already attached, because adding an attached fragment a second time
        // would fail.
        if (!mCurrentFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, mCurrentFragment, mCurrentFragment.getClass().getName()).commit();
        }

        binding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                switchFragment(mCurrentFragment, mFragmentSparseArray.get(i));
            }
        });

        return binding.getRoot();
    }

    /**
     * 切换Fragment
     */
    public void switchFragment(Fragment oldFrag, Fragment newFrag) {
        // Reselecting the current tab does nothing, so no empty transaction is committed.
        if (mCurrentFragment != newFrag) {
            mCurrentFragment = newFrag;
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!newFrag.isAdded()) {
                // Tagged with the class name so that findTab can find this instance when the view
                // is rebuilt.
                transaction.hide(oldFrag).add(R.id.fragment_container, newFrag, newFrag.getClass().getName()).commitAllowingStateLoss();
            } else {
                transaction.hide(oldFrag).show(newFrag).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Lookup by class-name tag, the same tag used when adding, so each tab class maps to at most
     * one attached instance.
     */
    private Fragment findTab(Fragment fallback) {
        Fragment f = getChildFragmentManager().findFragmentByTag(fallback.getClass().getName());
        return f != null ? f : fallback;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the change to the visible child so it can react when the whole trade page is
        // hidden or shown.
        mCurrentFragment.onHiddenChanged(hidden);
    }
}
