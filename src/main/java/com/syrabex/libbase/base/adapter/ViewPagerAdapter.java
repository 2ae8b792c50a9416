/*
 * Pager adapter whose list items are the page Views themselves.
 */
package com.syrabex.libbase.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * ViewPager的View适配器，适用于数据源为View的情况。
 */
public class ViewPagerAdapter<V extends View> extends BasePagerAdapter<V> {

    public ViewPagerAdapter(Context context) {
        super(context);
    }

    public ViewPagerAdapter(Context context, List<V> list) {
        super(context, list);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        V v = get(position);
        // The View is added as is, so it must have no parent yet or addView throws; returning the
        // same View lets the identity lookup match.
        container.addView(v);
        return v;
    }
}
