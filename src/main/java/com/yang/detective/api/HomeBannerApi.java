/*
 * Declares one Retrofit call that POSTs an empty-payload BaseRequest to homeBanner/list and
 * returns the home banner data in a BaseResponse.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.HomeBannerResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface HomeBannerApi {

    @POST("homeBanner/list")
    Call<BaseResponse<HomeBannerResponse>> list(@Body BaseRequest<Void> request);
}
