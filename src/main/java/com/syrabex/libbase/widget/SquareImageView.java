/*
 * Image view whose measured height is computed from its measured width, so the width alone decides
 * its size.
 */
package com.syrabex.libbase.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For a width spec of 100px, the height spec becomes 178px (178.4 truncated by the int cast).
     * The height spec also takes the width's mode, so the height spec passed in is never used.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is derived from the width with a fixed ratio
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * 1.784), MeasureSpec.getMode(widthMeasureSpec)));
    }
}
