/*
 * Base ViewPager adapter that keeps page data in a list and treats each page object as its own
 * View. isViewFromObject compares by identity and destroyItem casts the object to View and removes
 * it, so a subclass's instantiateItem must add a View to the container and return that same View.
 * The list is never null after construction. Its mutators change only the list, so callers must
 * notify the pager themselves.
 */
package com.syrabex.libbase.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager适配器
 */

public abstract class BasePagerAdapter<E> extends PagerAdapter {
    protected Context mContext;
    protected List<E> mList;

    public BasePagerAdapter(Context context) {
        this(context, null);
    }

    public BasePagerAdapter(Context context, List<E> list) {
        mContext = context;
        setList(list);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public abstract Object instantiateItem(@NonNull ViewGroup container, int position);

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast only holds because instantiateItem returns the View it added, not some other
        // key object.
        container.removeView((View) object);
    }

    /**
     * 传入布局id，返回一个布局实例
     */
    protected final View inflate(int layoutId) {
        return View.inflate(mContext, layoutId, null);
    }

    /**
     * 根据位置获取实体
     *
     * @param position 位置
     */
    public final E get(int position) {
        return mList.get(position);
    }

    /**
     * 用新的实体替换现有位置上的实体
     *
     * @param e        新的实体
     * @param position 被替换位置
     */
    public void set(E e, int position) {
        mList.set(position, e);
    }

    /**
     * 添加实体
     */
    @CallSuper
    public void add(E e) {
        mList.add(e);
    }

    /**
     * 添加整个实体List
     */
    @CallSuper
    public boolean addAll(List<E> list) {
        return mList.addAll(list);
    }

    /**
     * 根据位置移除实体
     *
     * @param position 位置
     * @return 移除的实体
     */
    @CallSuper
    public E remove(int position) {
        return mList.remove(position);
    }

    /**
     * 清空List
     */
    @CallSuper
    public void clear() {
        mList.clear();
    }

    /**
     * 判断实体List是否为空
     *
     * @return true:为空 false:不为空
     */
    public final boolean isEmpty() {
        return mList.isEmpty();
    }

    /**
     * 设置一个新的实体List
     */
    public void setList(List<E> list) {
        // A null list becomes a new empty ArrayList, so mList is never null and getCount returns
        // 0. A non-null list is kept by reference, so the caller's later edits to it show up here.
        mList = list == null ? new ArrayList<>() : list;
    }

    /**
     * 获取当前的实体List
     */
    @CallSuper
    public List<E> getList() {
        return mList;
    }
}
