/*
 * Shows one sender's gift combo as a banner that slides in, counts the sent amount up, and slides
 * out after a pause. The caller fills it with setGiftBean, starts it with showEnterAnim, and
 * routes matching later gifts through checkGift, which raises mTotalCount. The enter animation
 * hands off to a count chain that alternates between a fast run and single steps, posted through
 * mCountdownHelper, until the shown count reaches the total. When the count is done, a delayed
 * quitAnim slides the view out, calls comboReset and notifies the callback. The boolean flags and
 * the three nullable AnimatorSet fields are the shared state that keeps these steps from
 * overlapping.
 */
package com.syrabex.applive.component.live.party;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewPartyGiftComboBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.helper.HandlerTaskQueue;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.List;
import java.util.Locale;

/**
 * @description: Liveroom华丽礼物展示Combo
 */
public class PartyGiftComboView extends BaseView<LiveViewPartyGiftComboBinding> implements PartyComboListener {

    /**
     * Per-unit timing, in ms, for the fast count-up. Each remaining unit costs TIME_STEP, plus up
     * to TIME_STEP_MAX more when fewer than HIGH_TIME_NUMBER remain, so small gaps count more
     * slowly per unit.
     */
    private static final long TIME_STEP = 5;
    private static final long TIME_STEP_MAX = 30;

    /**
     * Selector values for numberAnim: 1 runs the one-step pop animation and 2 runs the fast run.
     * DURATION_FAST_ANIM caps the length of a fast run at 3000 ms.
     */
    private static final int ANIM_TYPE_BATTER = 1;
    private static final int DURATION_FAST_ANIM = 3000;
    private static final int ANIM_TYPE_FAST = 2;

    /**
     * LOWEST_NUMBER is the gap above which the fast run is used. It is also how far below the
     * total the fast run stops, which leaves the last units to single steps.
     */
    private static final int HIGH_TIME_NUMBER = 250;
    private static final int LOWEST_NUMBER = 10;
    //    普通礼物显示时间
    private static final int TIME_GIFT_SHOW_15 = 1500;
    //    贵重礼物显示时间
    private static final int TIME_GIFT_SHOW_25 = 2500;
    /**
     * A gift whose getCoin is at or above this price keeps the finished combo on screen for 2500
     * ms instead of 1500 ms before it quits.
     */
    private static final int PRICE_GIFT_VALUABLE = 49999;
    private static final int TIMES_REWARD = 50;


    /**
     * Holds the delayed tasks, such as the next count step or the pending quit. findView creates
     * it, so findView must run before any animation. comboReset and update clear it with
     * cancelAll.
     */
    private HandlerTaskQueue mCountdownHelper;

    /**
     * Each set is non-null only while its animation runs, and its end handler nulls it again.
     * cancel() resets the view only once all three are null.
     */
    private AnimatorSet mEnterSet;
    private AnimatorSet mNumberSet;
    private AnimatorSet mQuitSet;


    /**
     * 标记正在执行入场动画
     */
    private boolean mIsEnterPlaying;

    /**
     * 标记正在执行退场动画
     */
    private boolean mIsQuitPlaying;

    /**
     * 标记正在等待
     */
    private boolean mIsWaiting;

    /**
     * 标记正在等待
     */
    private boolean mIsWait;

    /**
     * 标记是否在执行数字变化的动画
     */
    private boolean mIsNumberPlaying;

    /**
     * 标记是否为执行数字快速变化动画
     */
    private boolean mIsNumberFastAnim;

    /**
     * 标记是否在队列中等待执行数字变化动画
     */
    private boolean mIsPostNumberAnim;

    /**
     * 标记是否退出动画已经执行完毕
     */
    private boolean mIsQuit;

    /**
     * 标记是否是贵重礼物
     */
    private boolean isValuableGift;

    /**
     * view被销毁标记
     */
    private boolean mIsDetached;

    /**
     * 赠送总个数
     */
    private int mTotalCount;

    /**
     * 当前数字
     */
    private int mCurrentCount;

    /**
     * 正在停止
     */
    private boolean mIsStopping;


    private PartyGiftBean mGiftBean;

