/*
 * Declares one Retrofit POST, report/submit, that sends a ReportRequest in a BaseRequest and reads
 * a reply with no typed data.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.ReportRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReportApi {
    @POST("report/submit")
    Call<BaseResponse<Void>> submit(@Body BaseRequest<ReportRequest> request);
}
