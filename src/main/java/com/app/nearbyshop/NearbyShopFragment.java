/*
 * Shows the stores near the user. It asks for location permission, gets coordinates from
 * BaiduMapHelper, then loads a paged list of pickup points sorted by distance or sales, and lets
 * the user open a store, navigate to it or dial it. Every request is tracked in mHttpList:
 * onHttpFinished reveals the content once that list empties, while onNetError cancels the rest and
 * swaps in a retry view. The location failure and network error views are ViewStubs inflated on
 * first use. Each time the fragment becomes visible again, the whole permission, location and load
 * chain reruns.
 */
package com.app.nearbyshop;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.ANetViewstubNetErrorBinding;
import com.app.databinding.NearbyShopFragmentBinding;
import com.app.databinding.RequestLocationFailBinding;
import com.app.fragment.BaseFragment;
import com.app.map.PickerPointMapActivity;
import com.app.personalcenter.joinus.JoinUsActivity;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.data.bean.PickupPointListBean;
import com.data.constant.HttpConstant;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.google.gson.reflect.TypeToken;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.lib.http.HttpResult;
import com.lib.http.MCHttp;
import com.lib.http.HttpErrorType;
import com.lib.third.ThirdPlatform;
import com.lib.third.baidumap.BaiduMapHelper;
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

//附近门店
public class NearbyShopFragment extends BaseFragment {

    NearbyShopFragmentBinding mBinding;

    //网络错误视图
    ANetViewstubNetErrorBinding mNetErrorBinding;
    //定位失败界面
    RequestLocationFailBinding mLocationFailBinding;

    /**
     * Holds requests that were sent and have not yet finished. It doubles as the busy flag for
     * load-more and decides when the content view is shown.
     */
    List<MCHttp<?>> mHttpList = new ArrayList<>();
    //适配器
    NearbyShopListRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Set from the location callback before loadData runs, and sent as strings in every list
     * request.
     */
    String mLongitude;//经度
    String mLatitude;//纬度

