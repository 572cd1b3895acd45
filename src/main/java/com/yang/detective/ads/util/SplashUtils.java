/*
 * Supplies fixed Pangle network request info, made of an app id and a splash ad unit id, for
 * splash ad requests.
 */
package com.yang.detective.ads.util;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

/**
 * 开屏工具类
 *
 */
public class SplashUtils {

    /**
     * 获取开屏广告信息
     * @return
     */
    public static GMNetworkRequestInfo getGMNetworkRequestInfo(){
        return new PangleNetworkRequestInfo("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_SPLASH_AD_UNIT_ID");
    }
}
