// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served by any registry; backed by the served 2.x kernel (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Refresh callback taking the 1.x layout type; the 2.x layout reaches it through the default
 * method, with itself as argument.
 */
public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onRefresh((RefreshLayout) refreshLayout);
    }
}
