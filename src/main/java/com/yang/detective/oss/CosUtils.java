package com.yang.detective.oss;

import android.app.Activity;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;

import java.util.UUID;

/**
 * Wraps one shared COS service. init must run before transferUploadFile, which reads the static
 * cosXmlService.
 */
public class CosUtils {
    // 存储桶所在地域简称，例如广州地区是 ap-guangzhou
    public static String region = "ap-beijing";

    private static CosXmlService cosXmlService;
    private static MySessionCredentialProvider myCredentialProvider;
    private static CosXmlServiceConfig serviceConfig;

    public static void init(Activity context) {
        //  创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        myCredentialProvider = new MySessionCredentialProvider(context);
        serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true) // 使用 HTTPS 请求，默认为 HTTP 请求
                .builder();

        // Credentials come from MySessionCredentialProvider, which asks the app server for
        // temporary keys.
        cosXmlService = new CosXmlService(context, serviceConfig, myCredentialProvider);
    }

    /**
     * A new TransferManager is built on each call. Progress and results go to the caller's
     * listeners.
     */
    public static void transferUploadFile(String path,CosXmlProgressListener cosXmlProgressListener,CosXmlResultListener cosXmlResultListener) {
        //初始化TransferConfig
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        // 初始化 TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);

        String bucket = "detective-YOUR_APPID"; //存储桶，格式：BucketName-APPID
        String[] files = path.split("/");
        // The file name is kept for the object key, behind a random prefix. For example, "/sdcard/pics/a.jpg" becomes
        // "user/image/data/<uuid>_a.jpg", so local files sharing a name map to different keys.
        String cosPath = "user/image/data/"+UUID.randomUUID().toString()+"_"+files[files.length -1]; //对象键

        String srcPath = path; //本地文件的绝对路径
        COSXMLUploadTask cosxmlUploadTask = transferManager.upload(bucket, cosPath, srcPath, null);
        cosxmlUploadTask.setCosXmlProgressListener(cosXmlProgressListener);
        cosxmlUploadTask.setCosXmlResultListener(cosXmlResultListener);
        cosxmlUploadTask.setTransferStateListener(new TransferStateListener() {
            @Override
            public void onStateChanged(TransferState state) {
            }
        });
    }
}
