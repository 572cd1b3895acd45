/*
 * Declares two Retrofit POST calls under userPrivacy/: one reads IndividuationResponse data, the
 * other sends a SwitchIndividuationRequest and gets no typed data back.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.SwitchIndividuationRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.IndividuationResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserPrivacyApi {
    /**
     * Raw BaseRequest body, so the payload type is not checked here.
     */
    @POST("userPrivacy/individuation")
    Call<BaseResponse<IndividuationResponse>> individuation(@Body BaseRequest request);

    @POST("userPrivacy/switchIndividuation")
    Call<BaseResponse<Void>> switchIndividuation(@Body BaseRequest<SwitchIndividuationRequest> request);
}
