/*
 * Hosts three child tabs (list, source and follow) under one RadioGroup and swaps them in
 * fragment_container. A swap hides the current child and either shows or adds the chosen one. The
 * children live in mFragmentSparseArray keyed by radio button id, and each is added under a tag
 * equal to that id, so restoredChild can find it again after the child fragment manager restores
 * state. The static mSelectTab remembers the last chosen tab, and onHiddenChanged forwards
 * visibility changes to the current child.
 */
package com.app.collection;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.R;
import com.app.databinding.CollectionFragmentBinding;
import com.app.fragment.BaseFragment;

public class CollectionFragment extends BaseFragment {
    CollectionFragmentBinding mBinding;
    private Fragment mCurrentFragment;//当前Fragment
    private SparseArray<Fragment> mFragmentSparseArray;//存储Fragment
    /**
     * Static, so the last chosen tab outlives this fragment instance within the process and is
     * checked again in onCreateView and onHiddenChanged.
     */
    static public int mSelectTab;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = CollectionFragmentBinding.inflate(inflater, container, false);

        mFragmentSparseArray = new SparseArray<>();
        mFragmentSparseArray.append(R.id.tab_collection_list, restoredChild(R.id.tab_collection_list, new CollectionListFragment()));
        mFragmentSparseArray.append(R.id.tab_collection_src, restoredChild(R.id.tab_collection_src, new CollectionSrcFragment()));
        mFragmentSparseArray.append(R.id.tab_collection_follow, restoredChild(R.id.tab_collection_follow, new CollectionFollowFragment()));

        mCurrentFragment = mFragmentSparseArray.get(R.id.tab_collection_list);
        // A fresh list child is added as the default. If it was restored instead, the loop picks
        // whichever restored child is added and not hidden as the current one, so the next switch
        // hides the right fragment.
        if (!mCurrentFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.fragment_container, mCurrentFragment, String.valueOf(R.id.tab_collection_list)).commit();
        } else {
            for (int i = 0; i < mFragmentSparseArray.size(); i++) {
                Fragment child = mFragmentSparseArray.valueAt(i);
                if (child.isAdded() && !child.isHidden()) {
                    mCurrentFragment = child;
                }
            }
        }

        mBinding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mSelectTab = checkedId;
                switchFragment(mCurrentFragment, mFragmentSparseArray.get(checkedId));
            }
        });

        // The listener is attached above this check, so re-selecting the saved tab runs
        // switchFragment. An mSelectTab of 0, or any id not in the array, skips this.
        if (mFragmentSparseArray.get(mSelectTab) != null) {
            mBinding.tabsRg.check(mSelectTab);
        }

        return mBinding.getRoot();
    }

    public void switchFragment(Fragment from, Fragment to) {
        //判断是否需要切换，如果不需要，不执行
        if (mCurrentFragment != to) {
            mCurrentFragment = to;

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                // The tag is the array key of the target fragment, e.g. R.id.tab_collection_follow
                // as a string, which is the tag restoredChild looks up later.
                transaction.hide(from).add(R.id.fragment_container, to, String.valueOf(mFragmentSparseArray.keyAt(mFragmentSparseArray.indexOfValue(to)))).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    private Fragment restoredChild(int tabId, Fragment fallback) {
        // A child found under the tab id's tag wins over the new fallback instance, which avoids
        // adding a second copy of a restored tab.
        Fragment restored = getChildFragmentManager().findFragmentByTag(String.valueOf(tabId));
        return restored != null ? restored : fallback;
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);

        mCurrentFragment.onHiddenChanged(isHidden);

        if (!isHidden) {
            if (mFragmentSparseArray.get(mSelectTab) != null) {
                mBinding.tabsRg.check(mSelectTab);
            }
        }
    }
}
