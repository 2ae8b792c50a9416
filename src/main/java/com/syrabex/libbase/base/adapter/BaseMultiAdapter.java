/*
 * Multi-layout list adapter base: the superclass's view-type lookup is routed to getItemType and
 * holder creation to createHolder, so a subclass maps each position to a type and builds a
 * matching holder for that type. A layout id of 0 is passed up; item views come from createHolder
 * instead.
 */
package com.syrabex.libbase.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 多布局适配器
 */

public abstract class BaseMultiAdapter<E, VH extends BaseViewHolder> extends BaseAdapter<E, VH> {
    public BaseMultiAdapter(Context context) {
        this(context, null);
    }

    public BaseMultiAdapter(Context context, @Nullable List<E> data) {
        super(context, 0, data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(position);
    }

    protected abstract int getItemType(int position);

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    protected abstract VH createHolder(ViewGroup parent, int type);
}
