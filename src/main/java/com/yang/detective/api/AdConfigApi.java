/*
 * Declares one Retrofit call that POSTs a wrapped AdConfigRequest to adConfig/getAdConfig and
 * returns the ad configuration inside a BaseResponse envelope.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.AdConfigRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.AdConfigResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdConfigApi {

    @POST("adConfig/getAdConfig")
    Call<BaseResponse<AdConfigResponse>> getAdConfig(@Body BaseRequest<AdConfigRequest> request);
}
