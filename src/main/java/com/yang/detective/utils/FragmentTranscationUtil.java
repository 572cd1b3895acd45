package com.yang.detective.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentTranscationUtil {

    /**
     * Shows fragment in the container in place of the current one (the next question and the
     * like); Back does not bring the old one back.
     */
    public static void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Opens fragment with args over the current content of the container (a sub-screen such as
     * the code entry or a setting page); Back returns to what was there.
     */
    public static void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
