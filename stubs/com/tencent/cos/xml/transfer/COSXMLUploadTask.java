/*
 * Stand-in for the Tencent COS SDK (not served here): one upload. On a background thread it asks
 * the credential provider for credentials, then PUTs the file to System property
 * "detective.cos.url" + the object key (the backend stand-in), reporting progress and then success
 * with that URL as the access URL. All listeners are told on that thread.
 */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class COSXMLUploadTask {
    private final CosXmlService service;
    private final String srcPath;
    private final CosXmlRequest request;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;
    private volatile TransferStateListener stateListener;

    COSXMLUploadTask(CosXmlService service, String cosPath, String srcPath) {
        this.service = service;
        this.srcPath = srcPath;
        this.request = new CosXmlRequest(cosPath);
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    void start() {
        new Thread(this::run, "cos-upload").start();
    }

    private void run() {
        state(TransferState.IN_PROGRESS);
        CosXmlClientException clientError = null;
        CosXmlServiceException serviceError = null;
        String url = null;
        try {
            if (service.getCredentialProvider() == null || service.getCredentialProvider().getCredentials() == null) {
                throw new CosXmlClientException("no credentials");
            }
            String base = System.getProperty("detective.cos.url");
            if (base == null) {
                throw new CosXmlClientException("detective.cos.url is not set");
            }
            url = base + request.cosPath;
            int code = put(url, new File(srcPath));
            if (code / 100 != 2) {
                serviceError = new CosXmlServiceException("HTTP " + code);
            }
        } catch (CosXmlClientException e) {
            clientError = e;
        } catch (Exception e) {
            clientError = new CosXmlClientException(String.valueOf(e));
        }
        CosXmlResultListener listener = resultListener;
        if (clientError == null && serviceError == null) {
            state(TransferState.COMPLETED);
            COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
            result.accessUrl = url;
            if (listener != null) listener.onSuccess(request, result);
        } else {
            state(TransferState.FAILED);
            if (listener != null) listener.onFail(request, clientError, serviceError);
        }
    }

    private int put(String url, File file) throws Exception {
        long total = file.length();
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(total);
            c.setRequestProperty("Content-Type", "application/octet-stream");
            try (InputStream in = new FileInputStream(file); OutputStream out = c.getOutputStream()) {
                byte[] buf = new byte[16 * 1024];
                long done = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    done += n;
                    CosXmlProgressListener p = progressListener;
                    if (p != null) p.onProgress(done, total);
                }
            }
            return c.getResponseCode();
        } finally {
            c.disconnect();
        }
    }

    private void state(TransferState state) {
        TransferStateListener l = stateListener;
        if (l != null) l.onStateChanged(state);
    }

    /** The result of a finished upload; accessUrl is the object's address. */
    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }
}
