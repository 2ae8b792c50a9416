/*
 * Clips its own drawing and its children to a rounded rectangle. The four corner radii come from
 * the clipRadius attribute or from setRounds. A radius of -1 means half the view's height,
 * resolved at the first draw. Until setRounds runs, drawing is left to the FrameLayout default and
 * no clip is applied.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.libservice.R;

public class ClipLayout extends FrameLayout {

    /**
     * Eight values, an x and a y radius per corner, in Path order: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private float[] roundArray = new float[]{0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,};
    private float leftTop;
    private float rightTop;
    private float rightBottom;
    private float leftBottom;


    public ClipLayout(@NonNull Context context) {
        // This constructor reads no attributes, so clipping starts only after a setRounds call.
        super(context);
    }

    public ClipLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public ClipLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
    }

    private void initAttrs(@Nullable AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ClipLayout);
        float max = array.getDimension(R.styleable.ClipLayout_clipRadius, 0f);
        array.recycle();
        // A zero or negative attribute leaves the layout unclipped.
        if (max > 0) {
            setRounds(max);
        }
    }

    public void drawClip(Canvas canvas) {
        if (leftTop == -1) {
            // Uses integer division, and the result replaces the -1 for good. For example, height
            // 41 gives 20, and a later height change keeps 20.
            leftTop = getHeight()/2;
        }
        if (rightTop == -1) {
            rightTop = getHeight()/2;
        }
        if (rightBottom == -1) {
            rightBottom = getHeight()/2;
        }
        if (leftBottom == -1) {
            leftBottom = getHeight()/2;
        }
        roundArray[0] = roundArray[1] = leftTop;
        roundArray[2] = roundArray[3] = rightTop;
        roundArray[4] = roundArray[5] = rightBottom;
        roundArray[6] = roundArray[7] = leftBottom;

        RectF rectF = new RectF(0, 0, getWidth(), getHeight());

        Path path = new Path();
        path.addRoundRect(rectF, roundArray, Path.Direction.CCW);
        // The clip stays on the canvas for everything drawn after it in this pass, including the
        // children.
        canvas.clipPath(path);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawClip(canvas);
        super.onDraw(canvas);
    }

    public void setRounds(float radius) {
        setRounds(radius, radius, radius, radius);
    }

    public void setRounds(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        this.leftBottom = leftBottom;
        // FrameLayout skips onDraw by default; enabling drawing here is what makes drawClip run.
        setWillNotDraw(false);
    }

}
