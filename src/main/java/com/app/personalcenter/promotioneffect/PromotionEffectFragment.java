/*
 * Shows a paged, sortable list of promotion-effect records fetched from
 * HttpConstant.API_PROMOTION_EFFECT. onRefreshData requests page 1 and replaces the list, while
 * onLoadMoreData requests the next page and appends to it. Pull gestures trigger both, and a
 * change of sort option triggers a refresh. Each request stays in mHttpList until its callback
 * runs. onHttpFinished hides the loading dialog and shows the content once no request is left, and
 * onNetError cancels the rest and swaps in a retry view. mPageNumber and mDataBeanList are shared
 * by both loaders.
 */
package com.app.personalcenter.promotioneffect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.PromotionEffectListFragmentBinding;
import com.app.fragment.BaseFragment;
import com.data.bean.PromotionEffectInfoBean;
import com.data.bean.PromotionEffectListResultBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionEffectFragment extends BaseFragment{
    PromotionEffectListFragmentBinding mBinding;

    /**
     * Last page number requested. A refresh sets it to 1, each load-more raises it, and a
     * load-more that fails without a network error lowers it again.
     */
    private int mPageNumber = 1;
    private SpringView mSpringview;
    private RecyclerView mDataListView;
    private PromotionEffectRecyclerViewAdapter mRecyclerViewAdapter;
    /**
     * Requests still in flight. Callbacks remove themselves, and the loading dialog stays up until
     * this list is empty.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    /** 缺省页 */
    private LinearLayout mNoDataView;
    /**
     * Rows shown by the adapter. A refresh replaces this with the server's list; a load-more
     * appends to that same list object, which the adapter also holds.
     */
    private List<PromotionEffectInfoBean> mDataBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = PromotionEffectListFragmentBinding.inflate(inflater, container, false);
        mSpringview = mBinding.springView;
        mDataListView = mBinding.recyclerview;
        mNoDataView = mBinding.llNoData;

        mSpringview.setType(SpringView.Type.FOLLOW);
        mSpringview.setListener(onFreshListener);
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        mSpringview.setFooter(new DefaultFooter(getActivity()));

        mRecyclerViewAdapter = new PromotionEffectRecyclerViewAdapter(getContext());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataListView.setLayoutManager(layoutManager);
        mDataListView.setAdapter(mRecyclerViewAdapter);

        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any change of sort option reloads from page 1, because the pages loaded earlier
                // were ordered differently.
                onRefreshData();
            }
        });
        // The first load starts before the view is returned. mBinding is already assigned, so the
        // callbacks can reach the views.
        onRefreshData();
        return mBinding.getRoot();
    }

    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        // Only the last outstanding request ends the loading state. With two requests in flight,
        // the first to finish leaves the dialog showing.
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.llContent.setVisibility(View.VISIBLE);
            // The error view is created only by onNetError, so it stays null until the first
            // network failure.
            if (mNetErrorBinding != null)
                mNetErrorBinding.getRoot().setVisibility(View.GONE);
        }
    }

    ANetViewstubNetErrorBinding mNetErrorBinding;
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        // One network failure asks every other pending request to cancel, then empties the list so
        // the next request starts from a clean count.
        for (MCHttp<?> other : mHttpList) {
            other.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        if (mNetErrorBinding == null) {
            // A ViewStub can inflate only once, hence the null check; later failures reuse this
            // binding.
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.inflate());
            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mNetErrorBinding.getRoot().setVisibility(View.GONE);
                    // Retry always restarts at page 1, whether the failed request was a refresh or
                    // a load-more.
                    onRefreshData();
                }
            });
        }
        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llContent.setVisibility(View.GONE);
    }

    String getOrderField() {
        // When no radio button is checked, or an unlisted one is, this stays empty and the callers
        // send no order_field parameter.
        String orderField = "";
        int checkId = mBinding.radioGroup.getCheckedRadioButtonId();
        if (checkId == R.id.btn_radio1) {
            orderField = "id";
        } else if (checkId == R.id.btn_radio2) {
            orderField = "follow_num";
        } else if (checkId == R.id.btn_radio3) {
            orderField = "order_num";
        }
        return orderField;
    }

    private void onRefreshData() {
        // Resetting to 1 here lets the next load-more continue from page 2.
        mPageNumber = 1;
        if ( mSpringview != null )
            mSpringview.onFinishFreshAndLoad();

        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        String orderField = getOrderField();
        if (!orderField.isEmpty()) {
            params.put("order_field", orderField);
        }
        params.put("page", "1");
        Type type = new TypeToken< HttpResult< PromotionEffectListResultBean> >(){}.getType();
        MCHttp<PromotionEffectListResultBean> http = new MCHttp<PromotionEffectListResultBean>(type, HttpConstant.API_PROMOTION_EFFECT, params, "推广效果", true, null) {
            @Override
            protected void _onSuccess(PromotionEffectListResultBean data, String code, String message, Object tag) {
                // An empty result shows the placeholder and hides the whole pull view, so no pull
                // gesture is available until a sort change or retry brings rows back.
                mDataBeanList = data.rows;
                if (mDataBeanList.size() <= 0) {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mSpringview.setVisibility(View.GONE);
                }else {
                    mNoDataView.setVisibility(View.GONE);
                    mSpringview.setVisibility(View.VISIBLE);
                    // The adapter receives this same list object, so the appends made in
                    // onLoadMoreData reach it directly.
                    mRecyclerViewAdapter.setData(mDataBeanList);
                }
                onHttpFinished(this);
            }
            @Override
            protected void _onCodeError(int httpcode, String errorcode, String message, Object tag) {
                MessageTipUtils.toast(errorcode);
                onHttpFinished(this);
            }
            @Override
            protected void _onError(int error, String errorStr, Object tag) {
                // 1 is a network failure
                if( error == HttpErrorType.NetError ){
                    onNetError(this);
                }else{
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        // The request is tracked so that onHttpFinished and onNetError can account for it.
        mHttpList.add(http);
    }

    private void onLoadMoreData() {
        // The page advances before the request and is rolled back on a non-network failure. For
        // example, after two successful load-mores the request asks for page "3".
        mPageNumber++;
        // page captures this request's number, so a failure rolls back only when nothing has
        // changed mPageNumber since. For example, if a refresh reset it to 1 in the meantime, a
        // failing page-3 request leaves it at 1.
        final int page = mPageNumber;
        if ( mSpringview != null ){
            mSpringview.onFinishFreshAndLoad();
        }
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        String orderField = getOrderField();
        if (!orderField.isEmpty()) {
            params.put("order_field", orderField);
        }
        params.put("page", ""+ mPageNumber);

        Type type = new TypeToken< HttpResult< PromotionEffectListResultBean> >(){}.getType();
        MCHttp<PromotionEffectListResultBean> http = new MCHttp<PromotionEffectListResultBean>(type, HttpConstant.API_PROMOTION_EFFECT, params, "推广效果", true, null) {
            @Override
            protected void _onSuccess(PromotionEffectListResultBean data, String code, String message, Object tag) {
                // An empty page only shows a toast and keeps the list. mPageNumber stays advanced,
                // so the next load-more asks for the page after it.
                if (data.rows.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                }else {
                    // mDataBeanList normally holds the first page from onRefreshData.
                    mDataBeanList.addAll(data.rows);
                    mNoDataView.setVisibility(View.GONE);
                    mRecyclerViewAdapter.setData(mDataBeanList);
                }
                onHttpFinished(this);
            }
            @Override
            protected void _onCodeError(int httpcode, String errorcode, String message, Object tag) {
                MessageTipUtils.toast(errorcode);
                if (mPageNumber == page)
                    mPageNumber--;
                onHttpFinished(this);
            }
            @Override
            protected void _onError(int error, String errorStr, Object tag) {
                // 1 is a network failure
                if( error == HttpErrorType.NetError ){
                    // A network failure leaves mPageNumber advanced, but the retry view calls
                    // onRefreshData, which resets it to 1.
                    onNetError(this);
                }else{
                    if (mPageNumber == page)
                        mPageNumber--;
                    onHttpFinished(this);
                }
            }
        };
        http.Get();
        mHttpList.add(http);
    }

    /**
     * Pulling down refreshes from page 1; pulling up loads the next page.
     */
    SpringView.OnFreshListener onFreshListener = new SpringView.OnFreshListener() {
        @Override
        public void onRefresh() {
            onRefreshData();
        }
        @Override
        public void onLoadmore() {
            onLoadMoreData();
        }
    };

}
