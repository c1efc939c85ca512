/*
 * Lets the user pick a coupon for a purchase from a bottom sheet list and records the choice in
 * DataUtils. The title passed in chooses the slot that is written: "优惠券" writes the product
 * coupon, "推广券" writes the couponpro slot, and any other title writes nothing but still closes.
 * Rows with type 0 render through BuyCouponproItemProvider and all others through
 * BuyCouponItemProvider. Tapping a row or its tv_operator child selects that coupon, and btnNouse
 * clears the slot. Every path closes the dialog except a rejected "优惠券" tap.
 */
package com.app.shouye.buy.coupon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.ADialogBuyCouponBinding;
import com.app.shouye.Beans.CouponProductCouponBean;
import com.app.shouye.DataUtils;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.base.MyBottomSheetDialog;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lib.utils.ViewUtils;

import java.util.List;

public class BuyCouponDialog extends MyBottomSheetDialog {
    /**
     * Handed directly to the adapter in initView; nothing in this class modifies it.
     */
    private List<CouponProductCouponBean> mDataList;
    /**
     * Used as the heading and compared with the two title strings to choose the DataUtils slot; it
     * must be non-null, because each handler calls equals on it.
     */
    private String m_Title;
    private ADialogBuyCouponBinding m_Binding;
    private MyBaseMultiItemAdapter mAdapter;
    private RecyclerView mDataListView;

    public BuyCouponDialog(@NonNull Context context, List<CouponProductCouponBean> dataList, String title) {
        super(context, R.style.BuyCouponDialogStyle);
        mDataList = dataList;
        m_Title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = ADialogBuyCouponBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());

        // initView reads m_Binding, so it has to run after the inflate and setContentView above.
        initView();

        ViewGroup.LayoutParams layoutParams=m_Binding.llBackground.getLayoutParams();
        // Two thirds of the screen height minus the status bar, with the integer division done
        // first: a 2400 px screen and an 80 px bar give 2400/3*2 - 80 = 1520.
        layoutParams.height= (ViewUtils.getScreenHeight(getContext())/3*2)- BarUtils.getStatusBarHeight();
        m_Binding.llBackground.setLayoutParams(layoutParams);

        m_Binding.tvTitle.setText(m_Title);
    }

    protected void initView() {
        m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mDataListView = m_Binding.recyclerview;

        mAdapter = new MyBaseMultiItemAdapter<CouponProductCouponBean>(mDataList) {

            @Override
            public void initMyBaseMultiItemAdapter() {
                addItemType(1, new BuyCouponItemProvider());
                addItemType(2, new BuyCouponproItemProvider());

                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<CouponProductCouponBean>() {
                    @Override
                    public int onItemViewType(int i, @NonNull List<? extends CouponProductCouponBean> list) {
                        // Type 0 coupons map to view type 2 and every other type maps to view type
                        // 1, so a type 1 coupon is drawn by BuyCouponItemProvider.
                        if (list.get(i).getType() == 0) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                });
            }
        };

        mDataListView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        mDataListView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter adapter, @NonNull View view1, int position) {
                CouponProductCouponBean bean = (CouponProductCouponBean) adapter.getItem(position);

                // Under "优惠券", a coupon whose at_least exceeds the current purchase amount is
                // refused. Returning before dismiss leaves the dialog open and stores nothing; for
                // example, an at_least of 5000 against a purchase of 3000 is ignored.
                if (m_Title.equals("优惠券")) {
                    if (bean.getAt_least() > DataUtils.getmBuyMoney()) return;
                    DataUtils.setProductCouponBean(bean);
                } else if (m_Title.equals("推广券")) {
                    DataUtils.setProductCouponproBean(bean);
                }
                dismiss();
            }
        });

        // Taps on the tv_operator child repeat the row-click logic, so both paths apply the same
        // minimum check and write the same slot.
        mAdapter.addOnItemChildClickListener(R.id.tv_operator, new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view1, int position) {
                CouponProductCouponBean bean = (CouponProductCouponBean) adapter.getItem(position);

                if (m_Title.equals("优惠券")) {
                    if (bean.getAt_least() > DataUtils.getmBuyMoney()) return;
                    DataUtils.setProductCouponBean(bean);
                } else if (m_Title.equals("推广券")) {
                    DataUtils.setProductCouponproBean(bean);
                }
                dismiss();
            }
        });

        m_Binding.btnNouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stores null in the slot the title selects, so no coupon of that kind applies; no
                // minimum check is needed because nothing is chosen.
                if (m_Title.equals("优惠券")) {
                    DataUtils.setProductCouponBean(null);
                } else if (m_Title.equals("推广券")) {
                    DataUtils.setProductCouponproBean(null);
                }
                dismiss();
            }
        });
    }
}