    /**
     * Next page to request. A first load resets it to 1 and each successful response advances it,
     * so after page 1 succeeds it holds 2.
     */
    int mPageNumber = 1;                 //页码
    /**
     * Both fields stay empty until a sort toggle is used, and empty values are left out of the
     * request entirely.
     */
    String mOrderField = "";        //order_field: sales_num,distance 排序字段：sales_num销量,distance门店距离
    String mOrderSort = "";                 //order_sort: asc,desc 排序：asc升序，desc降序


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = NearbyShopFragmentBinding.inflate(inflater, container, false);
        mBinding.btnJoinUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), JoinUsActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });
        //距离升降序
        mBinding.orderDistance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both sort toggles write the same two fields, so only the toggle changed last
                // takes effect. Checked sends asc, unchecked sends desc, and the list reloads from
                // page 1.
                mOrderField = "distance";
                mOrderSort = isChecked ? "asc" : "desc";
                loadPickupPointList(true);
            }
        });
        //销量升降序
        mBinding.orderSale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mOrderField = "sales_num";
                mOrderSort = isChecked ? "asc" : "desc";
                loadPickupPointList(true);
            }
        });

        mBinding.refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.FixedBehind));
        //加载更多
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page in mPageNumber and appends it. The footer closes as soon as
                // the request is sent, not when it returns. Skipped while a request is pending.
                if (!mHttpList.isEmpty()) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                loadPickupPointList(false);
                refreshLayout.finishLoadMore();
            }
        });
        // Pull-to-refresh is off and only bottom load-more is enabled. A new first page comes from
        // sort changes, retries or the fragment being shown again.
        mBinding.refreshLayout.setEnableRefresh(false);
        //设置RecyclerView布局方式为竖向列表
        mBinding.pickupPointList.setLayoutManager(new LinearLayoutManager(getContext()));
        //初始化RecyclerView适配器
        mRecyclerViewAdapter = new NearbyShopListRecyclerViewAdapter();
        //列表数据项点击监听
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PickupPointListBean.Data>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PickupPointListBean.Data, ?> adapter, @NonNull View view, int position) {
                PickupPointListBean.Data item = adapter.getItem(position);
                //跳转进入到商店详情页
                Intent intent = new Intent(getActivity(), CabinetGoodsActivity.class);
                // The store is passed to the detail screen by its id under the shop_id extra.
                intent.putExtra("shop_id", item.id);
                startActivity(intent);
            }
        });
        //导航按钮点击监听
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_go, new BaseQuickAdapter.OnItemChildClickListener<PickupPointListBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<PickupPointListBean.Data, ?> adapter, @NonNull View view, int position) {
                PickupPointListBean.Data item = adapter.getItem(position);
                //跳转进入到地图页面
                Intent intent = new Intent(getActivity(), PickerPointMapActivity.class);
                // Cast so that both coordinates are stored as double extras.
                intent.putExtra("longitude", (double) item.longitude);
                intent.putExtra("latitude", (double) item.latitude);

                // Non-empty parts are joined with no separator, from province down to street
                // address; for province "A", an empty city and address "B", the extra is "AB".
                StringBuffer addr_sb = new StringBuffer();
                if (!TextUtils.isEmpty(item.province_name)) {
                    addr_sb.append(item.province_name);
                }
                if (!TextUtils.isEmpty(item.city_name)) {
                    addr_sb.append(item.city_name);
                }
                if (!TextUtils.isEmpty(item.county_name)) {
                    addr_sb.append(item.county_name);
                }
                if (!TextUtils.isEmpty(item.town_name)) {
                    addr_sb.append(item.town_name);
                }
                if (!TextUtils.isEmpty(item.address)) {
                    addr_sb.append(item.address);
                }
                intent.putExtra("address", addr_sb.toString());
                startActivity(intent);
            }
        });
        //拨打电话按钮点击监听
        mRecyclerViewAdapter.addOnItemChildClickListener(R.id.btn_call, new BaseQuickAdapter.OnItemChildClickListener<PickupPointListBean.Data>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<PickupPointListBean.Data, ?> adapter, @NonNull View view, int position) {
                PickupPointListBean.Data item = adapter.getItem(position);

                //启动拨号action
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + item.mobile);
                intent.setData(data);
                startActivity(intent);
            }
        });
        //为RecyclerView设置适配器
        mBinding.pickupPointList.setAdapter(mRecyclerViewAdapter);
        // Content stays hidden until the first request finishes in onHttpFinished.
        mBinding.content.setVisibility(View.GONE);
        requestLocation();

        return mBinding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//fragment显示才刷新数据和列表
            // Reruns the permission check and location every time the fragment is shown, which
            // ends in a fresh first-page load.
            requestLocation();
        }
    }

    //申请定位权限
    void requestLocation() {
        // Both fine and coarse location must be granted for locating to start directly; otherwise
        // an explanation dialog asks first.
        String[] PERMISSIONS = {
                Manifest.permission.ACCESS_FINE_LOCATION
                , Manifest.permission.ACCESS_COARSE_LOCATION
        };
        if (PermissionsUtil.hasPermission(getContext(), PERMISSIONS)) {
            //已获得定位权限，加载界面数据
            startLocation();
        } else {
            //未获得定位权限，需要申请权限
            new MessageDialog("权限申请说明",
                    "该功能需要获取您的位置信息来获取附近的门店列表，将申请您的定位权限，如您拒绝开启，将无法使用此功能",
                    "确认", "取消")
                    .setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            // OK triggers the system permission request. A grant starts locating,
                            // and a denial shows the failure view just as Cancel does.
                            PermissionsUtil.requestPermission(getContext(), new PermissionListener() {
                                        //申请权限成功
                                        @Override
                                        public void permissionGranted(@NonNull String[] permissions) {
                                            startLocation();
                                        }

                                        //用户拒绝申请权限
                                        @Override
                                        public void permissionDenied(@NonNull String[] permissions) {
                                            locationFail();
                                        }
                                    }, PERMISSIONS, false,
                                    null);
                            return false;
                        }
                    })
                    .setCancelButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                        @Override
                        public boolean onClick(MessageDialog baseDialog, View v) {
                            locationFail();
                            return false;
                        }
                    })
                    .show(getActivity());
        }
    }


    /**
     * Shows the loading dialog. It stays up until locationFail, onNetError, or onHttpFinished with
     * no pending requests dismisses it.
     */
    void startLocation() {

        showLoadDialog();
        BaiduMapHelper.StartLocation(new ThirdPlatform.LocationListener() {
            @Override
            public void onLocationSuccess(int type, HashMap<String, String> map) {
                // The listener hands back coordinates as strings keyed longitude and latitude;
                // they are stored before loadData so the request carries them.
                mLongitude = map.get("longitude");
                mLatitude = map.get("latitude");

                loadData();
            }

            @Override
            public void onLocationFail(int type, int error_code, String error_msg) {
                MessageTipUtils.info("获取定位失败");
                locationFail();
            }
        });
    }

    //定位失败
    void locationFail() {

        dismissLoadDialog();
        //未获取到定位数据,显示定位失败界面
        if (mLocationFailBinding == null) {
            // A ViewStub can be inflated only once, so the binding is created on the first failure
            // and reused. As a result, the retry listener is attached just once.
            mLocationFailBinding = RequestLocationFailBinding.bind(mBinding.locationFail.inflate());
            mLocationFailBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // After inflation, setVisibility on the stub applies to the inflated view.
                    mBinding.locationFail.setVisibility(View.GONE);
                    requestLocation();//重新申请权限和定位
                }
            });
        }
        mLocationFailBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.content.setVisibility(View.GONE);

    }



    //各种数据的网络请求
    void loadData() {

        loadPickupPointList(true);
    }

    /**
     * Called from every response path except a network error; it removes the finished request from
     * the pending list.
     */
    void onHttpFinished(MCHttp<?> http) {
        mHttpList.remove(http);
        // Only the last request to finish shows the content and hides any earlier network error
        // or location failure view.
        if (mHttpList.size() == 0) {
            dismissLoadDialog();
            mBinding.content.setVisibility(View.VISIBLE);
            mBinding.netError.setVisibility(View.GONE);
            mBinding.locationFail.setVisibility(View.GONE);
        }
    }

    /**
     * A network error aborts the whole batch. The other pending requests are cancelled and
     * forgotten so that none of them reveals the content later, and then the retry view replaces
     * the content.
     */
    void onNetError(MCHttp<?> http) {
        mHttpList.remove(http);
        for (MCHttp<?> item : mHttpList) {
            item.Cancel();
        }
        mHttpList.clear();
        dismissLoadDialog();
        if (mNetErrorBinding == null) {
            // Same one-time stub inflation as the location failure view. Retry reloads the data
            // with the coordinates already held.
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
        mBinding.content.setVisibility(View.GONE);
    }

    //提货点列表
    void loadPickupPointList(boolean bFirst) {
        showLoadDialog();
        Map<String, String> params = new HashMap<>();
        params.put("longitude", String.valueOf(mLongitude));
        params.put("latitude", String.valueOf(mLatitude));

        if (bFirst) {//先重置页码
            mPageNumber = 1;
            // A new first load supersedes any request still pending.
            for (MCHttp<?> item : mHttpList) {
                item.Cancel();
            }
            mHttpList.clear();
        }
        // The page number is read after any reset, so a first load always sends page 1.
        params.put("page", String.valueOf(mPageNumber));

        if (!mOrderField.isEmpty()) {
            params.put("order_field", mOrderField);
        }
        if (!mOrderSort.isEmpty()) {
            params.put("order_sort", mOrderSort);
        }

        // TypeToken keeps the generic type so the response can be parsed into an HttpResult of
        // PickupPointListBean.
        Type type = new TypeToken<HttpResult<PickupPointListBean>>() {
        }.getType();

        MCHttp<PickupPointListBean> mcHttp = new MCHttp<PickupPointListBean>(type,
                HttpConstant.API_PICKUP_POINT_LIST, params, "提货点列表", true, null) {

            @Override
            protected void _onSuccess(PickupPointListBean bean, String msg, String code, Object param) {

                if (bFirst) {
                    // Only a first page updates the radius note and chooses between the list and
                    // the empty view; submitList replaces the existing rows.
                    mBinding.tip.setText(String.format("*仅显示%s内门店", Utils.formatDistance(bean.distance)));
                    if (bean.rows.size() > 0) {
                        mBinding.refreshLayout.setVisibility(View.VISIBLE);
                        mBinding.emptyListView.setVisibility(View.GONE);
                        mRecyclerViewAdapter.submitList(bean.rows);
                    } else {
                        mBinding.refreshLayout.setVisibility(View.GONE);
                        mBinding.emptyListView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A later page is appended; an empty later page only shows a no-more-data
                    // toast.
                    if (bean.rows.size() > 0) {
                        mRecyclerViewAdapter.addAll(bean.rows);
                    } else {
                        ViewUtils.showToast("没有更多数据了~");
                    }
                }
                // Incremented for first and later pages alike, including an empty later page, so
                // the next load-more asks for the following page number.
                mPageNumber++;
                onHttpFinished((MCHttp<?>) this);
            }

            @Override
            protected void _onCodeError(int code, String msg, String detailMsg, Object param) {
                // A server-side error code shows its message but still counts as finished, so the
                // content is revealed.
                MessageTipUtils.info(msg);
                onHttpFinished((MCHttp<?>) this);
            }

            @Override
            protected void _onError(int code, String msg, Object param) {
                // Only HttpErrorType.NetError switches to the retry view; other errors finish like
                // a success without changing the list.
                if (code == HttpErrorType.NetError) {//网络错误
                    onNetError((MCHttp<?>) this);
                } else {
                    onHttpFinished((MCHttp<?>) this);
                }
            }
        };
        mcHttp.Get();
        // Registered after sending; onHttpFinished or onNetError removes it again.
        mHttpList.add(mcHttp);
    }

}
