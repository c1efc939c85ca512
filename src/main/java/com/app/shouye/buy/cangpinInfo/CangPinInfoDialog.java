/*
 * Shows a list of collection items in a bottom sheet dialog whose window fills the screen. The
 * items given to the constructor are handed to the adapter when the dialog's view is created.
 * Every row is drawn by CangPinInfoItemProvider, and the close button only dismisses.
 */
package com.app.shouye.buy.cangpinInfo;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.ADialogCangpinInfoBinding;
import com.app.shouye.Beans.CollectionBean;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.base.MyBottomSheetDialog;
import com.chad.library.adapter4.BaseMultiItemAdapter;

import java.util.List;

public class CangPinInfoDialog extends MyBottomSheetDialog {
    /**
     * Held from construction until onCreate passes it to the adapter.
     */
    List<CollectionBean> m_items;

    public CangPinInfoDialog(@NonNull Context context,List<CollectionBean> items) {
        super(context, R.style.CangPinInfoDialogStyle);
        m_items = items;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ADialogCangpinInfoBinding binding = ADialogCangpinInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Sets the dialog window to match its parent in both width and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Registers a single view type, 1, and maps every position to it, so all rows use
        // CangPinInfoItemProvider whatever the item holds.
        MyBaseMultiItemAdapter adapter = new MyBaseMultiItemAdapter<CollectionBean>(m_items) {
            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1, new CangPinInfoItemProvider());

                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CollectionBean>() {
                    @Override
                    public int onItemViewType(int i, @NonNull List<? extends CollectionBean> list) {
                        return 1;
                    }
                });
            }
        };

        // A staggered grid with one span behaves as a plain vertical list.
        binding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.rcyGood.setAdapter(adapter);
    }
}
