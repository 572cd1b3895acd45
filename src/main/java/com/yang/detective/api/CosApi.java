/*
 * Declares one Retrofit call that POSTs an empty-payload BaseRequest to cos/sts and returns a
 * CosResponse.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.CosResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CosApi {

    @POST("cos/sts")
    Call<BaseResponse<CosResponse>> sts(@Body BaseRequest<Void> request);
}
