/*
 * Plays pending likes as floating hearts one at a time. addHeart(count) adds to a pending count
 * capped at MAX_COUNT and schedules a tick. Each tick draws one random image from HEART_PICS,
 * decrements the count and reschedules itself while the count is positive. reset cancels queued
 * ticks and zeroes the count.
 */
package com.syrabex.applive.component.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.libbase.helper.HandlerTaskQueue;
import com.syrabex.libservice.component.heart.HeartView;

import java.util.Random;

/**
 * 直播间点赞爱心view
 */
public class LiveHeartView extends HeartView {

    /**
     * Base gap between hearts in milliseconds.
     */
    private static final long MIN_POST_SPACE = 125;
    private static final long MAX_POST_SPACE = 225;
    /**
     * Random extra added to the base gap, so gaps fall between 125 and just under 225 ms.
     */
    private static final long POOR_POST_SPACE = 100;
    private static final int MAX_COUNT = 3428;
    private int[] HEART_PICS = new int[]{};

    private Runnable mRunnable;
    private Random mRandom;
    private HandlerTaskQueue mHelper;
    private int mCurCount;

    public LiveHeartView(Context context) {
        this(context, null);
    }

    public LiveHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each tick draws one heart and decrements the count. The chain stops once the count
        // reaches zero.
        mRunnable = () -> {
            addHeart();
            mCurCount--;
            if (mCurCount > 0) {
                postSupport();
            }
        };
        mRandom = new Random();
        mHelper = new HandlerTaskQueue();
    }

    /**
     * 添加点赞
     */
    @Override
    public void addHeart(int count) {
        // While the view is not visible, likes are dropped rather than counted.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        mCurCount += count;
        // Example: with 3000 pending and 1000 added, the count is clamped to 3428.
        if (mCurCount > MAX_COUNT) {
            mCurCount = MAX_COUNT;
        }
        postSupport();
    }

    /**
     * 增加点赞间隔
     */
    private void postSupport() {
        // nextFloat lies in [0,1). For example, 0.5 gives 125 + 50 = 175 ms.
        long delay = (long) (MIN_POST_SPACE + mRandom.nextFloat() * POOR_POST_SPACE);
        mHelper.postDelayed(mRunnable, delay);
    }

    public void addHeart() {
        // nextInt throws if HEART_PICS is empty, so a tick adds no heart while it holds no image.
        if (HEART_PICS.length == 0) {
            return;
        }
        int picId = HEART_PICS[mRandom.nextInt(HEART_PICS.length)];
        super.addHeart(picId);
    }

    public void reset() {
        // Pending ticks are cancelled before the count is zeroed, so no queued tick fires after
        // the reset.
        mHelper.cancelAll();
        clearAnimation();
        mCurCount = 0;
    }
}
