/*
 * A BaseRefreshLayout that creates its own RecyclerView and drives it through a BaseAdapter.
 * Pull-to-refresh calls OnRecyclerRefreshListener.onRefresh, and the adapter's load-more calls
 * onLoadMore. Load state is mapped onto the adapter's empty view: ERROR shows a lazily created
 * ErrorView and NORMAL removes it. Adapter load-more is turned off while a refresh runs and
 * restored from mIsEnabledLoadMore when the refresh finishes.
 */
package com.syrabex.libbase.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 包含一个RecyclerView和一个加载失败布局{@link #mFailView}
 * <p>
 * 失败状态时以空布局显示{@link #mFailView}
 */
public class RefreshRecyclerView extends BaseRefreshLayout {

    /**
     * Assigned in findView during the base constructor; it has no field initializer, so that value
     * survives. It stays null in edit mode.
     */
    RecyclerView mRecyclerView;
    private BaseAdapter<?, ?> mAdapter;

    private ErrorView mFailView;

    /**
     * Its initializer runs after the base constructor, so the setEnableLoadMore(false) made from
     * initView is set back to true; with no adapter yet, nothing else is affected.
     */
    private boolean mIsEnabledLoadMore = true;

    public RefreshRecyclerView(Context context) {
        super(context);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void findView() {
        if (isInEditMode()) {
            return;
        }
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutParams(new SmartRefreshLayout.LayoutParams(
                SmartRefreshLayout.LayoutParams.MATCH_PARENT, SmartRefreshLayout.LayoutParams.MATCH_PARENT));
        // 取消边缘渐变色
        mRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        addView(mRecyclerView);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        mRecyclerView.setLayoutManager(layout);
    }

    public void setItemAnimator(RecyclerView.ItemAnimator itemAnimator) {
        mRecyclerView.setItemAnimator(itemAnimator);
    }

    private View getFailView() {
        if (mFailView == null) {
            ErrorView moeErrorView = new ErrorView(getContext());
            mFailView = moeErrorView;
        }
        return mFailView;
    }

    public void setState(int state) {
        internalState(state);
    }

    @Override
    protected void state(int state) {
        // INIT and LOADING change nothing, leaving whatever empty view the adapter already has.
        switch (state) {
            case STATE_NORMAL: {
                if (mAdapter != null) {
                    mAdapter.removeAllEmptyView();
                }
                break;
            }
            case STATE_ERROR: {
                // 只有状态为失败时，才会显示失败状态
                if (mAdapter != null) {
                    mAdapter.setEmptyView(getFailView());
                }
                break;
            }
        }
    }

    @Override
    public void onRefreshFinish(boolean success) {
        if (mAdapter != null) {
            // Read before setEnableLoadMore so that, if the adapter had reached its end,
            // loadMoreEnd is applied again with the same gone setting.
            boolean noMore = mAdapter.isLoadMoreEnd();
            mAdapter.setEnableLoadMore(mIsEnabledLoadMore);
            if (noMore) {
                mAdapter.loadMoreEnd(mAdapter.isLoadMoreEndGone());
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        startRefresh();
    }

    /**
     * 设置Adapter并与RecyclerView关联
     */
    public void setAdapter(@NonNull BaseAdapter<?, ?> adapter) {
        if (mAdapter != null) {
            // Detaches the load-more callback from the previous adapter so it no longer calls into
            // this view.
            mAdapter.setOnLoadMoreListener(null, mRecyclerView);
        }
        if (mIsEnabledLoadMore) {
            adapter.setOnLoadMoreListener(this::startLoadMore, mRecyclerView);
        }
        // Asks the adapter to keep header views shown together with the empty view.
        adapter.setHeaderAndEmpty(true);
        adapter.bindToRecyclerView(mRecyclerView);
        mAdapter = adapter;
        // Replays the current state onto the new adapter without notifying the state listener; for
        // example, an adapter set while in ERROR gets the error view at once.
        state(getStatus());
    }

    // 刷新时关闭加载更多并通知监听器
    private void startRefresh() {
        // Mirrors the base onRefresh, which this override replaces, so the first pull still moves
        // INIT to LOADING.
        if (isStateInit()) {
            internalState(STATE_LOADING);
        }
        if (mAdapter != null) {
            // Keeps a load-more from starting while a refresh is running; onRefreshFinish turns it
            // back on.
            mAdapter.setEnableLoadMore(false);
        }
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh();
        }
    }

    private void startLoadMore() {
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onLoadMore();
        }
    }

    /**
     * 同步设置Adapter的加载更多
     */
    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enable) {
        // Does not call the SmartRefreshLayout version, so load-more here is handled only by the
        // adapter. The flag is stored even without an adapter and is used later by setAdapter and
        // onRefreshFinish.
        if (mAdapter != null) {
            if (enable) {
                mAdapter.setOnLoadMoreListener(this::startLoadMore, mRecyclerView);
            } else {
                mAdapter.setOnLoadMoreListener(null, mRecyclerView);
            }
            mAdapter.setEnableLoadMore(enable);
        }
        mIsEnabledLoadMore = enable;
        return this;
    }

    public void setErrorMessage(String message) {
        // A resId of -1 leaves the current drawable in place and 0 removes it; the two-argument
        // form uses 20 dp padding.
        setErrorMessage(message, -1, 0);
    }

    public void setErrorMessage(String message, @DrawableRes int resId) {
        setErrorMessage(message, resId, SizeUtils.dp2px(20));
    }

    public void setErrorMessage(String message, @DrawableRes int resId, int padding) {
        setErrorMessage(message, resId, padding, null, null);
    }

    public void setErrorMessage(String message, @DrawableRes int resId, int padding, String buttonText, View.OnClickListener listener) {
        // The error view exists only after ERROR was applied with an adapter set, so messages sent
        // earlier are dropped.
        if (mFailView == null) return;

        mFailView.setText(message);
        if (resId != -1) {
            mFailView.setTextDrawable(resId, padding);
        }
        mFailView.addButtonListener(buttonText, listener);
    }

    private OnRecyclerRefreshListener mOnRefreshListener;

    public void setOnRefreshListener(OnRecyclerRefreshListener onRefreshListener) {
        mOnRefreshListener = onRefreshListener;
    }

    public interface OnRecyclerRefreshListener {

        void onRefresh();

        void onLoadMore();
    }
}
