/*
 * Declares two Retrofit calls that POST a raw BaseRequest and return either the general config or
 * the menu config, each wrapped in BaseResponse.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.ConfigResponse;
import com.yang.detective.api.response.MenuConfigResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ConfigApi {

    @POST("config/getConfig")
    Call<BaseResponse<ConfigResponse>> getConfig(@Body BaseRequest request);

    @POST("config/getMenuConfig")
    Call<BaseResponse<MenuConfigResponse>> getMenuConfig(@Body BaseRequest request);
}
