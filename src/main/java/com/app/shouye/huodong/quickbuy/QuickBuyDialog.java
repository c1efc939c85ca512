/*
 * Quick-buy dialog. It loads up to 60 activity products in one page, shows them in radio-tab
 * slices of ten, and lets the user pick one row. The OK button then fetches that product's details
 * and opens BuyActivity with its first SKU at quantity one. m_ActivityProductsBean holds the whole
 * list for the tab handler, and mChooseIndex and mChooseId hold the selection that the adapter's
 * bind uses to highlight a row. Requests are registered with addMCHttp and report through
 * OnHttpStatus. OnCloseNetError reloads the list.
 */
package com.app.shouye.huodong.quickbuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.R;
import com.app.databinding.ADialogQuickBinding;
import com.app.shouye.Beans.ActivityProductsBean;
import com.app.shouye.Beans.DataApplyBean;
import com.app.shouye.Beans.ProductDetailBean;
import com.app.shouye.Beans.RowsBean;
import com.app.shouye.base.MyAppCompatDialog;
import com.app.shouye.base.MyBaseMultiItemAdapter;
import com.app.shouye.buy.BuyActivity;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.constant.HttpConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//快捷购买
public class QuickBuyDialog extends MyAppCompatDialog {

    private ADialogQuickBinding m_Binding = null;
    private MyBaseMultiItemAdapter mAdapter = null;
    /**
     * The full product list from the last successful load. It stays null until then, and tab
     * changes are ignored while it is null.
     */
    private ActivityProductsBean m_ActivityProductsBean = null;
    /**
     * Product id of the chosen row. Zero means nothing is chosen, and the OK button refuses to
     * continue in that case.
     */
    private int mChooseId = 0;
    /**
     * Adapter position of the chosen row within the slice that was showing when it was picked. It
     * is -1 before the first pick.
     */
    private int mChooseIndex = -1;

    public QuickBuyDialog(@NonNull Activity Ac) {
        super(Ac, R.style.QuickBuyDialogStyle);
    }


