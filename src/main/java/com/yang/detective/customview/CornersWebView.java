package com.yang.detective.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView whose visible area is clipped to rounded corners; it shows the question HTML.
 */
public class CornersWebView extends WebView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public CornersWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The canvas is in content coordinates, so the clip follows the scroll offset.
        int x = getScrollX();
        int y = getScrollY();
        rect.set(x, y, x + getWidth(), y + getHeight());
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
