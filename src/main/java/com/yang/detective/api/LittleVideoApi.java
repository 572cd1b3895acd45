/*
 * Declares short-video POST calls for Retrofit, each path resolved against the base URL of the
 * Retrofit instance that builds the proxy. Arguments become request bodies through the configured
 * converter, and each method returns an unstarted Call whose reply is parsed as a BaseResponse
 * carrying that endpoint's data type.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.LittleVideoRequest;
import com.yang.detective.api.request.RecomendationRequest;
import com.yang.detective.api.request.WatchDetailsRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.LittleVideoCashMoneyResponse;
import com.yang.detective.api.response.LittleVideoIndexResponse;
import com.yang.detective.api.response.LittleVideoSubmitTaskResponse;
import com.yang.detective.api.response.LittleVideoTaskResponse;
import com.yang.detective.api.response.LittleVideoWatchRecordResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LittleVideoApi {
    /**
     * Shares the LittleVideoRequest payload with submitTask; only the path and the reply type
     * differ.
     */
    @POST("littleVideo/addCashMoney")
    Call<BaseResponse<LittleVideoCashMoneyResponse>> addCashMoney(@Body BaseRequest<LittleVideoRequest> request);

    @POST("littleVideo/recomendation")
    Call<BaseResponse<LittleVideoIndexResponse>> recomendation(@Body BaseRequest<RecomendationRequest> request);

    @POST("littleVideo/submitTask")
    Call<BaseResponse<LittleVideoSubmitTaskResponse>> submitTask(@Body BaseRequest<LittleVideoRequest> request);

    /**
     * Sends a BaseRequest typed Void, so no endpoint-specific payload is declared for this call.
     */
    @POST("littleVideo/task")
    Call<BaseResponse<LittleVideoTaskResponse>> task(@Body BaseRequest<Void> request);

    @POST("littleVideo/watchRecord")
    Call<BaseResponse<LittleVideoWatchRecordResponse>> watchRecord(@Body BaseRequest<WatchDetailsRequest> request);

}
