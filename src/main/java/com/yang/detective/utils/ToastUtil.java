package com.yang.detective.utils;

import android.widget.Toast;

import com.yang.detective.App;

/**
 * Short toast on the application context.
 */
public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
