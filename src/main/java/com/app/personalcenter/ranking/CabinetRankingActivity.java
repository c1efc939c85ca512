/*
 * Shows a paged cabinet ranking, filtered by an optional "date" intent extra. loadList(true)
 * resets to page 1 and fills three fixed podium slots and the total award. Any rows after the
 * first three go to the RecyclerView adapter, and load-more is enabled only then. Each load-more
 * call fetches the next page and appends it. Request tracking and the network-error retry view
 * work as a pair: onHttpFinished restores the list once every tracked request is done, and
 * onNetError cancels the rest and shows the retry view.
 */
package com.app.personalcenter.ranking;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.CabinetRankingActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.bumptech.glide.Glide;
import com.data.bean.commission.CabinetRankingBean;
import com.data.constant.HttpConstant;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;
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

import org.xutils.x;

/**
 * 茶柜排行榜
 */
public class CabinetRankingActivity extends BaseFragmentActivity {
    CabinetRankingActivityBinding mBinding;//绑定控件

    ANetViewstubNetErrorBinding mNetErrorBinding;// 断网布局

    CabinetRankingRecyclerViewAdapter mRecyclerViewAdapter;

    List<MCHttp<?>> mHttpList = new ArrayList<>();//Http对象

    /**
     * When null or empty, the date parameter is left out of the request.
     */
    String mDate;// 日期

    /**
     * The next page to request; it is reset to 1 by a first load and incremented after every
     * successful response, including an empty one.
     */
    int mPageNumber = 1;//页码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 日期
        mDate = getIntent().getStringExtra("date");

