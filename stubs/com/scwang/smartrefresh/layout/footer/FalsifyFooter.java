// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): not served by any registry; backed by the served 2.x kernel (com.scwang.smart.refresh).
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * A footer that draws nothing: it only lets the content be pulled up, for layouts whose real
 * load-more indicator lives elsewhere.
 */
public class FalsifyFooter extends SimpleComponent implements RefreshFooter {

    public FalsifyFooter(@NonNull Context context) {
        this(context, null);
    }

    public FalsifyFooter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
