/*
 * Animates gift icons one at a time. Each queued target point, with its image URL, becomes a 40dp
 * ImageView that grows in near the bottom, rises to a stop height, enlarges, then flies to the
 * point while shrinking, and is removed when done. addGiftView fills the queue and posts this
 * Runnable. run takes one entry, starts its animation only once Glide has the image, then reposts
 * itself after 100 ms while entries remain. Sizes from onMeasure set the start positions, and
 * detaching drops queued entries, pending posts and all icons.
 */
package com.syrabex.applive.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.image.glide.SimpleRequestListener;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class PrivilegeGiftAnim extends RelativeLayout implements Runnable {

    private Handler mHandler;
    /**
     * Pending entries, each one target x/y pair plus an image URL, taken in insertion order by
     * run().
     */
    private Queue<ValueHolder> mSeatXyQueue;
    /**
     * Shared by every icon; its width and height also give the half-size offsets that center the
     * icon on its positions.
     */
    private RelativeLayout.LayoutParams mParams;
    private int mWidth;//控件宽高
    private int mHeight;
    /**
     * Pixel Y where a rising icon's bottom edge stops; changed by setYStopAnim.
     */
    private int stopHeight = 150;

    public PrivilegeGiftAnim(Context context) {
        this(context, null);
    }

    public PrivilegeGiftAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        int widthDp = SizeUtils.dp2px(40f);
        int heightDp = SizeUtils.dp2px(40f);
        mHandler = new Handler();
        mParams = new LayoutParams(widthDp, heightDp);
        mSeatXyQueue = new LinkedList<>();
    }

    public void setYStopAnim(int stopHeight) {
        this.stopHeight = stopHeight;
    }

    /**
     * 队列是否为空
     */
    private boolean isQueueEmpty() {
        return mSeatXyQueue.isEmpty();
    }

    /**
     * 重置状态
     */
    private void reset() {
        // Removing the pending post first keeps a queued run from adding an icon after the views
        // are cleared.
        mHandler.removeCallbacks(this);
        mSeatXyQueue.clear();
        removeAllViews();
    }

    /**
     * 添加礼物
     *
     * @param list
     * @param url
     */
    public void addGiftView(List<int[]> list, String url) {
        // Above 40 icons on screen the whole batch is dropped, not queued.
        if (getChildCount() > 40) return;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            int[] xy = list.get(i);
            ValueHolder holder = new ValueHolder();
            holder.setValues(xy);
            holder.setLabel(url);
            mSeatXyQueue.add(holder);
        }
        mHandler.post(this);
    }

    /**
     * 开始动画
     */
    private void startAnim(final ImageView imageView, int[] values) {
        addView(imageView);
        AnimatorSet animSet = getAnimSet(imageView, values);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                removeView(imageView);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        reset();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    /**
     * 动画集合
     *
     * @param view
     * @param values
     */
    private AnimatorSet getAnimSet(ImageView view, int[] values) {
        // For example, a width of 1080 px and a 120 px icon give currentX = 540 - 60 = 480, which
        // centers it; the default stopHeight of 150 puts the icon's top at 30.
        float currentX = mWidth / 2f - mParams.width / 2f;
        int stopHeight = this.stopHeight - mParams.height;
        float currentY = stopHeight;
        view.setX(currentX);

        /**-----------------------------------------首次缩放动画---------------------------*/
        ObjectAnimator animZoomX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f);
        ObjectAnimator animZoomY = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f);
        // Phase one, 1000 ms: scale goes from 0 to 1 while translationY rises from 300 px above
        // this view's bottom to the stop position.
        ObjectAnimator animUpY = ObjectAnimator.ofFloat(view, "translationY", mHeight - 300, currentY);
        AnimatorSet firstZoomSet = new AnimatorSet();
        firstZoomSet.setDuration(1000);
        firstZoomSet.playTogether(animZoomX, animZoomY, animUpY);
        /**-----------------------------------------放大动画---------------------------*/
        ObjectAnimator animBigX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 3f);
        ObjectAnimator animBigY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 3f);

        AnimatorSet bigSet = new AnimatorSet();
        bigSet.setDuration(1000);
        bigSet.playTogether(animBigX, animBigY);
        /**-----------------------------------------飞向指定位置---------------------------*/
        ObjectAnimator animTarX = ObjectAnimator.ofFloat(view, "translationX", currentX, values[0] - mParams.width / 2f);
        ObjectAnimator animTarY = ObjectAnimator.ofFloat(view, "translationY", currentY, values[1] - mParams.height / 2f);
        ObjectAnimator animSmallX = ObjectAnimator.ofFloat(view, "scaleX", 3f, 1f);
        ObjectAnimator animSmallY = ObjectAnimator.ofFloat(view, "scaleY", 3f, 1f);

        AnimatorSet targetSet = new AnimatorSet();
        targetSet.setDuration(1350);
        targetSet.playTogether(animTarY, animTarX, animSmallX, animSmallY);
        /**-----------------------------------------所有的动画按顺序执行--------------------------*/

        AnimatorSet animSet = new AnimatorSet();

        // Each phase starts where the previous one ended, so the sequence runs 3350 ms without
        // jumps.
        animSet.playSequentially(firstZoomSet, bigSet, targetSet);
        animSet.setTarget(view);

        return animSet;
    }

    @Override
    public void run() {
        ValueHolder take = mSeatXyQueue.poll();
        if (take == null) return;
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(mParams);
        GlideApp.with(getContext()).load(take.getLabel())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new SimpleRequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        startAnim(imageView, take.getValues());
                        // The next entry is launched only after this image has loaded, so launches
                        // are at least 100 ms apart.
                        if (!isQueueEmpty()) {
                            mHandler.postDelayed(PrivilegeGiftAnim.this, 100);
                        }
                        return false;
                    }
                }).into(imageView);
    }
}
