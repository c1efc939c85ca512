/*
 * Shows a map centred on the latitude and longitude passed in the intent, with a shop-icon marker
 * at that point and a title bar whose back button closes the screen. The marker icon is created
 * with the activity instance and recycled in onDestroy. The MapView lifecycle calls are forwarded
 * from onResume, onPause and onDestroy.
 */
package com.app.map;

import android.os.Bundle;
import android.view.View;

import com.app.R;
import com.app.databinding.BaiduMapActivityBinding;
import com.app.fragment.BaseFragmentActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

/**
 * 在地图上标出 extras "latitude"/"longitude"（double）给出的位置
 */
public class BaiduMapActivity extends BaseFragmentActivity {

    BaiduMapActivityBinding mBinding;
    BaiduMap mBaiduMap;
    /**
     * Created when the activity object is constructed, before onCreate runs. It is released by
     * recycle in onDestroy.
     */
    BitmapDescriptor mBitmapShop = BitmapDescriptorFactory.fromResource(R.drawable.shop);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras default to 0, so without them the map centres on latitude 0, longitude 0.
        LatLng target = new LatLng(getIntent().getDoubleExtra("latitude", 0), getIntent().getDoubleExtra("longitude", 0));

        mBinding = BaiduMapActivityBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setActionBarPositionAndColor(this, mBinding.tou);
        mBinding.title.setText("门店位置");
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBaiduMap = mBinding.mapView.getMap();
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(target).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.addOverlay(new MarkerOptions().position(target).icon(mBitmapShop));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the overlays, including the marker that uses mBitmapShop, before that bitmap is
        // recycled. Then the map view is destroyed.
        mBaiduMap.clear();
        mBitmapShop.recycle();
        mBinding.mapView.onDestroy();
    }
}
