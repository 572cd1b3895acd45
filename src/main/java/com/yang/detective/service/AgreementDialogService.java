/*
 * Declares one service method that takes the splash activity and a result callback and returns a
 * Dialog.
 */
package com.yang.detective.service;

import android.app.Dialog;

import com.yang.detective.SplashActivity;
import com.yang.detective.callback.MyCallBack;

public class AgreementDialogService {

    public Dialog getAgreementDialog(SplashActivity activity, MyCallBack resultCallBack) {
        return null;
    }
}
