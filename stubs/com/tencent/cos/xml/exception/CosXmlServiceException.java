/*
 * Stand-in for the Tencent COS SDK (not served here): an upload the server refused.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
