/*
 * Stand-in for the MSA device-id SDK (not served here): its start-up entry, which has nothing to
 * load here.
 */
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    public static void InitEntry(Context context) {
    }
}
