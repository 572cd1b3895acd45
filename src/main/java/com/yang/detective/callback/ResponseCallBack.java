/*
 * Callback that ResponseUtil hands the data field of a response to.
 */
package com.yang.detective.callback;

public interface ResponseCallBack<T> {
    void invok(T data);
}
