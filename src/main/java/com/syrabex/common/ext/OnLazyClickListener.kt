/*
 * Click listener that forwards a click to onLazyClick only when the view is non-null and passes
 * its clickEnable() check.
 */
package com.syrabex.common.ext

import android.view.View

interface OnLazyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
        if (view != null && view.clickEnable()) {
            onLazyClick(view)
        }
    }

    /**
     * 限制时间间隔，防止连续多次点击
     * @param v 控件
     */
    fun onLazyClick(v: View)
}
