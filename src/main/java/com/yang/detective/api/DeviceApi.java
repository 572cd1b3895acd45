/*
 * Declares Retrofit calls that send device details and fetch update version info.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.DeviceRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.UpdateVersionResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeviceApi {

    @POST("device/updateDevice")
    Call<BaseResponse> updateDevice(@Body BaseRequest<DeviceRequest> request);

    @POST("device/updateVersion")
    Call<BaseResponse<UpdateVersionResponse>> updateVersion(@Body BaseRequest<Void> request);
}
