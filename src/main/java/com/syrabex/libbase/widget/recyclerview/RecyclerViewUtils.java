/*
 * Static helpers that read the first or last visible adapter position from a RecyclerView, a
 * RefreshRecyclerView or a layout manager. The view overloads unwrap down to the LayoutManager
 * versions. Those support grid, linear and staggered managers, return 0 when there is no manager
 * and throw for any other kind.
 */
package com.syrabex.libbase.widget.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 工具类
 */
public class RecyclerViewUtils {

    /**
     * 获取第一个可见的Item位置
     */
    public static int getFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        // GridLayoutManager is a LinearLayoutManager, so both branches give the same result.
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Staggered layouts report one position per span; this takes span 0's value, which
            // need not be the smallest across spans.
            return ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null)[0];
        } else if (layoutManager != null) {
            // Other managers have no position query here, so an exception naming the class is
            // thrown.
            throw new RuntimeException(String.format("不支持的LayoutManager %s", layoutManager.getClass().getSimpleName()));
        } else {
            return 0;
        }
    }

    public static int getLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager l = (StaggeredGridLayoutManager) layoutManager;
            // Takes the last span's entry; for example, with 3 spans it reads index 2 of the
            // array.
            return l.findLastVisibleItemPositions(null)[l.getSpanCount() - 1];
        } else if (layoutManager != null){
            throw new RuntimeException(String.format("不支持的LayoutManager %s", layoutManager.getClass().getSimpleName()));
        } else {
            return 0;
        }
    }

    /**
     * Not instantiable; every member is static.
     */
    private RecyclerViewUtils() {
    }

    public static int getFirstVisiblePosition(RecyclerView view) {
        return getFirstVisiblePosition(view.getLayoutManager());
    }

    public static int getFirstVisiblePosition(RefreshRecyclerView view) {
        return getFirstVisiblePosition(view.getRecyclerView());
    }

    public static int getLastVisiblePosition(RecyclerView view) {
        return getLastVisiblePosition(view.getLayoutManager());
    }

    public static int getLastVisiblePosition(RefreshRecyclerView view) {
        return getLastVisiblePosition(view.getRecyclerView());
    }
}
