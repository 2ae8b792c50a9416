/*
 * A RefreshRecyclerView for a single load: pulling calls OnLoaderListener.onLoader, and the first
 * finished refresh turns pull-to-refresh off. loadSuccess and loadFailure finish the refresh and
 * switch to NORMAL or ERROR, skipping the switch when that state is already set.
 */
package com.syrabex.libbase.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class LoaderRecyclerView extends RefreshRecyclerView {

    public LoaderRecyclerView(Context context) {
        this(context, null);
    }

    public LoaderRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void loadSuccess() {
        finishRefresh();
        if (getStatus() == STATE_NORMAL) {
            return;
        }
        setState(STATE_NORMAL);
    }

    public void loadFailure(String message) {
        finishRefresh(false);
        if (getStatus() == STATE_ERROR) {
            return;
        }
        // The state must be set first: applying ERROR with an adapter present creates the error
        // view, and setErrorMessage does nothing while that view is missing. A repeated failure
        // keeps the first message.
        setState(STATE_ERROR);
        setErrorMessage(message);
    }

    public void loadFailure(String message, int resId) {
        finishRefresh(false);
        if (getStatus() == STATE_ERROR) {
            return;
        }
        setState(STATE_ERROR);
        setErrorMessage(message, resId);
    }

    @Override
    public void setAdapter(@NonNull BaseAdapter<?, ?> adapter) {
        super.setAdapter(adapter);
        setEnableLoadMore(false);
    }

    private OnLoaderListener mOnLoaderListener;

    public void setOnLoaderListener(OnLoaderListener onLoaderListener) {
        mOnLoaderListener = onLoaderListener;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (mOnLoaderListener != null) {
            mOnLoaderListener.onLoader();
        }
    }

    @Override
    public void onRefreshFinish(boolean success) {
        setEnableRefresh(false);
    }

    public interface OnLoaderListener {

        void onLoader();
    }
}
