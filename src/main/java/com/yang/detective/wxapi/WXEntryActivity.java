package com.yang.detective.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yang.detective.App;
import com.yang.detective.MainActivity;
import com.yang.detective.api.Api;
import com.yang.detective.api.UserApi;
import com.yang.detective.api.model.UserModel;
import com.yang.detective.api.request.WxLoginRequest;
import com.yang.detective.api.request.WxRelateRequest;
import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.utils.RequestBuider;
import com.yang.detective.api.utils.ResponseUtil;
import com.yang.detective.sp.SharedPreferencesHelper;
import com.yang.detective.utils.StringUtils;

/**
 * WeChat's callback screen. The auth request's state tells a login answer from a bind answer; a
 * share answer just closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private static final String STATE_LOGIN = "login";
    private static final String STATE_BIND = "bind";
    private UserApi userApi = Api.getDefault().create(UserApi.class);

    public static void loginWeixin(Context context, IWXAPI api) {
        sendAuth(api, STATE_LOGIN);
    }

    public static void bindWeixin(Context context, IWXAPI api) {
        sendAuth(api, STATE_BIND);
    }

    private static void sendAuth(IWXAPI api, String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    /**
     * Shares a web page to a WeChat chat, with the image (when it loads) as the thumbnail.
     */
    public static void shareWx(Context context, String title, String description, String webpageUrl, String imageUrl, IWXAPI api) {
        WXMediaMessage msg = new WXMediaMessage(new WXWebpageObject(webpageUrl));
        msg.title = title;
        msg.description = description;
        if (!StringUtils.isNotEmpty(imageUrl)) {
            sendShare(api, msg);
            return;
        }
        Glide.with(context.getApplicationContext()).asBitmap().load(imageUrl).override(120, 120).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                msg.setThumbImage(resource);
                sendShare(api, msg);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                sendShare(api, msg);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static void sendShare(IWXAPI api, WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!App.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        App.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH || resp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
            return;
        }
        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        if (STATE_LOGIN.equals(authResp.state)) {
            login(authResp.code);
        } else if (STATE_BIND.equals(authResp.state)) {
            bind(authResp.code);
        } else {
            finish();
        }
    }

    /** Stores token and user as the phone login does, then opens the main screen. */
    private void login(String code) {
        WxLoginRequest request = new WxLoginRequest();
        request.setCode(code);
        BaseRequest<WxLoginRequest> baseRequest = RequestBuider.buiderBaserequest(this, request);
        ResponseUtil.asynResult(this, userApi.wxLogin(baseRequest), response -> {
            SharedPreferencesHelper sh = new SharedPreferencesHelper(this, "login");
            sh.clear();
            sh.put("token", response.getToken());
            UserModel userModel = response.getUserInfo();
            if (userModel != null) {
                sh.put("id", userModel.getId());
                sh.put("userNo", userModel.getUserNo());
                putNotEmpty(sh, "nickname", userModel.getNickname());
                putNotEmpty(sh, "userSign", userModel.getUserSign());
                putNotEmpty(sh, "unionid", userModel.getUnionid());
                putNotEmpty(sh, "openId", userModel.getOpenId());
                putNotEmpty(sh, "wxNickname", userModel.getWxNickname());
                putNotEmpty(sh, "avatar", userModel.getAvatar());
                putNotEmpty(sh, "phone", userModel.getPhone());
            }
            // Clears the task so the login screen underneath goes too.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }, errorCode -> finish());
    }

    private static void putNotEmpty(SharedPreferencesHelper sh, String key, String value) {
        if (StringUtils.isNotEmpty(value)) {
            sh.put(key, value);
        }
    }

    /** Binds WeChat to the account and keeps its openId as a login does; CashActivity and UpdateWxFragment hear the broadcast. */
    private void bind(String code) {
        WxRelateRequest request = new WxRelateRequest();
        request.setCode(code);
        BaseRequest<WxRelateRequest> baseRequest = RequestBuider.buiderBaserequest(this, request);
        ResponseUtil.asynResult(this, userApi.wxRelate(baseRequest), response -> {
            putNotEmpty(new SharedPreferencesHelper(this, "login"), "openId", response.getOpenId());
            Intent intent = new Intent("com.yang.wx.INFO");
            intent.setPackage(getPackageName());
            intent.putExtra("wxNickname", response.getWxNickname());
            intent.putExtra("wxAvatar", response.getWxAvatar());
            sendBroadcast(intent);
            finish();
        }, errorCode -> finish());
    }
}
