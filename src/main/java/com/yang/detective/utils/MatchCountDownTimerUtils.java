/*
 * Counts down to a match start on a TextView. On each one-second tick the text stays unclickable
 * and shows the days, hours, minutes and seconds left; when the timer finishes it shows the join
 * label and becomes clickable.
 */
package com.yang.detective.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

public class MatchCountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;

    /**
     * @param mContext          上下文对象
     * @param textView          需要操作的Textview
     * @param millisInFuture    总时长
     */
    public MatchCountDownTimerUtils(Context mContext, TextView textView,
                                    long millisInFuture) {
        // Ticks once per 1000 ms; nothing runs until the caller calls start().
        super(millisInFuture, 1000);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Splits the remaining milliseconds by whole units; for example 90061000 ms gives 1 day, 1
        // hour, 1 minute and 1 second.
        long days = millisUntilFinished / (1000 * 60 * 60 * 24);
        // 时间剩余除以1天等于天数。
        long leftHour = millisUntilFinished  - days * (1000 * 60 * 60 * 24);
        //时间剩余减去天数×24小时的时间 为剩余多少小时
        long hours = leftHour/(1000 * 60 * 60);
        //时间剩余除以1小时等于小时数
        long leftMin = leftHour-hours*(1000*60*60);
        //时间剩余减去小时数×1小时 计算剩余多少分钟
        long minutes=leftMin/(1000*60);
        //时间剩余除以1分钟等于分钟数
        long leftSecond = leftMin - minutes*(1000*60);
        //时间剩余减去分钟数×1分钟 计算剩余多少秒
        long second = leftSecond / 1000;
        mTextView.setText("距开赛:"+days+"天"+hours+"小时"+minutes+"分钟"+second+"秒");
    }

    @Override
    public void onFinish() {
        mTextView.setText("参加");
        mTextView.setClickable(true);
    }
}
