/*
 * Declares the Retrofit calls for the bounty hall endpoints. Each is a POST whose JSON body is a
 * BaseRequest, or a PageSizeRequest for the list, userList and draft-box listing calls, and each
 * reply is unwrapped from a BaseResponse. getQuestion, challengeQuestion and normalQuestion all
 * return the same BountyHallQuestionResponse. Deleting a question, maryane and draft-box removal
 * return no payload.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.BountyHallPraiseRequest;
import com.yang.detective.api.request.BountyHallPrepaidRequest;
import com.yang.detective.api.request.BountyHallQuestionDraftBoxRequest;
import com.yang.detective.api.request.BountyHallQuestionRequest;
import com.yang.detective.api.request.BountyHallRequest;
import com.yang.detective.api.request.BountyHallUserRequest;
import com.yang.detective.api.request.SubmitBountyHallQuestionRequest;
import com.yang.detective.api.request.UploadBountyHallQuestionRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.BountyHallListResponse;
import com.yang.detective.api.response.BountyHallPrepaidResponse;
import com.yang.detective.api.response.BountyHallQuestionDraftBoxListResponse;
import com.yang.detective.api.response.BountyHallQuestionResponse;
import com.yang.detective.api.response.BountyHallUpdatePraiseStatusResponse;
import com.yang.detective.api.response.BountyHallUserListResponse;
import com.yang.detective.api.response.SubmitBountyHallQuestionResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BountyHallApi {

    @POST("bountyHall/list")
    Call<BaseResponse<BountyHallListResponse>> list(@Body PageSizeRequest<BountyHallRequest> request);

    @POST("bountyHall/getQuestion")
    Call<BaseResponse<BountyHallQuestionResponse>> getQuestion(@Body BaseRequest<BountyHallQuestionRequest> request);

    /**
     * Takes a raw BaseRequest, so any payload type compiles; this signature does not fix what the
     * server expects.
     */
    @POST("bountyHall/challengeQuestion")
    Call<BaseResponse<BountyHallQuestionResponse>> challengeQuestion(@Body BaseRequest request);

    @POST("bountyHall/deleteBountyHallQuestion")
    Call<BaseResponse<Void>> deleteBountyHallQuestion(@Body BaseRequest<BountyHallQuestionRequest> request);

    /**
     * The only call here typed with BountyHallPrepaidRequest; it returns a
     * BountyHallPrepaidResponse.
     */
    @POST("bountyHall/bountyHallPrepaid")
    Call<BaseResponse<BountyHallPrepaidResponse>> bountyHallPrepaid(@Body BaseRequest<BountyHallPrepaidRequest> request);

    /**
     * Also raw; unlike maryane, it returns the updated praise status.
     */
    @POST("bountyHall/updatePraise")
    Call<BaseResponse<BountyHallUpdatePraiseStatusResponse>> updatePraise(@Body BaseRequest request);

    /**
     * Takes a typed BountyHallPraiseRequest but returns no data, unlike updatePraise.
     */
    @POST("bountyHall/maryane")
    Call<BaseResponse<Void>> maryane(@Body BaseRequest<BountyHallPraiseRequest> request);

    @POST("bountyHall/userList")
    Call<BaseResponse<BountyHallUserListResponse>> userList(@Body PageSizeRequest<BountyHallUserRequest> request);

    /**
     * The upload replies with BountyHallListResponse, the same type the list call returns.
     */
    @POST("bountyHall/uploadQuestion")
    Call<BaseResponse<BountyHallListResponse>> uploadQuestion(@Body BaseRequest<UploadBountyHallQuestionRequest> request);

    @POST("bountyHall/normalQuestion")
    Call<BaseResponse<BountyHallQuestionResponse>> normalQuestion(@Body BaseRequest request);

    /**
     * Raw request, so the caller chooses the payload type.
     */
    @POST("bountyHall/submitBountyHallQuestion")
    Call<BaseResponse<SubmitBountyHallQuestionResponse>> submitBountyHallQuestion(@Body BaseRequest request);

    @POST("bountyHall/removeBountyHallQuestionDraftBox")
    Call<BaseResponse<Void>> removeBountyHallQuestionDraftBox(@Body BaseRequest<BountyHallQuestionDraftBoxRequest> request);

    /**
     * PageSizeRequest<Void> carries only paging, with no filter payload.
     */
    @POST("bountyHall/bountyHallQuestionDraftBox")
    Call<BaseResponse<BountyHallQuestionDraftBoxListResponse>> bountyHallQuestionDraftBox(@Body PageSizeRequest<Void> request);
}
