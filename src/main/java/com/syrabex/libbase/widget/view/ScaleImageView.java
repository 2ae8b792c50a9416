/*
 * Sizes an image view from a content width and height passed to setSize, keeping the aspect ratio
 * while pulling the result into a minimum/maximum range. Until both sizes are non-zero it measures
 * like a normal ImageView. setSize requests a layout, and onMeasure then uses calculateSize. The
 * range comes from the view's max width and minimum width, with defaults when both are 0, and
 * inside mode adds a cap taken from the max height.
 */
package com.syrabex.libbase.widget.view;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 等比例缩放的ImageView
 * 用以设置宽度和高度不固定的ImageView
 */
public class ScaleImageView extends AppCompatImageView {

    public final static int TYPE_CROP = 0;
    public final static int TYPE_FIT = 1;
    public final static int TYPE_INSIDE = 2;
    /**
     * Default pixel sizes, converted from dp once when the class loads.
     */
    public final static int DEFAULT_MAX_SIZE = ConvertUtils.dp2px(120);
    public final static int DEFAULT_MIN_SIZE = ConvertUtils.dp2px(80);
    public final static int DEFAULT_INSIDE_SIZE = ConvertUtils.dp2px(200);

    private int mType = TYPE_CROP;
    private int mWidth;
    private int mHeight;
    private int mMaxSize;
    private int mMinSize;
    private int mInsideSize;
    private Point mPoint;

    public ScaleImageView(Context context) {
        this(context, null);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();
    }

    private void initAttrs(AttributeSet attrs) {
        mType = TYPE_CROP;
    }

    private void initView() {
        mPoint = new Point();
        setAdjustViewBounds(true);
        if (mType == TYPE_CROP || mType == TYPE_INSIDE) {
            setScaleType(ScaleType.CENTER_INSIDE);
        } else {
            setScaleType(ScaleType.FIT_XY);
        }
        // An unset max width reads as Integer.MAX_VALUE and is passed as 0, so with no minimum
        // width either the 120 dp and 80 dp defaults apply.
        setOverride(getMaxWidth() == Integer.MAX_VALUE ? 0 : getMaxWidth(), getMinimumWidth());
        setInsideOverride(getMaxHeight() == Integer.MAX_VALUE ? 0 : getMaxHeight());
    }

    public Point calculateSize() {
        return calculateSize(new Point());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mWidth == 0 || mHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Passing -1 for both bounds to setOverride turns scaling off, so the content size is used
        // as is.
        if (mMaxSize == -1 && mMinSize == -1) {
            setMeasuredDimension(mWidth, mHeight);
            return;
        }
        // Reuses mPoint so measuring does not allocate.
        Point point = calculateSize(mPoint);
        setMeasuredDimension(point.x, point.y);
    }

    public void setInsideOverride(int insideSize) {
        mInsideSize = insideSize;
        if (mInsideSize == 0) {
            mInsideSize = DEFAULT_INSIDE_SIZE;
        }
    }

    public void setOverride(int maxSize, int minSize) {
        mMaxSize = maxSize;
        mMinSize = minSize;
        // Swaps the bounds so the minimum never exceeds the maximum.
        if (mMinSize > mMaxSize) {
            int temp = mMinSize;
            mMinSize = mMaxSize;
            mMaxSize = temp;
        }
        if (mMaxSize == 0 && mMinSize == 0) {
            mMaxSize = DEFAULT_MAX_SIZE;
            mMinSize = DEFAULT_MIN_SIZE;
        }
    }

    public void setSize(Point point) {
        setSize(point.x, point.y);
    }

    /**
     * Writes the result into the given point and returns it; with no content size both coordinates
     * become 0.
     */
    public Point calculateSize(Point point) {
        if (mWidth == 0 || mHeight == 0) {
            point.x = 0;
            point.y = 0;
            return point;
        }
        int outWidth, outHeight;
        if (mType == TYPE_CROP) {//裁剪模式
            // Crop mode clamps the shorter side into range and scales the other side to match; a
            // square image takes the height branch.
            if (mWidth < mHeight) {
                outWidth = mWidth < mMinSize ? mMinSize : mWidth > mMaxSize ? mMaxSize : mWidth;
                outHeight = mHeight * outWidth / mWidth;
            } else {
                outHeight = mHeight < mMinSize ? mMinSize : mHeight > mMaxSize ? mMaxSize : mHeight;
                outWidth = mWidth * outHeight / mHeight;
            }
            // The aspect ratio is then capped at max/min. With min 80 and max 120, a 40 by 200
            // image becomes 80 by 400; the ratio of 5 exceeds 1.5, so the height drops to 120.
            float maxRatio = (float) mMaxSize / (float) mMinSize;
            if (outWidth > outHeight) {
                if ((float) outWidth / (float) outHeight > maxRatio) {
                    outWidth = (int) ((float) outHeight * maxRatio);
                }
            } else {
                if ((float) outHeight / (float) outWidth > maxRatio) {
                    outHeight = (int) ((float) outWidth * maxRatio);
                }
            }
        } else {
            // Fit and inside modes clamp the longer side instead: 300 by 100 with a max of 120
            // becomes 120 by 40.
            if (mWidth > mHeight) {
                outWidth = mWidth < mMinSize ? mMinSize : mWidth > mMaxSize ? mMaxSize : mWidth;
                outHeight = mHeight * outWidth / mWidth;
            } else {
                outHeight = mHeight < mMinSize ? mMinSize : mHeight > mMaxSize ? mMaxSize : mHeight;
                outWidth = mWidth * outHeight / mHeight;
            }
            // Inside mode then raises the shorter side to the minimum and caps the longer side at
            // the inside size. With min 80 and an inside size of 200, 120 by 40 becomes 240 by 80,
            // then 200 by 80.
            if (mType == TYPE_INSIDE) {
                if (outWidth <= outHeight) {
                    if (outWidth < mMinSize) {
                        outHeight = outHeight * mMinSize / outWidth;
                        outWidth = mMinSize;
                    }
                    if (outHeight > mInsideSize) {
                        outHeight = mInsideSize;
                    }
                } else {
                    if (outHeight < mMinSize) {
                        outWidth = outWidth * mMinSize / outHeight;
                        outHeight = mMinSize;
                    }
                    if (outWidth > mInsideSize) {
                        outWidth = mInsideSize;
                    }
                }
            }
        }
        point.x = outWidth;
        point.y = outHeight;
        return point;
    }

    /**
     * Stores the content size and requests a new layout so onMeasure recomputes the view size.
     */
    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        requestLayout();
    }

}
