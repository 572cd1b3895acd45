/*
 * Stand-in for the Tencent COS SDK (not served here): the object key of a request.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String cosPath;

    public CosXmlRequest(String cosPath) {
        this.cosPath = cosPath;
    }
}
