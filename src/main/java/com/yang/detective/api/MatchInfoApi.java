/*
 * Declares the match endpoints as Retrofit POST calls under matchInfo/. Listing is paged through
 * PageSizeRequest, while details, starting a match and fetching a result each take a BaseRequest
 * of MatchInfoRequest; answers go in through submitUserAnswer.
 */
package com.yang.detective.api;

import com.yang.detective.api.model.MatchInfoModel;
import com.yang.detective.api.request.MatchInfoRequest;
import com.yang.detective.api.request.SubmitUserAnswerRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.AnswerDetailsDataResponse;
import com.yang.detective.api.response.MatchInfoResponse;
import com.yang.detective.api.response.MatchQuestionResponse;
import com.yang.detective.api.response.UserAnswerResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MatchInfoApi {
    @POST("matchInfo/list")
    Call<BaseResponse<MatchInfoResponse>> list(@Body PageSizeRequest<MatchInfoRequest> request);

    /**
     * Unlike the other calls here, the reply data type is a model class, MatchInfoModel.
     */
    @POST("matchInfo/matchDetails")
    Call<BaseResponse<MatchInfoModel>> matchDetails(@Body BaseRequest<MatchInfoRequest> request);

    @POST("matchInfo/startMatch")
    Call<BaseResponse<MatchQuestionResponse>> startMatch(@Body BaseRequest<MatchInfoRequest> request);

    /**
     * The body is a raw BaseRequest, so the compiler does not check which payload is sent here.
     */
    @POST("matchInfo/submitUserAnswer")
    Call<BaseResponse<UserAnswerResponse>> submitUserAnswer(@Body BaseRequest request);

    @POST("matchInfo/userMatchResult")
    Call<BaseResponse<AnswerDetailsDataResponse>> userMatchResult(@Body BaseRequest<MatchInfoRequest> request);
}
