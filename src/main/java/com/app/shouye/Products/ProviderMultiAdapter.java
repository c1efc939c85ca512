/*
 * Builds a RecyclerView adapter with one row layout for RowsBean items, rendered by
 * Type1ItemProvider. That provider is registered as view type 1, and the type listener maps any
 * position to 1.
 */
package com.app.shouye.Products;

import androidx.annotation.NonNull;

import com.app.shouye.Beans.RowsBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProviderMultiAdapter extends MyBaseMultiItemAdapter<RowsBean> {
    @Override
    public void initMyBaseMultiItemAdapter() {

    }

    public ProviderMultiAdapter(List<RowsBean> items, int column_num) {
        // A null list is swapped for a new empty ArrayList before the base constructor runs, so
        // the adapter starts with zero rows instead of holding null.
        super(items==null?new ArrayList<>():items,column_num);

        addItemType(1, new Type1ItemProvider());

        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<RowsBean>() {
            @Override
            public int onItemViewType(int i, @NonNull List<? extends RowsBean> list) {

                return 1;
            }
        });

    }


}
