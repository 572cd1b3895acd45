/*
 * Runs Retrofit calls that return a BaseResponse envelope asynchronously and routes the outcome to
 * callbacks. Every overload enqueues the call and turns an answer without a body into onFailure,
 * with an IOException naming the HTTP status; failures are reported as a toast. The Activity
 * overloads hand any body to ResultChick.getData, which decides on the code. The Activity-free
 * overloads compare the code with ErrorCode.OK.value themselves and toast the server message
 * otherwise. The SuccessCallback overload only adapts to the ResponseCallBack form.
 */
package com.yang.detective.api.utils;

import android.app.Activity;
import android.widget.Toast;

import com.yang.detective.api.error.ErrorCode;
import com.yang.detective.api.error.ResultChick;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.callback.ResponseCallBack;
import com.yang.detective.callback.ResponseCallErrorBack;
import com.yang.detective.utils.ToastUtil;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseUtil {

    /**
     * A network or parse failure, or an answer without a body, shows a toast and passes
     * ErrorCode.ERROR to errCallback, so errCallback must be non-null. Any body received goes to
     * ResultChick.getData, whatever its code.
     */
    public static <T> void asynResult(final Activity activity, Call<BaseResponse<T>> call, final ResponseCallBack<T> callBack,final ResponseCallErrorBack errCallback){
        // On Android, Retrofit delivers these callbacks on the main thread by default, which is
        // what lets them show toasts directly.
        call.enqueue(new Callback<BaseResponse<T>>() {
            @Override
            public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
                BaseResponse baseResponse = response.body();
                if(baseResponse == null){
                    // An error status such as 404 leaves body() null in Retrofit, so it ends here
                    // as "HTTP 404" on the same toast path as a network failure; return keeps
                    // getData from ever seeing null.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResultChick.getData(activity,baseResponse,callBack,errCallback);
            }

            @Override
            public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
                Toast.makeText(activity, "服务器出错", Toast.LENGTH_SHORT).show();
                errCallback.invok(ErrorCode.ERROR.value);
            }
        });
    }

    /**
     * getData receives null for its error argument, so the caller learns of a failure only through
     * the toast.
     */
    public static <T> void asynResult(final Activity activity, Call<BaseResponse<T>> call, final ResponseCallBack<T> callBack){
        call.enqueue(new Callback<BaseResponse<T>>() {
            @Override
            public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
                BaseResponse baseResponse = response.body();
                if(baseResponse == null){
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                ResultChick.getData(activity,baseResponse,callBack,null);
            }

            @Override
            public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(activity, "服务器出错", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * An abstract class rather than an interface, so lambdas passed to asynResult stay unambiguous.
     */
    public abstract static class SuccessCallback<T> {
        public abstract void onSuccess(T response);
    }

    /**
     * Same as the ResponseCallBack overload without an error callback.
     */
    public static <T> void asynResult(final Activity activity, Call<BaseResponse<T>> call, final SuccessCallback<T> callback){
        // The bound method reference picks the ResponseCallBack overload; callback must be
        // non-null because the reference is evaluated when this line runs.
        asynResult(activity, call, callback::onSuccess);
    }

    /**
     * Needs no Activity: passes data to callBack only when the code equals ErrorCode.OK.value,
     * otherwise shows the server message; an answer without a body goes to onFailure.
     */
    public static <T> void asynResult(Call<BaseResponse<T>> call, final ResponseCallBack<T> callBack){
        call.enqueue(new Callback<BaseResponse<T>>() {
            @Override
            public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
                BaseResponse<T> baseResponse = response.body();
                if(baseResponse == null){
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Only an exact match with ErrorCode.OK.value reaches callBack; any other code
                // ends at the toast, and callBack is never told of failures.
                if(baseResponse.getCode().equals(ErrorCode.OK.value)){
                    callBack.invok(baseResponse.getData());
                }else {
                    ToastUtil.show(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
                t.printStackTrace();
                ToastUtil.show("服务器出错");
            }
        });
    }

    /**
     * The caller gets no result and the data of a successful answer is dropped; only non-OK codes
     * and failures become visible, as toasts.
     */
    public static <T> void asynResult(Call<BaseResponse<T>> call){
        call.enqueue(new Callback<BaseResponse<T>>() {
            @Override
            public void onResponse(Call<BaseResponse<T>> call, Response<BaseResponse<T>> response) {
                BaseResponse<T> baseResponse = response.body();
                if(baseResponse == null){
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if(!baseResponse.getCode().equals(ErrorCode.OK.value)){
                    ToastUtil.show(baseResponse.getMsg());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<T>> call, Throwable t) {
                t.printStackTrace();
                ToastUtil.show("服务器出错");
            }
        });
    }
}
