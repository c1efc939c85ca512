/*
 * Lists the user's coupons for the category in the "type" argument in a pull-to-refresh list and
 * fetches more pages on load-more. Refresh always requests page 1 and replaces the rows, while
 * load-more requests mPageNumber and appends to mDataBeanList. Each request is added to mHttpList;
 * onHttpFinished hides the loading dialog and shows the content once that list is empty, and
 * onNetError cancels the other pending requests and replaces the content with a retry view. The
 * radio buttons set mDataType, a filter sent with every request, and each click starts a new
 * refresh.
 */
package com.app.personalcenter.mycardcoupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.MyCardcouponListFragmentBinding;
import com.app.fragment.BaseFragment;
import com.data.bean.MyCardCouponInfoBean;
import com.data.bean.MyCardCouponListResultBean;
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
import java.util.Iterator;
import java.util.List;

/**
 * 我的卡券
 *
 */
public class MyCardCouponFragment extends BaseFragment {
    MyCardcouponListFragmentBinding mBinding;

    private MyCardCouponRecyclerViewAdapter mRecyclerViewAdapter;
    private SpringView mSpringview;
    private RecyclerView mDataListView;
    private LinearLayout mNoDataView;

    /**
     * Rows shown after a refresh; load-more appends to this same list and hands it back to the
     * adapter.
     */
    private List<MyCardCouponInfoBean> mDataBeanList;
    /**
     * Category read from the arguments; the activity passes 0, 1 or 2.
     */
    private int mType = 0;
    /**
     * Filter chosen by the radio buttons, 0 to 3, sent as data_type.
     */
    private int mDataType = 0;
    /**
     * Page that the next load-more requests; a successful refresh sets it to 2.
     */
    private int mPageNumber = 1;
    /**
     * Page size sent as limit.
     */
    private int mPageCount = 20;

    /**
     * Stays null until the first network error inflates the stub; later errors reuse it.
     */
    ANetViewstubNetErrorBinding mNetErrorBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = MyCardcouponListFragmentBinding.inflate(inflater, container, false);
        setM_VstubProxy_error(mBinding.netError);

        // Expects arguments to be present, as the activity's adapter always sets them.
        mType = getArguments().getInt("type");

        mSpringview = mBinding.springView;
        mDataListView = mBinding.recyclerview;
        mNoDataView = mBinding.llNoData;

        //刷新控件
        mSpringview.setType(SpringView.Type.FOLLOW);
        // The listener field is initialized at construction, so it is already non-null here.
        mSpringview.setListener(onFreshListener);
        mSpringview.setHeader(new DefaultHeader(getActivity()));
        mSpringview.setFooter(new DefaultFooter(getActivity()));

        mRecyclerViewAdapter = new MyCardCouponRecyclerViewAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataListView.setLayoutManager(layoutManager);
        mDataListView.setAdapter(mRecyclerViewAdapter);

        // Starts the first load; llContent is hidden below and shown again by onHttpFinished when
        // no request is left pending.
        onRefreshData();