        mBinding = CabinetRankingActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        TitleViewNoneBinding titleView = TitleViewNoneBinding.bind(mBinding.getRoot());
        setActionBarPositionAndColor(this, titleView.tou);
        titleView.title.setText("茶柜排行奖");
        titleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 刷新框架
        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));
        // finishLoadMore is called as soon as the request is sent, not when it returns; the
        // loading dialog covers the wait.
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadList(false);
                refreshLayout.finishLoadMore();
            }
        });
        // Pull-to-refresh stays off, and load-more stays off until a first page shows more than
        // three rows.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.list.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerViewAdapter = new CabinetRankingRecyclerViewAdapter();
        mBinding.list.setAdapter(mRecyclerViewAdapter);

        loadData();
    }


    /**
     * 加载数据
     */
    void loadData()
    {
        loadList(true);
    }


    /**
     * Scroll plus exit-until-collapsed lets the header collapse when there is a list to scroll;
     * flags 0 pin it. The flags go on the first child of the AppBarLayout.
     */
    void setAppBarLayoutScroll(boolean bScrollable)
    {
        View appBarLayoutChild = mBinding.appBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams param = (AppBarLayout.LayoutParams)appBarLayoutChild.getLayoutParams();
        if (bScrollable) {
            param.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }
        else {
            param.setScrollFlags(0);
        }
        appBarLayoutChild.setLayoutParams(param);
    }

    void onHttpFinished(MCHttp<?> http)
    {
        mHttpList.remove(http);

        if( mHttpList.size() == 0)
        {
            dismissLoadDialog();
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            // Once inflated, a ViewStub's setVisibility is applied to its inflated view, so this
            // also hides a shown error layout.
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * A network failure cancels and forgets every other pending request, then replaces the list
     * area with the retry view.
     */
    void onNetError(MCHttp<?> http)
    {
        mHttpList.remove(http);
        for(MCHttp<?> cur:mHttpList)
        {
            cur.Cancel();
        }
        mHttpList.clear();

        dismissLoadDialog();

        if( mNetErrorBinding == null )
        {
            // The stub is inflated only on the first failure; the binding is kept for later ones.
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
     * 发送请求
     */
    void loadList(boolean bFirst)
    {
        showLoadDialog();

        Map<String, String> params = new HashMap<>();//请求的参数
        if( bFirst ) {
            mPageNumber = 1;
        }
        // Only the first load sets the page number; later calls send whatever value the last
        // success left.
        params.put("page", String.valueOf(mPageNumber));
        if( !TextUtils.isEmpty(mDate) ) {
            params.put("date", mDate);
        }

        Type type = new TypeToken<HttpResult<CabinetRankingBean>>(){}.getType();
        MCHttp<CabinetRankingBean> request = new MCHttp<CabinetRankingBean>(type, HttpConstant.API_SHOP_RANK, params,"茶柜排行奖",true, null) {
            @Override
            protected void _onSuccess(CabinetRankingBean bean, String jsonString, String msg, Object tag) {
                // Only the first page fills the header; a later page never touches the podium.
                if( bFirst )
                {
                    mBinding.tvJackpot.setText("本期总奖金：￥" +  Utils.intToMoney(bean.award_money));

                    // 第一名
                    if (bean.rows.size()>0){
                        CabinetRankingBean.Data b1 = bean.rows.get(0);
                        Glide.with(x.app()).load(b1.user.avatar).error(R.drawable.default_headicon).into(mBinding.face1);
                        mBinding.nickname1.setText(b1.user.nickname);
                        mBinding.count1.setText("茶柜总数："+b1.shop_num);
                        mBinding.reward1.setText("￥"+Utils.intToMoney(b1.award_money));
                    }

                    // 第二名
                    if (bean.rows.size()>1){
                        CabinetRankingBean.Data b2 = bean.rows.get(1);
                        Glide.with(x.app()).load(b2.user.avatar).error(R.drawable.default_headicon).into(mBinding.face2);
                        mBinding.nickname2.setText(b2.user.nickname);
                        mBinding.count2.setText("茶柜总数："+b2.shop_num);
                        mBinding.reward2.setText("￥"+Utils.intToMoney(b2.award_money));
                    }

                    // 第三名
                    if (bean.rows.size()>2){
                        CabinetRankingBean.Data b3 = bean.rows.get(2);
                        Glide.with(x.app()).load(b3.user.avatar).error(R.drawable.default_headicon).into(mBinding.face3);
                        mBinding.nickname3.setText(b3.user.nickname);
                        mBinding.count3.setText("茶柜总数："+b3.shop_num);
                        mBinding.reward3.setText("￥"+Utils.intToMoney(b3.award_money));
                    }

                    if (bean.rows.size() > 3) {
                        // Rows from index 3 onward go to the adapter; for example, 10 rows put
                        // indexes 0 to 2 on the podium and 7 items in the list. submitList
                        // replaces what the adapter already held.
                        List<CabinetRankingBean.Data> lst = bean.rows.subList(3, bean.rows.size());
                        mBinding.refreshLayout.setEnableLoadMore(true);
                        setAppBarLayoutScroll(true);
                        mBinding.list.setVisibility(View.VISIBLE);
                        mRecyclerViewAdapter.submitList(lst);
                    } else {
                        mBinding.refreshLayout.setEnableLoadMore(false);
                        setAppBarLayoutScroll(false);
                        mBinding.list.setVisibility(View.GONE);
                    }
                }
                else
                {
                    // Later pages are appended in full; an empty page only shows a toast, and
                    // load-more stays enabled.
                    if( bean.rows.size() > 0 )
                    {
                        mRecyclerViewAdapter.addAll(bean.rows);
                    }
                    else
                    {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                ++mPageNumber;

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String errMsg, String errTip, Object tag) {
                MessageTipUtils.info(errMsg);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int errorCode, String errMsg, Object tag) {

                // Only NetError shows the retry view; other failures just end loading.
                if( errorCode == HttpErrorType.NetError )
                {
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }
        };

        // The request is added to mHttpList after it is started, so onHttpFinished can tell when
        // it is done.
        request.Get();
        mHttpList.add(request);
    }
}
