/*
 * Shows one store location on a Baidu map, together with the user's own position, and offers
 * navigation to it. onCreate reads latitude, longitude and address from the intent and centres the
 * map on that point. It also starts a location client whose fixes MyLocationListener pushes into
 * the my-location layer, and adds the store marker once the map has loaded. The navigation button
 * opens NavigationPickerDialog with the same point, while drivingSearch and
 * onGetDrivingRouteResult draw a driving route from a fixed start to it. The lifecycle overrides
 * forward to the map view, and onDestroy releases the search, the location client, the overlays
 * and the marker bitmap.
 */
package com.app.map;

import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.PickerPointMapActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.lib.utils.LOG;

public class PickerPointMapActivity extends BaseFragmentActivity implements OnGetRoutePlanResultListener {
    double mLatitude;
    double mLongitude;
    /**
     * Shown as it is in the address view; null if the extra is absent.
     */
    String mAddress;

    PickerPointMapActivityBinding mBinding;

    LocationClient mLocationClient;
    RoutePlanSearch mSearch = null;
    BaiduMap mBaiduMap = null;

    /**
     * Created when the activity object is constructed, used by the marker and recycled in
     * onDestroy.
     */
    BitmapDescriptor mBitmapShop = BitmapDescriptorFactory.fromResource(R.drawable.shop);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras default to 0, which centres the map and places the marker at latitude 0,
        // longitude 0.
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
        mLongitude = getIntent().getDoubleExtra("longitude", 0);
        mAddress = getIntent().getStringExtra("address");

        mBinding = PickerPointMapActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarPositionAndColor(this, mBinding.tou);

        mBinding.title.setText("门店位置");
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.address.setText(mAddress);
        mBinding.btnNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the stored point unchanged and does any coordinate conversion
                // itself, per app.
                NavigationPickerDialog pickerDialog = new NavigationPickerDialog(PickerPointMapActivity.this.getActivity());
                pickerDialog.setEndLatLng(mLatitude, mLongitude);
                pickerDialog.show();
            }
        });

        mBaiduMap = mBinding.mapView.getMap();
        // initLocation uses mBaiduMap, so it must come after the getMap call above.
        initLocation();

        LatLng target = new LatLng(mLatitude, mLongitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom 16 on the store point; the change is animated rather than applied at once.
        builder.target(target).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);// 设为false 表示禁用旋转手势

        // 定位图标
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, false)
                .setAnimation(true)
                .setMarkerRotation(false)
                .build();
        // Both the marker and the my-location configuration wait for the map-loaded callback, so
        // they are applied to a map that is ready.
        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                // 定位自取点
                locatePickupPoint();

                mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);
            }
        });

        //创建路线规划Search
        mSearch = RoutePlanSearch.newInstance();
        // Route results arrive through this activity's listener methods; only the driving one acts
        // on them.
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    /**
     * Adds a flat marker drawn with mBitmapShop at the stored point; each call adds another
     * overlay.
     */
    void locatePickupPoint() {
        LatLng latLng = new LatLng(mLatitude, mLongitude);
        MarkerOptions options = new MarkerOptions().position(latLng)
                .icon(mBitmapShop).flat(true);
        mBaiduMap.addOverlay(options);
    }

    void initLocation() {
        //打开自身定位图层
        mBaiduMap.setMyLocationEnabled(true);

        // Privacy consent is set on the class before the client is constructed below.
        LocationClient.setAgreePrivacy(true);//传入true或false，不可为空
        try {
            mLocationClient = new LocationClient(this);
            LocationClientOption locationOption = new LocationClientOption();
            locationOption.setOpenGps(true);
            locationOption.setCoorType("bd09ll");
            // Asks for a fix every 1000 ms, returned in bd09ll coordinates.
            locationOption.setScanSpan(1000);
            mLocationClient.setLocOption(locationOption);
            MyLocationListener locationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(locationListener);
            mLocationClient.start();
        } catch (Exception e) {
        }
    }

    void drivingSearch() {
        // The start is a fixed coordinate, not the user's current location.
        PlanNode stNode = PlanNode.withLocation(new LatLng(24.58218430, 118.10385322));
        PlanNode enNode = PlanNode.withLocation(new LatLng(mLatitude, mLongitude));
        mSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(enNode));
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // The error code is logged for every result, whether or not it succeeded.
        LOG.error("onGetDrivingRouteResult","error=" + result.error);
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);
            // Only the first route line is drawn, and nothing is drawn when the list is empty;
            // zoomToSpan then fits the view to that route.
            if (result.getRouteLines().size() > 0) {
                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap(); // 将线路添加到地图
                overlay.zoomToSpan(); // 对地图视角的缩放
            }
        }
    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {
    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    /**
     * Runs for each location fix and turns it into MyLocationData, using the radius as accuracy
     * plus direction, latitude and longitude.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不再处理新接收的位置
            if (location == null || mBinding.mapView == null) {
                return;
            }

            MyLocationData config = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(config);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity's resume and pause through these two forwarding calls.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Resources are released in this order: route search, location updates, my-location layer,
        // overlays, marker bitmap, and the map view itself last.
        super.onDestroy();
        if(mSearch != null) {
            mSearch.destroy();
        }
        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mBaiduMap.clear();
        mBitmapShop.recycle();
        mBinding.mapView.onDestroy();
    }
}
