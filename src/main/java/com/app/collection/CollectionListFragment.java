/*
 * Shows the user's collection as a paged list with sell, pick-up, order and detail actions.
 * loadCollectionList sends a GET through MCHttp and tracks each request in mHttpList. When that
 * list empties, onHttpFinished reveals the content; onNetError instead cancels the remaining
 * requests and shows a retry view. The first page replaces the adapter contents and later pages
 * append to it, using the last row's weigh as the cursor. Results from CollectionSaleActivity and
 * a local broadcast with action "teafight.collectionlist" edit rows in place instead of reloading.
 */
package com.app.collection;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CollectionListFragmentBinding;
import com.app.fragment.BaseFragment;
import com.app.shouye.buy.BuyActivity;
import com.app.shouye.order.orderDetial.OrderDetialActivity;
import com.app.shouye.shop.GoodsDetailActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.collection.CollectionListBean;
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

public class CollectionListFragment extends BaseFragment {
    CollectionListFragmentBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;

    CollectionListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Registered in onCreate because AndroidX requires result launchers to be registered before
     * the fragment is started. The sale button calls launch on it.
     */
    ActivityResultLauncher<Intent> saleLauncher = null;
    /**
     * Requests still in flight; the loading dialog stays up until onHttpFinished or onNetError
     * empties this list.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Undoes the registration made through addBroadcast in onCreate, so the receiver lives
        // from onCreate to onDestroy rather than with the view.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(myActivityBroadcast);
        myActivityBroadcast = null;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        saleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only an OK result that carries data changes the list. The returned "id"
                        // extra names the sold item, and the first row with that id is removed. A
                        // missing extra reads as 0 and removes nothing unless some row has id 0.
                        if (result.getResultCode() != Activity.RESULT_OK) {
                            return;
                        }

                        Intent intent = result.getData();
                        if (intent == null) {
                            return;
                        }
                        int delete_id = intent.getIntExtra("id", 0);
                        for (int i = 0; i < mRecyclerViewAdapter.getItemCount(); i++) {
                            CollectionListBean.Data data = mRecyclerViewAdapter.getItem(i);
                            if (data.id == delete_id) {
                                mRecyclerViewAdapter.removeAt(i);
                                break;
                            }
                        }
                    }
                });
        addBroadcast(myActivityBroadcast, "teafight.collectionlist");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = CollectionListFragmentBinding.inflate(inflater, container, false);

        // Only load-more is used here, since pull-to-refresh is disabled below. Fresh first pages
        // come from loadData on resume or when the tab is shown.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadCollectionList(false);
                // finishLoadMore runs right after the request starts, so the footer stops before
                // the response arrives; _onSuccess appends the new rows later.
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.collectionList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerViewAdapter = new CollectionListRecyclerViewAdapter();
        //出售
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_sale, new BaseQuickAdapter.OnItemChildClickListener<CollectionListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CollectionListBean.Data, ?> adapter, View view, int position) {
                CollectionListBean.Data data = adapter.getItem(position);

                Intent intent = new Intent(getActivity(), CollectionSaleActivity.class);
                // The sale screen receives an int item id and type 0, and its result comes back
                // through saleLauncher.
                intent.putExtra("type", 0);
                intent.putExtra("collection_item_id", data.id);
                saleLauncher.launch(intent);
            }
        });
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<CollectionListBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<CollectionListBean.Data, ?> adapter, @NonNull View view, int position) {
                CollectionListBean.Data data = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                // The detail, pick and order screens receive their ids as strings. The pick flow
                // also sends sell_id "0", type "2" and is_from_cart "0".
                intent.putExtra("id", String.valueOf(data.id));
                intent.putExtra("DetialType", "2");
                startActivity(intent);
            }
        });
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_pick, new BaseQuickAdapter.OnItemChildClickListener<CollectionListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CollectionListBean.Data, ?> adapter, View view, int position) {
                CollectionListBean.Data data = adapter.getItem(position);

                Intent intent = new Intent(getActivity(), BuyActivity.class);
                intent.putExtra("sell_id", "0");
                intent.putExtra("collection_item_id", "" + data.id);
                intent.putExtra("type", "2");
                intent.putExtra("is_from_cart", "0");
                startActivity(intent);
            }
        });
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_order, new BaseQuickAdapter.OnItemChildClickListener<CollectionListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CollectionListBean.Data, ?> adapter, View view, int position) {
                CollectionListBean.Data data = adapter.getItem(position);

                Intent intent = new Intent(getActivity(), OrderDetialActivity.class);
                intent.putExtra("id", "" + data.order_id);
                intent.putExtra("from", "0");
                startActivity(intent);
            }
        });
        mBinding.collectionList.setAdapter(mRecyclerViewAdapter);


        mBinding.btnSummary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CollectionSummaryActivity.class);
                startActivity(intent);
            }
        });

        // The content stays hidden until a request completes through onHttpFinished.
        mBinding.llContent.setVisibility(View.GONE);

        loadData();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only when both the parent tab host and this child are visible, so hidden tabs do
        // not fetch on resume. Showing the tab later reloads through onHiddenChanged instead.
        if (getParentFragment().isVisible()) {
            if (isVisible()) {
                loadData();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        if (!isHidden) {
            loadData();
        }
    }

    /**
     * The cursor for the next page is the weigh of the last row, not its id. An empty adapter
     * gives 0, which loadCollectionList treats as no cursor.
     */
    int getLastItemId() {
        int last_id = 0;
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            last_id = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount()-1).weigh;
        }
        return last_id;
    }

    void loadData() {
        loadCollectionList(true);
    }

    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        // When requests overlap, e.g. a load-more started while the first page is still pending,
        // the dialog and the content wait for the last one to finish.
        if (mHttpList.size() == 0) {
            dismissLoadDialog();

            mBinding.llContent.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        // Other pending requests are cancelled, so a late response cannot fill the list behind the
        // error view.
        for (MCHttp<?> req : mHttpList) {
            req.Cancel();
        }
        mHttpList.clear();

        dismissLoadDialog();

        // A ViewStub can be inflated only once, so the binding is created on the first error and
        // reused afterwards. Retry hides the stub and restarts from the first page.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);

        mBinding.llContent.setVisibility(View.GONE);
    }

    void loadCollectionList(boolean bFirst) {
        showLoadDialog();

        Map<String, String> map = new HashMap<>();

        int last_id = 0;
        if (!bFirst) {
            last_id = getLastItemId();
        }
        // Example: a first load, or a load-more on an empty list, sends no "id"; a load-more whose
        // last row has weigh 57 sends id=57.
        if (last_id > 0) {
            map.put("id", String.valueOf(last_id));
        }

        Type Result = new TypeToken<HttpResult<CollectionListBean>>() {
        }.getType();
        MCHttp<CollectionListBean> req = new MCHttp<CollectionListBean>(Result, HttpConstant.API_COLLECTION_LIST, map, "藏品列表", true, null) {
            @Override
            protected void _onSuccess(CollectionListBean data, String msg, String request_name, Object flag) {
                // A first page replaces the list through submitList or, when empty, swaps the list
                // for emptyListView. Later pages append through addAll, and an empty later page
                // only shows a toast.
                if (bFirst) {
                    if (data.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);

                        mRecyclerViewAdapter.submitList(data.rows);
                    }
                    else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (data.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(data.rows);
                    }
                    else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String request_name, Object flag) {
                // A server-side error code shows its message but still counts as finished, so the
                // content reappears. Non-network errors in _onError end the same way without a
                // message.
                MessageTipUtils.info(msg);

                onHttpFinished(this);
            }

            @Override
            protected void _onError(int type, String msg, Object flag) {
                if (type == HttpErrorType.NetError) {
                    onNetError(this);
                }
                else {
                    onHttpFinished(this);
                }
            }
        };

        req.Get();

        mHttpList.add(req);
    }


    private BroadcastReceiver myActivityBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // status "sell" removes the matching row. status "pick" marks it taken with pick_date
            // and order_id, and set() rebinds it, so the adapter hides sale and pick and shows the
            // order button. Only the first row matching collection_item_id is touched, and any
            // other status changes nothing.
            if (intent.getAction().equals("teafight.collectionlist"))
            {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }

                int collection_item_id = bundle.getInt("collection_item_id", 0);
                String status = bundle.getString("status", "");
                CollectionListBean.Data itemData;
                for (int i = 0; i < mRecyclerViewAdapter.getItemCount(); i++) {
                    CollectionListBean.Data data = mRecyclerViewAdapter.getItem(i);
                    if (data.id == collection_item_id) {
                        itemData = data;

                        if (status.equals("sell")) {
                            mRecyclerViewAdapter.removeAt(i);
                        }
                        if (status.equals("pick")) {
                            itemData.is_take = 1;
                            itemData.take_at = bundle.getString("pick_date", "");
                            itemData.order_id = bundle.getInt("order_id", 0);

                            mRecyclerViewAdapter.set(i, itemData);
                        }
                        break;
                    }
                }
            }
        }
    };

}
