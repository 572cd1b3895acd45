/*
 * Stand-in for the Tencent COS SDK (not served here): the states of an upload.
 */
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS, COMPLETED, FAILED
}
