/*
 * Shows one party gift reward at a time as a banner that slides in from the right, stays, then
 * slides out to the left while fading. It extends QueueView, with the layout binding as the view
 * type, PartyGiftBean as the queued item and AnimatorSet as the per-item animation. createAnimator
 * builds the timed entrance and exit for a bean. showView makes the view visible and fills the
 * avatar, name, charm and rich levels and reward text from that bean, and hideView makes it
 * invisible again.
 */
package com.syrabex.applive.component.live.party;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.QueueView;
import com.syrabex.applive.databinding.LiveViewPartyGiftRewardRollingBinding;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.utils.ImageLoader;

import java.util.Locale;

/**
 * 派对跑马灯礼物奖励
 */
public class PartyGiftRewardRollingView extends QueueView<LiveViewPartyGiftRewardRollingBinding, PartyGiftBean, AnimatorSet> {

    public PartyGiftRewardRollingView(Context context) {
        super(context);
    }

    public PartyGiftRewardRollingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyGiftRewardRollingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected AnimatorSet createAnimator(PartyGiftBean bean) {
        // All four animators run in one playTogether set, and the exit is ordered after the
        // entrance only by its start delay. With a 500 ms entrance, a 5000 ms delay and a 500 ms
        // exit, the banner is fully shown from 500 ms to 5000 ms and gone at 5500 ms.
        AnimatorSet animators = new AnimatorSet();
        ObjectAnimator showAlpha = ObjectAnimator.ofFloat(this, "alpha", 0F, 1F).setDuration(500);
        // The start offset is the view's width, read once when the animator is built. If the view
        // has not been laid out yet, getWidth() is 0, so both slides run from 0 to 0 and the
        // banner only fades.
        ObjectAnimator showTranslationX = ObjectAnimator.ofFloat(this, "translationX", getWidth(), 0F).setDuration(500);
        showAlpha.setInterpolator(new DecelerateInterpolator());
        showTranslationX.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator hideAlpha = ObjectAnimator.ofFloat(this, "alpha", 1F, 0F).setDuration(500);
        ObjectAnimator hideTranslationX = ObjectAnimator.ofFloat(this, "translationX", 0F, -getWidth()).setDuration(500);
        hideAlpha.setInterpolator(new AccelerateInterpolator());
        long startDelay = 0;
        if (!isQueueEmpty()) {
            startDelay = 5000;
        } else {
            // 无最终队列，默认播放5秒
            startDelay = 5000;
        }
        // The fade and the slide of the exit must get the same delay, or they drift apart.
        hideAlpha.setStartDelay(startDelay);
        hideTranslationX.setInterpolator(new AccelerateInterpolator());
        hideTranslationX.setStartDelay(startDelay);
        animators.playTogether(showAlpha, showTranslationX, hideAlpha, hideTranslationX);
        return animators;
    }

    @Override
    protected void showView(PartyGiftBean bean) {
        setVisibility(View.VISIBLE);
        ImageLoader.loadAvatar(mBinding.imgAvatar, bean.getHeadUrl());
        mBinding.tvName.setText(bean.getNickname());
        // The raw charm and rich totals go through LevelRuleManager first, so the two views
        // receive the values that LevelRuleManager returns, not the totals themselves.
        mBinding.rollingCharmView.setValue(LevelRuleManager.getInstance().getCharmLevel(bean.getCharms()));
        mBinding.rollingRichView.setValue(LevelRuleManager.getInstance().getRichLevel(bean.getRichs()));
        // The gift name is padded with a space on each side. The four arguments fill the
        // placeholders of live_party_gift_reward_rolling_content in this order: nickname, gift
        // name, reward amount, reward coins.
        String content = String.format(Locale.getDefault(), getContext().getString(R.string.live_party_gift_reward_rolling_content),
                bean.getNickname(), " " + bean.getGiftName() + " ", bean.getRewardAmount(), bean.getRewardCoins());
        mBinding.tvContent.setText(content);
    }

    @Override
    protected void hideView() {
        // INVISIBLE rather than GONE keeps the view in layout, so it keeps its width for the next
        // entrance offset.
        setVisibility(View.INVISIBLE);
    }
}
