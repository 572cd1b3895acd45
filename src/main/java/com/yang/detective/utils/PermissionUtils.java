/*
 * Adds permissionName to the caller's list only when the context has not been granted it, so
 * repeated calls collect the permissions still to request.
 */
package com.yang.detective.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

public class PermissionUtils {

    public static void checkSelfPermission(List<String> permissionList, Context context, String permissionName){
        if (ContextCompat.checkSelfPermission(context, permissionName) != PackageManager.PERMISSION_GRANTED){
            permissionList.add(permissionName);
        }
    }
}
