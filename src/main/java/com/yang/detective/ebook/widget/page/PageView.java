package com.yang.detective.ebook.widget.page;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The reader's page: lays a chapter's text out into pages that fit its size and text paint, and
 * draws the current one. A tap on the left third goes back a page, on the right third forward,
 * in the middle calls onCenterClick. Going back from the first page calls onChapterStart and on
 * from the last calls onChapterEnd (the reader loads the neighbouring chapter).
 */
public class PageView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private final List<String> lines = new ArrayList<>();
    private int linesPerPage = 1;
    private int page;
    private OnPageChangeListener onPageChangeListener;

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setColor(Color.parseColor("#333333"));
        int padding = (int) (16 * density);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Shows a chapter's text from its first page (or from the page set after this call).
     */
    public void setText(String text) {
        this.text = text == null ? "" : text;
        page = 0;
        paginate();
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        paginate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Goes to a page, clamped to the chapter: setPage(Integer.MAX_VALUE) shows the last page.
     */
    public void setPage(int page) {
        this.page = Math.max(0, page);
        paginate();
    }

    public int getPage() {
        return page;
    }

    public int getPageCount() {
        return Math.max(1, (lines.size() + linesPerPage - 1) / linesPerPage);
    }

    public boolean nextPage() {
        if (page >= getPageCount() - 1) {
            if (onPageChangeListener != null) {
                onPageChangeListener.onChapterEnd();
            }
            return false;
        }
        page++;
        pageChanged();
        return true;
    }

    public boolean prevPage() {
        if (page <= 0) {
            if (onPageChangeListener != null) {
                onPageChangeListener.onChapterStart();
            }
            return false;
        }
        page--;
        pageChanged();
        return true;
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paginate();
    }

    private float lineHeight() {
        return paint.getFontSpacing() * 1.4f;
    }

    /**
     * Breaks the text into lines that fit the width and groups them into pages; waits for a size.
     */
    private void paginate() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        lines.clear();
        for (String paragraph : text.split("\n", -1)) {
            int start = 0;
            do {
                int count = paint.breakText(paragraph, start, paragraph.length(), true, width, null);
                // A character wider than the page still takes a line of its own.
                count = Math.max(count, Math.min(1, paragraph.length() - start));
                lines.add(paragraph.substring(start, start + count));
                start += count;
            } while (start < paragraph.length());
        }
        linesPerPage = Math.max(1, (int) (height / lineHeight()));
        page = Math.min(page, getPageCount() - 1);
        pageChanged();
    }

    private void pageChanged() {
        invalidate();
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChange(page, getPageCount());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() - paint.ascent();
        int end = Math.min(lines.size(), (page + 1) * linesPerPage);
        for (int i = page * linesPerPage; i < end; i++) {
            canvas.drawText(lines.get(i), getPaddingLeft(), y, paint);
            y += lineHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            if (x < getWidth() / 3f) {
                prevPage();
            } else if (x > getWidth() * 2 / 3f) {
                nextPage();
            } else if (onPageChangeListener != null) {
                onPageChangeListener.onCenterClick();
            }
            performClick();
        }
        return true;
    }

    public interface OnPageChangeListener {
        // page is 0-based.
        void onPageChange(int page, int pageCount);

        // Back from the first page.
        void onChapterStart();

        // On from the last page.
        void onChapterEnd();

        // A tap in the middle third (shows or hides the menus).
        void onCenterClick();
    }
}
