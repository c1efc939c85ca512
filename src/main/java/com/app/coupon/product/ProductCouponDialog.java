/*
 * Bottom sheet that lists a product's coupons. The constructor only stores the list; onCreate
 * inflates the layout, wires the close button and the adapter through initView, then sizes the
 * sheet.
 */
package com.app.coupon.product;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ProductCouponDialogBinding;
import com.app.shouye.Beans.CouponListBean;
import com.app.shouye.base.MyBottomSheetDialog;
import com.blankj.utilcode.util.BarUtils;
import com.lib.utils.ViewUtils;

import java.util.List;

public class ProductCouponDialog extends MyBottomSheetDialog {
    private List<CouponListBean> mDataList;
    private RecyclerView mDataListView;
    private ProductCoupoRecyclerViewAdapter mRecyclerViewAdapter;

    public ProductCouponDialog(Context context, List<CouponListBean> list) {
        super(context, R.style.MillionDialogStyle);
        mDataList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProductCouponDialogBinding mBinding = ProductCouponDialogBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView(mBinding);

        ViewGroup.LayoutParams lp = mBinding.llBackground.getLayoutParams();
        // Integer division happens first, e.g. a 2000 px screen with a 60 px status bar gives
        // 2000/3 = 666, 666*2 = 1332, 1332-60 = 1272 px.
        lp.height = (ViewUtils.getScreenHeight(getContext()) / 3) * 2 - BarUtils.getStatusBarHeight(); //设置当前控件布局的高度
        mBinding.llBackground.setLayoutParams(lp);
    }

    /**
     * Called from onCreate after setContentView; the adapter gets the list passed to the
     * constructor, so that list must not be null.
     */
    protected void initView(ProductCouponDialogBinding binding) {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataListView = binding.recyclerview;
        mRecyclerViewAdapter = new ProductCoupoRecyclerViewAdapter(getContext());

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataListView.setLayoutManager(layoutManager);
        mDataListView.setAdapter(mRecyclerViewAdapter);
        // Data is set after the adapter is attached, and the adapter keeps this same list object.
        mRecyclerViewAdapter.setData(mDataList);
    }

}
