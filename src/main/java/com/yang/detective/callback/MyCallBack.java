/*
 * Callback with no arguments, for signalling an event to its caller.
 */
package com.yang.detective.callback;

public interface MyCallBack {
    void invok();
}
