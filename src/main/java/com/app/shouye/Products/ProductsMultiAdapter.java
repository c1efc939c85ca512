/*
 * Builds a RecyclerView adapter with one row layout for RowsBean items. The constructor hands the
 * list and column count to the base adapter and registers Type2ItemProvider under view type 1. Its
 * type listener returns 1 for every position, so each row is created and bound by that provider.
 */
package com.app.shouye.Products;

import androidx.annotation.NonNull;

import com.app.shouye.Beans.RowsBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

public class ProductsMultiAdapter extends MyBaseMultiItemAdapter<RowsBean> {
    @Override
    public void initMyBaseMultiItemAdapter() {

    }

    public ProductsMultiAdapter(List<RowsBean> items, int column_num) {
        super(items,column_num);

        addItemType(1, new Type2ItemProvider());
        onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<RowsBean>() {
            @Override
            public int onItemViewType(int i, @NonNull List<? extends RowsBean> list) {

                return 1;
            }
        });

    }


}
