package com.yang.detective.refreshlayout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yang.detective.databinding.RefreshFooterViewBinding;

import java.util.List;

/**
 * RecyclerView adapter over a list of T followed by one load-more footer row. View type 0 is an
 * item, 1 the footer; the footer shows the load-more status.
 */
public abstract class BaseRefreshRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public enum MoreStatusEnum {
        // 上拉加载更多
        PULLUP_LOAD_MORE,
        // 正在加载中
        LOADING_MORE,
        // 没有更多数据
        NO_LOAD_MORE
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private Context context;
    private List<T> datas;
    private LayoutInflater inflater;
    private MoreStatusEnum loadMoreStatus = MoreStatusEnum.PULLUP_LOAD_MORE;

    public BaseRefreshRecyclerViewAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        this.inflater = LayoutInflater.from(context);
    }

    public abstract RecyclerView.ViewHolder createHolder(ViewGroup parent, int viewType);

    public abstract void bindData(RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        return datas.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == datas.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    /**
     * Appends a further page.
     */
    public void AddFooterItem(List<T> items) {
        datas.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Sets the status and redraws the footer.
     */
    public void changeMoreStatus(MoreStatusEnum status) {
        loadMoreStatus = status;
        notifyDataSetChanged();
    }

    /**
     * Sets the status only; the footer shows it at its next bind.
     */
    public void setLoadMoreStatus(MoreStatusEnum status) {
        loadMoreStatus = status;
    }

    public MoreStatusEnum getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public List<T> getDatas() {
        return datas;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Holder of the footer row (layout refresh_footer_view).
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView loadText;
        private View loadLayout;

        public FooterViewHolder(View itemView) {
            super(itemView);
            RefreshFooterViewBinding binding = RefreshFooterViewBinding.bind(itemView);
            loadText = binding.tvLoadText;
            loadLayout = binding.loadLayout;
        }

        public TextView getLoadText() {
            return loadText;
        }

        public View getLoadLayout() {
            return loadLayout;
        }
    }
}
