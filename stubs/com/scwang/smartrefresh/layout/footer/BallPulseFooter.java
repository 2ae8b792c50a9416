// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served by any registry; backed by the served 2.x kernel (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * The 2.x ball pulse footer under its 1.x name.
 */
public class BallPulseFooter extends com.scwang.smart.refresh.footer.BallPulseFooter implements RefreshFooter {

    public BallPulseFooter(@NonNull Context context) {
        super(context);
    }

    public BallPulseFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
