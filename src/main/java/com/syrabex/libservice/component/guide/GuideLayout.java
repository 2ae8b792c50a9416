/*
 * Draws the dimmed overlay behind guide content. With a target set, it paints the mask colour into
 * an offscreen bitmap the size of the view, erases a circle around the target with a CLEAR paint
 * and draws the bitmap. Without a target, it fills the mask colour over the whole view or, when a
 * corner round is set, as a rounded rectangle over the half or full area picked by the mask type.
 * GuideController calls resetGuide and then the setters for each item; setTarget forces a redraw
 * with a fresh bitmap.
 */
package com.syrabex.libservice.component.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.syrabex.libbase.utils.image.BitmapUtil;

/**
 * 新手指引图层
 */
public class GuideLayout extends RelativeLayout {
    private Paint mEraser;

    private GuideTarget mTarget;
    /**
     * Canvas绘制目标
     */
    private Bitmap mBitmap;
    /**
     * 需要镂空的Rect
     */
    private Rect mRect;

    /**
     * 画布
     */
    private Canvas mCanvas;
    /**
     * Size the bitmap was made for; a change in size forces a new bitmap.
     */
    private int mOldWidth;
    private int mOldHeight;
    private int mMaskColour;
    private int mMaskRound;
    private int mMaskType;//蒙版类型
    private int mShapePadding;
    /**
     * Target centre, cached per bitmap and cleared when the bitmap is rebuilt.
     */
    private Point mPoint;
    private Paint mMaskPaint;
    private float[] mMaskRadii;//圆角
    private RectF mMaskRect;
    private Path mMaskPath;

    public GuideLayout(Context context) {
        this(context, null);
    }

    public GuideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Rebuilds the bitmap when it is missing or the view size has changed. It frees the old bitmap
     * and drops the cached centre and bounds, so they are read again from the target.
     */
    private void createBitmap() {
        if (mBitmap == null || mCanvas == null || mOldHeight != getHeight() || mOldWidth != getWidth()) {
            if (null != mBitmap) {
                BitmapUtil.recycleBitmap(mBitmap);
            }
            mBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            mCanvas = new Canvas(mBitmap);

            mPoint = null;
            mRect = null;
        }
        mOldWidth = getWidth();
        mOldHeight = getHeight();
    }

    private void drawMask(Canvas canvas) {
        // All corners start at the round value. The mask type then zeroes the two corners on the
        // inner edge of a half, so only corners at the view's edges are rounded.
        int topLeft = mMaskRound;
        int topRight = mMaskRound;
        int bottomRight = mMaskRound;
        int bottomLeft = mMaskRound;

        // With no round, the colour fills the whole view and the mask type is ignored.
        if (mMaskRound == 0) {
            canvas.drawColor(mMaskColour);
            return;
        }

        if (mMaskRect == null) {
            mMaskRect = new RectF();
        }

        // Halves split at the integer width/2 or height/2; for example, a 1080-wide view with
        // MASK_RIGHT covers x from 540 to 1080. MASK_FULL and unknown types cover the whole view.
        switch (mMaskType) {
            case GuideMaskType.MASK_LEFT:
                topRight = bottomRight = 0;
                mMaskRect.left = 0;
                mMaskRect.top = 0;
                mMaskRect.right = getWidth() / 2;
                mMaskRect.bottom = getHeight();

                break;
            case GuideMaskType.MASK_RIGHT:
                topLeft = bottomLeft = 0;
                mMaskRect.left = getWidth() / 2;
                mMaskRect.top = 0;
                mMaskRect.right = getWidth();
                mMaskRect.bottom = getHeight();

                break;
            case GuideMaskType.MASK_TOP:
                topLeft = topRight = 0;
                mMaskRect.left = 0;
                mMaskRect.top = 0;
                mMaskRect.right = getWidth();
                mMaskRect.bottom = getHeight() / 2;
                break;
            case GuideMaskType.MASK_BOTTOM:
                bottomRight = bottomLeft = 0;
                mMaskRect.left = 0;
                mMaskRect.top = getHeight() / 2;
                mMaskRect.right = getWidth();
                mMaskRect.bottom = getHeight();
                break;
            case GuideMaskType.MASK_FULL:
            default:
                mMaskRect.left = 0;
                mMaskRect.top = 0;
                mMaskRect.right = getWidth();
                mMaskRect.bottom = getHeight();
                break;
        }

        if (mMaskPaint == null) {
            mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }

        mMaskPaint.setColor(mMaskColour);

        canvas.drawPath(getPath(topLeft, topRight, bottomRight, bottomLeft), mMaskPaint);
    }

