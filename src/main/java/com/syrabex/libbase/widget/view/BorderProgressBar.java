/*
 * Draws a ProgressBar's progress in one of four modes: as a stroke along a circle or a square
 * outline, as a rectangle filling up from the bottom, or with ProgressBar's own drawing in system
 * mode. Attributes read once in the constructor fix the mode, colours, width and direction, and
 * initView sets up one shared Paint from them. onDraw draws an optional full-length background
 * track and then the progress part, both through drawStroke, which builds the outline and cuts the
 * progress fraction of its length. When both gradient colours exist, onMeasure builds the shader
 * the progress stroke uses.
 */
package com.syrabex.libbase.widget.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.syrabex.libbase.R;

/**
 * 功能:有边框的ProgressBar 可以设置为矩形,圆形
 */
public class BorderProgressBar extends ProgressBar {
    /**
     * Values of the borderState attribute. The mode is fixed after construction and defaults to
     * CIRCLE, also when no attributes are given.
     */
    private static final int CIRCLE = 0;
    private static final int SQUARE = 1;
    private static final int RECTANGLE = 2;
    private static final int SYSTEM = 3;

    private int mBgColor;//背景颜色
    private int mStartStrokeColor;//开始颜色
    private int mEndStrokeColor;//结束颜色
    /**
     * -1 marks that a start/end colour gradient is in use, so onDraw computes the colour from
     * progress instead.
     */
    private int mStrokeColor;//获取到的颜色,如果设置了渐变,这个值会变化
    private int mStrokeWidth;
    private int mState;
    private Paint mPaint;
    private RectF mRect;
    private Path mPath;
    private Path mDstPath;
    private ArgbEvaluator mArgbEvaluator;
    private PathMeasure mPathMeasure;
    /**
     * When true, the part of the outline after the progress point is drawn rather than the part
     * before it.
     */
    private boolean mIsReverse;
    private LinearGradient mLinearGradient;//颜色渐变

    public int getStrokeWidth() {
        return mStrokeWidth;
    }