    /**
     * nType is not used; the dialog is simply shown.
     */
    public void ShowType(int nType) {
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_Binding = ADialogQuickBinding.inflate(getLayoutInflater());
        setContentView(m_Binding.getRoot());
        setM_VstubProxy_error(m_Binding.netError);
        Window window = getWindow();
        // The window is made full screen in both directions after the content view is set.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        m_Binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Built with no data. Rows arrive later through setMyData from the load callback and the
        // tab handler.
        mAdapter = new MyBaseMultiItemAdapter<RowsBean>(null) {
            @Override
            protected void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @Nullable RowsBean item) {
                if (holder instanceof QuickBuyDialogItemProvider.ItemViewVH) {
                    QuickBuyDialogItemProvider.ItemViewVH pH = (QuickBuyDialogItemProvider.ItemViewVH) holder;
                    pH.mBinding.tvName.setText(item.getName());
                    // A row is highlighted only if both its position and its product id match.
                    // Position alone repeats across tabs: position 2 in tab 1 is row 2 of the
                    // list, while in tab 2 it is row 12.
                    boolean b1 = (position == mChooseIndex) && (mChooseId == item.getProduct_id());

                    pH.mBinding.tvName.setSelected(b1);
                }
            }

            @Override
            public void initMyBaseMultiItemAdapter() {
                // Registers the only view type, 1, and every position maps to it.
                // QuickBuyDialogItemProvider therefore creates all holders, while the bind
                // override above fills them.
                addItemType(1, new QuickBuyDialogItemProvider());
                onItemViewType(new BaseMultiItemAdapter.OnItemViewTypeListener<RowsBean>() {
                    @Override

                    public int onItemViewType(int position, @NonNull List<? extends RowsBean> list) {
                        return 1;
                    }
                });
            }
        };
        // A staggered grid with a single span lays the rows out as a plain vertical list.
        m_Binding.rcyGood.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        m_Binding.rcyGood.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<RowsBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<RowsBean, ?> adapter,
                                @NonNull View view, int position) {

                RowsBean item = adapter.getItem(position);

                // The previous row is redrawn to clear its highlight. After a tab change that
                // index may point to another product, which then just rebinds unchanged.
                if (mChooseIndex != -1) {//要刷新老的
                    mAdapter.notifyItemChanged(mChooseIndex);
                }

                mChooseIndex = position;
                mChooseId = item.getProduct_id();

                // Only the old and new rows are refreshed, not the whole list.
                mAdapter.notifyItemChanged(position);
            }
        });

        m_Binding.btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mChooseId stays 0 until a row is clicked, so this blocks a purchase with nothing
                // selected.
                if (mChooseId == 0) {
                    TipError("请先选中商品");
                    return;
                }

                Type type = new TypeToken<HttpResult<ProductDetailBean>>() {
                }.getType();
                Map<String, String> maps = new HashMap<>();
                maps.put("id", "" + mChooseId);
                // Fetches the chosen product's detail with its id sent as a string parameter.
                MCHttp<ProductDetailBean> request = new MCHttp<ProductDetailBean>(type, HttpConstant.API_PRODECT_DETAIL, maps, "商品详情", true, null) {

                    @Override
                    protected void _onSuccess(ProductDetailBean data, String msg, String code, Object tag) {
                        OnHttpStatus(this, 0, true);

                        // Only the first SKU is bought, at quantity "1". It is wrapped in a
                        // one-item list and sent to BuyActivity as JSON under sell_id.
                        if (null != data && !data.getSku_list().isEmpty()) {

                            List<DataApplyBean> items = new ArrayList();

                            DataApplyBean it = new DataApplyBean();
                            it.setSku_id("" + data.getSku_list().get(0).getId());
                            it.setNum("1");
                            items.add(it);

                            //直接购买
                            Gson gson = new Gson();
                            Intent intent = new Intent(getContext(), BuyActivity.class);
                            intent.putExtra("sell_id", gson.toJson(items));
                            // The other extras are fixed "0" strings for a direct purchase.
                            intent.putExtra("collection_item_id", "0");
                            intent.putExtra("type", "0");
                            intent.putExtra("is_from_cart", "0");
                            getContext().startActivity(intent);


                        }
                        // The dialog closes after any successful reply, even when the product has
                        // no SKUs and no purchase screen opens.
                        dismiss();
                    }

                    @Override
                    protected void _onCodeError(int st, String msg, String code, Object tag) {
                        // A server error code is shown as a tip with its status and message, and
                        // that status is reported while the dialog stays open.
                        TipError("商品详情:" + st + " " + msg);
                        OnHttpStatus(this, st, true);
                    }

                    @Override
                    protected void _onError(int st, String msg, Object tag) {
                        // On a transport failure only the status number is shown as a tip before
                        // reporting it.
                        TipError("商品详情" + st);
                        OnHttpStatus(this, st, true);
                    }
                };
                request.Get();
                addMCHttp(request);
            }
        });

        m_Binding.tabsRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                if (null == m_ActivityProductsBean) return;

                // Tab n shows the fixed slice of rows (n-1)*10 to n*10-1, e.g. tab_3 shows rows 20
                // to 29. A partly filled slice shows the rows it has; if it is empty, the list stays as it was. The current
                // selection is not reset on a tab change.
                if (checkedId == R.id.tab_1) {
                    if (m_ActivityProductsBean.getRows().size() > 0) {
                        mAdapter.setMyData(1, m_ActivityProductsBean.getRows().subList(0, Math.min(m_ActivityProductsBean.getRows().size(), 10)));
                    }
                } else if (checkedId == R.id.tab_2) {
                    if (m_ActivityProductsBean.getRows().size() > 10) {
                        mAdapter.setMyData(1, m_ActivityProductsBean.getRows().subList(10, Math.min(m_ActivityProductsBean.getRows().size(), 20)));
                    }
                } else if (checkedId == R.id.tab_3) {
                    if (m_ActivityProductsBean.getRows().size() > 20) {
                        mAdapter.setMyData(1, m_ActivityProductsBean.getRows().subList(20, Math.min(m_ActivityProductsBean.getRows().size(), 30)));
                    }
                } else if (checkedId == R.id.tab_4) {
                    if (m_ActivityProductsBean.getRows().size() > 30) {
                        mAdapter.setMyData(1, m_ActivityProductsBean.getRows().subList(30, Math.min(m_ActivityProductsBean.getRows().size(), 40)));
                    }
                } else if (checkedId == R.id.tab_5) {
                    if (m_ActivityProductsBean.getRows().size() > 40) {
                        mAdapter.setMyData(1, m_ActivityProductsBean.getRows().subList(40, Math.min(m_ActivityProductsBean.getRows().size(), 50)));
                    }
                } else if (checkedId == R.id.tab_6) {
                    if (m_ActivityProductsBean.getRows().size() > 50) {
                        mAdapter.setMyData(1, m_ActivityProductsBean.getRows().subList(50, Math.min(m_ActivityProductsBean.getRows().size(), 60)));
                    }
                }

            }
        });

        loadData();
    }

    public void loadData() {
        // Page 1 with a limit of 60 matches the six tabs of ten rows each, so tab_6 ends at row
        // 59.
        showLoadDialog();

        Map<String, String> maps = new HashMap<>();
        maps.put("page", "1");
        maps.put("limit", "60");

        Type type = new TypeToken<HttpResult<ActivityProductsBean>>() {
        }.getType();

        MCHttp<ActivityProductsBean> request = new MCHttp<ActivityProductsBean>(type, HttpConstant.API_ACTIVITY_PRODUCTS, maps, "活动商品列表", true, null) {
            @Override
            protected void _onSuccess(ActivityProductsBean data, String msg, String code, Object tag) {
                if (data != null) {
                    // Replaces the stored list but keeps the current selection fields. A null
                    // reply leaves the previous list in place.
                    m_ActivityProductsBean = data;

                    // Shows the first tab's slice. With no rows, nothing is shown.
                    if (m_ActivityProductsBean.getRows().size() > 0) {
                        mAdapter.setMyData(1, m_ActivityProductsBean.getRows().subList(0, Math.min(m_ActivityProductsBean.getRows().size(), 10)));
                    }
                }
                // A status of 0 reports success to the base dialog, after the first slice is
                // shown.
                OnHttpStatus(this, 0, true);
            }

            @Override
            protected void _onCodeError(int st, String msg, String code, Object tag) {
                // A server error code leaves m_ActivityProductsBean unchanged, so the tabs keep
                // working on any earlier list.
                TipError("活动商品列表:" + st + " " + msg);
                OnHttpStatus(this, st, true);
            }

            @Override
            protected void _onError(int st, String msg, Object tag) {
                TipError("活动商品列表" + st);
                OnHttpStatus(this, st, true);
            }
        };
        request.Get();
        addMCHttp(request);
    }

    @Override
    public void OnCloseNetError() {
        // Once the base class closes the network-error view, the product list is requested again.
        super.OnCloseNetError();
        loadData();
    }
}
