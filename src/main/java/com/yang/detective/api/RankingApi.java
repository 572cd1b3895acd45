/*
 * Declares paged Retrofit POST calls for ranking lists of matches and of users, both replying in a
 * BaseResponse.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.MatchInfoRequest;
import com.yang.detective.api.request.base.PageSizeRequest;
import com.yang.detective.api.response.RankingMatchInfoResponse;
import com.yang.detective.api.response.RankingUserInfoResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RankingApi {
    /**
     * matchList takes a raw PageSizeRequest, whereas userList fixes the payload type to Void.
     */
    @POST("ranking/matchList")
    Call<BaseResponse<RankingMatchInfoResponse>> matchList(@Body PageSizeRequest request);

    @POST("ranking/userList")
    Call<BaseResponse<RankingUserInfoResponse>> userList(@Body PageSizeRequest<Void> request);
}