    /**
     * Receives onComboStart after each quit animation finishes and the view has been reset.
     */
    private PartyComboCallback iGiftComboAnimListener;

    /**
     * Compared with a gift's party id in updateRewardData to choose between the style-specific
     * background and the shared own-room background.
     */
    private long roomId;

    public PartyGiftBean getmGiftBean() {
        return mGiftBean;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public PartyGiftComboView(Context context) {
        super(context);
    }

    public PartyGiftComboView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyGiftComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 所有动画结束后复位
     */
    private void cancel() {
        // comboStop cancels each running set. Cancelling an AnimatorSet also fires its end
        // listener, which nulls the field and calls back here. The reset therefore happens once
        // the last set clears, and lowering mIsStopping lets a later stop run.
        if (mEnterSet == null && mNumberSet == null && mQuitSet == null) {
            comboReset();
            mIsStopping = false;
        }
    }

    /**
     * 入场动画
     */
    private void enterAnim() {
        // Guard so that a second call during the entry does not start another enter animation.
        if (mIsEnterPlaying) {
            return;
        }
        mIsEnterPlaying = true;
        float tv = -getWidth();
        // The gift icon starts shifted left by its own left offset, which places it at the view's
        // left edge. It slides in after a 300 ms delay, so it settles 200 ms after the 400 ms
        // container slide.
        float giftMov = -mBinding.imgSendGift.getLeft();
        // The offset is set before start so the icon stays shifted during the start delay rather
        // than showing at its final spot.
        mBinding.imgSendGift.setTranslationX(giftMov);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(this, "translationX", tv, 0f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(this, "alpha", 0F, 1f);

        ObjectAnimator giftTranslationX = ObjectAnimator.ofFloat(mBinding.imgSendGift, "translationX", giftMov, 0f);
        ObjectAnimator giftAlpha = ObjectAnimator.ofFloat(mBinding.imgSendGift, "alpha", 0F, 1f);
        translationX.setDuration(400);
        alpha.setDuration(400);
        giftTranslationX.setDuration(300);
        giftAlpha.setDuration(300);
        giftTranslationX.setStartDelay(300);
        giftAlpha.setStartDelay(300);

        mEnterSet = new AnimatorSet();
        mEnterSet.playTogether(translationX, alpha, giftTranslationX, giftAlpha);
        mEnterSet.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Counting begins only after the entry finishes. startNumberAnim then picks the
                // fast or single-step mode from the gap between the total and the shown count.
                startNumberAnim();
                mIsEnterPlaying = false;
                mEnterSet = null;
                if (mIsStopping) {
                    cancel();
                }
            }
        });
        // Made visible before starting, since comboReset may have left the view INVISIBLE.
        setVisibility(VISIBLE);
        mEnterSet.start();
    }

    /**
     * 格式化需要显示的数字
     *
     * @param number 当前数字
     */
    private SpannableString formatNumber(int number) {
        // For example, 12 becomes "x12", and the span shrinks only the leading "x" to 75% size.
        SpannableString ss = new SpannableString(String.format(Locale.getDefault(), "x%d", number));
        ss.setSpan(new RelativeSizeSpan(0.75f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void findView() {
        super.findView();
        mCountdownHelper = new HandlerTaskQueue();
    }

    /**
     * 执行数字及背景数字动画
     *
     * @param type 快动画还是慢动画
     */
    private void numberAnim(int type) {
        // Guard against overlapping runs. mIsPostNumberAnim marks a live count chain and stays
        // true across posted steps until numberEnd reaches the total, which keeps update() from
        // starting a second chain.
        if (mIsNumberPlaying) {
            return;
        }
        mBinding.tvSendCount.setVisibility(VISIBLE);
        mBinding.tvSendCountBg.setVisibility(VISIBLE);
        //因为后面会一直执行,还没有执行完成时
        mIsPostNumberAnim = true;
        mIsNumberPlaying = true;
        switch (type) {
            case ANIM_TYPE_BATTER:
                numberChangeAnim();
                break;
            case ANIM_TYPE_FAST:
                numberChangeFastAnim();
                break;
            default:
                break;
        }
    }

    /**
     * 数字变化动画(正常速度)
     */
    private void numberChangeAnim() {

        // Single step: both count texts grow from 70% scale and zero alpha to full over 300 ms.
        // numberStart runs at the start, so the count rises by exactly one and the new number
        // appears as it grows.
        Animator countAlphaAnim = ObjectAnimator.ofFloat(mBinding.tvSendCount, "alpha",0, 1f);
        Animator countScaleXAnim = ObjectAnimator.ofFloat(mBinding.tvSendCount, "scaleX", 0.7F, 1f);
        Animator countScaleYAnim = ObjectAnimator.ofFloat(mBinding.tvSendCount, "scaleY", 0.7F, 1f);
        countAlphaAnim.setDuration(300);
        countScaleXAnim.setDuration(300);
        countScaleYAnim.setDuration(300);

        Animator countBgAlphaAnim = ObjectAnimator.ofFloat(mBinding.tvSendCountBg, "alpha", 0,1f);
        Animator countBgScaleXAnim = ObjectAnimator.ofFloat(mBinding.tvSendCountBg, "scaleX", 0.7F, 1f);
        Animator countBgScaleYAnim = ObjectAnimator.ofFloat(mBinding.tvSendCountBg, "scaleY", 0.7F, 1f);
        countBgAlphaAnim.setDuration(300);
        countBgScaleXAnim.setDuration(300);
        countBgScaleYAnim.setDuration(300);

        mNumberSet = new AnimatorSet();
        mNumberSet.setInterpolator(new AccelerateDecelerateInterpolator());
        mNumberSet.playTogether(countAlphaAnim,countScaleXAnim,countScaleYAnim,countBgAlphaAnim,countBgScaleXAnim,countBgScaleYAnim);
        mNumberSet.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                numberStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                numberEnd();
            }
        });
        mNumberSet.start();
    }

    /**
     * 数字变化动画(快速)
     */
    private void numberChangeFastAnim() {
        mBinding.tvSendCount.setScaleX(1);
        mBinding.tvSendCount.setScaleY(1);
        mBinding.tvSendCountBg.setScaleX(1);
        mBinding.tvSendCountBg.setScaleY(1);
        // Timing worked through with the integer math: a gap of 100 gives 5 + 150*30/250 = 23 ms
        // per unit, 2300 ms in total. A gap of 20 gives 5 + 27 = 32 ms per unit, 640 ms in total.
        // A gap of 1000 gives 5 ms per unit, and its 5000 ms is capped to 3000.
        int num = mTotalCount - mCurrentCount;
        long timeStep = TIME_STEP;
        if (num < HIGH_TIME_NUMBER) {
            timeStep = TIME_STEP + ((HIGH_TIME_NUMBER - num) * TIME_STEP_MAX / HIGH_TIME_NUMBER);
        }
        long timeDelay = timeStep * num;
        // Animates from the current count to the total minus 10, so the final units are left to
        // single steps.
        ValueAnimator anim = ValueAnimator.ofInt(mCurrentCount, mTotalCount - LOWEST_NUMBER);
        anim.setDuration(timeDelay > DURATION_FAST_ANIM ? DURATION_FAST_ANIM : timeDelay);
        // Computes start − fraction × (start − end), a linear interpolation truncated by intValue.
        // For example, 0 to 90 at fraction 0.5 gives 45.
        anim.setEvaluator((TypeEvaluator<Integer>) (fraction, startValue, endValue) ->
                Float.valueOf(startValue - fraction * (startValue - endValue)).intValue());
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.addUpdateListener(animation -> {
            // Each frame overwrites mCurrentCount with the animated value, and numberStart then
            // adds one, so the shown number runs one ahead. With a total of 100 and a start of 0,
            // the run ends showing 91, and numberEnd then finds a gap of 9 and switches to single
            // steps.
            mCurrentCount = (Integer) animation.getAnimatedValue();
            numberStart();
        });

        mNumberSet = new AnimatorSet();
        mNumberSet.playTogether(anim);
        mNumberSet.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                numberEnd();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // Marks a fast run so that update() knows the set may be cancelled.
                mIsNumberFastAnim = true;
            }
        });
        mNumberSet.start();
    }

    private void numberEnd() {
        // When the count has reached the total, a delayed quit is queued. The mIsWait path waits
        // 3000 ms and marks mIsWaiting; otherwise the wait is 2500 or 1500 ms depending on value.
        // Below the total, the next step is posted: a fast run right away if the gap exceeds 10,
        // else a single step after 150 ms, so a gap of 9 takes nine steps of about 450 ms each.
        if (mCurrentCount >= mTotalCount) {
            if (mIsWait) {
                //3s后消失
                mCountdownHelper.postDelayed(() -> quitAnim(), 3000);
                //标记正在等待
                mIsWaiting = true;
            } else {
                mCountdownHelper.postDelayed(() -> quitAnim(), isValuableGift ? TIME_GIFT_SHOW_25 : TIME_GIFT_SHOW_15);
            }
            // Cleared only at the end of the chain, so that a later update() restarts counting and
            // cancels the pending quit.
            mIsPostNumberAnim = false;
        } else {
            if (mTotalCount - mCurrentCount > LOWEST_NUMBER) {
                mCountdownHelper.post(() -> numberAnim(ANIM_TYPE_FAST));
            } else {
                mCountdownHelper.postDelayed(() -> numberAnim(ANIM_TYPE_BATTER), 150);
            }
        }
        // These flags are cleared after the next step is posted. That is still in time, because
        // the posted task runs later on the handler and numberAnim's guard then sees false.
        mIsNumberPlaying = false;
        mIsNumberFastAnim = false;
        mNumberSet = null;
        if (mIsStopping) {
            cancel();
        }
    }

    private void numberStart() {
        // After comboReset sets mIsQuit, late animator callbacks leave the count and text of the
        // reset view untouched.
        if (mIsQuit) {
            return;
        }
        mCurrentCount++;
        // Clamped so the label never exceeds "x" plus six digits.
        if (mCurrentCount > 999999) {
            mCurrentCount = 999999;
        }
        mBinding.tvSendCount.setText(formatNumber(mCurrentCount));
        mBinding.tvSendCountBg.setText(formatNumber(mCurrentCount));
    }

    /**
     * 退场动画
     */
    private void quitAnim() {
        if (mIsQuitPlaying) {
            return;
        }
        // Clears the waiting mark. The guard above stops a second posted quit from replaying the
        // slide.
        mIsWaiting = false;
        mIsQuitPlaying = true;
        ObjectAnimator slideOutAnim = ObjectAnimator.ofFloat(this, "translationX", 0f, -getWidth());
        ObjectAnimator fadeOutAnim = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
        mQuitSet = new AnimatorSet();
        mQuitSet.setDuration(400);
        mQuitSet.playTogether(slideOutAnim, fadeOutAnim);
        mQuitSet.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view is reset before the callback is notified. A listener that loads the
                // next gift therefore sees cleared counts and mIsQuit true, so comboStart can run.
                setVisibility(INVISIBLE);
                mIsQuitPlaying = false;
                comboReset();
                if (iGiftComboAnimListener != null) {
                    iGiftComboAnimListener.onComboStart();
                }
                mQuitSet = null;
                if (mIsStopping) {
                    cancel();
                }
            }
        });
        mQuitSet.start();
    }

    /**
     * 根据当前赠送的次数执行动画
     */
    private void startNumberAnim() {
        // For example, a total of 25 from a current count of 0 starts a fast run, while a total of
        // 8 counts in single steps.
        if (mTotalCount - mCurrentCount > LOWEST_NUMBER) {
            numberAnim(ANIM_TYPE_FAST);
        } else {
            numberAnim(ANIM_TYPE_BATTER);
        }
    }

    public void setGiftComboAnimListener(PartyComboCallback callback) {
        iGiftComboAnimListener = callback;
    }

    /**
     * gift礼物调用
     *
     * @param bean 礼物
     */
    public void update(PartyGiftBean bean) {
        // Amounts accumulate. A running chain rereads mTotalCount on each numberEnd, so adding to
        // it is enough while the chain is alive.
        mTotalCount += bean.getAmount();
        // Counting restarts only when no chain, step or entry is active, such as while the delayed
        // quit is pending. In that case the queued quit is cancelled first. During the entry,
        // counting begins when the entry ends and picks up the new total.
        if (!mIsPostNumberAnim && !mIsNumberPlaying && !mIsEnterPlaying) {
            if (mIsNumberFastAnim && mNumberSet != null) {
                mNumberSet.cancel();
            }
            mCountdownHelper.cancelAll();
            startNumberAnim();
        }
        // The reward area always reflects the most recent bean.
        updateRewardData(bean);
    }

    private void updateRewardData(PartyGiftBean bean) {
        // The gradient runs top to bottom over one text height. With CLAMP, the first color fills
        // down to 70% and then blends to the next two colors at 80% and at the bottom.
        int[] colors = {Color.parseColor("#FFF934"), Color.parseColor("#FFDF86"), Color.parseColor("#C49100")};
        float[] positions = {0.7f, 0.8f, 1.0f};
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, mBinding.tvWinRewardAmount1.getTextSize(),

                colors, positions, Shader.TileMode.CLAMP);
        mBinding.tvWinRewardAmount1.getPaint().setShader(linearGradient);
        // The token icon is drawn as a 10 dp square inside the reward text, where it covers the
        // "[obj]" placeholder.
        Drawable tokenIcon = getResources().getDrawable(R.drawable.token_icon);
        tokenIcon.setBounds(0, 0, SizeUtils.dp2px(10), SizeUtils.dp2px(10));
        MarginImageSpan span = new MarginImageSpan(tokenIcon);

        // Styles 4 and 3 show the "×" multiplier text, and styles 2 and 1 hide it. All four widen
        // ivWinStyle to 76 dp and show the reward line. Gifts from another party get the
        // style-specific background, while gifts in this room get the shared win2 background.
        if (bean.getGiftMsgStyle() == 4) {
            // 四级的奖池中奖
            mBinding.viewBg.setBackgroundResource(bean.getPartyId() != getRoomId() ? R.drawable.live_bg_gift_combo_jackpot : R.drawable.live_bg_gift_combo_win2);
            mBinding.tvWinRewardAmount1.setVisibility(VISIBLE);
            mBinding.tvWinRewardAmount1.setText("×" + bean.getOneGiftMaxMultiple());
            ViewGroup.LayoutParams layoutParams = mBinding.ivWinStyle.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(76);
            mBinding.ivWinStyle.setLayoutParams(layoutParams);
            mBinding.ivWinStyle.setImageResource(R.drawable.live_ic_gift_combo_jackpot);
            mBinding.tvWinRewardAmount2.setVisibility(VISIBLE);


            String jackpotTip = String.format(Locale.getDefault(), getContext().getString(R.string.live_party_gift_reward_combo_with_pic), bean.getRewardAmount(), bean.getRewardCoins());
            SpannableString jackpotText = new SpannableString(jackpotTip);
            // The span covers the five characters of "[obj]". The formatted string must contain
            // this placeholder, because indexOf would return -1 and setSpan rejects a negative
            // start.
            jackpotText.setSpan(span, jackpotTip.indexOf("[obj]"), jackpotTip.indexOf("[obj]") + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            mBinding.tvWinRewardAmount2.setText(jackpotText);
        } else if (bean.getGiftMsgStyle() == 3) {
            // 三级的幸运大礼中奖
            mBinding.viewBg.setBackgroundResource(bean.getPartyId() != getRoomId() ? R.drawable.live_bg_gift_combo_superwin : R.drawable.live_bg_gift_combo_win2);
            mBinding.tvWinRewardAmount1.setVisibility(VISIBLE);
            mBinding.tvWinRewardAmount1.setText("×" + bean.getOneGiftMaxMultiple());
            ViewGroup.LayoutParams layoutParams = mBinding.ivWinStyle.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(76);
            mBinding.ivWinStyle.setLayoutParams(layoutParams);
            mBinding.ivWinStyle.setImageResource(R.drawable.live_ic_gift_combo_superwin);
            mBinding.tvWinRewardAmount2.setVisibility(VISIBLE);

            String winTip = String.format(Locale.getDefault(), getContext().getString(R.string.live_party_gift_reward_combo_with_pic), bean.getRewardAmount(), bean.getRewardCoins());
            SpannableString winText = new SpannableString(winTip);
            winText.setSpan(span, winTip.indexOf("[obj]"), winTip.indexOf("[obj]") + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            mBinding.tvWinRewardAmount2.setText(winText);
        } else if (bean.getGiftMsgStyle() == 2) {
            // 二级的大量中奖
            mBinding.viewBg.setBackgroundResource(bean.getPartyId() != getRoomId() ? R.drawable.live_bg_gift_combo_bigwin : R.drawable.live_bg_gift_combo_win2);
            mBinding.tvWinRewardAmount1.setVisibility(INVISIBLE);
            ViewGroup.LayoutParams layoutParams = mBinding.ivWinStyle.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(76);
            mBinding.ivWinStyle.setLayoutParams(layoutParams);
            mBinding.ivWinStyle.setImageResource(R.drawable.live_ic_gift_combo_bigwin);
            mBinding.tvWinRewardAmount2.setVisibility(VISIBLE);

            String winTip = String.format(Locale.getDefault(), getContext().getString(R.string.live_party_gift_reward_combo_with_pic), bean.getRewardAmount(), bean.getRewardCoins());
            SpannableString winText = new SpannableString(winTip);
            winText.setSpan(span, winTip.indexOf("[obj]"), winTip.indexOf("[obj]") + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            mBinding.tvWinRewardAmount2.setText(winText);
        } else if (bean.getGiftMsgStyle() == 1) {
            // 一级的中奖
            mBinding.viewBg.setBackgroundResource(bean.getPartyId() != getRoomId() ? R.drawable.live_bg_gift_combo_win : R.drawable.live_bg_gift_combo_win2);
            mBinding.tvWinRewardAmount1.setVisibility(INVISIBLE);
            ViewGroup.LayoutParams layoutParams = mBinding.ivWinStyle.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(76);
            mBinding.ivWinStyle.setLayoutParams(layoutParams);
            mBinding.ivWinStyle.setImageResource(R.drawable.live_ic_gift_combo_win);
            mBinding.tvWinRewardAmount2.setVisibility(VISIBLE);

            String winTip = String.format(Locale.getDefault(), getContext().getString(R.string.live_party_gift_reward_combo_with_pic), bean.getRewardAmount(), bean.getRewardCoins());
            SpannableString winText = new SpannableString(winTip);
            winText.setSpan(span, winTip.indexOf("[obj]"), winTip.indexOf("[obj]") + 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            mBinding.tvWinRewardAmount2.setText(winText);
        } else {
            // 没中奖
            mBinding.viewBg.setBackgroundResource(R.drawable.live_bg_gift_combo_nowin);
            mBinding.tvWinRewardAmount1.setVisibility(INVISIBLE);
            ViewGroup.LayoutParams layoutParams = mBinding.ivWinStyle.getLayoutParams();
            layoutParams.width = SizeUtils.dp2px(23);
            mBinding.ivWinStyle.setLayoutParams(layoutParams);
            mBinding.ivWinStyle.setImageDrawable(null);
            mBinding.tvWinRewardAmount2.setVisibility(GONE);
        }
    }

    /**
     * 动画复位
     */
    @Override
    public void comboReset() {
        // Queued steps and quits are cancelled first, so none of them fires on the reset view.
        mCountdownHelper.cancelAll();
        mIsWait = false;
        // mIsQuit both allows comboStart to run again and makes numberStart ignore later animator
        // ticks.
        mIsQuit = true;
        setTranslationX(0);
        setAlpha(1);
        mBinding.tvSendCount.setVisibility(INVISIBLE);
        mBinding.tvSendCount.setAlpha(1);
        mBinding.tvSendCount.setTranslationX(0);
        mBinding.tvSendCountBg.setVisibility(INVISIBLE);
        mBinding.tvSendCountBg.setAlpha(1);
        mBinding.tvSendCountBg.setTranslationX(0);
        // Visibility is left alone in the layout editor preview.
        if (!isInEditMode() && getVisibility() == VISIBLE) {
            setVisibility(INVISIBLE);
        }
        mTotalCount = 0;
        mCurrentCount = 0;
        mGiftBean = null;
    }

    @Override
    public void comboStart() {
        // Runs only after a reset has set mIsQuit. A repeat call before the view quits is ignored.
        if (!mIsQuit) return;
        mIsQuit = false;
        enterAnim();
    }

    @Override
    public void comboStop() {
        // Re-entry guard. The end listeners fired by the cancels call cancel(), which resets the
        // view only while mIsStopping is true.
        if (mIsStopping) return;
        mIsStopping = true;
        // Cancelling the enter set runs its end listener, which can start a number set. The number
        // set is cancelled next, so that new run is caught as well.
        if (mEnterSet != null) mEnterSet.cancel();
        if (mNumberSet != null) mNumberSet.cancel();
        if (mQuitSet != null) mQuitSet.cancel();
        cancel();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Leaving the window stops the animations and, through the reset, the queued tasks.
        mIsDetached = true;
        comboStop();
    }

    /**
     * 显示一个新的礼物
     */
    public void showEnterAnim() {
        comboStart();
    }

    public void setGiftBean(PartyGiftBean giftBean) {
        mGiftBean = giftBean;
        // The total is replaced here, whereas update adds to it. isValuableGift keeps its previous
        // value when the bean has no inner gift.
        mTotalCount = giftBean.getAmount();
        //大于 贵重礼物价格
        if (mGiftBean.getGiftBean() != null) {
            isValuableGift = mGiftBean.getGiftBean().getCoin() >= PRICE_GIFT_VALUABLE;
        }

        // A sender with an avatar frame uses the frame view and 10 dp name margins. Otherwise the
        // plain circle avatar is used with 4 dp margins.
        if (!TextUtils.isEmpty(giftBean.getAvatarFrame())) {
            mBinding.imgSendAvatar.setVisibility(INVISIBLE);
            mBinding.imgSenderAvatarFrame.setVisibility(VISIBLE);
            mBinding.imgSenderAvatarFrame.setFrameData(giftBean.getAvatarFrame());
            mBinding.imgSenderAvatarFrame.loadCircleImage(giftBean.getHeadUrl());

            ViewUtil.setLeftMargin(mBinding.tvSenderName, SizeUtils.dp2px(10));
            ViewUtil.setLeftMargin(mBinding.tvRecipientName, SizeUtils.dp2px(10));
        } else {
            mBinding.imgSendAvatar.setVisibility(VISIBLE);
            mBinding.imgSenderAvatarFrame.setVisibility(INVISIBLE);
            GlideImageUtils.loadCircleImage(mBinding.imgSendAvatar, giftBean.getHeadUrl());
            ViewUtil.setLeftMargin(mBinding.tvSenderName, SizeUtils.dp2px(4));
            ViewUtil.setLeftMargin(mBinding.tvRecipientName, SizeUtils.dp2px(4));
        }

        mBinding.tvSenderName.setText(giftBean.getNickname());

        GlideImageUtils.loadImageWithPlaceholder(mBinding.imgSendGift, giftBean.getGiftPic());
        List<PartyBasicUserBean> collectsUsers = giftBean.getCollectsUsers();
        if (!ListUtil.isEmpty(collectsUsers)) {
            StringBuilder txtSendTo = new StringBuilder();
            // The send-to label is formatted with two empty arguments, then each recipient's
            // nickname is appended with a trailing space. An empty list leaves the previous
            // recipient text in place.
            txtSendTo.append(String.format(Locale.getDefault(), getContext().getString(R.string.live_party_chat_gift_send), "", ""));
            for (PartyBasicUserBean userBean : collectsUsers) {
                txtSendTo.append(userBean.getNickname()).append(" ");
            }
            mBinding.tvRecipientName.setText(txtSendTo);
        }
        updateRewardData(giftBean);
    }


    public boolean checkGift(PartyGiftBean bean) {
        // A gift with the same sender and gift id is merged into this combo. The method returns
        // false while the quit plays, so a gift is never merged into a banner that is leaving.
        if (bean != null && mGiftBean != null && bean.getUserId() == mGiftBean.getUserId() && bean.getGiftId() == mGiftBean.getGiftId()) {
            //正在执行退场动画
            if (mIsQuitPlaying)
                return false;
            update(bean);
            return true;
        } else {
            return false;
        }
    }
}
