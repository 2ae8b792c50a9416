/*
 * Turns a wheel view and its pointer image into a spinning prize wheel. Tapping the pointer only
 * checks isRight, which needs valid wheel data and no spin in progress, and then calls the
 * listener's onClick. The caller later calls turn with a prize index. The wheel maps that index to
 * a slot, and the view rotates five full turns plus 45° per slot over 3 seconds. The start and end
 * of a spin swap the pointer image and call the listener's onStart and onStop, and reset rotates
 * the wheel back to its base orientation.
 */
package com.syrabex.appgame.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appgame.R;
import com.syrabex.appgame.databinding.GameViewTurntableBinding;
import com.syrabex.appgame.server.entity.PrizeBean;
import com.syrabex.libbase.base.view.BaseRxView;

import listener.OnTurntableEventListener;

import java.util.List;

public class TurntableView extends BaseRxView<GameViewTurntableBinding> {

    /**
     * Degrees between neighbouring slots; a slot index is multiplied by this to get the stopping
     * angle.
     */
    private static final float ANGLE_CENTRAL = 45f;

    //标志是否处于转动中
    private boolean isSpinning = false;
    /**
     * Angle beyond whole turns where the last spin stopped. 0 means the wheel is at its base
     * orientation, and reset reads this value.
     */
    private float mSweepAngle = 0f;


    private ObjectAnimator mRotateAnimator;
    private ObjectAnimator mResetAnimator;

    private OnTurntableEventListener mOnTurntableEventListener;


    public TurntableView(Context context) {
        this(context, null);
    }


    public TurntableView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TurntableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        super.initListener();

        // isInEditMode is true in the layout editor, where the click wiring is skipped.
        if (isInEditMode()) return;

        // The click itself does not spin the wheel; it only asks the listener, which is expected
        // to call turn.
        mBinding.imgPointer.setOnClickListener(v -> {
            boolean isRight = isRight();
            if (isRight && mOnTurntableEventListener != null) {
                mOnTurntableEventListener.onClick();
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRotateAnimator != null) {
            mRotateAnimator.cancel();
        }
        if (mResetAnimator != null) {
            mResetAnimator.cancel();
        }
    }

    public void setData(List<PrizeBean> data) {
        mBinding.wheelView.setData(data);
    }


    /**
     * Each failing case shows a toast and returns false. The data check comes first, so invalid
     * data is reported even while a spin is running.
     */
    private boolean isRight() {
        if (!mBinding.wheelView.isDataCorrect()) {
            ToastUtils.showShort(getContext().getString(R.string.dialog_error_data));
            return false;
        }

        if (isSpinning) {
            ToastUtils.showShort(getContext().getString(R.string.dialog_working_please_wait));
            return false;
        }
        return true;
    }


    public void setOnTurntableEventListener(OnTurntableEventListener onTurntableEventListener) {
        mOnTurntableEventListener = onTurntableEventListener;
    }

    public void reset() {
        // 0 and 360 are the same orientation, so no animation is needed for them. The spin really
        // ends at 1800 plus mSweepAngle, which looks the same as mSweepAngle, so animating from
        // mSweepAngle to 0 has no visible jump. For example, 135 goes back to 0 over 200 ms.
        if (mSweepAngle != 0 && mSweepAngle != 360) {
            mResetAnimator = ObjectAnimator.ofFloat(mBinding.wheelView, "rotation", mSweepAngle, 0);
            mResetAnimator.setDuration(200);
            mResetAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mResetAnimator.start();
            mSweepAngle = 0;
        }
    }

    /**
     * The checks run again, so calling turn during a spin only shows a toast.
     */
    public void turn(int index) {
        boolean isRight = isRight();
        if (isRight) {
            startAnim(index);
        }
    }

    private void startAnim(int index) {
        int currIndex = mBinding.wheelView.getIndex(index);
        // A negative slot from the wheel is treated as invalid data, and no spin starts.
        if (currIndex < 0) {
            ToastUtils.showShort(getContext().getString(R.string.dialog_error_data));
            return;
        }

        // 旋转角度计算
        mSweepAngle = ANGLE_CENTRAL * currIndex;
        // 额外多转 5 圈（1800 度）
        float endAngle = 360f * 5f + mSweepAngle;

        // Each spin starts from a rotation of 0, so the wheel snaps to its base orientation at the
        // start whatever angle it was left at.
        mRotateAnimator = ObjectAnimator.ofFloat(mBinding.wheelView, "rotation", 0, endAngle);
        mRotateAnimator.setDuration(3000);
        mRotateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mRotateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isSpinning = true;
                updatePointerSrc();
                if (mOnTurntableEventListener != null) {
                    mOnTurntableEventListener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also runs after the cancel in onDetachedFromWindow, so the flag,
                // the pointer image and onStop are handled then too.
                isSpinning = false;
                updatePointerSrc();
                if (mOnTurntableEventListener != null) {
                    mOnTurntableEventListener.onStop();
                }
            }
        });
        mRotateAnimator.start();
    }

    private void updatePointerSrc() {
        // The pointer shows one image while spinning and the other at rest.
        mBinding.imgPointer.setImageResource(isSpinning ? R.drawable.game_lucky_turntable_pointer : R.drawable.game_lucky_turntable_go);
    }


}
