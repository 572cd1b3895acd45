/*
 * Stand-in for the Tencent COS SDK (not served here): starts uploads. The task starts from the
 * main looper, after the caller has set its listeners.
 */
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLUploadTask task = new COSXMLUploadTask(service, cosPath, srcPath);
        new Handler(Looper.getMainLooper()).post(task::start);
        return task;
    }
}
