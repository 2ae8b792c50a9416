/*
 * Renders one discover-list card from a DiscoverBean and runs a pulsing call-button animation on
 * request. setData fills the labels, name, online state, call price, badge and poster, and wires
 * two clicks: the call icon reports an event and starts a call, and the card opens the user's home
 * page. setData also resets the call icon and both rings to hidden, so a reused card shows no
 * leftover animation state until startAnim runs again. startAnim fades the icon in, and only after
 * that fade ends does it start the endless ring and rocking animations. The animators are kept in
 * fields so onDetachedFromWindow can cancel them.
 */
package com.syrabex.applive.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.databinding.LiveItemDiscoverBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.app.StatisticsManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.utils.EnvUtil;
import com.syrabex.libservice.utils.ImageBindUtil;
import com.syrabex.libservice.utils.CallChargeFormatter;

import java.util.Locale;

public class LiveDiscoverCardView extends BaseView<LiveItemDiscoverBinding> {

    /**
     * Offset in ms for the second ring's start. With TIME at 1600, the second ring trails the
     * first by 600 of each 1600 ms cycle.
     */
    private static final int DELAY = 600;
    /**
     * Length in ms of one ring cycle, in which the ring grows from 1x to 1.8x while fading from
     * opaque to clear.
     */
    private static final int TIME = 1600;

    /**
     * Held in fields only so that onDetachedFromWindow can cancel whichever animations have been
     * created.
     */
    private ObjectAnimator mCallAlphaAnim;
    private ObjectAnimator mCallRotateAnim;
    private ObjectAnimator mRingAlphaAnim;
    private ObjectAnimator mRingScaleXAnim;
    private ObjectAnimator mRingScaleYAnim;
    private ObjectAnimator mRingAlphaAnim2;
    private ObjectAnimator mRingScaleXAnim2;
    private ObjectAnimator mRingScaleYAnim2;

    public LiveDiscoverCardView(Context context) {
        super(context);
    }

