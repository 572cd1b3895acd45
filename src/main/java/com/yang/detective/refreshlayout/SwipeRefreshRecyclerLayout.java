package com.yang.detective.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh over the RecyclerView (or list view) found inside it, plus load-more: each time
 * the user scrolls it to its end, OnLoadingListener.onLoadMore runs once. The adapter tracks
 * whether more is to come.
 */
public class SwipeRefreshRecyclerLayout extends SwipeRefreshLayout {

    private View target;
    private OnLoadingListener onLoadingListener;
    private boolean atEnd;
    private int listScrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    public SwipeRefreshRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        target = findTarget(this);
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // Once at the end the list can't scroll down, so this fires once per arrival.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else if (target instanceof AbsListView) {
            ((AbsListView) target).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    listScrollState = scrollState;
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    boolean end = totalItemCount > 0 && !view.canScrollList(1);
                    if (end && !atEnd && listScrollState != SCROLL_STATE_IDLE) {
                        loadMore();
                    }
                    atEnd = end;
                }
            });
        }
    }

    private static View findTarget(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView || child instanceof AbsListView) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = findTarget((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        return target != null ? target.canScrollVertically(-1) : super.canChildScrollUp();
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }

    private void loadMore() {
        if (onLoadingListener != null && !isRefreshing()) {
            // Posted, so the listener may change the adapter outside the scroll callback.
            post(() -> onLoadingListener.onLoadMore());
        }
    }

    public interface OnLoadingListener {
        void onLoadMore();
    }
}
