/*
 * Callback receiving an address as a single string.
 */
package com.yang.detective.callback;

public interface UserAddressCallBack {
    void invok(String address);
}
