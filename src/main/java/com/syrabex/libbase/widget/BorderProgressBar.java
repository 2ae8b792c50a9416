/*
 * Draws a ProgressBar's progress as a stroke around a circle or square outline, or as a rectangle
 * filled up from the bottom, chosen by the borderState attribute; the SYSTEM state leaves drawing
 * to ProgressBar. onDraw first paints an optional full-length background track and then the
 * progress part, both through drawStroke. drawStroke rebuilds a Path on each call and uses
 * PathMeasure to cut the segment that matches progress/max. Stroke colour is either fixed or
 * blended between two colours by progress, with white treated as not set.
 */
package com.syrabex.libbase.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.syrabex.libbase.R;

public class BorderProgressBar extends ProgressBar {

    private static final int CIRCLE = 0;
    private static final int SQUARE = 1;
    private static final int RECTANGLE = 2;
    private static final int SYSTEM = 3;

    /**
     * Holds one of the four shape constants; without attributes it keeps 0, the circle.
     */
    private int mState;
    private Paint mPaint;
    private Path mPath;
    private Path mDstPath;
    private PathMeasure mPathMeasure;
    private RectF mRect;

    private int mBgColor;
    private int mStrokeColor;
    private int mStartStrokeColor;
    private int mEndStrokeColor;
    private int mStrokeWidth;
    private boolean mIsReverse; //是否反向

    private ArgbEvaluator mArgbEvaluator;

    public BorderProgressBar(Context context) {
        this(context, null);
    }

    public BorderProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttr(attrs);
        initView();
    }

    private void drawStroke(Canvas canvas, int width, int height, int progress, int max, boolean isReverse) {
        if (mState == RECTANGLE) {
            mRect.left = getPaddingLeft();
            // The top edge rises with progress: height 200, progress 50 and max 100 give a top of
            // 100 plus the top padding, using integer division.
            mRect.top = height - (progress * height / max) + getPaddingTop();
            mRect.right = width - getPaddingRight();
            mRect.bottom = height - getPaddingBottom();

            canvas.drawRect(mRect.left, mRect.top, mRect.right, mRect.bottom, mPaint);
        } else {
            // Insetting by half the stroke width keeps the whole stroke inside the view, since a
            // stroke is centred on its path.
            float half = mStrokeWidth / 2f;
            mRect.left = half + getPaddingLeft();
            mRect.top = half + getPaddingTop();
            mRect.right = width - half - getPaddingRight();
            mRect.bottom = height - half - getPaddingBottom();

            canvas.save();

            mPath.reset();
            if (mState == CIRCLE) {
                mPath.addArc(mRect, 0, 360);
                // The arc starts at the 3 o'clock position; rotating the canvas by -90 degrees
                // about the centre moves the start to the top, and the later restore undoes the
                // rotation.
                canvas.rotate(-90, width / 2f, height / 2f);
            } else if (mState == SQUARE) {
                // The square outline starts at the top middle and runs left, down, across the
                // bottom and up the right side, then closes back to the start.
                mPath.moveTo(width / 2f, mRect.top);
                mPath.lineTo(mRect.left, mRect.top);
                mPath.lineTo(mRect.left, mRect.bottom);
                mPath.lineTo(mRect.right, mRect.bottom);
                mPath.lineTo(mRect.right, mRect.top);
                mPath.close();
            }

            mDstPath.reset();
            mPathMeasure.setPath(mPath, false);

            float length = mPathMeasure.getLength();
            float stop = length * progress / max;
            // Reverse draws the part after stop, so the visible stroke shrinks as progress grows:
            // length 400 and progress 25 of 100 give stop 100, drawing 100 to 400 instead of 0 to
            // 100.
            if (isReverse) {
                mPathMeasure.getSegment(stop, length, mDstPath, true);
            } else {
                mPathMeasure.getSegment(0, stop, mDstPath, true);
            }
            canvas.drawPath(mDstPath, mPaint);

            canvas.restore();
        }
    }

    private void initAttr(AttributeSet attrs) {
        if (attrs == null) {
            mBgColor = Color.WHITE;
            mStrokeColor = Color.BLACK;
            mStartStrokeColor = Color.WHITE;
            mEndStrokeColor = Color.WHITE;
            mStrokeWidth = ConvertUtils.dp2px(2);
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BorderProgressBar);
        mState = ta.getInt(R.styleable.BorderProgressBar_borderState, CIRCLE);
        mBgColor = ta.getColor(R.styleable.BorderProgressBar_bgColor, Color.WHITE);
        mStrokeColor = ta.getColor(R.styleable.BorderProgressBar_borderColor, Color.BLACK);
        mStartStrokeColor = ta.getColor(R.styleable.BorderProgressBar_startBorderColor, Color.WHITE);
        mEndStrokeColor = ta.getColor(R.styleable.BorderProgressBar_endBorderColor, Color.WHITE);
        mStrokeWidth = (int) ta.getDimension(R.styleable.BorderProgressBar_borderWidth, ConvertUtils.dp2px(2));
        mIsReverse = ta.getBoolean(R.styleable.BorderProgressBar_isReverse, false);

        ta.recycle();
        // When both gradient ends are set, the fixed colour is forced to white, which onDraw reads
        // as the signal to blend.
        if (mStartStrokeColor != Color.WHITE && mEndStrokeColor != Color.WHITE) {
            mStrokeColor = Color.WHITE;
        }
    }

    private void initView() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mStrokeWidth);
        // The rectangle shape keeps the paint's default fill style; initAttr must have set mState
        // before this check.
        if (mState != RECTANGLE) {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        mPath = new Path();
        mDstPath = new Path();
        mPathMeasure = new PathMeasure();
        mRect = new RectF();

        mArgbEvaluator = new ArgbEvaluator();
    }

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mState == SYSTEM) {
            super.onDraw(canvas);
            return;
        }

        int width = getWidth();
        int height = getHeight();
        int progress = getProgress();
        int max = getMax();

        // White means no background; otherwise the full path is drawn as a track by passing max as
        // the progress.
        if (mBgColor != Color.WHITE) {
            mPaint.setColor(mBgColor);
            drawStroke(canvas, width, height, max, max, false);
        }

        int strokeColor = mStrokeColor;
        if (strokeColor == Color.WHITE) {
            Float fraction = (float) progress / max;
            // Blends in ARGB from mEndStrokeColor at zero progress to mStartStrokeColor at max.
            strokeColor = (Integer) mArgbEvaluator.evaluate(fraction, mEndStrokeColor, mStartStrokeColor);
        }
        mPaint.setColor(strokeColor);
        drawStroke(canvas, width, height, progress, max, mIsReverse);
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    public void setStrokeWidth(int strokeWidth) {
        // Both the field, used for the half-stroke inset, and the paint must change; invalidate
        // redraws with the new width.
        mStrokeWidth = strokeWidth;
        mPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }
}
