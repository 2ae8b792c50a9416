/*
 * Draws a horizontal progress bar made of a rounded track, a rounded fill whose width is
 * startIndex / endIndex of the track, and an icon bitmap centered on the end of the fill.
 * onMeasure makes the view exactly as tall as the icon. onSizeChanged insets the track by half the
 * icon width on each side so the icon stays inside the view at both ends. onDraw recomputes only
 * the right edge of the fill, and setProgress stores the pair and requests a redraw.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;

public class CallWishProgressView extends View {

    private final float mRoundRadius;
    private final float mProgressHeight;
    private final int mBottomColor;
    private final int mTopColor;

    private int startIndex, endIndex;
    private Paint mPaint;
    private Bitmap bitmap;
    /**
     * mRectWhite is the track and mRectBlue is the fill; they share left, top and bottom, and only
     * the fill's right edge changes.
     */
    private RectF mRectWhite, mRectBlue;

    public CallWishProgressView(Context context) {
        this(context, null);
    }

    public CallWishProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.LiveWishProgressView);
        // If the attributes are not set, the bar defaults to 8 dp tall with 4 dp corners.
        mProgressHeight = typedArray.getDimensionPixelSize(R.styleable.LiveWishProgressView_progress_height, SizeUtils.dp2px(8));
        mRoundRadius = typedArray.getDimensionPixelSize(R.styleable.LiveWishProgressView_progress_radius, SizeUtils.dp2px(4));
        mBottomColor = typedArray.getColor(R.styleable.LiveWishProgressView_progress_bottom_color,getResources().getColor(R.color.white));
        // The fill color is read from its own progress_top_color attribute.
        mTopColor = typedArray.getColor(R.styleable.LiveWishProgressView_progress_top_color,getResources().getColor(R.color.live_cash_progress));
        typedArray.recycle();
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // The icon is loaded once, and its size sets both the view height and the track inset.
        bitmap = ImageUtils.getBitmap(R.drawable.live_wish_process_icon);
        mRectWhite = new RectF();
        mRectBlue = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mBottomColor);
        canvas.drawRoundRect(mRectWhite, mRoundRadius, mRoundRadius, mPaint);
        mPaint.setColor(mTopColor);
        // The track width is a float, so the division is in floating point. For example, a track
        // from 20 to 220 with startIndex 3 and endIndex 4 gives 200 / 4 * 3 = 150, so right = 170.
        mRectBlue.right = mRectWhite.left + (mRectWhite.right - mRectWhite.left) / endIndex * startIndex;
        canvas.drawRoundRect(mRectBlue, mRoundRadius, mRoundRadius, mPaint);
        // The icon is drawn at top 0 and centered horizontally on the fill's end; the bar is
        // centered vertically within the icon's height.
        canvas.drawBitmap(bitmap, mRectBlue.right - bitmap.getWidth() / 2f, 0, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specModeW = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeW = MeasureSpec.getSize(widthMeasureSpec);
        int finalWidth = 0;
        switch (specModeW) {
            case MeasureSpec.EXACTLY:
                finalWidth = Math.max(getWidth() + getPaddingLeft() + getPaddingRight(), specSizeW);
                break;
            case MeasureSpec.AT_MOST:
                break;
            case MeasureSpec.UNSPECIFIED: {
                finalWidth = specSizeW;
            }
            break;
        }
        // The height is always the icon height, whatever heightMeasureSpec says.
        setMeasuredDimension(finalWidth, bitmap.getHeight());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The cast requires the parent to supply MarginLayoutParams; the side margins are
        // subtracted inside the measured width.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        int left = params.leftMargin;
        int right = getMeasuredWidth() - params.rightMargin;
        // The bar is centered on the icon's middle; for example, a 24 px icon and an 8 px bar give
        // top 8 and bottom 16.
        float top = bitmap.getHeight() / 2f - mProgressHeight / 2f;
        float bottom = bitmap.getHeight() / 2f + mProgressHeight / 2f;
        mRectWhite.left = left + bitmap.getWidth() / 2f;
        mRectWhite.top = top;
        mRectWhite.right = right - bitmap.getWidth() / 2f;
        mRectWhite.bottom = bottom;
        mRectBlue.left = mRectWhite.left;
        mRectBlue.top = mRectWhite.top;
        mRectBlue.bottom = bottom;
    }

    /**
     * The fill fraction is startIndex / endIndex; calling invalidate schedules onDraw with the new
     * values.
     */
    public void setProgress(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        invalidate();
    }

}