        mBinding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClicked(v.getId());
                }
            });

        mBinding.llContent.setVisibility(View.GONE);

        return mBinding.getRoot();
    }

    /**
     * An id that matches no radio button leaves mDataType unchanged but still reloads.
     */
    public void onClicked(int id) {
        if (id == R.id.btn_radio0) {
            mDataType = 0;
        } else if (id == R.id.btn_radio1) {
            mDataType = 1;
        } else if (id == R.id.btn_radio2) {
            mDataType = 2;
        } else if (id == R.id.btn_radio3) {
            mDataType = 3;
        }

        // Any click reloads page 1 with the current filter.
        onRefreshData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads each time the fragment is shown again after being hidden.
        if (!hidden) {
            onRefreshData();
        }
    }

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

    List<MCHttp<?>> mHttpList = new ArrayList<>();

    /**
     * Called from every callback that does not report a network error. With a refresh and a
     * load-more both pending, the first to finish leaves one in the list, so the dialog stays
     * until the second one ends.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);

        if(mHttpList.size() == 0) {
            dismissLoadDialog();

            mBinding.llContent.setVisibility(View.VISIBLE);
            if(mNetErrorBinding != null) {
                mNetErrorBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * One network error ends the whole batch: the other pending requests are cancelled and the
     * list is emptied, so later callbacks of this round find nothing left to wait for.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        Iterator<MCHttp<?>> iter = mHttpList.iterator();
        while(iter.hasNext()) {
            MCHttp<?> tmp = iter.next();
            tmp.Cancel();
        }

        mHttpList.clear();
        dismissLoadDialog();

        if(mNetErrorBinding == null) {
            // A ViewStub can be inflated only once, which is why this happens only while
            // mNetErrorBinding is null.
            mNetErrorBinding = ANetViewstubNetErrorBinding.bind(mBinding.netError.getViewStub().inflate());

            mNetErrorBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mNetErrorBinding.getRoot().setVisibility(View.GONE);
                        // Retry hides the error view and starts again from page 1.
                        onRefreshData();
                    }
                });
        }

        mNetErrorBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.llContent.setVisibility(View.GONE);
    }

    private void onRefreshData() {
        // Always asks for page 1. A successful reply then sets this to 2, so the next load-more
        // asks for page 2.

        if(mSpringview != null) {
            // Ends any running pull animation so the header and footer reset; the load dialog
            // shows progress instead.
            mSpringview.onFinishFreshAndLoad();
        }

        showLoadDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "" + mType);
        map.put("data_type", "" + mDataType);
        map.put("limit", String.valueOf(mPageCount));
        // Page stays fixed at 1, whatever mPageNumber holds.
        map.put("page", "1");

        Type type = new TypeToken<HttpResult<MyCardCouponListResultBean>>() {
        }.getType();
        MCHttp<MyCardCouponListResultBean> http = new MCHttp<MyCardCouponListResultBean>(type, HttpConstant.API_MY_CARDCOUPON, map, "我的卡券", true, null) {

            @Override
            protected void _onSuccess(MyCardCouponListResultBean data, String msg, String code, Object obj) {
                // Replaces the previous rows with the server's list.
                mDataBeanList = data.rows;

                // An empty result shows the no-data view and hides the list; the adapter keeps its
                // old rows.
                if (data.rows.size() <= 0) {
                    mNoDataView.setVisibility(View.VISIBLE);
                    mSpringview.setVisibility(View.GONE);
                } else {
                    mNoDataView.setVisibility(View.GONE);
                    mSpringview.setVisibility(View.VISIBLE);

                    mRecyclerViewAdapter.setData(data.rows);
                }

                // Page 1 is now loaded, so load-more continues with page 2.
                mPageNumber = 2;

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String bd, String msg, Object obj) {
                // Server-side error: shows its message and changes neither rows nor page.
                MessageTipUtils.toast(bd);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String message, Object obj) {
                // 1: network error
                if (code == HttpErrorType.NetError) {
                    // Only network errors switch to the retry view; other errors just end the
                    // request.
                    onNetError(this);
                } else {
                    onHttpFinished(this);
                }
            }

        };
        http.Get();
        mHttpList.add(http);
    }

    private void onLoadMoreData() {
        if(mSpringview != null) {
            mSpringview.onFinishFreshAndLoad();
        }

        showLoadDialog();

        HashMap<String, String> map = new HashMap<>();
        map.put("type", "" + mType);
        map.put("data_type", "" + mDataType);
        map.put("limit", String.valueOf(mPageCount));
        // After a refresh this is 2; a successful reply raises it to 3 for the next call.
        map.put("page", "" + mPageNumber);

        Type type = new TypeToken<HttpResult<MyCardCouponListResultBean>>() {
        }.getType();
        MCHttp<MyCardCouponListResultBean> http = new MCHttp<MyCardCouponListResultBean>(type, HttpConstant.API_MY_CARDCOUPON, map, "我的卡券", true, null) {

            @Override
            protected void _onSuccess(MyCardCouponListResultBean data, String msg, String code, Object obj) {
                // An empty page keeps the current rows and only shows a toast.
                if (data.rows.size() <= 0) {
                    ViewUtils.showToast("没有更多数据了~");
                } else {
                    // Starts a new list when no refresh has succeeded yet.
                    if (mDataBeanList == null) {
                        mDataBeanList = new ArrayList<>();
                    }
                    mDataBeanList.addAll(data.rows);

                    mNoDataView.setVisibility(View.GONE);

                    // Passes the accumulated list instance, so the adapter shows old and new rows
                    // together.
                    mRecyclerViewAdapter.setData(mDataBeanList);
                }

                // Advances after every successful reply, including an empty one.
                mPageNumber++;

                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String bd, String msg, Object obj) {
                MessageTipUtils.toast(bd);
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int code, String message, Object obj) {
                // 1: network error
                if (code == HttpErrorType.NetError) {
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
