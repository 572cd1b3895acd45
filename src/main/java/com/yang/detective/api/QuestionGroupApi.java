/*
 * Declares two Retrofit POST calls under questionGroup/ that both reply with QuestionGroupResponse
 * data.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.QuestionGroupRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.QuestionGroupResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface QuestionGroupApi {
    /**
     * Paged variant: the PageSizeRequest carries a QuestionGroupRequest along with its paging
     * data.
     */
    @POST("questionGroup/list")
    Call<BaseResponse<QuestionGroupResponse>> list(@Body PageSizeRequest<QuestionGroupRequest> request);

    /**
     * Unpaged variant that sends no typed payload in its BaseRequest.
     */
    @POST("questionGroup/allList")
    Call<BaseResponse<QuestionGroupResponse>> allList(@Body BaseRequest<Void> request);

}
