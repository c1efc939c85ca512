/*
 * Lets the user pick a place on a map and returns it to the caller as an activity result. On start
 * it requests one location fix; a good fix centres the map, shows the content area and selects
 * that point, while a failed fix shows a retry view. Selecting a point, by fix or by tapping the
 * map, places a marker and starts a reverse geocode whose result fills the region fields and the
 * list of nearby places. Tapping a row returns those region fields with the row's address and
 * coordinates. The click handler reads the fields written by the geocode callback, so a row can
 * only be chosen after a result has arrived.
 */
package com.app.map;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.R;
import com.app.databinding.RequestLocationFailBinding;
import com.app.databinding.SelectPointMapActivityBinding;
import com.app.databinding.TitleViewNoneBinding;
import com.app.fragment.BaseFragmentActivity;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.lib.utils.LOG;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图定位选点
 */
public class SelectPointMapActivity extends BaseFragmentActivity implements OnGetGeoCoderResultListener {

    SelectPointMapActivityBinding mBinding;

    /**
     * Taken from the map view in onCreate and used by every later map call.
     */
    BaiduMap mBaiduMap = null;

    /**
     * Bound from the locationFail stub on the first failure only, because a stub can be inflated
     * just once.
     */
    RequestLocationFailBinding mLocationFailBinding;

    LocationClient mLocationClient;

    /**
     * Created on the first selection and destroyed in onDestroy.
     */
    GeoCoder mGeoCoder;
    SelectPointMapRecyclerViewAdapter mRecyclerViewAdapter;

    /**
     * Coordinates of the marker most recently placed by setLocationInfo.
     */
    double mLatitude;
    double mLongitude;

    /**
     * Region parts of the latest reverse-geocode result; they stay null until the first result
     * arrives.
     */
    private String mProvince;
    private String mCity;
    private String mCounty;
    private String mTown;
    /**
     * Town, street and number joined; used as the fallback row when no place is found.
     */
    private String mAddress;

    /**
     * Marker icon shared by every selection and recycled in onDestroy.
     */
    BitmapDescriptor mBitmapSelectedPoint = BitmapDescriptorFactory.fromResource(R.drawable.select_point);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = SelectPointMapActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The title views sit inside the activity layout, so they are bound from the same root.
        TitleViewNoneBinding titleViewNoneBinding = TitleViewNoneBinding.bind(mBinding.getRoot());

        setActionBarPositionAndColor(this, titleViewNoneBinding.tou);
        titleViewNoneBinding.title.setText("选择位置");

        titleViewNoneBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.pointList.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewAdapter = new SelectPointMapRecyclerViewAdapter();
        // Choosing a row ends the activity with the selected place as its result.
        mRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<PoiInfo>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<PoiInfo, ?> adapter, @NonNull View view, int position) {

                PoiInfo item = adapter.getItem(position);

                LOG.error("PoiInfo", item.toString());

                Intent intent = new Intent();

                intent.putExtra("province", mProvince);
                intent.putExtra("city", mCity);
                intent.putExtra("county", mCounty);
                intent.putExtra("town", mTown);
                // Region parts are stripped from the row address, so "ProvinceCityDistrictRoad 1"
                // becomes "Road 1"; mTown is always empty, so its replace leaves the text
                // unchanged.
                intent.putExtra("address", item.address.replace(mProvince, "").replace(mCity, "").replace(mCounty, "").replace(mTown, ""));
                intent.putExtra("latitude", item.getLocation().latitude);
                intent.putExtra("longitude", item.getLocation().longitude);

                setResult(RESULT_OK, intent);
                finish();

            }
        });
        mBinding.pointList.setAdapter(mRecyclerViewAdapter);

        // Stays hidden until the first good fix makes it visible.
        mBinding.content.setVisibility(View.GONE);

        mBaiduMap = mBinding.mapView.getMap();

        initLocation();

        // Applied only once the map has finished loading.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration.Builder(MyLocationConfiguration.LocationMode.NORMAL, false)
                .setAnimation(true).setMarkerRotation(false).build();

        mBaiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                mBaiduMap.setMyLocationConfiguration(myLocationConfiguration);
            }
        });

        // A tap on the map moves the selection there; taps on map POIs do nothing.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                setLocationInfo(latLng);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

    }


    /**
     * Turns on the my-location layer and starts a client that asks for a single fix, since a scan
     * span of 0 means no periodic updates. If construction throws, mLocationClient stays null.
     */
    void initLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        // Set before the client is constructed.
        LocationClient.setAgreePrivacy(true);
        try {
            mLocationClient = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            // bd09ll is the map's own lat/lng system, so fixes can be drawn without conversion.
            option.setCoorType("bd09ll");
            option.setScanSpan(0);
            mLocationClient.setLocOption(option);
            MyLocationListener myLocationListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocationListener);
            mLocationClient.start();
        } catch (Exception e) {
        }
    }

    /**
     * Hides the loading dialog and the content, then shows the failure view; its retry button asks
     * the already started client for another fix.
     */
    void locationFail() {
        dismissLoadDialog();
        if (mLocationFailBinding == null) {
            mLocationFailBinding = RequestLocationFailBinding.bind(mBinding.locationFail.inflate());
            mLocationFailBinding.retryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.locationFail.setVisibility(View.GONE);
                    mLocationClient.requestLocation();
                }
            });
        }
        mLocationFailBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.content.setVisibility(View.GONE);
    }


    /**
     * Starts an asynchronous reverse geocode, whose answer comes back through
     * onGetReverseGeoCodeResult. It also replaces any earlier marker with one at latLng and
     * records the coordinates. The geocoder is created on first use with this activity as its
     * listener.
     */
    void setLocationInfo(LatLng latLng) {

        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(this);
        }
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(latLng);
        mGeoCoder.reverseGeoCode(reverseGeoCodeOption);

        mBaiduMap.clear();
        MarkerOptions options = new MarkerOptions().position(latLng).icon(mBitmapSelectedPoint)
                .flat(true);
        mBaiduMap.addOverlay(options);

        mLatitude = latLng.latitude;
        mLongitude = latLng.longitude;
    }


    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Treats a missing or failed fix, or a map view that is already gone, as a failure.
            if (bdLocation == null || mBinding.mapView == null
                    || (bdLocation.getLocType() != BDLocation.TypeGpsLocation
                    && bdLocation.getLocType() != BDLocation.TypeNetWorkLocation
                    && bdLocation.getLocType() != BDLocation.TypeOffLineLocation
                    && bdLocation.getLocType() != BDLocation.TypeCacheLocation)) {
                // Any other location type, such as an error code, counts as a failure.
                locationFail();
                return;
            }
            MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(bdLocation.getDirection()).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);

            LatLng latLngResult = new LatLng(locData.latitude, locData.longitude);

            MapStatus.Builder mapStatusBuilder = new MapStatus.Builder();
            // Zoom 17 frames the street-level area around the fix.
            mapStatusBuilder.target(latLngResult).zoom(17.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build()));
            mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
            mBinding.content.setVisibility(android.view.View.VISIBLE);

            // The device position becomes the first selection, which fills the list.
            setLocationInfo(latLngResult);

        }
    }

    /**
     * Only reverse geocoding is used, so forward results are ignored.
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // A missing result leaves the previous fields and list as they were.
        if (reverseGeoCodeResult == null || reverseGeoCodeResult.getAddressDetail() == null) {
            return;
        }

        mProvince = reverseGeoCodeResult.getAddressDetail().province;
        mCity = reverseGeoCodeResult.getAddressDetail().city;
        mCounty = reverseGeoCodeResult.getAddressDetail().district;
        // The town is not kept on its own; it becomes the start of mAddress instead.
        mTown = "";
        mAddress = reverseGeoCodeResult.getAddressDetail().town + reverseGeoCodeResult.getAddressDetail().street + reverseGeoCodeResult.getAddressDetail().streetNumber;

        List<PoiInfo> poiInfoList = new ArrayList<>();

        if (reverseGeoCodeResult.getPoiList() != null) {
            for (int i = 0; i < reverseGeoCodeResult.getPoiList().size(); i++) {
                PoiInfo poiInfo = reverseGeoCodeResult.getPoiList().get(i);
                // Bus and subway lines are skipped, so only point places remain.
                if (poiInfo.getType() == PoiInfo.POITYPE.BUS_LINE || poiInfo.getType() == PoiInfo.POITYPE.SUBWAY_LINE) {
                    continue;
                }
                poiInfoList.add(poiInfo);
            }
        }

        // With no places left but a known street address, one row is built from the address
        // itself.
        if (poiInfoList.size() == 0 && !TextUtils.isEmpty(mAddress)) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(mProvince)
                    .append(mCity)
                    .append(mCounty)
                    .append(mTown)
                    .append(mAddress);


            PoiInfo poiInfo = new PoiInfo();
            poiInfo.name = mAddress;
            // For example, mAddress "Town Street 8" gives the name "Town Street 8" and the address
            // "ProvinceCityDistrictTown Street 8", which the row click strips back to "Town Street
            // 8".
            poiInfo.address = stringBuffer.toString();
            poiInfo.location = reverseGeoCodeResult.getLocation();
            poiInfoList.add(poiInfo);
        }
        // Replaces the whole list, so rows from an earlier selection disappear.
        mRecyclerViewAdapter.submitList(poiInfoList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view has to be told about lifecycle changes to resume and pause its rendering.
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder, the location client, the overlays and the icon before destroying
        // the map view last.
        super.onDestroy();

        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }

        mLocationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mBaiduMap.clear();
        mBitmapSelectedPoint.recycle();
        mBinding.mapView.onDestroy();
    }
}
