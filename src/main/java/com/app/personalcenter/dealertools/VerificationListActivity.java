/*
 * Shows the dealer's pending pickup orders as a paged list with load-more. A row can be confirmed
 * directly, or tapped to open OrderVerificationActivity with its delivery code. List requests are
 * tracked in mHttpList: onHttpFinished removes each finished request and, once none remain, hides
 * the loading dialog and reveals the list unless the empty view is showing. onNetError cancels the
 * remaining requests and swaps in the network-error stub with a retry. Paging uses the id of the
 * last loaded item as a cursor, and every resume reloads from the first page.
 */
package com.app.personalcenter.dealertools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.databinding.VerificationListActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.VerificationListBean;
import com.data.constant.HttpConstant;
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

public class VerificationListActivity extends BaseFragmentActivity {
    VerificationListActivityBinding mBinding;
    VerificationListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * List requests still in flight: loadVerificationList adds each one after starting it, and
     * onHttpFinished or onNetError removes it.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    /**
     * Bound lazily the first time a network error inflates the ViewStub, so the retry listener is
     * attached only once.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = VerificationListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("待核销列表");
        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        // Load-more asks for the page after the last item. The footer animation ends at once
        // rather than when the response arrives.
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadVerificationList(false);
                refreshLayout.finishLoadMore();
            }
        });
        // Pull-to-refresh is off, so a full reload only happens in onResume or from the retry
        // button.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.verificationList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new VerificationListRecyclerViewAdapter();
        // Tapping a row opens the detail screen with the row's delivery code, and that screen
        // looks the order up at once.
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<VerificationListBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<VerificationListBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                VerificationListBean.Data item = baseQuickAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), OrderVerificationActivity.class);
                intent.putExtra("order_code", item.delivery_code);
                startActivity(intent);
            }
        });
        // The row's confirm button asks the user first, then posts the row's id. The item is read
        // before the dialog, so the id is the one from the tapped row.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_confirm, new BaseQuickAdapter.OnItemChildClickListener<VerificationListBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<VerificationListBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                VerificationListBean.Data data = baseQuickAdapter.getItem(i);
                MessageDialog.show("温馨提示", "确认买家已提货？", "确定", "取消").setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        confirmOrder(data.id);
                        return false;
                    }
                });
            }
        });
        mBinding.verificationList.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up orders confirmed in the detail screen.
        loadData();
    }

    void loadData() {
        loadVerificationList(true);
    }

    /**
     * Only when the last tracked request finishes does the loading dialog close. The list is
     * revealed only if the empty view isn't visible, so an empty first page keeps the empty state.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            if (mBinding.emptyListView.getVisibility() != View.VISIBLE) {
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
            }
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * A network error aborts the whole batch: the other requests are cancelled and the list is
     * hidden behind the error view.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> item : mHttpList) {
            item.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        if (null == mNetErrorBinding) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Retry hides the stub and reloads from the first page.
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Paging cursor: the id of the last adapter item, or 0 when the list is empty; items ending
     * with id 7 give 7.
     */
    int getLastItemId() {
        int nId = 0;
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            nId = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1).id;
        }
        return nId;
    }

    /**
     * Removes only the first item with a matching id. When the list becomes empty, the empty view
     * replaces it, as with an empty first page.
     */
    void removeItem(int id) {
        for (int i = 0; i < mRecyclerViewAdapter.getItemCount(); i++) {
            if (mRecyclerViewAdapter.getItem(i).id == id) {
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
     * With bFirst true no id is sent and the result replaces the list. With false the last item's
     * id is sent; because 0 is never sent, a load-more on an empty list requests the first page
     * again and appends it.
     */
    void loadVerificationList(boolean bFirst) {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        {
            int nId = bFirst ? 0 : getLastItemId();
            if (nId > 0) {
                params.put("id", String.valueOf(nId));
            }
        }
        Type type = new TypeToken<HttpResult<VerificationListBean>>() {
        }.getType();
        MCHttp<VerificationListBean> httpVerificationList = new MCHttp<VerificationListBean>(type, HttpConstant.API_ORDER_VERIFICATION_LIST, params, "待核销订单列表", true, null) {
            @Override
            protected void _onSuccess(VerificationListBean bean, String strMessage, String strDetail, Object param) {
                // A non-empty first page replaces the adapter contents through submitList. An
                // empty first page leaves the old contents in the adapter but hides them behind
                // the empty view.
                if (bFirst) {
                    if (bean.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(bean.rows);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (bean.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(bean.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int nCode, String strMessage, String strDetail, Object param) {
                MessageTipUtils.info(strMessage);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int nType, String strMessage, Object param) {
                // Only network-type errors switch to the error view; other errors finish like a
                // normal response.
                if (nType == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        httpVerificationList.Get();
        // The request is added after Get() returns, so its callback must not run before this line,
        // or it would stay in the list after finishing.
        mHttpList.add(httpVerificationList);
    }

    /**
     * Confirms one order by id and, on success, removes that row locally instead of reloading the
     * list. This request isn't tracked in mHttpList, so it dismisses the loading dialog itself.
     */
    void confirmOrder(int orderID) {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(orderID));
        MCHttp<Object> httpOrder = new MCHttp<Object>(null, HttpConstant.API_ORDER_VERIFICATION, params, "确认核销", true, null) {
            @Override
            protected void _onSuccess(Object bean, String strMessage, String strDetail, Object param) {
                MessageTipUtils.info("核销成功");
                removeItem(orderID);
                dismissLoadDialog();
            }

            @Override
            protected void _onCodeError(int nCode, String strMessage, String strDetail, Object param) {
                MessageTipUtils.info(strMessage);
                dismissLoadDialog();
            }

            @Override
            protected void _onError(int nType, String strMessage, Object param) {
                dismissLoadDialog();
            }
        };
        httpOrder.Post();
    }
}
