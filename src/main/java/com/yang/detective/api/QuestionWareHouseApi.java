/*
 * Declares four Retrofit POST calls under questionWareHouse/, each sending a BaseRequest body and
 * reading a BaseResponse reply.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.FavoriteQuestionRequest;
import com.yang.detective.api.request.QuestionRequest;
import com.yang.detective.api.request.SubmitQuestionRequest;
import com.yang.detective.api.request.UserQuestionListRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.QuestionWareHouseResponse;
import com.yang.detective.api.response.SubmitQuestionWareHouseResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionWareHouseApi {
    /**
     * The reply is typed BaseResponse<Void>, so callers get the wrapper but no typed data;
     * userList is declared the same way.
     */
    @POST("questionWareHouse/favoriteQuestion")
    Call<BaseResponse<Void>> favoriteQuestion(@Body BaseRequest<FavoriteQuestionRequest> request);

    /**
     * getQuestionWareHouse and submitQuestionWareHouse take a raw BaseRequest, so any payload type
     * compiles for them.
     */
    @POST("questionWareHouse/getQuestionWareHouse")
    Call<BaseResponse<QuestionWareHouseResponse>> getQuestionWareHouse(@Body BaseRequest request);

    @POST("questionWareHouse/submitQuestionWareHouse")
    Call<BaseResponse<SubmitQuestionWareHouseResponse>> submitQuestionWareHouse(@Body BaseRequest request);

    @POST("questionWareHouse/userList")
    Call<BaseResponse<Void>> userList(@Body BaseRequest<UserQuestionListRequest> request);

}
