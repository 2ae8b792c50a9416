package com.syrabex.libbase.widget.layoutManager;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 项目统一使用的 LinearLayoutManager
 */
public class MyLinearLayoutManager extends LinearLayoutManager {

    public MyLinearLayoutManager(Context context) {
        super(context);
    }

    public MyLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public MyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
