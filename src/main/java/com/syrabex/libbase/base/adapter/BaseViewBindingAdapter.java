/*
 * List adapter base that builds every holder through the subclass's createHolder, passing the
 * requested view type on, rather than from a layout id; 0 is passed to the superclass as the
 * layout.
 */
package com.syrabex.libbase.base.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class BaseViewBindingAdapter<E, VH extends BaseViewHolder> extends BaseAdapter<E, VH> {

    public BaseViewBindingAdapter(@NonNull Context context, @NonNull List<E> list) {
        super(context, 0, list);
    }

    public BaseViewBindingAdapter(@NonNull Context context) {
        super(context, 0);
    }

    @Override
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    protected abstract VH createHolder(ViewGroup parent, int type);

}
