/*
 * Stand-in for the Tencent COS SDK (not served here): temporary keys with a session token, valid
 * from startTime to expiredTime (seconds). The upload stand-in only needs them to exist.
 */
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long startTime, long expiredTime) {
    }
}
