/*
 * Base list adapter that adds a "load more" footer to a data list. Any null item is treated as the
 * footer, and every other item goes to subclasses through getDataItemTypeForPosition,
 * createItemHolder and bindItem. The footer's look follows one state value (idle, loading or end).
 * updateState changes that value and then rebinds the last position, so callers must keep the null
 * footer as the list's last item for the refresh to reach it. Taps on the footer text go to the
 * listener set with setLoadMoreListener.
 */
package com.syrabex.appmessage.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appmessage.databinding.MessageItemLoadMoreBinding;
import com.syrabex.libbase.base.adapter.BaseMultiAdapter;

/**
 * 带加载更多的Adpter
 */
public abstract class LoadMoreAdapter<E> extends BaseMultiAdapter<E, BaseViewHolder> {


    // 加载更多Id
    private static final int VIEW_TYPE_LOAD_MORE = -100;
    /**
     * 空闲
     */
    public static final int STATE_IDLE = 0;
    /**
     * 正在加载
     */
    public static final int STATE_LOADING = 100;
    /**
     * 显示提示文本
     */
    public static final int STATE_END = 200;


    // 当前加载状态
    private int state = STATE_IDLE;

    /**
     * Invoked on each tap of the footer text. Set it with setLoadMoreListener before the footer
     * can be tapped.
     */
    private View.OnClickListener loadMoreListener;

    public LoadMoreAdapter(Context context) {
        super(context);
    }

    /**
     * 返回要展示的Item样式
     */
    protected abstract int getDataItemTypeForPosition(int position);

    /**
     * 创建Item显示ViewHolder
     */
    protected abstract BaseViewHolder createItemHolder(ViewGroup parent, int viewType);

    /**
     * 绘制Item
     */
    protected abstract void bindItem(BaseViewHolder holder, E item);

    @Override
    protected void bindView(BaseViewHolder holder, E item) {
        // The footer is recognised by its view type, not by the item, so this branch relies on
        // getItemType having returned the footer type for a null item; item is null here.
        if (holder.getItemViewType() == VIEW_TYPE_LOAD_MORE) {
            LoadMoreViewHolder mHolder = (LoadMoreViewHolder) holder;
            // IDLE hides the whole footer, LOADING shows only the spinner, and END shows only the
            // text. Any other value leaves the views as they were after their previous bind.
            switch (state) {
                case STATE_IDLE:
                    mHolder.itemView.setVisibility(View.GONE);
                    mHolder.textView.setVisibility(View.GONE);
                    mHolder.loadingView.setVisibility(View.GONE);
                    break;
                case STATE_LOADING:
                    mHolder.itemView.setVisibility(View.VISIBLE);
                    mHolder.textView.setVisibility(View.GONE);
                    mHolder.loadingView.setVisibility(View.VISIBLE);
                    break;
                case STATE_END:
                    mHolder.itemView.setVisibility(View.VISIBLE);
                    mHolder.textView.setVisibility(View.VISIBLE);
                    mHolder.loadingView.setVisibility(View.GONE);
                    break;
            }
        } else {
            bindItem(holder, item);
        }
    }

    @Override
    public final int getItemType(int position) {
        // For a list [a, b, null], positions 0 and 1 get their subclass types and position 2 gets
        // the footer type -100. Subclass types must therefore never be -100.
        if (getItem(position) == null) {
            return VIEW_TYPE_LOAD_MORE;
        } else {
            return getDataItemType(position);
        }
    }

    @Override
    protected BaseViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOAD_MORE) {
            MessageItemLoadMoreBinding binding = MessageItemLoadMoreBinding.inflate(LayoutInflater.from(mContext), parent, false);
            // Clicks go through onLoadMoreClick, not straight to loadMoreListener, so a listener
            // set after this holder is created still receives them.
            LoadMoreViewHolder holder = new LoadMoreViewHolder(binding);
            // 给TextView绑一个点击监听事件
            holder.textView.setOnClickListener(this::onLoadMoreClick);
            return holder;
        }
        return createItemHolder(parent, viewType);
    }


    public void setLoadMoreListener(View.OnClickListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * 更新状态
     */
    public void updateState(int state) {
        // The state is stored before notifying, so the rebind triggered below reads the new value.
        this.state = state;
        ViewGroup viewGroup = getRecyclerView();
        if (viewGroup != null) {
            // When attached to a RecyclerView, the change notification is posted to run after the
            // work already queued on its thread. Otherwise it is sent at once.
            viewGroup.post(this::notifyLoadMoreChanged);
        } else {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private void onLoadMoreClick(View v) {
        loadMoreListener.onClick(v);
    }

    private void notifyLoadMoreChanged() {
        // Both paths rebind only the last position, which is where the footer is expected to sit.
        notifyItemChanged(getItemCount() - 1);
    }


    public int getState() {
        return state;
    }

    /**
     * Unlike updateState, this only stores the value; the footer shows it at its next bind.
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * Public pass-through to getDataItemTypeForPosition, used by getItemType for every non-footer
     * row.
     */
    public int getDataItemType(int position) {
        return getDataItemTypeForPosition(position);
    }

    public static class LoadMoreViewHolder extends BaseViewHolder {

        TextView textView;
        View loadingView;

        public LoadMoreViewHolder(MessageItemLoadMoreBinding binding) {
            super(binding.getRoot());
            // The text and loading views come from the footer binding; bindView toggles only these
            // two views and the root.
            this.textView = binding.text;
            this.loadingView = binding.loading;
        }

    }
}
