/*
 * Declares one Retrofit POST, userShare/shareQuestion, that sends a WareHouseRequest wrapped in a
 * BaseRequest and reads ShareQuestionResponse data from the BaseResponse reply.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.WareHouseRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.ShareQuestionResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserShareApi {
    @POST("userShare/shareQuestion")
    Call<BaseResponse<ShareQuestionResponse>> shareQuestion(@Body BaseRequest<WareHouseRequest> request);
}
