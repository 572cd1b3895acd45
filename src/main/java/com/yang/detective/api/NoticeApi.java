/*
 * Declares one Retrofit POST call, notice/info, that sends a paging request with no typed payload
 * and returns NoticeResponse data.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.NoticeResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NoticeApi {
    @POST("notice/info")
    Call<BaseResponse<NoticeResponse>> info(@Body PageSizeRequest<Void> request);
}
