/*
 * Routes one server response by its code. On success the data goes to the callback. Each of the
 * three token-failure codes clears the saved token in the "login" preferences and moves to
 * LoginActivity. Any other code goes to the optional error callback, and the server message is
 * then shown as a toast.
 */
package com.yang.detective.api.error;

import android.app.Activity;
import android.widget.Toast;

import com.yang.detective.LoginActivity;
import com.yang.detective.api.response.base.BaseResponse;
import com.yang.detective.callback.ResponseCallBack;
import com.yang.detective.callback.ResponseCallErrorBack;
import com.yang.detective.sp.SharedPreferencesHelper;

public class ResultChick{

    /**
     * Both the response and its code must be non-null, since code.equals is called directly. The
     * callback must be non-null for OK, while errorCallBack may be null. For example, code
     * "8082118" empties the token, opens login, finishes this activity and shows no toast.
     */
    public static <T> void getData(Activity activity, BaseResponse<T> response, ResponseCallBack<T> callBack, ResponseCallErrorBack errorCallBack){
        String code = response.getCode();
        if(code.equals(ErrorCode.OK.value)){
            callBack.invok(response.getData());
            return;
        }else
        if(code.equals(ErrorCode.TOKEN_EMPTY.value)){
            SharedPreferencesHelper helper = new SharedPreferencesHelper(activity, "login");
            // Stores an empty string rather than removing the key, so later reads of "token" get
            // "".
            helper.put("token", "");
            // Skips the redirect when the current screen is already LoginActivity, so the login
            // screen neither reopens itself nor finishes.
            if(!activity.getClass().equals(LoginActivity.class)){
                LoginActivity.action(activity);
                activity.finish();
            }
            // Returning here keeps token failures silent, with no toast.
            return;
        }else
        if(code.equals(ErrorCode.TOKEN_INVALID.value)){
            SharedPreferencesHelper helper = new SharedPreferencesHelper(activity, "login");
            helper.put("token", "");
            if(!activity.getClass().equals(LoginActivity.class)){
                LoginActivity.action(activity);
                activity.finish();
            }
            return;
        }else
        if(code.equals(ErrorCode.TOKEN_ONT_HAVE.value)){
            SharedPreferencesHelper helper = new SharedPreferencesHelper(activity, "login");
            helper.put("token", "");
            if(!activity.getClass().equals(LoginActivity.class)){
                LoginActivity.action(activity);
                activity.finish();
            }
            return;
        }else{
            // The error callback gets the raw code string and runs before the toast.
            if(errorCallBack != null)errorCallBack.invok(code);
        }
        // Only the unmatched-code branch reaches this line, because every other branch returns
        // first.
        Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
    }

}
