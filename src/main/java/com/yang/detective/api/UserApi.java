/*
 * Declares the user/ endpoints as Retrofit POST calls; each returns an unstarted Call that must be
 * executed or enqueued, and a Call runs only once, so a retry needs clone(). Bodies are wrapped in
 * BaseRequest: some carry a typed payload, some are typed Void and some are raw.
 */
package com.yang.detective.api;

import com.yang.detective.api.request.PhoneLoginRequest;
import com.yang.detective.api.request.SendCodeRequest;
import com.yang.detective.api.request.UpdateNicknameRequest;
import com.yang.detective.api.request.UpdateUserInfoRequest;
import com.yang.detective.api.request.UpdateUserPhoneRequest;
import com.yang.detective.api.request.UserInfoRequest;
import com.yang.detective.api.request.WxLoginRequest;
import com.yang.detective.api.request.WxRelateRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.response.LoginResponse;
import com.yang.detective.api.response.RelateResponse;
import com.yang.detective.api.response.SendCodeResponse;
import com.yang.detective.api.response.UpdateNicknameResponse;
import com.yang.detective.api.response.UpdateUserInfoResponse;
import com.yang.detective.api.response.UserAccountResponse;
import com.yang.detective.api.response.UserCountResponse;
import com.yang.detective.api.response.UserDetailsResponse;
import com.yang.detective.api.response.UserInfoResponse;
import com.yang.detective.api.response.UserSignInResponse;
import com.yang.detective.api.response.WxLoginResponse;
import com.yang.detective.api.response.base.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {
    /**
     * Looks up by a UserInfoRequest and yields the same UserInfoResponse data as userInfo, which
     * sends no typed payload.
     */
    @POST("user/findByUserIdInfo")
    Call<BaseResponse<UserInfoResponse>> findByUserIdInfo(@Body BaseRequest<UserInfoRequest> request);
    
    @POST("user/findUpdateUserInfo")
    Call<BaseResponse<UpdateUserInfoResponse>> findUpdateUserInfo(@Body BaseRequest<Void> request);
    
    /**
     * Raw BaseRequest body: the compiler does not fix which payload type is sent, as with signIn,
     * signInDetails, signInSecond and userAccount.
     */
    @POST("user/findUserCount")
    Call<BaseResponse<UserCountResponse>> findUserCount(@Body BaseRequest request);
    
    /**
     * Returns LoginResponse data, a different type from the WxLoginResponse returned by wxLogin.
     */
    @POST("user/phoneLogin")
    Call<BaseResponse<LoginResponse>> phoneLogin(@Body BaseRequest<PhoneLoginRequest> request);

    @POST("user/sendCode")
    Call<BaseResponse<SendCodeResponse>> sendCode(@Body BaseRequest<SendCodeRequest> request);

    /**
     * signIn, signInDetails and signInSecond hit distinct paths but all parse their reply data as
     * UserSignInResponse.
     */
    @POST("user/signIn")
    Call<BaseResponse<UserSignInResponse>> signIn(@Body BaseRequest request);

    @POST("user/signInDetails")
    Call<BaseResponse<UserSignInResponse>> signInDetails(@Body BaseRequest request);

    @POST("user/signInSecond")
    Call<BaseResponse<UserSignInResponse>> signInSecond(@Body BaseRequest request);

    /**
     * Replies typed Void carry no data beyond the BaseResponse wrapper; callers of unsubscribe,
     * updateAvatar, updatePhone and updateUserSign can only inspect the wrapper.
     */
    @POST("user/unsubscribe")
    Call<BaseResponse<Void>> unsubscribe(@Body BaseRequest<Void> request);

    /**
     * updateAvatar and updateUserSign share the UpdateUserInfoRequest payload and differ only in
     * path.
     */
    @POST("user/updateAvatar")
    Call<BaseResponse<Void>> updateAvatar(@Body BaseRequest<UpdateUserInfoRequest> request);

    /**
     * Unlike the other profile updates, updateNickname returns typed data, UpdateNicknameResponse.
     */
    @POST("user/updateNickname")
    Call<BaseResponse<UpdateNicknameResponse>> updateNickname(@Body BaseRequest<UpdateNicknameRequest> request);

    @POST("user/updatePhone")
    Call<BaseResponse<Void>> updatePhone(@Body BaseRequest<UpdateUserPhoneRequest> request);

    @POST("user/updateUserSign")
    Call<BaseResponse<Void>> updateUserSign(@Body BaseRequest<UpdateUserInfoRequest> request);

    @POST("user/userAccount")
    Call<BaseResponse<UserAccountResponse>> userAccount(@Body BaseRequest request);

    @POST("user/userDetails")
    Call<BaseResponse<UserDetailsResponse>> userDetails(@Body BaseRequest<Void> request);

    @POST("user/userInfo")
    Call<BaseResponse<UserInfoResponse>> userInfo(@Body BaseRequest<Void> request);

    @POST("user/wxLogin")
    Call<BaseResponse<WxLoginResponse>> wxLogin(@Body BaseRequest<WxLoginRequest> request);

    /**
     * Replies with RelateResponse data, not the WxLoginResponse type used by wxLogin.
     */
    @POST("user/wxRelate")
    Call<BaseResponse<RelateResponse>> wxRelate(@Body BaseRequest<WxRelateRequest> request);
}
