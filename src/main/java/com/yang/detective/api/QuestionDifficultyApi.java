/*
 * Declares a single Retrofit POST to questionDifficulty/list whose request body is a BaseRequest
 * typed Void and whose reply carries QuestionDifficultyResponse.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.QuestionDifficultyResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionDifficultyApi {
    @POST("questionDifficulty/list")
    Call<BaseResponse<QuestionDifficultyResponse>> list(@Body BaseRequest<Void> request);

}
