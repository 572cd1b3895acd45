/*
 * Sets up the Umeng analytics and push SDK for a given channel. preInit passes only the app key
 * and channel. init passes the full configuration, turns on multi-process event reporting and
 * automatic page collection, and installs message and click handlers. It then requests a device
 * token and registers a vendor push channel. The installed handlers only add a log of each
 * message's raw payload on top of the default behaviour.
 */
package com.yang.detective.helper;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UMHelper {
	private static final String TAG = "UMHelper";

	public static void preInit(Context context, String channelId) {
		UMConfigure.preInit(context,PushConstants.APP_KEY , channelId);
	}

	public static void init(Context context, String channelId){
		UMConfigure.init(context,
				PushConstants.APP_KEY,
				channelId,UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);

		//设置支持统计进程，开启多进程上报功能。
		UMConfigure.setProcessEvent(true);

		//设置页面采集模式为自动采集。
		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
		//开始推送配置
		pushSetting(context);
		// pushSetting has already installed the message and click handlers by the time
		// registration starts; this callback only logs the token, or the failure code and
		// description.
		PushAgent.getInstance(context).register(new UPushRegisterCallback() {
			@Override
			public void onSuccess(String deviceToken) {
				//注册成功会返回device token
				Log.d(TAG, "注册成功 deviceToken:" + deviceToken);
			}
			@Override
			public void onFailure(String s, String s1) {
				Log.d(TAG, "注册失败 code:" + s + ", desc:" + s1);
			}
		});
		// Vendor registration is requested after the Umeng registration call, and only for the
		// xiaomi and vivo channels.
		registerDeviceChannel(context, channelId);
	}

	// 注册设备渠道
	private static void registerDeviceChannel(Context context, String channelId){
		// Matching is exact and case-sensitive. Calling equals on the literal means a null
		// channelId matches nothing instead of throwing, and any other channel registers no vendor
		// push.
		if ("xiaomi".equals(channelId)) {
			MiPushRegistar.register(context, PushConstants.MI_ID, PushConstants.MI_KEY);
		}
		if("vivo".equals(channelId)) {
			VivoRegister.register(context);
		}
	}

	/**
	 * 推送通知设置
	 */
	private static void pushSetting(Context context) {
		PushAgent mPushAgent = PushAgent.getInstance(context);

		mPushAgent.setDisplayNotificationNumber(0);

		// Each override calls super first, so the SDK's default display and handling still happen
		// and the log line is extra.
		mPushAgent.setMessageHandler(new UmengMessageHandler() {

			@Override
			public void dealWithNotificationMessage(Context context, UMessage msg) {
				super.dealWithNotificationMessage(context, msg);
				Log.i(TAG, "notification receiver:" + msg.getRaw().toString());
			}

			@Override
			public Notification getNotification(Context context, UMessage msg) {
				return super.getNotification(context, msg);
			}

			@Override
			public void dealWithCustomMessage(Context context, UMessage msg) {
				super.dealWithCustomMessage(context, msg);
				Log.i(TAG, "custom receiver:"+msg.getRaw().toString());
			}
		});

		mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
			@Override
			public void openActivity(Context context, UMessage msg) {
				super.openActivity(context, msg);
				Log.i(TAG, "click openActivity: "+msg.getRaw().toString());
			}

			@Override
			public void launchApp(Context context, UMessage msg) {
				super.launchApp(context, msg);
				Log.i(TAG, "click launchApp: "+msg.getRaw().toString());
			}

			@Override
			public void dismissNotification(Context context, UMessage msg) {
				super.dismissNotification(context, msg);
				Log.i(TAG, "click dismissNotification: "+msg.getRaw().toString());
			}
		});
	}
}
