/*
 * Declares Retrofit POST calls that create, read and modify a user address, each replying with
 * UserAddressResponse data.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.UserAddressRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.UserAddressResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserAddressApi {

    @POST("userAddress/create")
    Call<BaseResponse<UserAddressResponse>> create(@Body BaseRequest<UserAddressRequest> request);

    /**
     * Sends no typed payload, unlike create and modify, which both send a UserAddressRequest.
     */
    @POST("userAddress/get")
    Call<BaseResponse<UserAddressResponse>> get(@Body BaseRequest<Void> request);

    @POST("userAddress/modify")
    Call<BaseResponse<UserAddressResponse>> modify(@Body BaseRequest<UserAddressRequest> request);
}