    /**
     * The next draw also shifts the outline inward by half of this width.
     */
    public void setStrokeWidth(int strokeWidth) {
        mStrokeWidth = strokeWidth;
        mPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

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
            // Fills from the bottom up using integer math: height 100, progress 30 and max 100
            // give a top of 70 plus the top padding. The paint keeps its default fill style in
            // this mode.
            mRect.top = height - height * progress / max + getPaddingTop();
            mRect.right = width - getPaddingRight();
            mRect.bottom = height - getPaddingBottom();
            canvas.drawRect(mRect.left, mRect.top, mRect.right, mRect.bottom, mPaint);
        } else {
            // Insets the outline by half the stroke width so the stroke stays inside the padded
            // bounds instead of being clipped at the edges.
            float padding = mStrokeWidth / 2F;
            mRect.left = getPaddingLeft() + padding;
            mRect.top = getPaddingTop() + padding;
            mRect.right = width - padding - getPaddingRight();
            mRect.bottom = height - padding - getPaddingBottom();
            canvas.save();
            mPath.reset();
            if (mState == CIRCLE) {//笔画
                mPath.addArc(mRect, 0, 360);
                // The arc starts at the 3 o'clock position; rotating the canvas by -90 degrees
                // about the centre makes progress begin at 12 o'clock.
                canvas.rotate(-90, width / 2F, height / 2F);
            } else if (mState == SQUARE) {
                // The outline starts at the top middle and runs left, down, right, up and back, so
                // progress grows counter-clockwise from the top centre.
                mPath.moveTo(width / 2F, mRect.top);
                mPath.lineTo(mRect.left, mRect.top);
                mPath.lineTo(mRect.left, mRect.bottom);
                mPath.lineTo(mRect.right, mRect.bottom);
                mPath.lineTo(mRect.right, mRect.top);
                mPath.close();
            }
            mDstPath.reset();
            mPathMeasure.setPath(mPath, false);
            float length = mPathMeasure.getLength();
            // For a 400 px outline at progress 25 of 100, the cut point is 100 px. Reverse then
            // draws from 100 to 400, and the forward case draws from 0 to 100.
            float stop = length * progress / max;
            if (isReverse) {//判断是否是反向绘制
                mPathMeasure.getSegment(stop, length, mDstPath, true);
            } else {
                mPathMeasure.getSegment(0, stop, mDstPath, true);
            }
            canvas.drawPath(mDstPath, mPaint);
            // Undoes the rotation applied for the circle.
            canvas.restore();
        }
    }

    private void initAttr(AttributeSet attrs) {
        // Without attributes the same defaults as for an empty attribute set apply.
        if (attrs == null) {
            mBgColor = -1;
            mStrokeColor = Color.BLACK;
            mStartStrokeColor = -1;
            mEndStrokeColor = -1;
            mStrokeWidth = ConvertUtils.dp2px(2);
            return;
        }
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BorderProgressBar);
        /**
         * 获取到的绘制模式
         */
        mState = typedArray.getInt(R.styleable.BorderProgressBar_borderState, CIRCLE);
        /**
         * 背景颜色,如果为-1就不绘制
         */
        mBgColor = typedArray.getColor(R.styleable.BorderProgressBar_bgColor, -1);
        /**
         * 笔画颜色,如果没有则为黑色
         * 但是如果设置了渐变,这个会变化
         */
        mStrokeColor = typedArray.getColor(R.styleable.BorderProgressBar_borderColor, Color.BLACK);
        /**
         * 笔画开始颜色
         */
        mStartStrokeColor = typedArray.getColor(R.styleable.BorderProgressBar_startBorderColor, -1);
        /**
         * 笔画结束颜色
         */
        mEndStrokeColor = typedArray.getColor(R.styleable.BorderProgressBar_endBorderColor, -1);
        /**
         * 笔画宽度
         */
        mStrokeWidth = (int) typedArray.getDimension(R.styleable.BorderProgressBar_borderWidth,
                ConvertUtils.dp2px(2));
        mIsReverse = typedArray.getBoolean(R.styleable.BorderProgressBar_isReverse, false);
        typedArray.recycle();
        if (mStartStrokeColor != -1 && mEndStrokeColor != -1) {//如果设置了颜色的渐变,颜色不使用
            mStrokeColor = -1;
        }
    }

    private void initView() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(mStrokeWidth);
        // Rectangle mode fills its area, while the other modes draw outlines.
        if (mState != RECTANGLE) {
            mPaint.setStyle(Paint.Style.STROKE);
        }
        // Round caps give the ends of a partial outline rounded tips.
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPath = new Path();
        mDstPath = new Path();
        mPathMeasure = new PathMeasure();
        mRect = new RectF();
        mArgbEvaluator = new ArgbEvaluator();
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
        if (mBgColor != -1) {
            // The background is a solid colour over the full length, so any gradient shader is
            // removed first.
            mPaint.setShader(null);
            mPaint.setColor(mBgColor);
            drawStroke(canvas, width, height, max, max, false);
        }
        int color = mStrokeColor;
        if (color == -1) {//设置了渐变时,按进度计算颜色
            // Fraction 0 gives the end colour and fraction 1 the start colour, so the stroke moves
            // from the end colour to the start colour as progress rises.
            color = (int) mArgbEvaluator.evaluate(((float) progress / (float) max), mEndStrokeColor, mStartStrokeColor);
        }
        mPaint.setColor(color);
        // A non-null gradient shader supplies the pixel colours, leaving the paint colour to
        // contribute its alpha. The gradient exists only after the first measure pass.
        mPaint.setShader(mLinearGradient);
        drawStroke(canvas, width, height, progress, max, mIsReverse);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mStartStrokeColor != -1 && mEndStrokeColor != -1) {
            // Rebuilt on every measure so the gradient runs diagonally from the top-left corner to
            // the measured bottom-right corner; colours beyond the ends are clamped.
            mLinearGradient = new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(), new int[]{
                    mStartStrokeColor, mEndStrokeColor}, null, Shader.TileMode.CLAMP);
            mPaint.setShader(mLinearGradient);
        }
    }

    /**
     * Applies the same padding to all four sides.
     */
    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }
}
