/*
 * Screen listing past prize draws, paged by cursor. The first load fetches from the start, and
 * each load-more asks for records after the id of the last item in the adapter. Requests in flight
 * are kept in mHttpList. onHttpFinished resets the views only after the last one ends. onNetError
 * cancels the rest, shows the net-error stub and offers a retry that restarts at the first page.
 * Pull-to-refresh is disabled; only the footer's load-more adds pages.
 */
package com.app.shouye.huodong;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.PrizeHistoryActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.PrizeHistoryBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpErrorType;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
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

public class PrizeHistoryActivity extends BaseFragmentActivity {

    PrizeHistoryActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    PrizeHistoryRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * A request is added right after Get, and its callback removes it through onHttpFinished or
     * onNetError.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = PrizeHistoryActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("历史开奖记录");
        //返回
        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The footer stays fixed behind the list and is revealed as the list slides up.
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadRecordList(false);
                // The footer is finished at once, not when the response arrives; the loading
                // dialog from loadRecordList covers the wait.
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.recordList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new PrizeHistoryRecyclerViewAdapter();
        mBinding.recordList.setAdapter(mRecyclerViewAdapter);

        loadData();
    }

    /**
     * Always starts at the first page; the retry button also calls this.
     */
    void loadData(){
        loadRecordList(true);
    }
    void onHttpFinished(MCHttp<?> http){
        mHttpList.remove(http);
        // Returns early while other requests are still running, so the loading dialog closes and
        // the views reset once per batch.
        if (mHttpList.size() != 0) {
            return;
        }
        dismissLoadDialog();

        // Hides the list while the empty view is showing and shows it otherwise, which also undoes
        // the hiding done by an earlier network error.
        mBinding.refreshLayout.setVisibility(mBinding.emptyListView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        mBinding.netError.setVisibility(View.GONE);
    }
    void onNetError(MCHttp<?> http){
        mHttpList.remove(http);
        // The other requests are cancelled and the list is cleared, because the screen switches
        // wholly to the error view.
        for (MCHttp<?> mcHttp : mHttpList) {
            mcHttp.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        // A ViewStub inflates only once, so the binding and retry listener are created on the
        // first error and reused after that.
        if (mNetErrorBinding == null) {
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.netError.setVisibility(View.GONE);
                    loadData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);

        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    /**
     * Returns the paging cursor: the id of the last loaded record, or 0 when the list is empty.
     * For example, if the last of three rows has id 57, the next page is requested with id=57.
     */
    int getLastItemId(){
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            PrizeHistoryBean.Data data = mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1);
            return data.id;
        }
        return 0;
    }
    void loadRecordList(final boolean bFirst){
        showLoadDialog();

        // An id of 0 means no cursor, so the first page, or a load-more on an empty list, sends no
        // id parameter.
        int id = bFirst ? 0: getLastItemId();
        Map<String, String> map = new HashMap<>();
        if (id > 0) {
            map.put("id", String.valueOf(id));
        }

        Type type = new TypeToken<HttpResult<PrizeHistoryBean>>(){}.getType();
        MCHttp<PrizeHistoryBean> http = new MCHttp<PrizeHistoryBean>(type, HttpConstant.API_WITHDRAW_DETAIL, map, "历史开奖记录列表", true, null) {
            @Override
            protected void _onSuccess(PrizeHistoryBean data, String url, String msg, Object t) {
                // The first page replaces the list through submitList and switches between the
                // list and the empty view; later pages are appended, and an empty later page only
                // shows a toast.
                if(bFirst){
                    if(data.rows.size()>0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(data.rows);
                    }else{
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                }else{
                    if(data.rows.size()>0){
                        mRecyclerViewAdapter.addAll(data.rows);
                    }else{
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String url, String msg, Object t) {
                // A server-side error shows the URL and ends like a normal finish, so the list
                // stays on screen.
                MessageTipUtils.info(url);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String msg, Object t) {
                // Only a network error switches to the retry view; any other failure ends like a
                // normal finish.
                if(code == HttpErrorType.NetError) {
                    onNetError(this);
                }else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        // Added after Get so that onHttpFinished and onNetError can find it and remove it when its
        // callback runs.
        mHttpList.add(http);
    }

}
