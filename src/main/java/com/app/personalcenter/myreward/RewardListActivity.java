/*
 * Lists award collections page by page. onCreate sets up the title bar, a load-more footer and the
 * adapter, then loads page 1. Each loadRewardList call sends the page number to the award list
 * API. On success it either replaces the list and toggles the empty view (first load) or appends
 * rows (load more). mPageNumber is shared between calls and always set from the server's returned
 * page plus one.
 */
package com.app.personalcenter.myreward;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.databinding.RewardListActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.data.bean.award.AwardCollectionListBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的打赏：获奖得到的藏品，分页加载
 */
public class RewardListActivity extends BaseFragmentActivity {

    RewardListActivityBinding mBinding;
    RewardCollectionRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Next page to request on load more. It starts at 1, and every successful response overwrites
     * it with bean.page + 1.
     */
    int mPageNumber = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = RewardListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // The title views are not fields of RewardListActivityBinding, so they are found by
        // binding TitleViewNoneBinding to the same root view.
        TitleViewNoneBinding titleViewBinding = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleViewBinding.tou);
        titleViewBinding.title.setText("我的打赏");
        titleViewBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadRewardList(false);
                // Called right after the request starts, not when it finishes, so the footer
                // animation ends before the new rows arrive.
                refreshLayout.finishLoadMore();
            }
        });
        // Pull-down refresh is off. The only way to fetch more is loading at the bottom.
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.rewardList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new RewardCollectionRecyclerViewAdapter();
        mBinding.rewardList.setAdapter(mRecyclerViewAdapter);

        loadRewardList(true);
    }

    void loadRewardList(final boolean bFirst) {
        showLoadDialog();
        Map<String, String> params = new HashMap<String, String>();
        // The first load always asks for page 1, and later loads use mPageNumber. For example, a
        // reply with page 1 sets mPageNumber to 2, so the next load more sends page=2.
        params.put("page", String.valueOf(bFirst ? 1 : mPageNumber));
        Type type = new TypeToken<HttpResult<AwardCollectionListBean>>() {
        }.getType();
        new MCHttp<AwardCollectionListBean>(type, HttpConstant.API_COLLECTION_AWARD_LIST, params, "我的打赏", true, null) {
            @Override
            protected void _onSuccess(AwardCollectionListBean bean, String code, String msg, Object extra) {
                dismissLoadDialog();
                mPageNumber = bean.page + 1;
                if (bFirst) {
                    // On the first load an empty rows list hides the refresh layout, including its
                    // load-more footer, and shows the empty view instead.
                    mBinding.refreshLayout.setVisibility(bean.rows.size() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.emptyListView.setVisibility(bean.rows.size() > 0 ? View.GONE : View.VISIBLE);
                    // submitList replaces the adapter's rows, while addAll below appends to them.
                    mRecyclerViewAdapter.submitList(bean.rows);
                } else if (bean.rows.size() > 0) {
                    mRecyclerViewAdapter.addAll(bean.rows);
                } else {
                    // An empty later page only shows a toast. mPageNumber has already been set
                    // from bean.page, so the next load more asks for the page after it.
                    ViewUtils.showToast("没有更多数据了~");
                }
            }

            @Override
            protected void _onCodeError(int code, String err, String rawData, Object extra) {
                dismissLoadDialog();
                MessageTipUtils.info(err);
            }

            @Override
            protected void _onError(int errCode, String err, Object extra) {
                // Network failures only close the dialog, with no message shown.
                dismissLoadDialog();
            }
        }.Get();
    }
}
