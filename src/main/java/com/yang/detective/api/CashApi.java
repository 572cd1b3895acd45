/*
 * Declares Retrofit calls for cashing out: a withdrawal through wxCash, a product cash-out,
 * submitting a CashProductAddressRequest for a product, and a paged record of product cash-outs.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.CashProductAddressRequest;
import com.yang.detective.api.request.CashRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.CashProductRecordResponse;
import com.yang.detective.api.response.CashProductResponse;
import com.yang.detective.api.response.WxCashResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CashApi {

    //微信提现
    @POST("cash/wxCash")
    Call<BaseResponse<WxCashResponse>> wxCash(@Body BaseRequest request);

    @POST("cash/cashProduct")
    Call<BaseResponse<CashProductResponse>> cashProduct(@Body BaseRequest request);

    @POST("cash/cashProductAddress")
    Call<BaseResponse<Void>> cashProductAddress(@Body BaseRequest<CashProductAddressRequest> request);

    /**
     * Paged with a raw PageSizeRequest, so any payload type compiles.
     */
    @POST("cash/cashProductRecord")
    Call<BaseResponse<CashProductRecordResponse>> cashProductRecord(@Body PageSizeRequest request);
}
