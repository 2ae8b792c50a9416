package com.syrabex.libbase.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 列表适配器基类：构造时传入 Context，每行数据在 {@link #bindView} 中绑定
 */
public abstract class BaseAdapter<E, VH extends BaseViewHolder> extends BaseQuickAdapter<E, VH> {

    public BaseAdapter(@NonNull Context context, @LayoutRes int layoutResId) {
        this(context, layoutResId, null);
    }

    public BaseAdapter(@NonNull Context context, @LayoutRes int layoutResId, @Nullable List<E> data) {
        super(layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(VH holder, E item) {
        bindView(holder, item);
    }

    /**
     * 绑定一行数据
     */
    protected void bindView(VH holder, E item) {
    }

    /**
     * 数据在列表中的位置，不在列表中返回 -1
     */
    public int getPositionByItem(E item) {
        return getData().indexOf(item);
    }

    /**
     * 清空数据；不刷新，调用方自行 notify
     */
    public void clear() {
        getData().clear();
    }

    /**
     * 数据是否为空
     */
    public boolean isEmpty() {
        return getData().isEmpty();
    }

    /**
     * 移除空布局中的所有View；空布局正在显示时刷新列表
     */
    public void removeAllEmptyView() {
        ViewGroup emptyLayout = (ViewGroup) getEmptyView();
        if (emptyLayout == null) {
            return;
        }
        boolean shown = getEmptyViewCount() == 1;
        emptyLayout.removeAllViews();
        if (shown) {
            notifyDataSetChanged();
        }
    }
}
