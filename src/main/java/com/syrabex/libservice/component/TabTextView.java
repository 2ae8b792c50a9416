/*
 * Centered white tab label that shows its selected state with a bold typeface and returns to
 * normal weight when deselected. A helper sets the size in sp and records a vertical offset
 * derived from that size.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libservice.R;

public class TabTextView extends AppCompatTextView {


    private float mOffsetY;

    public TabTextView(Context context) {
        this(context, null);
    }

    public TabTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setSelected(boolean selected) {
        // The typeface follows every setSelected call, so selecting a tab bolds it and deselecting
        // restores normal weight.
        super.setSelected(selected);

        if (selected) {
            showGradientColor();
        } else {
            showDefaultColor();
        }
    }

    public void setTextViewSize(int sp) {
        float textSize = SizeUtils.sp2px(sp);
        // The offset is SCALE times half the pixel size: a size that converts to 40px gives 0.1 *
        // 40 / 2 = 2px. It stays 0 until this method is called.
        mOffsetY = (SCALE * textSize) / 2;

        // Pixel units are passed because the sp value was already converted above.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    public float getScale() {
        return SCALE;
    }

    public void showDefaultColor() {
        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public void showGradientColor() {
        //加粗
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private static final float SCALE = 0.1f;
}
