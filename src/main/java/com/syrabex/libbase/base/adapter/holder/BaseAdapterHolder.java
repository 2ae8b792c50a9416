package com.syrabex.libbase.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.syrabex.libbase.base.adapter.BaseRecyclerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager page that is itself a small adapter: its item view is a ViewGroup holding one child
 * holder per item, rebuilt on {@link #notifyDataSetChanged()}.
 */
public abstract class BaseAdapterHolder<E, VH extends BaseRecyclerPagerAdapter.PagerViewHolder> extends BaseRecyclerPagerAdapter.PagerViewHolder {

    private final List<E> mData = new ArrayList<>();

    public BaseAdapterHolder(View itemView) {
        super(itemView);
    }

    public E getItem(int position) {
        return mData.get(position);
    }

    public int getItemCount() {
        return mData.size();
    }

    public void clear() {
        mData.clear();
    }

    public void addAll(List<E> items) {
        if (items != null) {
            mData.addAll(items);
        }
    }

    /**
     * Replaces the children of the item view with a freshly bound holder for every item.
     */
    public void notifyDataSetChanged() {
        ViewGroup parent = (ViewGroup) itemView;
        parent.removeAllViews();
        for (int position = 0; position < mData.size(); position++) {
            VH holder = onCreateViewHolder(parent, 0);
            holder.position = position;
            onBindViewHolder(holder, position);
            parent.addView(holder.itemView);
        }
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position);

    @NonNull
    protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);
}
