/*
 * Shows a paged list of pickup points near the device, sortable by distance or sales. Startup
 * wires the toolbar, the two sort toggles, the load-more footer and the item buttons, then asks
 * BaiduMapHelper for a location; only a successful fix stores the coordinates and loads page 1,
 * while a failure shows a retry view. Every page request goes through loadPickupPointList and is
 * tracked in mHttpList until it ends. onHttpFinished hides the loading dialog once no request is
 * left, and onNetError cancels the rest and swaps the list for a network-error retry view.
 */
package com.app.shouye.pickuppoint;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ABarTopBinding;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.PickupPointListActivityBinding;
import com.app.databinding.RequestLocationFailBinding;
import com.app.fragment.BaseFragmentActivity;
import com.app.map.BaiduMapActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.PickupPointListBean;
import com.data.constant.HttpConstant;
import com.google.gson.reflect.TypeToken;
import com.leaf.library.StatusBarUtil;
import com.lib.http.HttpErrorType;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.third.ThirdPlatform;
import com.lib.third.baidumap.BaiduMapHelper;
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

public class PickupPointListActivity extends BaseFragmentActivity {
    PickupPointListActivityBinding mBinding;
    RequestLocationFailBinding mLocationFailBinding;
    ANetViewstubNetErrorBinding mNetErrorBinding;

    /**
     * Requests still in flight. The loading dialog is dismissed only when this list becomes empty,
     * so each request must be removed exactly once, by onHttpFinished or onNetError.
     */
    PickupPointListRecyclerViewAdapter mRecyclerViewAdapter;
    List<MCHttp<?>> mHttpList = new ArrayList<>();

    /**
     * Filled from the location callback's map and sent as query parameters on every page request.
     */
    String mLatitude, mLongitude;
    /**
     * One-based page of the last request: reset to 1 for a first load, incremented for load-more,
     * and stepped back when a load-more gets a code error.
     */
    int mPageNumber = 1;
    /**
     * An empty order field or sort is left out of the request, so the server's default order
     * applies until a toggle is used.
     */
    String mOrderField = "";
    String mOrderSort = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = PickupPointListActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"));
        StatusBarUtil.setDarkMode(this);

