/*
 * Builds the request envelopes sent to the server. Each builder copies the login token from the
 * "login" preferences and eleven device and app fields from the "devices" preferences onto a new
 * envelope, then attaches the caller's param. The two builders read the same keys. They differ
 * only in the envelope type and, for the paged one, the page and size values. Neither builder
 * writes preferences, so the values must have been stored earlier; a missing key yields an empty
 * string or zero.
 */
package com.yang.detective.api.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.yang.detective.api.request.base.BaseRequest;
import com.yang.detective.api.request.base.PageSizeRequest;

public class RequestBuider {

    /**
     * Reads both preference files on every call, so a token stored after login is used by the next
     * request built; param goes to setParam unchanged.
     */
    public static <T> BaseRequest<T> buiderBaserequest(Context context,T param){
        SharedPreferences pf = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences pfd = context.getSharedPreferences("devices", Context.MODE_PRIVATE);
        BaseRequest<T> baseRequest = new BaseRequest<>();
        // An absent token becomes "" rather than null, so a logged-out request passes an empty
        // string to setToken.
        String token = pf.getString("token", "");

        String oaid = pfd.getString("oaid", "");
        String aaid = pfd.getString("aaid", "");
        String vaid = pfd.getString("vaid", "");
        String uuid = pfd.getString("uuid", "");
        String meid = pfd.getString("meid", "");
        String androidId = pfd.getString("androidId", "");
        // Numeric keys default to zero when never stored, so a 0 here cannot be told apart from a
        // stored zero.
        int sdkVersion = pfd.getInt("sdkVersion", 0);
        String device = pfd.getString("device", "");
        String channel = pfd.getString("channel", "");
        // The key must have been stored as a long, and sdkVersion as an int, because
        // SharedPreferences throws ClassCastException on a type mismatch.
        long versionCode = pfd.getLong("versionCode", 0);
        String versionName = pfd.getString("versionName", "");


        baseRequest.setOaid(oaid);
        baseRequest.setAaid(aaid);
        baseRequest.setVaid(vaid);
        baseRequest.setToken(token);
        baseRequest.setMeid(meid);
        baseRequest.setAndroidId(androidId);
        baseRequest.setUuid(uuid);
        baseRequest.setSdkVersion(sdkVersion);
        baseRequest.setDevice(device);
        baseRequest.setChannel(channel);
        baseRequest.setVersionCode(versionCode);
        baseRequest.setVersionName(versionName);

        baseRequest.setParam(param);
        return baseRequest;
    }

    /**
     * Reads the same keys with the same defaults as buiderBaserequest; page and size are copied
     * without any range check.
     */
    public static <T> PageSizeRequest<T> buiderPageSizeRequest(Context context,T param,int page,int size){
        SharedPreferences pf = context.getSharedPreferences("login", Context.MODE_PRIVATE);
        SharedPreferences pfd = context.getSharedPreferences("devices", Context.MODE_PRIVATE);
        PageSizeRequest<T> pageSizeRequest = new PageSizeRequest<>();
        pageSizeRequest.setPage(page);
        pageSizeRequest.setSize(size);
        String token = pf.getString("token", "");

        int sdkVersion = pfd.getInt("sdkVersion", 0);
        String device = pfd.getString("device", "");
        String channel = pfd.getString("channel", "");
        long versionCode = pfd.getLong("versionCode", 0);
        String versionName = pfd.getString("versionName", "");

        String oaid = pfd.getString("oaid", "");
        String aaid = pfd.getString("aaid", "");
        String vaid = pfd.getString("vaid", "");

        String uuid = pfd.getString("uuid", "");
        String meid = pfd.getString("meid", "");
        String androidId = pfd.getString("androidId", "");

        pageSizeRequest.setToken(token);
        pageSizeRequest.setMeid(meid);
        pageSizeRequest.setAndroidId(androidId);
        pageSizeRequest.setOaid(oaid);
        pageSizeRequest.setAaid(aaid);
        pageSizeRequest.setVaid(vaid);
        pageSizeRequest.setUuid(uuid);

        pageSizeRequest.setSdkVersion(sdkVersion);
        pageSizeRequest.setDevice(device);
        pageSizeRequest.setChannel(channel);
        pageSizeRequest.setVersionCode(versionCode);
        pageSizeRequest.setVersionName(versionName);

        pageSizeRequest.setParam(param);
        return pageSizeRequest;
    }
}
