/*
 * Declares Retrofit calls for limited-time matches: listing them, starting one, submitting answers
 * and claiming the reward. submitUserAnswer and submitQuestionAnswer are separate endpoints with
 * different request and response types.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.LimitedTimeMatchInfoRequest;
import com.yang.detective.api.request.SubmitQuestionMatchRequest;
import com.yang.detective.api.request.SubmitUserAnswerRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.LimitedTimeMatchInfoResponse;
import com.yang.detective.api.response.LimitedTimeMatchQuestionResponse;
import com.yang.detective.api.response.LimitedTimeMatdchRewardResponse;
import com.yang.detective.api.response.LimitedTimeMatdchUserAnswerResponse;
import com.yang.detective.api.response.SubmitQuestionAnswerResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LimitedTimeMatchInfoApi {

    @POST("limitedTimeMatchInfo/list")
    Call<BaseResponse<LimitedTimeMatchInfoResponse>> list(@Body BaseRequest<Void> request);

    @POST("limitedTimeMatchInfo/startMatch")
    Call<BaseResponse<LimitedTimeMatchQuestionResponse>> startMatch(@Body BaseRequest request);

    @POST("limitedTimeMatchInfo/submitUserAnswer")
    Call<BaseResponse<LimitedTimeMatdchUserAnswerResponse>> submitUserAnswer(@Body BaseRequest<SubmitUserAnswerRequest> request);

    @POST("limitedTimeMatchInfo/submitQuestionAnswer")
    Call<BaseResponse<SubmitQuestionAnswerResponse>> submitQuestionAnswer(@Body BaseRequest request);

    @POST("limitedTimeMatchInfo/getLimitedTimeMatchReward")
    Call<BaseResponse<LimitedTimeMatdchRewardResponse>> getLimitedTimeMatchReward(@Body BaseRequest<LimitedTimeMatchInfoRequest> request);
}
