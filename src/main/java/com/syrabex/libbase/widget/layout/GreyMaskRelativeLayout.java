package com.syrabex.libbase.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 不可用（disabled）时在内容上盖一层半透明灰色的 RelativeLayout
 */
public class GreyMaskRelativeLayout extends RelativeLayout {

    private static final int MASK_COLOR = Color.argb(128, 128, 128, 128);

    public GreyMaskRelativeLayout(Context context) {
        super(context);
    }

    public GreyMaskRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GreyMaskRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!isEnabled()) {
            canvas.drawColor(MASK_COLOR);
        }
    }
}
