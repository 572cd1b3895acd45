package com.yang.detective.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.yang.detective.sp.SharedPreferencesHelper;

/**
 * Resend countdown on the get-code button. The time left is kept in the "mCountDownTimer"
 * preferences under "millisUntilFinished", so a reopened code screen continues it; at the end it
 * is set back to 60 s for the next send.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private static final long FULL_TIME = 60000L;
    private TextView mTextView;
    private SharedPreferencesHelper mCountDownTimer;

    public CountDownTimerUtils(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
        this.mCountDownTimer = new SharedPreferencesHelper(context, "mCountDownTimer");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
        mCountDownTimer.put("millisUntilFinished", millisUntilFinished);
    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        mTextView.setClickable(true);
        mCountDownTimer.put("millisUntilFinished", FULL_TIME);
    }
}
