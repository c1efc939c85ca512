/*
 * Runs Baidu location requests and reports each outcome through ThirdPlatform.LocationListener.
 * initSDK accepts the privacy terms, sets the API key and BD09LL coordinates, and builds one
 * static LocationClient with its options and a listener. It must run before StartLocation or
 * StopLocation, which use that client. StartLocation stores the caller's listener and restarts the
 * client. MyLocationListener sorts each location into success or failure, posts it to a
 * main-looper Handler and stops the client. The handler logs the fix and forwards a string map or
 * a failure to OnLocationResult, tagged PlatformType.BAIMAP.
 */
package com.lib.third.baidumap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lib.third.ThirdPlatform;
import com.lib.utils.LOG;

import java.util.HashMap;

public class BaiduMapHelper {
    /**
     * Null until InitLocation creates it; initSDK checks it to skip repeat initialization.
     */
    private static LocationClient mLocationClient;
    /**
     * Single listener slot; each StartLocation overwrites it, so an earlier caller stops receiving
     * results.
     */
    private static ThirdPlatform.LocationListener mLocationResultLister;

    @SuppressLint("HandlerLeak")
    private static Handler mHandler = new Handler(Looper.getMainLooper()){
        public void handleMessage(android.os.Message msg) {
            BDLocation bdLocation = (BDLocation) msg.obj;
            // The location can be null on failure, so all logging of its fields is guarded here.
            if(null != bdLocation){
                LOG.info("BaiduMap","时间="+bdLocation.getTime());
                LOG.info("BaiduMap","定位类型="+bdLocation.getLocType());
                LOG.info("BaiduMap","纬度 ="+bdLocation.getLatitude());
                LOG.info("BaiduMap","经度="+bdLocation.getLongitude());
                LOG.info("BaiduMap","radius="+bdLocation.getRadius());
                // These branches only choose what to log for each location type; they do not
                // affect which callback is sent.
                if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    LOG.info("BaiduMap","gps定位成功");
                    LOG.info("BaiduMap","speed="+bdLocation.getSpeed()+" 单位：公里每小时" );// 单位：公里每小时
                    LOG.info("BaiduMap","satellite="+bdLocation.getSatelliteNumber());
                    LOG.info("BaiduMap","height="+bdLocation.getAltitude()+" 单位：米");// 单位：米
                    LOG.info("BaiduMap","direction="+bdLocation.getDirection()+" 单位度");// 单位度
                    LOG.info("BaiduMap","地址="+bdLocation.getAddrStr());
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    LOG.info("BaiduMap","网络定位成功");
                    LOG.info("BaiduMap","地址="+bdLocation.getAddrStr());
                    //运营商信息
                    LOG.info("BaiduMap","运营商信息："+bdLocation.getOperators());
                } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    LOG.info("BaiduMap","离线定位成功，离线定位结果也是有效的");
                } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
                    LOG.info("BaiduMap","服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
                    LOG.info("BaiduMap","网络不同导致定位失败，请检查网络是否通畅");
                } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
                    LOG.info("BaiduMap","无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
                // 位置信息
                LOG.info("BaiduMap","定位描述="+bdLocation.getLocationDescribe());
            }

            // The success branch reads bdLocation without a null check because the listener posts
            // what=0 only for a non-null GPS, network or offline fix.
            if(msg.what == 0){
                HashMap<String, String> location_info = new HashMap<String, String>();
                location_info.put("desc",bdLocation.getLocationDescribe());
                location_info.put("country",bdLocation.getCountry());
                location_info.put("province",bdLocation.getProvince());
                location_info.put("city",bdLocation.getCity());
                location_info.put("district",bdLocation.getDistrict());
                location_info.put("town",bdLocation.getTown());
                // Coordinates become strings by concatenation, e.g. a latitude of 39.9 is stored
                // as "39.9".
                location_info.put("longitude",""+bdLocation.getLongitude());
                location_info.put("latitude",""+bdLocation.getLatitude());
                OnLocationResult(true, ThirdPlatform.ErrorCode.OK, location_info, "定位成功");
            }else{
                OnLocationResult(false, ThirdPlatform.ErrorCode.FAIL, null, "定位失败");
            }
        };
    };

    public static void initSDK(Context context,String key){
        // Repeat calls return here once the client exists, so a key passed to a later initSDK call
        // is ignored.
        if(mLocationClient != null){
            return;
        }
        LOG.info("BaiduMap","初始化");
        SDKInitializer.setAgreePrivacy(context, true);
        SDKInitializer.initialize(context);
        SDKInitializer.setCoordType(CoordType.BD09LL);
        SDKInitializer.setApiKey(key);
        //定位接口，需要同意上面SDKInitializer定位的隐私协议
        LocationClient.setKey(key);
        LocationClient.setAgreePrivacy(true);
        InitLocation(context);
    }

    public static void InitLocation(Context context){
        LocationClientOption option = new LocationClientOption();
        // The 1000 ms scan span asks for repeated fixes, but the listener stops the client after
        // each callback, so each StartLocation normally delivers one result.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //可选，设置定位模式，默认高精度 LocationMode.Hight_Accuracy：高精度; LocationMode. Battery_Saving：低功耗; LocationMode. Device_Sensors：仅使用设备;
        option.setScanSpan(1000);
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);
        //可选，设置是否使用gps，默认false
        //使用高精度和仅用设备两种定位模式的，参数必须设置为true
        option.setLocationNotify(true);
        //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIsNeedLocationDescribe(true);
        //可选，是否需要位置描述信息，默认为不需要，即参数为false
        //如果设置true，获取到的location.getLocationDescribe();
        //位置信息  例如：“在那不勒斯北部33公里，罗马南部146公里”
        option.setIsNeedLocationPoiList(true);
        //可选，是否需要周边POI信息，默认为不需要，即参数为false
        //如果设置true，获取到的location.getPoiList(); 获取POI数据  poi.getName() 哈尔滨  poi.getTags() 中国/黑龙江省    poi.getId() B000A81AZN
        option.setIgnoreKillProcess(false);
        //可选，定位SDK内部是一个SERVICE，并放到了独立进程
        option.SetIgnoreCacheException(false);
        //可选，设置是否收集Crash信息，默认收集，即参数为false
        option.setEnableSimulateGps(false);
        //可选，设置是否需要过滤GPS仿真结果，默认需要，即参数为false
        //注册监听
        try{
            // Exceptions while creating or configuring the client are printed and not rethrown, so
            // initSDK gives its caller no error signal.
            mLocationClient = new LocationClient(context);
            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(new MyLocationListener());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void StopLocation(){
        LOG.info("BaiduMap","停止定位");
        // Requires that initSDK has already created mLocationClient.
        mLocationClient.stop();
    }
    public static void StartLocation(ThirdPlatform.LocationListener listener){
        LOG.info("BaiduMap","启动定位");
        // Set before the client starts so the result of this request reaches this listener.
        mLocationResultLister = listener;
        // Stopping first resets any running session, so start and requestLocation begin a fresh
        // request.
        mLocationClient.stop();
        mLocationClient.start();
        mLocationClient.requestLocation();
    }
    /**
     * Silent when no listener is set; isSuccess picks onLocationSuccess with the map or
     * onLocationFail with the code and message.
     */
    public static void OnLocationResult(boolean isSuccess, int error_code, HashMap<String, String> location_info, String error_msg){
        if (null == mLocationResultLister) {
            return;
        }
        if(isSuccess){
            mLocationResultLister.onLocationSuccess(ThirdPlatform.PlatformType.BAIMAP,location_info);
        }else{
            mLocationResultLister.onLocationFail(ThirdPlatform.PlatformType.BAIMAP,error_code, error_msg);
        }
    }

    private static class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // Only network, GPS and offline types count as a fix; null or any other type, such as
            // a server or network error, is posted with what=1.
            if(null == bdLocation ||(bdLocation.getLocType() != BDLocation.TypeNetWorkLocation && bdLocation.getLocType() != BDLocation.TypeGpsLocation && bdLocation.getLocType() != BDLocation.TypeOffLineLocation) ){
                //错误返回的定位结果没有任何意义，更多错误请参照类参考中BDLocation返回结果中的getLocType()方法
                LOG.info("BaiduMap","定位失败");
                Message msgL = new Message();
                msgL.what=1;
                msgL.obj=bdLocation;
                mHandler.sendMessage(msgL);
            }else{
                LOG.info("BaiduMap","定位成功");
                Message msgL = new Message();
                msgL.what=0;
                msgL.obj=bdLocation;
                mHandler.sendMessage(msgL);
            }
            // The client is stopped after every callback, success or failure, which ends the
            // periodic updates the scan span would otherwise produce.
            mLocationClient.stop();
        }
    }

}
