/*
 * Stand-in for the Tencent COS SDK (not served here): temporary credentials with a lifetime.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
