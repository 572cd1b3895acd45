package com.yang.detective.spannabletext;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the first occurrence of each of two titles in a text clickable; a tap hands that title's
 * url to the listener.
 */
public class SpannableText {

    private final ITextListener listener;
    private String text;
    private String title1;
    private String title2;
    private String url1;
    private String url2;

    public SpannableText(Context context, ITextListener listener) {
        this.listener = listener;
    }

    public void setParam(String text, String title1, String title2, String url1, String url2) {
        this.text = text;
        this.title1 = title1;
        this.title2 = title2;
        this.url1 = url1;
        this.url2 = url2;
    }

    public void setTextView(TextView textView) {
        SpannableString spannable = new SpannableString(text);
        addSpan(spannable, title1, url1);
        addSpan(spannable, title2, url2);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private void addSpan(SpannableString spannable, String title, String url) {
        int start = text.indexOf(title);
        if (start < 0) {
            return;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClickText(url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#1E90FF"));
                ds.setUnderlineText(false);
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
