/*
 * Popup for the balance-not-enough notice. It fades its layout from 0.5 to 0 alpha over 2200 ms
 * and restarts the fade at each end while the soft keyboard is hidden. setPopupAlpha starts the
 * loop once per showing, guarded by isShowing. initListener listens for soft-input changes on the
 * top activity's window: the keyboard appearing ends the fade and its closing starts it again.
 * dismiss unregisters that listener, clears isShowing and stops the animator.
 */
package com.syrabex.applive.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.syrabex.applive.databinding.LivePopupBalanceEnoughBinding;
import com.syrabex.libbase.base.dialog.BasePopupWindow;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;

/**
 * @description: 余额不足窗口
 */
public class LiveBalancePopup extends BasePopupWindow<LivePopupBalanceEnoughBinding> {

    /**
     * Created by setAnim and null until setPopupAlpha first runs, which the keyboard listener
     * checks for.
     */
    private ObjectAnimator mAnimator;
    /**
     * True from setPopupAlpha until dismiss. It stops setAnim from running twice and makes the
     * keyboard listener ignore changes while the popup is not showing.
     */
    private boolean isShowing;


    public LiveBalancePopup(@NonNull Context context) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(false);
    }


    @Override
    protected LivePopupBalanceEnoughBinding getViewBinding(@NonNull LayoutInflater inflater) {
        return LivePopupBalanceEnoughBinding.inflate(inflater);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        KeyboardUtils.registerSoftInputChangedListener(ActivityUtils.getTopActivity().getWindow(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (!isShowing) {
                    return;
                }

                if (mAnimator == null) {
                    return;
                }
                // A height of 0 or less means the keyboard is hidden, so a stopped fade is
                // restarted.
                if (height <= 0) {
                    if (!mAnimator.isStarted()) {
                        mAnimator.start();
                    }
                }
                // end() jumps to the final alpha and fires onAnimationEnd, whose keyboard check
                // keeps the loop from restarting while the keyboard is open.
                if (height > 0) {
                    if (mAnimator.isStarted()) {
                        mAnimator.end();
                    }
                }
            }
        });
    }


    public void setPopupAlpha() {
        if (isShowing) {
            return;
        }

        isShowing = true;
        setAnim();
    }

    private void setAnim() {
        mAnimator = ObjectAnimator.ofFloat(mBinding.layoutBalanceEnough, "alpha", 0.5f, 0f);
        mAnimator.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each end restarts the fade unless there is no top activity or the soft keyboard
                // is visible.
                Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                if (activity == null) {
                    return;
                }

                if (KeyboardUtils.isSoftInputVisible(activity)) {
                    return;
                }
                mAnimator.start();
            }
        });
        mAnimator.setDuration(2200);
        mAnimator.start();
    }


    @Override
    public void dismiss() {
        super.dismiss();

        KeyboardUtils.unregisterSoftInputChangedListener(ActivityUtils.getTopActivity().getWindow());

        isShowing = false;
        // Listeners are removed before cancel, so the end callback that cancel triggers cannot
        // restart the loop.
        mAnimator.removeAllListeners();
        mAnimator.cancel();
        mBinding.layoutBalanceEnough.clearAnimation();

    }
}
