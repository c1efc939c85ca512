/*
 * A base multi-type list adapter that accepts a null list, turns on stable ids keyed by position
 * and can show an empty-state layout. Subclasses set up their item types in
 * initMyBaseMultiItemAdapter, which each constructor calls last. The empty layout is installed
 * when the adapter is attached to a RecyclerView, not in the constructor.
 */
package com.app.shouye.base;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MyBaseMultiItemAdapter<T> extends BaseMultiItemAdapter<T> {

    /**
     * Empty-state layout id; 0 means none is installed.
     */
    public int m_layoutResId=0;

    public MyBaseMultiItemAdapter(List<? extends T> list, int layoutResId) {
        super(list==null?new ArrayList<T>():list);

        setHasStableIds(true);
        m_layoutResId = layoutResId;
        initMyBaseMultiItemAdapter();
    }

    public MyBaseMultiItemAdapter(List<? extends T> list) {
        super(list==null?new ArrayList<T>():list);

        setHasStableIds(true);

        initMyBaseMultiItemAdapter();
    }

    public abstract void initMyBaseMultiItemAdapter();

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (m_layoutResId!=0)
            addMyEmptyView(m_layoutResId);
    }

    public void addMyEmptyView(int layoutResId)
    {
        setEmptyViewLayout(getContext(), layoutResId);
        setEmptyViewEnable(true);
    }

    // typeLoad 1: replace the list, otherwise append
    public void setMyData(int typeLoad, List<? extends T> myDataList)
    {
        if (typeLoad == 1)
            submitList(myDataList);
        else
            addAll(myDataList);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
