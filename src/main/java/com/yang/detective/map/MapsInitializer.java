package com.yang.detective.map;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.yang.detective.api.Api;
import com.yang.detective.api.DeviceApi;
import com.yang.detective.api.request.DeviceRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.api.utils.RequestBuider;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Requests one high-accuracy location fix and posts the resulting province, city, district and
 * coordinates to the device update endpoint.
 */
public class MapsInitializer {
    /**
     * Replaced with a new instance on every sendDiveInfo call.
     */
    public static AMapLocationClientOption mLocationOption;

    /**
     * 网络定位客户端
     */
    private static AMapLocationClient mClient;

    /**
     * 定位
     */
    public static void sendDiveInfo(Context context) {

        //初始化定位
        try{
            // A constructor failure is swallowed. mClient keeps the value it had before this call,
            // which is null on the first call, and the null check below then skips locating.
            mClient = new AMapLocationClient(context);
        }catch(Exception e){

        }
        //定位回调监听
        AMapLocationListener mLocationListener = new AMapLocationListener() {

            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (null != amapLocation) {
                    // Only error code 0 counts as a fix. Any other code is logged and nothing is
                    // sent.
                    if (amapLocation.getErrorCode() == 0) {
                        DeviceApi deviceApi = Api.getDefault().create(DeviceApi.class);
                        DeviceRequest model = new DeviceRequest();
                        model.setCity(amapLocation.getCity());
                        model.setDistrict(amapLocation.getDistrict());
                        model.setProvince(amapLocation.getProvince());
                        // Coordinates are sent as decimal strings produced by String.valueOf.
                        model.setLatitude(String.valueOf(amapLocation.getLatitude()));
                        model.setLongitude(String.valueOf(amapLocation.getLongitude()));
                        BaseRequest baseRequest = RequestBuider.buiderBaserequest(context, model);
                        Call<BaseResponse> call = deviceApi.updateDevice(baseRequest);
                        call.enqueue(new Callback<BaseResponse>() {
                            // The server reply is ignored; only transport failures are printed.
                            @Override
                            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {


                            }

                            @Override
                            public void onFailure(Call<BaseResponse> call, Throwable t) {
                                t.printStackTrace();
                            }
                        });
                    } else {
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };

        // The option is applied once early and again after all fields are set. The client
        // therefore ends up with the once-only, address, no-cache and 20000 ms timeout settings.
        if(mClient!=null) {
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mClient.setLocationOption(mLocationOption);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            //设置是否需要显示地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否开启模拟位置标识，如果位置来源是模拟的，需要将该标识位选择true并调用setMockEnable(true);方法。
            mLocationOption.setMockEnable(false);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(20000);
            //设置连续定位去缓存定位，当多次定位间隔小于8秒钟时，会取第一次定位的定位结果，防止低功耗无网下多次无效定位;设置是否单次定位也返回一次缓存定位结果
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            mClient.setLocationOption(mLocationOption);
            //设置定位监听
            mClient.setLocationListener(mLocationListener);
            //启动定位
            mClient.startLocation();
        }
    }
}
