package com.yang.detective.video;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that snaps one item per screen, like a pager. The listener hears
 * when the first page is laid out, when a page leaves the screen and when scrolling settles on a
 * page. isNext is true when the move went forward (down the list).
 */
public class PagerLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnPageChangedListener onPageChangedListener;
    // Sign of the last scroll: >= 0 forward, < 0 back.
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(@NonNull View view) {
            if (onPageChangedListener != null && getChildCount() == 1) {
                onPageChangedListener.onPageInitComplete();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(@NonNull View view) {
            if (onPageChangedListener != null) {
                onPageChangedListener.onPageRelease(getPosition(view), drift >= 0);
            }
        }
    };

    public PagerLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.onPageChangedListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(attachListener);
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || onPageChangedListener == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(this);
        if (snapView != null) {
            onPageChangedListener.onPageSelected(getPosition(snapView), drift >= 0);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public interface OnPageChangedListener {
        // The first page has been laid out.
        void onPageInitComplete();

        // The page at position left the screen.
        void onPageRelease(int position, boolean isNext);

        // Scrolling settled on the page at position.
        void onPageSelected(int position, boolean isNext);
    }
}
