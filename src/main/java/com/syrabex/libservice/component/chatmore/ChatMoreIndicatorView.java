/*
 * Supplies the layout resource item_chat_more_bottom_indicator to the base IndicatorView through
 * createView; the three constructors only pass their arguments through to the matching base
 * constructors.
 */
package com.syrabex.libservice.component.chatmore;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.indicator.IndicatorView;

public class ChatMoreIndicatorView extends IndicatorView {

    public ChatMoreIndicatorView(Context context) {
        super(context);
    }

    public ChatMoreIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatMoreIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int createView() {
        return R.layout.item_chat_more_bottom_indicator;
    }
}
