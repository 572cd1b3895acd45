/*
 * Stand-in for the Tencent COS SDK (not served here): bytes sent so far of the total.
 */
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
