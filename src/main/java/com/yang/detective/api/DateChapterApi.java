/*
 * Declares Retrofit calls that mirror ChapterApi for date chapters: list, fetch a chapter's
 * questions, submit the user's answer and read the result. Unlike ChapterApi, every request here
 * is typed, with DateChapterRequest or DateSubmitUserAnswerRequest as its payload.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.DateChapterRequest;
import com.yang.detective.api.request.DateSubmitUserAnswerRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.AnswerDetailsDataResponse;
import com.yang.detective.api.response.DateChapterListResponse;
import com.yang.detective.api.response.DateChapterQuestionResponse;
import com.yang.detective.api.response.DateChapterUserAnswerResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DateChapterApi {

    @POST("dateChapter/list")
    Call<BaseResponse<DateChapterListResponse>> list(@Body BaseRequest<DateChapterRequest> request);

    @POST("dateChapter/dateChapterQuestion")
    Call<BaseResponse<DateChapterQuestionResponse>> dateChapterQuestion(@Body BaseRequest<DateChapterRequest> request);

    @POST("dateChapter/submitUserAnswer")
    Call<BaseResponse<DateChapterUserAnswerResponse>> submitUserAnswer(@Body BaseRequest<DateSubmitUserAnswerRequest> request);

    /**
     * Shares AnswerDetailsDataResponse with ChapterApi.userAnswerResult.
     */
    @POST("dateChapter/userAnswerResult")
    Call<BaseResponse<AnswerDetailsDataResponse>> userAnswerResult(@Body BaseRequest<DateChapterRequest> request);
}
