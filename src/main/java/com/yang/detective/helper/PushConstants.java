/*
 * Holds the push SDK app key and message secret, and the Xiaomi app id and key, that UMHelper
 * passes to its init and vendor registration calls.
 */
package com.yang.detective.helper;

public class PushConstants {
    /**
     * appKey
     */
    public static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * messageSecret
     */
    public static final String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    /**
     * 小米 id
     */
    public static final String MI_ID = "YOUR_MI_APP_ID";

    /**
     * 小米 key
     */
    public static final String MI_KEY = "YOUR_MI_APP_KEY";
}
