/*
 * Draws a border along its own edges with a top-to-bottom gradient between two app colours,
 * stroked 3 dp wide. The border is a rounded rectangle when the gradientBorderRadius attribute is
 * above 0 and a plain rectangle otherwise. The radius is read once from XML when the view is
 * built, and the shader is made on the first draw and then reused.
 */
package com.syrabex.libservice.component.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libservice.R;

public class GradientBorderView extends View {

    private  Paint mPaint;
    private float mGradientBorderRadius;
    /**
     * Built on the first onDraw from the height measured at that moment, so later draws keep that
     * height for the gradient.
     */
    private LinearGradient mLinearGradient;

    public GradientBorderView(Context context) {
        super(context);
        init(null);
    }

    public GradientBorderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientBorderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * Views created in code pass null attrs, which leaves the radius at 0 and gives square
     * corners.
     */
    private void init(AttributeSet attrs) {
        mPaint = new Paint();

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GradientBorderView);
            // getDimension turns the XML value into pixels; an unset attribute gives 0.
            mGradientBorderRadius = a.getDimension(R.styleable.GradientBorderView_gradientBorderRadius, 0);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLinearGradient == null) {
            mLinearGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                    new int[]{ContextCompat.getColor(getContext(), R.color.appMainColorStart), ContextCompat.getColor(getContext(), R.color.appMainColorEnd)}, null, Shader.TileMode.CLAMP);
        }
        mPaint.setShader(mLinearGradient);
        mPaint.setStyle(Paint.Style.STROKE);
        // dp2px turns 3 dp into pixels for the screen density, so the border keeps the same
        // physical width on every device.
        mPaint.setStrokeWidth(SizeUtils.dp2px(3));


        if (mGradientBorderRadius > 0) {
            // The radius was read in pixels, so it is used as it is.
            float radius = mGradientBorderRadius;
            canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, mPaint);
        } else {
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), mPaint);
        }
    }


}
