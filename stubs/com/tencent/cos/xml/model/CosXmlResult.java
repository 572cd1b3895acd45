/*
 * Stand-in for the Tencent COS SDK (not served here): a result with the object's access URL.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
}
