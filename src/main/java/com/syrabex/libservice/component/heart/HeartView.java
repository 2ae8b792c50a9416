/*
 * View that shows floating heart animations: a RelativeLayout that owns a pool of ImageViews and a
 * HeartAnimator. addHeart takes a view from the pool, sets its drawable and hands it to the
 * animator. The animator adds the view as a child and gives it back to the pool when it ends.
 * Every constructor leads to the three-argument one, so initView runs once with the XML
 * attributes.
 */
package com.syrabex.libservice.component.heart;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import com.syrabex.libbase.utils.pool.ObjectPool;
import com.syrabex.libservice.R;

// 用于显示爱心动画的View
public class HeartView extends RelativeLayout {
    protected ObjectPool<ImageView> mPool;
    protected HeartAnimator         mAnimator;


    public HeartView(Context context) {
        this(context, null);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        // The pool is built with 50, and its create() makes new ImageViews on this view's context.
        mPool = new ObjectPool<ImageView>(50) {
            @Override
            protected ImageView create() {
                return new ImageView(HeartView.this.getContext());
            }
        };

        // A null AttributeSet (the one-argument constructor) gives the styleable's defaults.
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.HeartView, defStyleAttr, 0);
        // The config copies every value out of the TypedArray, so the array can be recycled right
        // after.
        mAnimator = new DefaultHeartAnimator(HeartAnimator.AnimConfig.fromTypedArray(a), mPool);

        a.recycle();
    }

    public void addHeart(@DrawableRes int resId) {
        // The view comes from the pool. DefaultHeartAnimator removes it from this layout and
        // releases it again when its animation ends.
        final ImageView view = mPool.acquire();
        view.setImageResource(resId);

        mAnimator.animate(view, this);
    }

    @Override
    public void clearAnimation() {
        // Stops each child's animation before all children are removed in one call.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
    }

    public void setAnimator(HeartAnimator animator) {
        // Hearts started by the old animator are cleared first, so none of them is left on screen
        // when the new animator takes over.
        clearAnimation();
        this.mAnimator = animator;
    }
    public HeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    public HeartAnimator getAnimator() {
        return mAnimator;
    }
}
