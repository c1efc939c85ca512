/*
 * Bottom sheet that hands a destination to one of three external navigation apps. The caller
 * stores the end point with setEndLatLng before showing the sheet. onCreate gives each app its own
 * button. Each button checks that the app's package is installed, builds that app's URI from the
 * stored point, starts it through the host activity and dismisses the sheet. If the package is
 * missing, a message is shown and the sheet stays open.
 */
package com.app.map;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.app.R;
import com.app.databinding.NavigationPickerDialogBinding;
import com.baidu.mapapi.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lib.utils.AppUtils;
import com.lib.utils.MessageTipUtils;
import com.lib.utils.Utils;

public class NavigationPickerDialog extends BottomSheetDialog {
    /**
     * Destination set by setEndLatLng; it stays 0.0, 0.0 if that is never called before a button
     * is tapped.
     */
    double mEndLatitude = 0.0;
    double mEndLongitude = 0.0;
    /**
     * Used to check installed packages and to launch the intents from the host activity rather
     * than from the dialog's context.
     */
    Activity mActivity;
    public NavigationPickerDialog(Activity activity) {
        super(activity, R.style.MillionDialogStyle);
        mActivity = activity;
    }

    public void setEndLatLng(double end_latitude, double end_longitude) {
        mEndLatitude = end_latitude;
        mEndLongitude = end_longitude;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationPickerDialogBinding binding = NavigationPickerDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btnBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored values go into the URI unchanged, tagged coord_type=bd09ll, with the
                // location written as latitude,longitude.
                if (AppUtils.isInstalled(mActivity,"com.baidu.BaiduMap")){
                    //百度地图启航
                    String uri = mEndLatitude+ ","+mEndLongitude;
                    StringBuffer stringBuffer  = new StringBuffer("baidumap://map/navi?coord_type=bd09ll&")
                            .append("location=").append(uri)
                            .append("&src=").append(mActivity.getPackageName());
                    // Only the data URI is set, so the system resolves the target from the URI
                    // scheme.
                    Intent intent =new Intent();
                    intent.setData(Uri.parse(stringBuffer.toString()));
                    mActivity.startActivity(intent);//启动调用
                    dismiss();
                }else {
                    MessageTipUtils.info("未安装百度地图");
                }
            }
        });
        binding.btnGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isInstalled(mActivity,"com.autonavi.minimap")){
                    // The stored point is first passed through Utils.BD2GCJ, and the converted
                    // latitude and longitude go into separate lat and lon parameters.
                    com.baidu.mapapi.model.LatLng mGCJ02LatLng = Utils.BD2GCJ(new com.baidu.mapapi.model.LatLng(mEndLatitude,mEndLongitude));
                    //高德地图启航
                    StringBuffer stringBuffer  = new StringBuffer("androidamap://navi?")
                            .append("sourceApplication=").append(mActivity.getString(R.string.app_name))
                            .append("&lat=").append(mGCJ02LatLng.latitude)
                            .append("&lon=").append(mGCJ02LatLng.longitude)
                            .append("&dev=").append(0);

                    Intent intent =new Intent();
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // Setting the package limits the intent to the app that was just checked as
                    // installed.
                    intent.setPackage("com.autonavi.minimap");
                    intent.setData(Uri.parse(stringBuffer.toString()));
                    mActivity.startActivity(intent);//启动调用
                    dismiss();

                }else {
                    MessageTipUtils.info("未安装高德地图");
                }
            }
        });

        binding.btnTencent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppUtils.isInstalled(mActivity,"com.tencent.map")){
                    // The point is converted the same way as for the previous button, then joined
                    // as latitude,longitude into tocoord, with the start given as CurrentLocation.
                    com.baidu.mapapi.model.LatLng mGCJ02LatLng = Utils.BD2GCJ(new com.baidu.mapapi.model.LatLng(mEndLatitude,mEndLongitude));
                    String endpoint = mGCJ02LatLng.latitude + ","+mGCJ02LatLng.longitude;
                    //腾讯地图启航
                    StringBuffer stringBuffer  = new StringBuffer("qqmap://map/routeplan?type=drive&")
                            .append("fromcoord=").append("CurrentLocation")
                            .append("&tocoord=").append(endpoint)
                            .append("&referer=");
                    Intent intent =new Intent();
                    // This intent sets the VIEW action explicitly, unlike the first button's
                    // intent.
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(stringBuffer.toString()));
                    mActivity.startActivity(intent);//启动调用
                    dismiss();

                }else {
                    MessageTipUtils.info("未安装腾讯地图");
                }


            }
        });

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Applied after setContentView so that the sheet's window spans the full width and height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
