package com.syrabex.appuser.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Track of the 7-day sign-in streak under the extra rewards: the part up to the signed days is
 * filled, and the marks of the reward days (3, 5 and 7) fill once they are reached.
 */
public class SignExtRewardView extends View {

    private static final int TOTAL_DAYS = 7;
    private static final int[] REWARD_DAYS = {3, 5, 7};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int signDay;

    public SignExtRewardView(Context context) {
        this(context, null);
    }

    public SignExtRewardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignExtRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getSignDay() {
        return signDay;
    }

    /**
     * @param signDay days signed in a row; values past 7 show a full track
     */
    public void setSignDay(int signDay) {
        this.signDay = Math.max(0, Math.min(TOTAL_DAYS, signDay));
        invalidate();
    }

    /**
     * wrap_content gives a 10dp high track as wide as the parent allows.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(SizeUtils.dp2px(10), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getHeight() / 2f, SizeUtils.dp2px(5));
        float start = getPaddingLeft() + radius;
        float end = getWidth() - getPaddingRight() - radius;
        float centerY = getHeight() / 2f;
        float length = end - start;

        paint.setStrokeWidth(radius);
        paint.setColor(0xFFE5E5E5);
        canvas.drawLine(start, centerY, end, centerY, paint);
        if (signDay > 0) {
            paint.setColor(0xFFFFB400);
            canvas.drawLine(start, centerY, start + length * signDay / TOTAL_DAYS, centerY, paint);
        }
        for (int day : REWARD_DAYS) {
            paint.setColor(signDay >= day ? 0xFFFFB400 : 0xFFE5E5E5);
            canvas.drawCircle(start + length * day / TOTAL_DAYS, centerY, radius, paint);
        }
    }
}
