/*
 * Shows a paged list of invite reward records from HttpConstant.API_INVITE_AWARD_LIST, optionally
 * limited to one invitee passed in the launching intent. Paging, request tracking and error
 * handling follow the same flow as DailyCommissionDetailActivity: loadDetailList sends the last
 * row id as a cursor, and callbacks end in onHttpFinished or onNetError. Each response also
 * carries a server time. That time is handed to the adapter before rows are bound, so frozen rows
 * can show their remaining time.
 */
package com.app.personalcenter.commission;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.InviteAwardDetailActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.commission.InviteAwardDetailBean;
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

public class InviteAwardDetailActivity extends BaseFragmentActivity {

    InviteAwardDetailActivityBinding mBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;
    /**
     * Requests in flight. An empty list tells onHttpFinished that loading is over.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<MCHttp<?>>();
    InviteAwardDetailListRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Invitee filter read from the invitee_id extra. The default 0 means no invitee_id parameter
     * is sent.
     */
    int mInviteeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInviteeId = getIntent().getIntExtra("invitee_id", 0);

        mBinding = InviteAwardDetailActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        TitleViewNoneBinding titleViewBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewBinding.tou);
        titleViewBinding.title.setText("邀请奖励明细");
        titleViewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        // Each load-more requests the page after the last shown row. The footer is closed right
        // away, not when the response arrives.
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadDetailList(false);
                refreshLayout.finishLoadMore();
            }
        });
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.detailList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new InviteAwardDetailListRecyclerViewAdapter();
        mBinding.detailList.setAdapter(mRecyclerViewAdapter);

        loadData();
    }


    /**
     * Always reloads from the first page. It is also the action of the retry button.
     */
    void loadData() {
        loadDetailList(true);
    }


    /**
     * Only after the last tracked request ends does this dismiss the loading dialog and show the
     * list again, unless a first load left the empty view showing. Setting the stub to GONE hides
     * the inflated error page, if there is one, because a ViewStub forwards visibility to its
     * inflated view.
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


    void onNetError(MCHttp<?> http) {
        //出现网络错误，取消所有的请求
        mHttpList.remove(http);
        for (MCHttp<?> temp : mHttpList) {
            temp.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();

        //把网络错误页面显示出来
        if (mNetErrorBinding == null) {
            // A ViewStub can be inflated only once, so this happens on the first network error
            // only. Later errors just show the kept binding.
            ViewStub stub = mBinding.netError;
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(stub.inflate());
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
     * Returns the last row's id as the paging cursor, or 0 for an empty adapter, in which case no
     * id parameter is sent.
     */
    int getLastItemId() {
        if (mRecyclerViewAdapter.getItemCount() > 0) {
            return mRecyclerViewAdapter.getItem(mRecyclerViewAdapter.getItemCount() - 1).id;
        }
        return 0;
    }

    void loadDetailList(final boolean bFirst) {
        showLoadDialog();
        Map<String, String> params = new HashMap<String, String>();
        int id = 0;
        if (!bFirst) {
            id = getLastItemId();
        }
        // Example: last row id 40 and invitee 7 give the parameters id=40 and invitee_id=7. On the
        // first page only invitee_id=7 is sent.
        if (id > 0) {
            params.put("id", String.valueOf(id));
        }
        if (mInviteeId > 0) {
            params.put("invitee_id", String.valueOf(mInviteeId));
        }
        Type type = new TypeToken<HttpResult<InviteAwardDetailBean>>() {
        }.getType();
        MCHttp<InviteAwardDetailBean> http = new MCHttp<InviteAwardDetailBean>(type, HttpConstant.API_INVITE_AWARD_LIST, params, "邀请奖励列表", true, null) {
            @Override
            protected void _onSuccess(InviteAwardDetailBean bean, String code, String msg, Object extra) {
                // Stored before the rows are submitted, so rows bound from this page count down
                // against this response's time. Each later page overwrites it for every row bound
                // afterwards.
                mRecyclerViewAdapter.mServerTime = bean.time;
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
            protected void _onCodeError(int code, String err, String rawData, Object extra) {
                MessageTipUtils.info(err);
                onHttpFinished(this);
            }

            // Network unavailability switches to the retry page. Other failures end the request
            // without telling the user.
            @Override
            protected void _onError(int errCode, String err, Object extra) {
                // 1: network unavailable
                if (errCode == HttpErrorType.NetError) {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }


}
