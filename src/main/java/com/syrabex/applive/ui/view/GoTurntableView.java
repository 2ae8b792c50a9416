/*
 * Shows an entry image that pulses without end and, when the view is tapped, opens the lucky
 * turntable screen through an ARouter route. The pulse AnimatorSet built in initView is cancelled
 * on detach and started again on the next attach.
 */
package com.syrabex.applive.ui.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.databinding.LiveViewGoTurntableBinding;
import com.syrabex.libbase.base.view.BaseRxView;

/**
 * 转盘入口辅助视图
 */
public class GoTurntableView extends BaseRxView<LiveViewGoTurntableBinding> {

    /**
     * Pulse animation built in initView; kept so attach and detach can restart and cancel it.
     */
    private AnimatorSet animatorSet;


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

    @Override
    protected void initListener() {
        super.initListener();
        // Tapping anywhere on the view navigates to this route path.
        setOnClickListener(v -> ARouter.getInstance().build("/game/LuckyTurntableActivity").navigation());
    }

    private void init() {

    }

    @Override
    protected void initView() {
        // Both axes scale between 0.8 and 1.0 over 400 ms and reverse without end, so one full
        // pulse lasts 800 ms.
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(mBinding.imgGo, "scaleY", 0.8f, 1.0f);
        scaleYAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnim.setDuration(400);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(mBinding.imgGo, "scaleX", 0.8f, 1.0f);
        scaleXAnim.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnim.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnim.setDuration(400);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleYAnim, scaleXAnim);
        // This is a property animator; its reference is kept so it can be cancelled on detach.
        animatorSet.start();
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the pulse after a detach cancelled it; the isStarted check avoids a second
        // start while it is already running.
        if (animatorSet != null && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clearAnimation only clears view animations, so the infinite animatorSet
        // started in initView is cancelled separately.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        mBinding.imgGo.clearAnimation();

    }
}
