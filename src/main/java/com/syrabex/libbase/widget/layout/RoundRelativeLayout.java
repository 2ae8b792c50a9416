/*
 * RelativeLayout that clips its drawing to rounded corners through RoundHelper, which reads the
 * radius from attributes and backs the getter and setter here.
 */
package com.syrabex.libbase.widget.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    private final RoundHelper mRoundHelper;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRoundHelper = new RoundHelper(this, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip goes first so what super.onDraw paints is already cut to shape.
        mRoundHelper.clipCanvas(canvas);
        super.onDraw(canvas);
    }


    public float getRadius() {
        return mRoundHelper.getRadius();
    }

    public void setRadius(float radius) {
        mRoundHelper.setRadius(radius);
    }

}
