package com.yang.detective.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws text top to bottom, one character a row, starting a new column to the left when a
 * column is full (a book spine title). Reads android:textSize and android:textColor.
 */
public class TextViewVertical extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public TextViewVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textSize, android.R.attr.textColor});
        paint.setTextSize(a.getDimension(0, 14 * context.getResources().getDisplayMetrics().scaledDensity));
        paint.setColor(a.getColor(1, Color.BLACK));
        a.recycle();
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Wrap content: one column as wide as a character, as tall as the whole text.
        float size = paint.getTextSize();
        int width = (int) Math.ceil(size) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(size * text.length()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = paint.getTextSize();
        int rows = Math.max(1, (int) ((getHeight() - getPaddingTop() - getPaddingBottom()) / size));
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        int columns = (text.length() + rows - 1) / rows;
        // Columns are centred as a block; the first column is the rightmost.
        float right = (getWidth() + columns * size) / 2;
        for (int i = 0; i < text.length(); i++) {
            float x = right - (i / rows) * size - size / 2;
            float y = getPaddingTop() + (i % rows) * size + size / 2 + baseline;
            canvas.drawText(String.valueOf(text.charAt(i)), x, y, paint);
        }
    }
}
