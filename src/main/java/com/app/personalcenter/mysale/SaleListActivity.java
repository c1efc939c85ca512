/*
 * Shows the user's sale listings in a paged list filtered by tab, and lets each row be taken off
 * sale, put on sale, deleted or edited. onCreate wires the tabs, the load-more footer and the row
 * button listeners to the adapter, then loadSaleList fetches the first page. Later pages are
 * requested with the id of the last row as a cursor. List requests are tracked in mHttpList, so
 * onHttpFinished and onNetError settle the loading dialog and choose between the list, empty and
 * network-error views only when no list request is left. Status changes and deletes update rows in
 * place or drop them through removeItem.
 */
package com.app.personalcenter.mysale;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.collection.CollectionSaleActivity;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.SaleListActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.collection.CollectionSaleListBean;
import com.data.constant.HttpConstant;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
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

public class SaleListActivity extends BaseFragmentActivity {
    SaleListActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * List requests still pending; loadSaleList adds each one, and onHttpFinished or onNetError
     * removes it.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    SaleListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Status codes sent to the status-update endpoint; the adapter compares item.status against
     * them to choose which row buttons show.
     */
    public final static int STATUS_UNSHELVE = 0;
    public final static int STATUS_SHELVE = 1;
    public final static int STATUS_SOLD = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SaleListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleViewBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewBinding.tou);
        titleViewBinding.title.setText("我的出售");
        titleViewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.tabType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any tab change reloads from the first page, because the selected tab index is
                // sent as the list filter.
                loadSaleList(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page arrives asynchronously, but the footer is closed straight away
                // rather than when the response comes back.
                loadSaleList(false);
                refreshLayout.finishLoadMore();
            }
        });
        // Pull-to-refresh is off, so only load-more, tab changes and retry fetch data.
        mBinding.refreshLayout.setEnableRefresh(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.saleList.setLayoutManager(linearLayoutManager);

        mRecyclerViewAdapter = new SaleListRecyclerViewAdapter();
        // Take-off-sale button: posts status 0 for the row's id, with the loading dialog shown
        // until any outcome.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_unshelve, new BaseQuickAdapter.OnItemChildClickListener<CollectionSaleListBean.CollectionData>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CollectionSaleListBean.CollectionData, ?> baseQuickAdapter, View view, final int i) {
                final CollectionSaleListBean.CollectionData info = baseQuickAdapter.getItem(i);
                final Map<String, String> param = new HashMap<>();
                param.put("id", info.id+"");
                param.put("status", STATUS_UNSHELVE+"");

                showLoadDialog();
                new MCHttp<Object>(null
                        , HttpConstant.API_COLLECTION_SALE_UPDATE_STATUS
                        , param
                        , "下架出售藏品"
                        , true
                        , null
                ) {
                    @Override
                    protected void _onSuccess(Object result, String tipMessage, String detailMessage, Object extra) {
                        // On any tab other than the first the row is removed; on the first tab it
                        // stays and is redrawn with the new status at the index captured at click
                        // time.
                        if (mBinding.tabType.getSelectedTabPosition() != 0) {
                            removeItem(info.id);
                        } else {
                            info.status = STATUS_UNSHELVE;
                            mRecyclerViewAdapter.notifyItemChanged(i);
                        }
                        dismissLoadDialog();
                    }

                    @Override
                    protected void _onCodeError(int errorCode, String tipMessage, String detailMessage, Object extra) {
                        // Server-side refusals show the server's tip text; plain errors only close
                        // the dialog.
                        MessageTipUtils.info(tipMessage);
                        dismissLoadDialog();
                    }

                    @Override
                    protected void _onError(int errorCode, String errorMessage, Object extra) {
                        dismissLoadDialog();
                    }
                }.Post();
            }
        });
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_shelve, new BaseQuickAdapter.OnItemChildClickListener<CollectionSaleListBean.CollectionData>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CollectionSaleListBean.CollectionData, ?> baseQuickAdapter, View view, final int i) {
                final CollectionSaleListBean.CollectionData info = baseQuickAdapter.getItem(i);
                final Map<String, String> param = new HashMap<>();
                param.put("id", String.valueOf(info.id));
                param.put("status", String.valueOf(STATUS_SHELVE));

                showLoadDialog();
                // Unlike take-off-sale, this response is parsed into an item so the new expiry
                // time can be copied onto the row.
                Type type = new TypeToken<HttpResult<CollectionSaleListBean.CollectionData>>(){}.getType();
                new MCHttp<CollectionSaleListBean.CollectionData>(type
                        , HttpConstant.API_COLLECTION_SALE_UPDATE_STATUS
                        , param
                        , "上架出售藏品"
                        , true
                        , null
                ) {
                    @Override
                    protected void _onSuccess(CollectionSaleListBean.CollectionData result, String tipMessage, String detailMessage, Object extra) {
                        if (mBinding.tabType.getSelectedTabPosition() != 0) {
                            removeItem(info.id);
                        } else {
                            info.status = STATUS_SHELVE;
                            // expired_at is what the adapter prints as the expiry time for rows
                            // that are on sale.
                            info.expired_at = result.expired_at;
                            mRecyclerViewAdapter.notifyItemChanged(i);
                        }
                        dismissLoadDialog();
                    }

                    @Override
                    protected void _onCodeError(int errorCode, String tipMessage, String detailMessage, Object extra) {
                        MessageTipUtils.info(tipMessage);
                        dismissLoadDialog();
                    }

                    @Override
                    protected void _onError(int errorCode, String errorMessage, Object extra) {
                        dismissLoadDialog();
                    }
                }.Post();
            }
        });
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_delete, new BaseQuickAdapter.OnItemChildClickListener<CollectionSaleListBean.CollectionData>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CollectionSaleListBean.CollectionData, ?> baseQuickAdapter, View view, int i) {
                final CollectionSaleListBean.CollectionData info = baseQuickAdapter.getItem(i);
                // Deletion happens only after the user confirms in the dialog.
                MessageDialog.show("温馨提示", "确认删除此条出售藏品？", "确定", "取消")
                        .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                            @Override
                            public boolean onClick(MessageDialog baseDialog, View v) {
                                deleteSaleItem(info.id);
                                return false;
                            }
                        });
            }
        });
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_edit, new BaseQuickAdapter.OnItemChildClickListener<CollectionSaleListBean.CollectionData>() {
            @Override
            public void onItemClick(BaseQuickAdapter<CollectionSaleListBean.CollectionData, ?> baseQuickAdapter, View view, int i) {
                CollectionSaleListBean.CollectionData info = baseQuickAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), CollectionSaleActivity.class);
                // Passes type 1 and the row id to the sale screen; the changed item comes back
                // through editLauncher.
                intent.putExtra("type", 1);
                intent.putExtra("id", info.id);
                editLauncher.launch(intent);
            }
        });
        mBinding.saleList.setAdapter(mRecyclerViewAdapter);

        loadData();
    }

    void loadData() {
        loadSaleList(true);
    }

    /**
     * Ends one list request that did not fail with a network error. Only once the last tracked
     * request is gone does it close the dialog, show the list unless the empty view is visible,
     * and hide the error stub.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            // Relies on _onSuccess having set the empty view's visibility before calling here.
            mBinding.refreshLayout.setVisibility(mBinding.emptyListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    // 网络异常
    void onNetError(MCHttp<?> http) {
        // A network error on one request cancels all other tracked ones and empties the list, so
        // later callbacks find nothing to wait for.
        mHttpList.remove(http);
        for(MCHttp<?> h : mHttpList)
            h.Cancel();
        mHttpList.clear();

        dismissLoadDialog();

        // The error layout is a ViewStub inflated on the first failure only; later failures reuse
        // the binding and its retry listener.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry hides the error view and restarts from the first page of the current
                    // tab.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }

        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Paging cursor: the id of the last row shown, or 0 when the list is empty, which loadSaleList
     * treats as no cursor.
     */
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            return mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1).id;
        }

        return 0;
    }

    /**
     * Removes the first row with that id, if any. When none remain the list is swapped for the
     * empty view; for example, deleting the only row leaves a count of 0 and shows the empty view.
     */
    void removeItem(int itemId) {
        for (int i = 0; i < mRecyclerViewAdapter.getItemCount(); ++i) {
            if (mRecyclerViewAdapter.getItem(i).id == itemId) {
                mRecyclerViewAdapter.removeAt(i);
                break;
            }
        }

        if (mRecyclerViewAdapter.getItemCount() == 0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.emptyListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires.
     */
    final ActivityResultLauncher<Intent> editLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                Intent info = result.getData();
                if (info != null) {
                    // The returned item replaces the row with the same id; if no row matches, the
                    // list is left unchanged.
                    CollectionSaleListBean.CollectionData collection = (CollectionSaleListBean.CollectionData) info.getSerializableExtra("collection");
                    for(int i = 0; i < mRecyclerViewAdapter.getItemCount(); ++i) {
                        if (mRecyclerViewAdapter.getItem(i).id == collection.id) {
                            mRecyclerViewAdapter.set(i, collection);
                            break;
                        }
                    }
                }
            }
        }
    });

    /**
     * bFirst true replaces the list from the start; false appends the page after the last row.
     * Example: on tab 2 with a last row id of 57, a load-more sends id=57 and type=2; on tab 0
     * with bFirst true neither parameter is sent.
     */
    void loadSaleList(final boolean bFirst) {
        showLoadDialog();

        final Map<String, String> param = new HashMap<>();
        int lastItemId = bFirst ? 0 : getLastItemId();
        if (lastItemId > 0)
            param.put("id", String.valueOf(lastItemId));

        int nTabIdx = mBinding.tabType.getSelectedTabPosition();
        if (nTabIdx > 0)
            param.put("type", String.valueOf(nTabIdx));

        Type type = new TypeToken<HttpResult<CollectionSaleListBean>>(){}.getType();
        MCHttp<CollectionSaleListBean> http = new MCHttp<CollectionSaleListBean>(type
                , HttpConstant.API_COLLECTION_SALE_LIST
                , param
                , "藏品出售列表"
                , true
                , null
        ) {
            @Override
            protected void _onSuccess(CollectionSaleListBean result, String tipMessage, String detailMessage, Object extra) {
                // A first page always replaces the adapter's list, even when it is empty, so rows
                // from a previous tab do not linger.
                if (bFirst) {
                    if (result.rows.size() > 0) 	{
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(result.rows);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                        mRecyclerViewAdapter.submitList(result.rows);
                    }
                } else {
                    // An empty later page means paging has reached the end; nothing is appended.
                    if (result.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(result.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int errorCode, String tipMessage, String detailMessage, Object extra) {
                MessageTipUtils.info(tipMessage);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorCode, String errorMessage, Object extra) {
                // 1: network error
                if (errorCode == HttpErrorType.NetError)
                    onNetError(this);
                else
                    onHttpFinished(this);
            }
        };
        http.Get();
        // Tracked so onHttpFinished and onNetError can tell when no list request remains.
        mHttpList.add(http);
    }

    /**
     * Deletes the listing on the server, then drops the matching row. This request is not tracked
     * in mHttpList, so it closes the loading dialog itself on every outcome.
     */
    void deleteSaleItem(final int id) {
        final Map<String, String> param = new HashMap<>();
        param.put("id", String.valueOf(id));

        showLoadDialog();
        new MCHttp<Object>(null
                , HttpConstant.API_COLLECTION_SALE_DELETE
                , param
                , "删除出售藏品"
                , true
                , null
        ) {
            @Override
            protected void _onSuccess(Object result, String tipMessage, String detailMessage, Object extra) {
                removeItem(id);
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int errorCode, String tipMessage, String detailMessage, Object extra) {
                MessageTipUtils.info(tipMessage);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int errorCode, String errorMessage, Object extra) {
                dismissLoadDialog();
            }
        }.Post();
    }
}
