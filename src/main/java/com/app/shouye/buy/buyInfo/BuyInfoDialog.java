/*
 * Full-screen bottom sheet that lists the given products in a single column, each row bound by
 * BuyInfoItemProvider. A close button dismisses it. The list passed to the constructor is handed
 * to the adapter only when the dialog is created in onCreate.
 */
package com.app.shouye.buy.buyInfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.ADialogBuyInfoBinding;
import com.app.shouye.Beans.ProductsBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.base.MyBottomSheetDialog;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

public class BuyInfoDialog extends MyBottomSheetDialog{

    List<ProductsBean> m_items;
    public BuyInfoDialog(@NonNull Context context, List<ProductsBean> items) {
        super(context, R.style.BuyInfoDialogStyle);
        m_items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADialogBuyInfoBinding binding = ADialogBuyInfoBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        // Stretches the window to fill the screen in both directions instead of wrapping its
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuyInfoDialog.this.dismiss();
            }
        });

        // Every position maps to view type 1, so all rows use BuyInfoItemProvider.
        MyBaseMultiItemAdapter adapter = new MyBaseMultiItemAdapter<ProductsBean>(m_items){
            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1, new BuyInfoItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<ProductsBean>() {
                    @Override
                    public int onItemViewType(int position, @NonNull List<? extends ProductsBean> list) {
                        return 1;
                    }
                });
            }
        };

        // A staggered grid with one span lays the rows out as a plain vertical list.
        binding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, LinearLayoutManager.VERTICAL));
        binding.rcyGood.setAdapter(adapter);
    }
}