    public LiveDiscoverCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveDiscoverCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    private void setLabelData(DiscoverBean bean) {
        // With no country value, the flag is removed from the layout (GONE) rather than left as an
        // empty gap.
        if (TextUtils.isEmpty(bean.getCountry())) {
            mBinding.ivCountry.setVisibility(GONE);
        } else {
            mBinding.ivCountry.setVisibility(VISIBLE);
            mBinding.ivCountry.setFlag(bean.getCountry());
        }

        // The birthday is turned into a String and parsed back to a long before the gender-and-age
        // label gets it.
        mBinding.atGender.setGenderAndAge(bean.getSex(), NumberUtil.parseLong(String.valueOf(bean.getBirthday())));


        mBinding.atCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(bean.getCharms()));
        mBinding.atRich.setValue(LevelRuleManager.getInstance().getRichLevel(bean.getRichs()));


    }

    public void setData(DiscoverBean bean) {
        setLabelData(bean);

        // These resets run on every bind. The icon starts hidden and upright, and the rings start
        // invisible at alpha 0, until startAnim is called.
        mBinding.imgCall.setVisibility(View.INVISIBLE);
        mBinding.imgCall.setRotation(0);
        mBinding.bgRing1.setVisibility(View.INVISIBLE);
        mBinding.bgRing1.setAlpha(0f);
        mBinding.bgRing2.setVisibility(View.INVISIBLE);
        mBinding.bgRing2.setAlpha(0f);

        mBinding.tvName.setText(bean.getNickname());

        mBinding.stateView.setState(bean.getState());

        mBinding.tvToken.setText(CallChargeFormatter.formatCallTokens(bean.getCallVideoPrice(), getContext()));

        // Only a rate of exactly 1 shows the badge. INVISIBLE keeps its space in the layout so the
        // other views do not shift.
        mBinding.imgExcellent.setVisibility(bean.getRate() == 1 ? VISIBLE : INVISIBLE);

        ImageBindUtil.load(mBinding.imgPoster, bean.getShowUrl(), 12);


        // Each bind replaces both click listeners, so the call and the navigation always use the
        // bean from the latest setData.
        mBinding.imgCall.setOnClickListener(v -> {
            StatisticsManager.getInstance().reportEvent(10001);
            CallManager.getInstance().startCall(getContext(), bean.getUserId());
        });

        // A click anywhere on the card routes to the user home page and passes userId as a long
        // extra.
        setOnClickListener(v -> ARouter.getInstance().build("/user/home")
                .withLong("userId", bean.getUserId())
                .navigation());

        // Outside release builds, a test line shows the bean's rating and bonus separated by a
        // full-width colon.
        if (!EnvUtil.isRelease()) {
            mBinding.tvTest.setVisibility(VISIBLE);
            mBinding.tvTest.setText(String.format(Locale.getDefault(), "%s：%s", bean.getRating(), String.valueOf(bean.getBonus())));
        }
    }

    public void startAnim() {
        mBinding.imgCall.setVisibility(View.VISIBLE);
        // A 250 ms fade from transparent to opaque. Everything else waits for its end in the
        // listener below.
        mCallAlphaAnim = ObjectAnimator.ofFloat(mBinding.imgCall, "alpha", 0f, 1f);
        mCallAlphaAnim.setDuration(250);
        mCallAlphaAnim.start();
        mCallAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // The rings become visible here but still have alpha 0 from setData, until their
                // alpha animators start at 1.
                mBinding.bgRing1.setVisibility(VISIBLE);
                mBinding.bgRing2.setVisibility(VISIBLE);

                // The icon swings 0 to 30 and back to 0 degrees every 800 ms, repeating with no
                // end.
                mCallRotateAnim = ObjectAnimator.ofFloat(mBinding.imgCall, "rotation", 0f, 30f, 0f);
                mCallRotateAnim.setDuration(800);
                mCallRotateAnim.setRepeatMode(ValueAnimator.REVERSE);
                mCallRotateAnim.setRepeatCount(ValueAnimator.INFINITE);
                mCallRotateAnim.setInterpolator(new AccelerateInterpolator());


                mRingAlphaAnim = ObjectAnimator.ofFloat(mBinding.bgRing1, "alpha", 1f, 0f);
                mRingAlphaAnim.setDuration(TIME);
                mRingAlphaAnim.setRepeatMode(ValueAnimator.RESTART);
                mRingAlphaAnim.setRepeatCount(ValueAnimator.INFINITE);

                mRingScaleXAnim = ObjectAnimator.ofFloat(mBinding.bgRing1, "scaleX", 1f, 1.8f);
                mRingScaleXAnim.setDuration(TIME);
                mRingScaleXAnim.setRepeatMode(ValueAnimator.RESTART);
                mRingScaleXAnim.setRepeatCount(ValueAnimator.INFINITE);

                mRingScaleYAnim = ObjectAnimator.ofFloat(mBinding.bgRing1, "scaleY", 1f, 1.8f);
                mRingScaleYAnim.setDuration(TIME);
                mRingScaleYAnim.setRepeatMode(ValueAnimator.RESTART);
                mRingScaleYAnim.setRepeatCount(ValueAnimator.INFINITE);


                mRingAlphaAnim2 = ObjectAnimator.ofFloat(mBinding.bgRing2, "alpha", 1f, 0f);
                // The start delay applies only before the first run. Later repeats restart at
                // once, so the second ring stays 600 ms behind the first on every cycle.
                mRingAlphaAnim2.setStartDelay(DELAY);
                mRingAlphaAnim2.setDuration(TIME);
                mRingAlphaAnim2.setRepeatMode(ValueAnimator.RESTART);
                mRingAlphaAnim2.setRepeatCount(ValueAnimator.INFINITE);

                mRingScaleXAnim2 = ObjectAnimator.ofFloat(mBinding.bgRing2, "scaleX", 1f, 1.8f);
                mRingScaleXAnim2.setStartDelay(DELAY);
                mRingScaleXAnim2.setDuration(TIME);
                mRingScaleXAnim2.setRepeatMode(ValueAnimator.RESTART);
                mRingScaleXAnim2.setRepeatCount(ValueAnimator.INFINITE);

                mRingScaleYAnim2 = ObjectAnimator.ofFloat(mBinding.bgRing2, "scaleY", 1f, 1.8f);
                mRingScaleYAnim2.setStartDelay(DELAY);
                mRingScaleYAnim2.setDuration(TIME);
                mRingScaleYAnim2.setRepeatMode(ValueAnimator.RESTART);
                mRingScaleYAnim2.setRepeatCount(ValueAnimator.INFINITE);


                // Both ring sets and the rotation start together. The second set begins counting
                // its 600 ms delay from this moment.
                mRingAlphaAnim.start();
                mRingScaleXAnim.start();
                mRingScaleYAnim.start();

                mRingAlphaAnim2.start();
                mRingScaleXAnim2.start();
                mRingScaleYAnim2.start();

                mCallRotateAnim.start();
            }
        });
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // isRunning is false while an animator is still in its start delay. The undelayed
        // animators can use it, but the delayed second-ring ones below use isStarted so they are
        // also cancelled during that delay.
        if (mCallAlphaAnim != null && mCallAlphaAnim.isRunning()){
            mCallAlphaAnim.cancel();
        }
        if (mCallRotateAnim != null && mCallRotateAnim.isRunning()){
            mCallRotateAnim.cancel();
        }
        if (mRingAlphaAnim != null && mRingAlphaAnim.isRunning()){
            mRingAlphaAnim.cancel();
        }
        if (mRingScaleXAnim != null && mRingScaleXAnim.isRunning()){
            mRingScaleXAnim.cancel();
        }
        if (mRingScaleYAnim != null && mRingScaleYAnim.isRunning()){
            mRingScaleYAnim.cancel();
        }
        if (mRingAlphaAnim2 != null && mRingAlphaAnim2.isStarted()){
            mRingAlphaAnim2.cancel();
        }
        if (mRingScaleXAnim2 != null && mRingScaleXAnim2.isStarted()){
            mRingScaleXAnim2.cancel();
        }
        if (mRingScaleYAnim2 != null && mRingScaleYAnim2.isStarted()){
            mRingScaleYAnim2.cancel();
        }
    }
}
