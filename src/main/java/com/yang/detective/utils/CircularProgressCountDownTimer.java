package com.yang.detective.utils;

import android.content.Context;
import android.os.CountDownTimer;

import com.yang.detective.callback.MyCallBack;

/**
 * Fills a CircularProgressView over millisInFuture, in `steps` equal steps. When the time is up
 * the ring is full, onCycleComplete runs, then onFinish.
 */
public class CircularProgressCountDownTimer extends CountDownTimer {
    private final CircularProgressView progressView;
    private final int steps;
    private final long millisInFuture;
    private final MyCallBack onCycleComplete;
    private final MyCallBack onFinish;

    public CircularProgressCountDownTimer(Context context, CircularProgressView progressView, int steps, long millisInFuture,
                                          long countDownInterval, MyCallBack onCycleComplete, MyCallBack onFinish) {
        super(millisInFuture, countDownInterval);
        this.progressView = progressView;
        this.steps = steps;
        this.millisInFuture = millisInFuture;
        this.onCycleComplete = onCycleComplete;
        this.onFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long doneSteps = (millisInFuture - millisUntilFinished) * steps / millisInFuture;
        progressView.setProgress((int) (doneSteps * 100 / steps));
    }

    @Override
    public void onFinish() {
        progressView.setProgress(100);
        onCycleComplete.invok();
        onFinish.invok();
    }
}
