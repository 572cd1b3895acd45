/*
 * Stand-in for the GroMore mediation SDK (not served here): options for another ad network's
 * native ads. Nothing to set here.
 */
package com.bytedance.msdk.api.v2.slot.paltform;

public class GMAdmobNativeAdOptions {
}
