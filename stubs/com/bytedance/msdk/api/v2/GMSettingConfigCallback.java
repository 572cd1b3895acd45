/*
 * Stand-in for the GroMore mediation SDK (not served here): told when the SDK's configuration has
 * loaded.
 */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
