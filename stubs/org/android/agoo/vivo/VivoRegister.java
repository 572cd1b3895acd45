/*
 * Stand-in for Umeng push's vivo channel (not served here): there is no vendor channel on this
 * machine, so registering does nothing.
 */
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
