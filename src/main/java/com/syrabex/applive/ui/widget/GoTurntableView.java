/*
 * A button view that opens the lucky turntable screen through ARouter when tapped and keeps its
 * image pulsing. initView builds one AnimatorSet that scales the image between 80% and 100% on
 * both axes, kept in mAnimatorSet so that detach can cancel it and attach can start it again.
 */
package com.syrabex.applive.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.databinding.LiveViewGoTurntableBinding;
import com.syrabex.libbase.base.view.BaseRxView;

/**
 * <p>描述：去转盘按钮</p>
 */
public class GoTurntableView extends BaseRxView<LiveViewGoTurntableBinding> {

    private AnimatorSet mAnimatorSet;

    public GoTurntableView(Context context) {
        this(context, null);
    }

    public GoTurntableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GoTurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnClickListener(v -> {
            ARouter.getInstance().build("/game/LuckyTurntableActivity")
                    .navigation();
        });
    }

    @Override
    protected void initView() {
        // Both axes use the same range and duration and play together, so the image scales
        // uniformly; REVERSE with INFINITE repeats gives 400 ms per direction, forever.
        ObjectAnimator scaleYO = ObjectAnimator.ofFloat(mBinding.imgGo, "scaleY", 0.8f, 1f);
        scaleYO.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYO.setRepeatMode(ObjectAnimator.REVERSE);
        scaleYO.setDuration(400);

        ObjectAnimator scaleXO = ObjectAnimator.ofFloat(mBinding.imgGo, "scaleX", 0.8f, 1f);
        scaleXO.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXO.setRepeatMode(ObjectAnimator.REVERSE);
        scaleXO.setDuration(400);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleYO, scaleXO);
        animatorSet.start();
        mAnimatorSet = animatorSet;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After cancel, isStarted is false, so a view that is detached and re-attached resumes
        // pulsing; the check avoids restarting a set that is already running.
        if (mAnimatorSet != null && !mAnimatorSet.isStarted()) {
            mAnimatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clearAnimation does not stop ObjectAnimators, so the AnimatorSet started in initView is
        // cancelled here and started again on attach.
        mBinding.imgGo.clearAnimation();
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
    }
}
