package com.yang.detective.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh over a list view found inside it, plus load-more: when the user scrolls the
 * list to its end, OnLoadingListener.onLoadMore runs once until setLoading(false);
 * setDisLoading(true) stops load-more until it is set back to false.
 */
public class SwipeRefreshListLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    private AbsListView listView;
    private OnLoadingListener onLoadingListener;
    private boolean loading;
    private boolean disLoading;
    private int scrollState = SCROLL_STATE_IDLE;

    public SwipeRefreshListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        listView = findList(this);
        if (listView != null) {
            listView.setOnScrollListener(this);
        }
    }

    private static AbsListView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AbsListView) {
                return (AbsListView) child;
            }
            if (child instanceof ViewGroup) {
                AbsListView found = findList((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public boolean canChildScrollUp() {
        return listView != null ? listView.canScrollList(-1) : super.canChildScrollUp();
    }

    public void setOnLoadingListener(OnLoadingListener onLoadingListener) {
        this.onLoadingListener = onLoadingListener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setDisLoading(boolean disLoading) {
        this.disLoading = disLoading;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;
        loadMoreIfAtEnd();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        loadMoreIfAtEnd();
    }

    private void loadMoreIfAtEnd() {
        // Only a user scroll loads: a list laid out short enough to fit does not.
        if (scrollState == SCROLL_STATE_IDLE || loading || disLoading || isRefreshing()
                || onLoadingListener == null || listView.getCount() == 0 || listView.canScrollList(1)) {
            return;
        }
        loading = true;
        onLoadingListener.onLoadMore();
    }

    public interface OnLoadingListener {
        void onLoadMore();
    }
}
