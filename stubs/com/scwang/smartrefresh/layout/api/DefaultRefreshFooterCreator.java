// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served by any registry; backed by the served 2.x kernel (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Makes the footer of every 1.x refresh layout that has none of its own.
 */
public interface DefaultRefreshFooterCreator {
    @NonNull
    RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout);
}
