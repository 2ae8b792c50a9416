/*
 * A vertical strip of square images that scrolls without end by animating its own translationY
 * across one item height, then moving an edge child to the other end before the next pass. The
 * mode decides the direction when start runs: move slides the content down and moveNegative slides
 * it up, and each restarts itself from its end callback until it is cancelled. Setting a new image
 * list recycles the current ImageViews through a queue. pause and start share one animator, while
 * stop, also called on detach, drops it so the next start builds a fresh one.
 */
package com.syrabex.libservice.component;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.widget.view.SquareImageView;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class FlowImageView extends LinearLayout {

    public static final int POSITIVE = 0;
    public static final int NEGATIVE = 1;

    /**
     * Recycled ImageViews, filled from the current children when a new list is set and drained by
     * getView; views left over after a shorter list stay queued.
     */
    private Queue<ImageView> mViews;
    private int mWidth;
    private int mSpeed;
    private ObjectAnimator mAnimator;
    private int mMode = 0;

    public FlowImageView(Context context) {
        this(context, null);
    }

    public FlowImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ImageView createView() {
        ImageView ivImage = new SquareImageView(getContext());
        LinearLayout.LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        ivImage.setLayoutParams(params);
        ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return ivImage;
    }

    private ImageView getView() {
        if (!mViews.isEmpty()) {
            return mViews.poll();
        }
        return createView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        mViews = new LinkedList<>();
        // Item height in pixels, which is also the scroll distance of each pass. Integer division
        // runs before the factor: on a 1080 px wide screen, 1080 / 3 = 360 and 360 * 1.784 =
        // 642.24, stored as 642.
        mWidth = (int)(ScreenUtils.getScreenWidth() / 3 * 1.784);
        mSpeed = ConvertUtils.dp2px(20);
    }

    private void move() {
        setTranslationY(-mWidth);
        mAnimator = ObjectAnimator.ofFloat(this,"translationY",-mWidth,0f);
        mAnimator.setInterpolator(new LinearInterpolator());
        // Duration in milliseconds is distance divided by speed: 642 px at 60 px per second (20 dp
        // at density 3) gives 642000 / 60 = 10700 ms.
        mAnimator.setDuration(mWidth * 1000 / mSpeed);
        mAnimator.addListener(new SimpleOnAnimatorListener() {
            boolean canceled = false;
            @Override
            public void onAnimationEnd(Animator animation) {
                // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps stop
                // from starting another pass.
                if (!canceled) {
                    // Moving the last child to the top while the translation jumps back to -mWidth
                    // keeps the visible images in place, so the loop looks continuous.
                    int index = getChildCount() - 1;
                    if (index >= 0) {
                        View view = getChildAt(index);
                        removeViewAt(index);
                        addView(view,0);
                    }
                    move();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }
        });
        mAnimator.start();
    }

    private void moveNegative() {
        setTranslationY(0);
        mAnimator = ObjectAnimator.ofFloat(this,"translationY",0,-mWidth);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setDuration(mWidth * 1000 / mSpeed);
        mAnimator.addListener(new SimpleOnAnimatorListener() {
            boolean canceled = false;
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    // Mirror of move: the first child goes to the bottom as the translation resets
                    // to 0.
                    if (getChildCount() > 0) {
                        View view = getChildAt(0);
                        removeViewAt(0);
                        addView(view);
                    }
                    moveNegative();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height passed on is one item height per child, so the strip grows with the number of
        // images.
        super.onMeasure(widthMeasureSpec, mWidth * getChildCount());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void pause() {
        if (mAnimator != null) {
            mAnimator.pause();
        }
    }

    /**
     * Current children are queued for reuse before the list is rebuilt; a load error for one item
     * is swallowed so the rest still load.
     */
    public void setImage(List<Integer> list) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            mViews.add((ImageView) getChildAt(i));
        }
        removeAllViews();

        for (int i = 0, size = list.size(); i < size; i++) {
            int path = list.get(i);
            ImageView view = getView();
            addView(view);
            try {
                GlideApp.with(getContext())
                        .load(path)
                        .into(view);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same as setImage but for URLs, each with a fixed suffix appended before loading.
     */
    public void setImages(List<String> list) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            mViews.add((ImageView) getChildAt(i));
        }
        removeAllViews();

        for (int i = 0, size = list.size(); i < size; i++) {
            String path = list.get(i);
            ImageView view = getView();
            addView(view);
            try {
                GlideApp.with(getContext())
                        .load(path + "!/sq/200")
                        .into(view);
            } catch (Exception e) {
            }
        }
    }

    public void setMode(int mode) {
        // Only read in start, so a change takes effect after stop and start.
        this.mMode = mode;
    }

    /**
     * A paused animator is resumed and a running one is left alone, so repeated calls never stack
     * loops; any mode other than NEGATIVE scrolls with move.
     */
    public void start() {
        if (mAnimator != null) {
            if (mAnimator.isPaused()) {
                mAnimator.resume();
            }
            return;
        }

        if (mMode == NEGATIVE) {
            moveNegative();
        } else {
            move();
        }
    }

    public void stop() {
        if (this.mAnimator == null) {
            return;
        }
        this.mAnimator.cancel();
        // Clearing the field lets the next start build a new animator instead of resuming the
        // cancelled one.
        this.mAnimator = null;
    }
}