        ABarTopBinding barTopBinding = ABarTopBinding.bind(mBinding.getRoot());
        barTopBinding.title.setText("附近门店");
        barTopBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Checked means ascending, unchecked descending. Both toggles write the same two fields,
        // so only the most recently changed criterion is sent, and each change reloads from page
        // 1.
        mBinding.orderDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mOrderField = "distance";
                mOrderSort = b ? "asc" : "desc";
                loadPickupPointList(true);
            }
        });

        mBinding.orderSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mOrderField = "sales_num";
                mOrderSort = b ? "asc" : "desc";
                loadPickupPointList(true);
            }
        });

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.FixedBehind));

        // Load-more fetches the next page and appends it. The footer is finished right away rather
        // than when the response arrives.
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPickupPointList(false);
                refreshLayout.finishLoadMore();
            }
        });

        // Pull-to-refresh is off, so only the sort toggles, load-more and the retry views reload
        // data.
        mBinding.refreshLayout.setEnableRefresh(false);

        mBinding.pickupPointList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new PickupPointListRecyclerViewAdapter();
        // The route button hands the item's coordinates to the map screen as double extras.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_go, new BaseQuickAdapter.OnItemChildClickListener<PickupPointListBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<PickupPointListBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                PickupPointListBean.Data It = baseQuickAdapter.getItem(i);
                Intent intent = new Intent(getActivity(), BaiduMapActivity.class);
                intent.putExtra("longitude",(double) It.longitude);
                intent.putExtra("latitude",(double)It.latitude);
                startActivity(intent);
            }
        });
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // adapter hides this button when the mobile number is empty.
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_call, new BaseQuickAdapter.OnItemChildClickListener<PickupPointListBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<PickupPointListBean.Data, ?> baseQuickAdapter, @NonNull View view, int i) {
                PickupPointListBean.Data It = baseQuickAdapter.getItem(i);
                String URI_DAIL = "android.intent.action.DIAL";
                String url = "tel:" + It.mobile;
                Intent intent = new Intent(URI_DAIL);
                intent.setData(Uri.parse(url));

                startActivity(intent);
            }
        });


        mBinding.pickupPointList.setAdapter(mRecyclerViewAdapter);

        // No list request is made until a location result arrives.
        requestLocation();
    }

    void requestLocation() {
        showLoadDialog();
        // On success, the "longitude" and "latitude" entries of the result map become the
        // coordinates for all later page requests.
        BaiduMapHelper.StartLocation(new ThirdPlatform.LocationListener() {
            @Override
            public void onLocationSuccess(int TaskId, HashMap<String, String> location) {
                mLongitude = location.get("longitude");
                mLatitude = location.get("latitude");
                loadData();
            }

            @Override
            public void onLocationFail(int TaskId, int errCode, String errText) {
                MessageTipUtils.info("获取定位失败");
                locationFail();
            }
        });
    }

    void locationFail() {
        dismissLoadDialog();
        // A ViewStub can be inflated only once, so the binding is created on the first failure and
        // reused afterwards. Retry hides the stub and asks for the location again.
        if(mLocationFailBinding == null) {
            mLocationFailBinding = RequestLocationFailBinding.bind(mBinding.locationFail.inflate());
            mLocationFailBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBinding.locationFail.setVisibility(View.GONE);
                    requestLocation();
                }
            });
        }
        mLocationFailBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.refreshLayout.setVisibility(View.GONE);
    }

    void loadData() {
        loadPickupPointList(true);
    }

    /**
     * When the last pending request ends, the list is shown again unless a first page came back
     * empty and left the empty view up.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        if(mHttpList.size() == 0) {
            dismissLoadDialog();
            if(mBinding.emptyListView.getVisibility() != View.VISIBLE)
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
        }
    }

    /**
     * A network error removes this request, then cancels and forgets every other pending one
     * before replacing the list with the error view.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for(MCHttp<?> it : mHttpList)
            it.Cancel();
        mHttpList.clear();
        dismissLoadDialog();

        // Inflated on the first network error only, for the same one-shot ViewStub reason. Retry
        // reloads page 1 with the stored coordinates.
        if(mNetErrorBinding == null) {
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
     * bFirst true requests page 1 and replaces the list; false requests the next page and appends
     * to it. For example, after pages 1 and 2 have loaded, mPageNumber is 2 and load-more sends
     * page=3. If that returns a code error, the counter goes back to 2, so the next attempt asks
     * for page 3 again.
     */
    void loadPickupPointList(boolean bFirst){
        showLoadDialog();
        Map<String, String> data = new HashMap<>();
        data.put("longitude", String.valueOf(mLongitude));
        data.put("latitude", String.valueOf(mLatitude));
        mPageNumber = bFirst ? 1 : 1 + mPageNumber;
        data.put("page", String.valueOf(mPageNumber));
        if(!mOrderField.isEmpty())
            data.put("order_field", mOrderField);
        if(!mOrderSort.isEmpty())
            data.put("order_sort", mOrderSort);

        // The TypeToken keeps the full generic type HttpResult<PickupPointListBean> so the
        // response can be parsed into it.
        Type type = new TypeToken<HttpResult<PickupPointListBean>>() {
        }.getType();
        MCHttp<PickupPointListBean> http = new MCHttp<PickupPointListBean>(type, HttpConstant.API_PICKUP_POINT_LIST, data, "提货点列表", true, null) {
            @Override
            protected void _onSuccess(PickupPointListBean data, String msg, String url, Object userTag) {
                if(bFirst) {
                    // An empty first page hides the list and shows the empty view. onHttpFinished
                    // then leaves the list hidden because the empty view is visible.
                    if(data.rows.size() > 0)  {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(data.rows);
                    }
                    else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                }
                else {
                    // An empty later page means the end of the data, so only a toast is shown and
                    // the list stays as it is.
                    if(data.rows.size() > 0)
                        mRecyclerViewAdapter.addAll(data.rows);
                    else
                        ViewUtils.showToast("没有更多数据了~");
                }
                onHttpFinished(this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String url, Object userTag) {
                MessageTipUtils.info(msg);
                if(!bFirst)
                    mPageNumber--;
                onHttpFinished(this);
            }

            @Override
            protected void _onError(int error, String msg, Object userTag) {
                // 1 = network error
                if(error == HttpErrorType.NetError)
                    onNetError(this);
                else
                    onHttpFinished(this);
            }
        };
        // The request is added to the pending list right after Get, and its callbacks remove it
        // again.
        http.Get();
        mHttpList.add(http);
    }
}
