/*
 * Gives the indicator base class its gift item layout, so each item that updateIndicator adds is
 * inflated from item_gift_indicator; the constructors only pass their arguments up.
 */
package com.syrabex.libservice.component.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.syrabex.libservice.R;

public class GiftIndicatorView extends IndicatorView {
    public GiftIndicatorView(Context context) {
        super(context);
    }

    public GiftIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int createView() {
        // This layout is inflated whenever no removed item is waiting to be reused.
        return R.layout.item_gift_indicator;
    }

}
