/*
 * Stand-in for the Tencent COS SDK (not served here): an upload that failed on this side.
 */
package com.tencent.cos.xml.exception;

import com.tencent.qcloud.core.common.QCloudClientException;

public class CosXmlClientException extends QCloudClientException {
    public CosXmlClientException(String message) {
        super(message);
    }
}