    /**
     * The eight radii are x and y pairs for top-left, top-right, bottom-right and bottom-left. The
     * path and the array are reused between draws.
     */
    private Path getPath(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        if (mMaskPath == null) {
            mMaskPath = new Path();
        }

        mMaskPath.reset();

        if (mMaskRadii == null) {
            mMaskRadii = new float[8];
        }

        mMaskRadii[0] = mMaskRadii[1] = topLeft;
        mMaskRadii[2] = mMaskRadii[3] = topRight;
        mMaskRadii[4] = mMaskRadii[5] = bottomRight;
        mMaskRadii[6] = mMaskRadii[7] = bottomLeft;
        mMaskPath.addRoundRect(mMaskRect, mMaskRadii, Path.Direction.CW);

        return mMaskPath;
    }


    /**
     * The hole radius is half the target's longer side plus the item padding; bounds of 200 by 80
     * with padding 10 give 100 + 10 = 110. mTarget must be set.
     */
    private int getRadius() {
        if (mRect == null) {
            mRect = mTarget.getBounds();
        }
        return Math.max(mRect.width(), mRect.height()) / 2 + mShapePadding;
    }

    private void initView() {
        // A ViewGroup skips onDraw by default; this turns drawing on so the mask appears.
        setWillNotDraw(false);

        mEraser = new Paint();
        mEraser.setColor(0xFFFFFFFF);
        // CLEAR makes a shape drawn with this paint punch fully transparent pixels into the
        // bitmap.
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraser.setFlags(Paint.ANTI_ALIAS_FLAG);
    }


    /**
     * Frees the bitmap; the next draw with a target makes a new one.
     */
    private void reset() {
        BitmapUtil.recycleBitmap(mBitmap);
        mBitmap = null;
        mCanvas = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // A zero-sized layout is skipped, which also keeps Bitmap.createBitmap from being called
        // with a 0 size.
        if (getWidth() > 0 && getHeight() > 0) {
            if (mTarget != null) { // 有目标View
                createBitmap();

                // The bitmap is reused, so it is cleared first; otherwise the previous hole and
                // colour would stay.
                mCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

                if (mMaskColour != 0) {
                    mCanvas.drawColor(mMaskColour);
                }

                if (mPoint == null) {
                    mPoint = mTarget.getCenter();
                }

                mCanvas.drawCircle(mPoint.x, mPoint.y, getRadius(), mEraser);

                canvas.drawBitmap(mBitmap, 0, 0, null);
            } else if (mMaskColour != 0) {
                drawMask(canvas);
            }
        }
    }

    /**
     * Clears per-item state without invalidating; the new values show on the next draw.
     */
    public void resetGuide() {
        mTarget = null;
        mMaskColour = 0;
        mMaskRound = 0;
        mMaskType = 0;
        mShapePadding = 0;
    }

    /**
     * Dropping the bitmap here also drops the cached centre and bounds, so a new target is
     * measured afresh on the next draw.
     */
    public void setTarget(GuideTarget target) {
        mTarget = target;

        reset();
        invalidate();
    }

    public void setMaskColour(int maskColour) {
        mMaskColour = maskColour;
    }

    public void setMaskRound(int maskRound) {
        mMaskRound = maskRound;
    }

    /**
     * Its signature differs from View.setPadding, so it changes only the hole padding, not the
     * layout's own padding.
     */
    public void setPadding(int shapePadding) {
        mShapePadding = shapePadding;
    }

    public void setMaskType(int maskType) {
        mMaskType = maskType;
    }
}
