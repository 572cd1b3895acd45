/*
 * Declares Retrofit calls for collecting bounty hall entries: a toggle through addOrRemove, a
 * paged list and a remove.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.BountyHallCollectRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.BountyHallCollectListResponse;
import com.yang.detective.api.response.BountyHallUpdateCollectStatusResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BountyHallCollectApi {

    /**
     * Raw BaseRequest with no type argument, so Gson serialises whatever payload the caller puts
     * in.
     */
    @POST("bountyHallCollect/addOrRemove")
    Call<BaseResponse<BountyHallUpdateCollectStatusResponse>> addOrRemove(@Body BaseRequest request);

    /**
     * Raw PageSizeRequest as well; the reply is a BountyHallCollectListResponse.
     */
    @POST("bountyHallCollect/list")
    Call<BaseResponse<BountyHallCollectListResponse>> list(@Body PageSizeRequest request);

    @POST("bountyHallCollect/remove")
    Call<BaseResponse<Void>> remove(@Body BaseRequest<BountyHallCollectRequest> request);
}
