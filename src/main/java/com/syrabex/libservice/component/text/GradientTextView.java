/*
 * A text view whose glyphs are painted with a two-colour linear gradient set as the paint's
 * shader. The colours and the orientation come from XML, and every colour falls back to gray_3.
 * The shader is rebuilt in onLayout, only when the view's bounds changed, and it is sized to the
 * measured width and height. Orientation 0 runs from start colour to end colour left to right, 1
 * runs right to left, 2 runs top to bottom, and any other value runs bottom to top.
 */
package com.syrabex.libservice.component.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.syrabex.libservice.R;

public class GradientTextView extends AppCompatTextView {

    private int mStartColor;
    private int mCenterColor;
    private int mEndColor;
    private int mOrientation;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * 初始
     *
     * @param attrs
     */
    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.GradientTextView);
        mStartColor = array.getColor(R.styleable.GradientTextView_gradient_color_start,
                ContextCompat.getColor(getContext(), R.color.gray_3));

        mCenterColor = array.getColor(R.styleable.GradientTextView_gradient_color_center,
                ContextCompat.getColor(getContext(), R.color.gray_3));

        mEndColor = array.getColor(R.styleable.GradientTextView_gradient_color_end,
                ContextCompat.getColor(getContext(), R.color.gray_3));

        // The default of 0 gives the horizontal left-to-right gradient.
        mOrientation = array.getInt(R.styleable.GradientTextView_gradient_orientation, 0);
        array.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Gradient end points use the measured size, so for a width of 200 the horizontal gradient
        // spans x = 0 to 200. CLAMP repeats the edge colours outside that span.
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        //绘制过程总页面大小发生改变
        if (changed) {
            if (mOrientation == 0) {
                getPaint().setShader(new LinearGradient(0, 0, width, 0,
                        mStartColor, mEndColor, Shader.TileMode.CLAMP));

            } else if (mOrientation == 1) {
                getPaint().setShader(new LinearGradient(width, 0, 0, 0,
                        mStartColor, mEndColor, Shader.TileMode.CLAMP));

            } else if (mOrientation == 2) {
                getPaint().setShader(new LinearGradient(0, 0, 0, height,
                        mStartColor, mEndColor, Shader.TileMode.CLAMP));

            } else {
                getPaint().setShader(new LinearGradient(0, height, 0, 0,
                        mStartColor, mEndColor, Shader.TileMode.CLAMP));

            }
        }


    }
}
