// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served by any registry; backed by the served 2.x kernel (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * The 2.x layout under its 1.x name, with the 1.x overloads that the 2.x kernel dropped
 * (finishRefresh(int, boolean), autoRefresh(int, int, float)); the shorter forms go through them,
 * so subclasses that override them see every call. The 1.x default header and footer creators
 * apply to 1.x layouts only.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sV1HeaderCreator;
    private static DefaultRefreshFooterCreator sV1FooterCreator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (sV1HeaderCreator != null) {
            setRefreshHeader(sV1HeaderCreator.createRefreshHeader(context, this));
        }
        if (sV1FooterCreator != null) {
            setRefreshFooter(sV1FooterCreator.createRefreshFooter(context, this));
        }
    }

    public SmartRefreshLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sV1HeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sV1FooterCreator = creator;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * A successful refresh stays open at least 300 ms after it opened.
     */
    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        int delayed = success
                ? Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - mLastOpenTime)), 300)
                : 0;
        return finishRefresh(delayed, success);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true);
    }

    public SmartRefreshLayout finishRefresh(int delayed, boolean success) {
        super.finishRefresh(delayed, success, false);
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(mAttachedToWindow ? 0 : 400);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        return autoRefresh(delayed, mReboundDuration, (mHeaderMaxDragRate + mHeaderTriggerRate) / 2);
    }

    /**
     * A duration of 0 is run as 1 ms: the 2.x kernel's drag animation does not reach the refreshing
     * state when it ends at once, while 1.x callers use 0 for an immediate refresh.
     */
    public boolean autoRefresh(int delayed, int duration, float dragRate) {
        return super.autoRefresh(delayed, Math.max(1, duration), dragRate, false);
    }

    /**
     * A rebound of 0 is run as 1 ms, for the same reason: the 2.x kernel takes a rebound that ends
     * at once for a cancelled one and stays in RefreshReleased, while 1.x opens the refresh at once.
     */
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshLayout setReboundDuration(int duration) {
        return super.setReboundDuration(Math.max(1, duration));
    }
}
