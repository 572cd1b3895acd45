/*
 * Stand-in for the Tencent COS SDK (not served here): told of each state an upload enters.
 */
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {
    void onStateChanged(TransferState state);
}
