/*
 * Sizes an image view from a source width and height given through setSize, clamping them between
 * a minimum and a maximum edge length while keeping the aspect ratio. The limits come from the
 * view's maxWidth, minimumWidth and maxHeight at construction, or from setOverride and
 * setInsideOverride, with dp defaults when they are zero. onMeasure takes the result of
 * calculateSize and sets that size directly, without consulting the measure specs.
 */
package com.syrabex.libbase.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 能智能缩放的 图片控件
 */
public class ScaleImageView extends AppCompatImageView {

    public static final int TYPE_CROP = 0;
    public static final int TYPE_FIT = 1;
    public static final int TYPE_INSIDE = 2;

    public static final int DEFAULT_MAX_SIZE = ConvertUtils.dp2px(120);
    public static final int DEFAULT_MIN_SIZE = ConvertUtils.dp2px(80);
    public static final int DEFAULT_INSIDE_SIZE = ConvertUtils.dp2px(200);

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

        // Integer.MAX_VALUE means no maxWidth was set, so it becomes 0, which lets setOverride
        // fall back to the defaults when the minimum is also 0.
        int maxWidth = getMaxWidth() == Integer.MAX_VALUE ? 0 : getMaxWidth();
        int minWidth = getMinimumWidth();
        setOverride(maxWidth, minWidth);

        int maxHeight = getMaxHeight() == Integer.MAX_VALUE ? 0 : getMaxHeight();
        setInsideOverride(maxHeight);
    }

    public Point calculateSize() {
        return calculateSize(new Point());
    }

    public Point calculateSize(Point point) {
        // Without a known source size the result is 0 by 0.
        if (mWidth == 0 || mHeight == 0) {
            point.x = 0;
            point.y = 0;
            return point;
        }

        int width;
        int height;
        if (mType == TYPE_CROP) {
            // Crop clamps the shorter side into mMinSize..mMaxSize, scales the other side to keep
            // the ratio, then limits the long-to-short ratio to mMaxSize / mMinSize. With min 80
            // and max 120, a 60 by 300 source gives width 80 and height 300 * 80 / 60 = 400, then
            // height 120 because 400 / 80 exceeds 1.5.
            if (mWidth < mHeight) {
                if (mWidth < mMinSize) {
                    width = mMinSize;
                } else if (mWidth > mMaxSize) {
                    width = mMaxSize;
                } else {
                    width = mWidth;
                }
                height = mHeight * width / mWidth;
            } else {
                if (mHeight < mMinSize) {
                    height = mMinSize;
                } else if (mHeight > mMaxSize) {
                    height = mMaxSize;
                } else {
                    height = mHeight;
                }
                width = mWidth * height / mHeight;
            }
            float max = mMaxSize / (float) mMinSize;
            if (width > height) {
                if (width / (float) height > max) {
                    width = (int) (height * max);
                }
            } else {
                if (height / (float) width > max) {
                    height = (int) (width * max);
                }
            }
        } else {
            // Here the longer side is clamped instead: with min 80 and max 120, a 300 by 60 source
            // becomes 120 by 24.
            if (mWidth > mHeight) {
                if (mWidth < mMinSize) {
                    width = mMinSize;
                } else if (mWidth > mMaxSize) {
                    width = mMaxSize;
                } else {
                    width = mWidth;
                }
                height = mHeight * width / mWidth;
            } else {
                if (mHeight < mMinSize) {
                    height = mMinSize;
                } else if (mHeight > mMaxSize) {
                    height = mMaxSize;
                } else {
                    height = mHeight;
                }
                width = mWidth * height / mHeight;
            }
            // Inside then raises the short side to mMinSize and caps the long side at mInsideSize:
            // 120 by 24 becomes 400 by 80, then 200 by 80 with an inside size of 200.
            if (mType == TYPE_INSIDE) {
                if (width > height) {
                    if (height < mMinSize) {
                        width = width * mMinSize / height;
                        height = mMinSize;
                    }
                    if (width > mInsideSize) {
                        width = mInsideSize;
                    }
                } else {
                    if (width < mMinSize) {
                        height = height * mMinSize / width;
                        width = mMinSize;
                    }
                    if (height > mInsideSize) {
                        height = mInsideSize;
                    }
                }
            }
        }

        point.x = width;
        point.y = height;
        return point;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mWidth == 0 || mHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // setOverride(-1, -1) turns clamping off and measures the view at the raw source size.
        if (mMaxSize == -1 && mMinSize == -1) {
            setMeasuredDimension(mWidth, mHeight);
            return;
        }

        // mPoint is reused so measuring does not allocate.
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
        // Swapped so the minimum never exceeds the maximum; the dp defaults are used only when
        // both are 0.
        if (minSize > maxSize) {
            int tmp = minSize;
            minSize = maxSize;
            maxSize = tmp;
        }
        mMaxSize = maxSize;
        mMinSize = minSize;
        if (mMaxSize == 0 && mMinSize == 0) {
            mMaxSize = DEFAULT_MAX_SIZE;
            mMinSize = DEFAULT_MIN_SIZE;
        }
    }

    public void setSize(Point point) {
        setSize(point.x, point.y);
    }

    public void setSize(int width, int height) {
        mWidth = width;
        mHeight = height;
        // Asks for a new layout so onMeasure runs with the new source size.
        requestLayout();
    }
}
