package com.yang.detective.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yang.detective.databinding.PullLoadmoreLayoutBinding;

/**
 * A RecyclerView with pull to refresh and load-more (layout pull_loadmore_layout). Scrolling to
 * the end shows the footer and calls onLoadMore; setPullLoadMoreCompleted ends a refresh or a
 * load. Neither starts while the other runs.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {

    private PullLoadmoreLayoutBinding binding;
    private PullLoadMoreListener pullLoadMoreListener;
    private boolean isLoadMore;

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = PullLoadmoreLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.footerView.getRoot().setVisibility(View.GONE);
        // The list sits in a wrapper, so the pull is allowed only when the list is at its top.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> binding.recyclerView.canScrollVertically(-1));
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            if (pullLoadMoreListener == null || isLoadMore) {
                binding.swipeRefreshLayout.setRefreshing(false);
                return;
            }
            pullLoadMoreListener.onRefresh();
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && !isLoadMore
                        && !binding.swipeRefreshLayout.isRefreshing() && pullLoadMoreListener != null) {
                    isLoadMore = true;
                    binding.footerView.getRoot().setVisibility(View.VISIBLE);
                    // Posted, so the listener may change the adapter outside the scroll callback.
                    post(() -> pullLoadMoreListener.onLoadMore());
                }
            }
        });
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setGridLayout(int spanCount) {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void setStaggeredGridLayout(int spanCount) {
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        this.pullLoadMoreListener = listener;
    }

    public void setPullLoadMoreCompleted() {
        isLoadMore = false;
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.footerView.getRoot().setVisibility(View.GONE);
    }

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
