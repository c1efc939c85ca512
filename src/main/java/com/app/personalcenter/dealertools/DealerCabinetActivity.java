/*
 * Lists the dealer's tea cabinets with scroll-to-load paging, and routes each row's buttons to
 * dialogs or other screens. loadCabinetList sends a GET request and tracks it in mHttpList. Its
 * callbacks finish through onHttpFinished on success, or through onNetError on a network error. On
 * a first-page load, the list is replaced and a placeholder row is appended. Later pages are
 * inserted in front of that placeholder, and the next page cursor is taken from the last item with
 * a nonzero id. The first page is reloaded on every onResume, so edits made on the pushed screens
 * appear on return.
 */
package com.app.personalcenter.dealertools;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.DealerCabinetActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.dealertools.DealerCabinetListBean;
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

/**
 * 设备列表
 */
public class DealerCabinetActivity extends BaseFragmentActivity {

    DealerCabinetListRecyclerViewAdapter mRecyclerViewAdapter;
    DealerCabinetActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * Requests still in flight. Each entry is added right after Get() and removed by
     * onHttpFinished or onNetError; the load dialog and list stay hidden until this list empties.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DealerCabinetActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleViewBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        //初始化状态栏
        setActionBarPositionAndColor(this, titleViewBinding.tou);
        //初始化标题
        titleViewBinding.title.setText(getString(R.string.my_tea_cabinet));
        titleViewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-to-refresh is turned off further down, so only load-more paging is driven from this
        // layout; it fetches the next page by cursor.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadCabinetList(false);
                // The footer animation is closed as soon as the request starts, without waiting
                // for the response; the load dialog covers the wait instead.
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.cabinetList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new DealerCabinetListRecyclerViewAdapter();
        // The QR code button opens a dialog built from the row's url field, with this activity set
        // as its owner.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_qrcode, new BaseQuickAdapter.OnItemChildClickListener<DealerCabinetListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DealerCabinetListBean.Data, ?> adapter, View view, int position) {
                DealerCabinetListBean.Data item = adapter.getItem(position);
                CabinetQrcodeDialog dialog = new CabinetQrcodeDialog(getActivity(), item.url);
                dialog.setOwnerActivity(getActivity());
                dialog.show();
            }
        });
        // The income detail and stock screens both receive the cabinet's id and name as shop_id
        // and shop_name extras.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_income_detail, new BaseQuickAdapter.OnItemChildClickListener<DealerCabinetListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DealerCabinetListBean.Data, ?> adapter, View view, int position) {
                DealerCabinetListBean.Data item = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CabinetIncomeDetailActivity.class);
                intent.putExtra("shop_id", item.id);
                intent.putExtra("shop_name", item.name);
                startActivity(intent);
            }
        });
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_stock, new BaseQuickAdapter.OnItemChildClickListener<DealerCabinetListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DealerCabinetListBean.Data, ?> adapter, View view, int position) {
                DealerCabinetListBean.Data item = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CabinetStockActivity.class);
                intent.putExtra("shop_id", item.id);
                intent.putExtra("shop_name", item.name);
                startActivity(intent);
            }
        });
        // Edit opens CabinetInfoCommitActivity with the cabinet id; the add button below opens the
        // same screen with no id extra.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_edit, new BaseQuickAdapter.OnItemChildClickListener<DealerCabinetListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DealerCabinetListBean.Data, ?> adapter, View view, int position) {
                DealerCabinetListBean.Data item = adapter.getItem(position);
                Intent intent = new Intent(getActivity(), CabinetInfoCommitActivity.class);
                intent.putExtra("id", item.id);
                startActivity(intent);
            }
        });
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_add, new BaseQuickAdapter.OnItemChildClickListener<DealerCabinetListBean.Data>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DealerCabinetListBean.Data, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CabinetInfoCommitActivity.class);
                startActivity(intent);
            }
        });
        mBinding.cabinetList.setAdapter(mRecyclerViewAdapter);
        //开始加载数据
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }

    void loadData(){
        loadCabinetList(true);
    }

    /**
     * Removes the finished request, and only when no request is left pending hides the dialog,
     * shows the list, and hides the error view. Code errors and non-network errors also pass
     * through here, so they leave the list visible.
     */
    void onHttpFinished(MCHttp<?> http){
        mHttpList.remove(http);
        if (mHttpList.size() == 0){
            dismissLoadDialog();
            //网络正常才显示listView
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * A network error cancels every other pending request and clears the list, so no other
     * callback will later flip the screen back to the list view.
     */
    void onNetError(MCHttp<?> http){
        mHttpList.remove(http);
        for (MCHttp<?> httpItem : mHttpList){
            httpItem.Cancel();
        }
        mHttpList.clear();
        //网络有错误
        dismissLoadDialog();
        // The ViewStub can only be inflated once, so the error binding is created on the first
        // error and reused after that; its retry button hides the stub and reloads the first page.
        if (null == mNetErrorBinding) {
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
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Walks backward from the last item and returns the first nonzero id it finds, or 0 if there
     * is none. For example, ids [5, 9, 0] give 9, because the trailing 0 is skipped.
     */
    int getLastItemId(){
        int nLastId = 0;
        for (int i = mRecyclerViewAdapter.getItemCount() - 1; i >= 0; i--){
            DealerCabinetListBean.Data data = mRecyclerViewAdapter.getItem(i);
            if (data.id != 0){
                nLastId = data.id;
                break;
            }
        }
        return nLastId;
    }

    void loadCabinetList(boolean bFirst){
        showLoadDialog();
        // A first load uses no cursor. A later load sends the last real item id as "id", and the
        // id is sent only when it is positive.
        int nLastId = bFirst ? 0 : getLastItemId();
        Map<String, String> param = new HashMap<>();
        if (nLastId > 0) {
            param.put("id", String.valueOf(nLastId));
        }
        Type type = new TypeToken<HttpResult<DealerCabinetListBean>>() {
        }.getType();
        MCHttp<DealerCabinetListBean> mcHttp = new MCHttp<DealerCabinetListBean>(type, HttpConstant.API_MY_CABINET_LIST, param, "茶柜列表", true, null) {
            @Override
            protected void _onSuccess(DealerCabinetListBean dealerCabinetListBean, String str, String html, Object orgResult) {
                if (bFirst) {
                    // A blank row with is_add set is appended to the first page, and the adapter
                    // draws it as the add button.
                    DealerCabinetListBean.Data data = new DealerCabinetListBean.Data();
                    data.is_add = true;
                    dealerCabinetListBean.rows.add(data);
                    if (dealerCabinetListBean.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(dealerCabinetListBean.rows);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                    // Paging is enabled only when the server total exceeds one page. For example,
                    // total 25 with limit 20 enables load-more, while total 20 with limit 20 does
                    // not.
                    mBinding.refreshLayout.setEnableLoadMore(dealerCabinetListBean.total > dealerCabinetListBean.limit);
                }
                else if (dealerCabinetListBean.rows.size() > 0) {
                    // New rows are inserted at getItemCount() - 1 so the add placeholder stays
                    // last. For example, [A, B, add] gets rows inserted at index 2, giving [A, B,
                    // new…, add].
                    mRecyclerViewAdapter.addAll(mRecyclerViewAdapter.getItemCount() - 1, dealerCabinetListBean.rows);
                }else {
                    //没有更多数据
                    ViewUtils.showToast("没有更多数据了~");
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int errorCode, String message, String jsonData, Object orgResult) {
                MessageTipUtils.info(message);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorCode, String errorMsg, Object orgResult) {
                // Only HttpErrorType.NetError switches to the offline screen; any other failure
                // finishes normally and keeps the current list.
                if (errorCode == HttpErrorType.NetError){ //断网了，显示断网界面
                    onNetError(this);
                }else {
                    onHttpFinished(this);
                }
            }
        };
        mcHttp.Get();
        // The request is registered after Get() is called, and its callbacks remove it from
        // mHttpList again.
        mHttpList.add(mcHttp);
    }
}
