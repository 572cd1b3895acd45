/*
 * Declares Retrofit calls for chapter play: listing chapters, fetching a chapter's questions,
 * submitting the user's answer and reading back the answer result.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.ChapterRequest;
import com.yang.detective.api.request.SubmitChapterUserAnswerRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.AnswerDetailsDataResponse;
import com.yang.detective.api.response.ChapterListResponse;
import com.yang.detective.api.response.ChapterQuestionResponse;
import com.yang.detective.api.response.ChapterUserAnswerResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChapterApi {

    @POST("chapter/list")
    Call<BaseResponse<ChapterListResponse>> list(@Body BaseRequest<ChapterRequest> request);

    @POST("chapter/chapterQuestion")
    Call<BaseResponse<ChapterQuestionResponse>> chapterQuestion(@Body BaseRequest request);

    /**
     * Also raw; the reply is a ChapterUserAnswerResponse.
     */
    @POST("chapter/submitUserAnswer")
    Call<BaseResponse<ChapterUserAnswerResponse>> submitUserAnswer(@Body BaseRequest request);

    /**
     * Shares the AnswerDetailsDataResponse type with DateChapterApi.userAnswerResult.
     */
    @POST("chapter/userAnswerResult")
    Call<BaseResponse<AnswerDetailsDataResponse>> userAnswerResult(@Body BaseRequest<ChapterRequest> request);
}
