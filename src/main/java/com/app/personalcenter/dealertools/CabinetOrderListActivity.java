/*
 * Shows one shop's orders for one date as a paged list loaded from the shop order list API. The
 * shop and date come from the "shop_id", "shop_name" and "date" extras. onCreate wires the title
 * bar, the load-more footer and the adapter, then loadData fetches the first page; pulling up at
 * the end fetches the next page through loadOrderList(false). Every request is tracked in
 * mHttpList, so the loading dialog and the list, empty and network error views change only when
 * requests end. Tapping an order's detail button opens CabinetOrderDetailActivity for that order.
 */
package com.app.personalcenter.dealertools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CabinetOrderListActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.CabinetOrderListBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CabinetOrderListActivity extends BaseFragmentActivity {
    CabinetOrderListActivityBinding mBinding;

    /**
     * Read once from the launching intent; a missing "shop_id" becomes 0 and missing string extras
     * are null.
     */
    int mShopId;
    String mShopName;
    String mOrderDate;

    CabinetOrderListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Bound the first time a network error occurs and then kept, because the error layout sits in
     * a ViewStub that can be inflated only once.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mShopId = getIntent().getIntExtra("shop_id", 0);
        mShopName = getIntent().getStringExtra("shop_name");
        mOrderDate = getIntent().getStringExtra("date");

        mBinding = CabinetOrderListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding title = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, title.tou);
        title.title.setText("茶柜订单列表");
        title.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvDate.setText(mOrderDate + "  " + mShopName);
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page uses the id of the last shown order as its cursor; the footer is
                // closed at once, while the loading dialog covers the request until it ends.
                loadOrderList(false);
                refreshLayout.finishLoadMore();
            }
        });
        // Only load-more is offered; the first page is loaded in onCreate and again only through
        // the retry button.
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.orderList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new CabinetOrderListRecyclerViewAdapter();
        // Only taps on the btn_detail view inside a row open the detail screen, which receives
        // this shop's id and the tapped order's id.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_detail, new BaseQuickAdapter.OnItemChildClickListener<CabinetOrderListBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<CabinetOrderListBean.Data, ?> adapter, @NonNull View view, int position) {
                CabinetOrderListBean.Data data = adapter.getItem(position);
                Intent it = new Intent(getActivity(), CabinetOrderDetailActivity.class);
                it.putExtra("shop_id", mShopId);
                it.putExtra("order_id", data.id);
                startActivity(it);
            }
        } );
        mBinding.orderList.setAdapter(mRecyclerViewAdapter);

        loadData();
    }

    void loadData() {
        loadOrderList(true);
    }

    /**
     * Requests that have started and not yet ended; views are restored only when it empties, and a
     * network error cancels and drops whatever is left.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    /**
     * Called on every outcome except a network failure. Only when the last pending request ends is
     * the dialog closed and the list shown again, unless the empty view is showing.
     */
    void onHttpFinished(MCHttp<?> mcHttp) {
        mHttpList.remove(mcHttp);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(mBinding.emptyListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            // Before the error view is inflated this only hides the stub; afterwards the ViewStub
            // forwards the visibility to the inflated view.
            mBinding.netError.setVisibility(View.GONE);
        }
    }
    /**
     * A network failure ends the whole batch rather than one request: the other pending requests
     * are cancelled, the list is emptied, and the order list is swapped for the error view with
     * its retry button.
     */
    void onNetError(MCHttp<?> mcHttp) {
        mHttpList.remove(mcHttp);

        for (MCHttp<?> httpget: mHttpList) {
            httpget.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hiding the stub hides the inflated error view, then the list is reloaded
                    // from its first page.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the id of the last order in the adapter, used by the API as the paging cursor, or 0
     * when the list is empty. For example, if the last loaded order has id 57, the next request
     * sends id=57.
     */
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            return mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1).id;
        }
        return 0;
    }

    void loadOrderList(final boolean bFirst) {
        showLoadDialog();

        Map<String, String> params = new HashMap<>();
        params.put("shop_id", String.valueOf(mShopId));
        params.put("date", mOrderDate);
        // A first load never sends an id; a later load sends one only when it is positive, so with
        // an empty list it asks for the first page again.
        int id = bFirst ? 0: getLastItemId();
        if (id > 0) {
            params.put("id", String.valueOf(id));
        }
        // The anonymous TypeToken subclass keeps the full generic type at runtime, which a plain
        // class literal cannot carry.
        Type type = new TypeToken<HttpResult<CabinetOrderListBean>>() {}.getType(); // 自定义请求消息的泛型
        MCHttp<CabinetOrderListBean> httpOrderList = new MCHttp<CabinetOrderListBean>(type,
                HttpConstant.API_ORDER_SHOP_ORDER_LIST, params, "门店某日订单列表", true, null) {

            @Override
            protected void _onSuccess(CabinetOrderListBean ret, String code, String msg, Object obj) {
                // On the first page an empty result switches to the empty view, and submitList
                // replaces rows from an earlier load; on later pages rows are appended and an
                // empty page only shows a "no more data" toast.
                if (bFirst) {
                    if (ret.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(ret.rows);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (ret.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(ret.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int i, String s, String s1, Object o) {
                MessageTipUtils.info(s);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int i, String s, Object o) {
                // Only HttpErrorType.NetError brings up the retry view; any other failure just
                // ends this request.
                if (i == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        httpOrderList.Get();
        mHttpList.add(httpOrderList);
    }

}
