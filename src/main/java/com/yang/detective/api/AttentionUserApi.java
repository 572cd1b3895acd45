/*
 * Declares Retrofit calls for the attention-user endpoints: a toggle through addOrRemove, a paged
 * list that takes a PageSizeRequest, and a separate remove.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.AttentionUserRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.AttentionUserListResponse;
import com.yang.detective.api.response.AttentionUserResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AttentionUserApi {

    @POST("attentionUser/addOrRemove")
    Call<BaseResponse<AttentionUserResponse>> addOrRemove(@Body BaseRequest<AttentionUserRequest> request);

    @POST("attentionUser/list")
    Call<BaseResponse<AttentionUserListResponse>> list(@Body PageSizeRequest<AttentionUserRequest> request);

    /**
     * Returns Void, so callers learn the outcome only from the BaseResponse envelope.
     */
    @POST("attentionUser/remove")
    Call<BaseResponse<Void>> remove(@Body BaseRequest<AttentionUserRequest> request);
}
