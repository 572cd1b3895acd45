/*
 * Stand-in for Umeng push at the version the code calls (not served here): a push message. None
 * arrives here.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    private final JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }

    public JSONObject getRaw() {
        return raw;
    }
}
