package com.yang.detective.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image that shows upload progress: while below 100 %, the part not yet uploaded is dimmed and
 * the percentage is drawn in the middle.
 */
public class ProcessImageView extends ImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 100 means no upload is running, so nothing is drawn over the image.
    private int progress = 100;

    public ProcessImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 100) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        paint.setColor(Color.parseColor("#99000000"));
        canvas.drawRect(0, height * progress / 100f, width, height, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(progress + "%", width / 2f, height / 2f - (paint.ascent() + paint.descent()) / 2, paint);
    }
}
