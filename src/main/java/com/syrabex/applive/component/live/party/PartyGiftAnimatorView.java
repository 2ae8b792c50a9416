/*
 * Plays large gift animations one at a time from a first-in-first-out list, choosing an SVGA view
 * or a frame animator for each gift and telling a listener when each one starts and finishes.
 * addGift plays a gift at once when mState is STOP, and otherwise appends it to mGifts. The stop
 * callbacks of both child views lead into restart, which reports the finish and pops the next
 * queued gift. mCurrentUserId and mCurrentGiftId hold the last accepted gift, so a repeat from the
 * same nonzero user is dropped while in START. Gifts with no large or floating asset URL are never
 * accepted.
 */
package com.syrabex.applive.component.live.party;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.syrabex.applive.databinding.LiveViewGiftAnimationBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.anim.svga.SvgaAnimatorView;
import com.syrabex.libservice.manager.database.entity.GiftBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 派对房礼物动画控件
 */
public class PartyGiftAnimatorView extends BaseView<LiveViewGiftAnimationBinding> {

    final int STOP = 0;
    final int START = 1;
    AnimatorView mAnimatorView;
    SvgaAnimatorView mSvgaView;
    ImageView mImageView;
    /**
     * Pending gifts in arrival order; addGift appends and restart removes from index 0.
     */
    private List<GiftBean> mGifts;
    /** 当前播放的礼物送礼用户信息，用于移除重复送礼内容 */
    private long mCurrentUserId = 0;
    private int mCurrentGiftId = 0;
    /**
     * STOP means nothing is playing, so the next addGift plays at once; START means new gifts wait
     * in mGifts.
     */
    private int mState = STOP;

    private GiftAnimatorListener mOnGiftAnimatorListener;

    public PartyGiftAnimatorView(Context context) {
        this(context, null);
    }

    public PartyGiftAnimatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PartyGiftAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True when at least one of the four URLs that start can play is non-empty. For gifts that
     * came through addGift, start's final branch therefore only loads AimPicLarge once the other
     * three are empty and it is set.
     */
    private boolean isBigUseful(GiftBean giftBean) {
        return !TextUtils.isEmpty(giftBean.getAimPicLarge()) || !TextUtils.isEmpty(giftBean.getAimPicSvga())
                || !TextUtils.isEmpty(giftBean.getFloatGiftUrl()) || !TextUtils.isEmpty(giftBean.getFloatGiftSvgaUrl());
    }

    @Override
    protected void findView() {
        super.findView();
        mGifts = new ArrayList<>();
        mAnimatorView = mBinding.animator;
        mSvgaView = mBinding.svga;
        mImageView = mBinding.image;
    }

    @Override
    protected void initView() {
        // Both child views report completion here, so whichever one was playing moves the queue
        // on.
        mAnimatorView.setOnAnimatorStopListener(drawable -> restart());
        mSvgaView.setOnSvgaStopListener(() -> restart());
    }

    /** 重置礼物队列 */
    public void reset(){
        mGifts.clear();
        stop();
    }

    /** 停止播放动画 */
    public void stop(){
        mAnimatorView.stop();
        mSvgaView.stop();
    }

    /** 重新开始，加载下一个动画播放，清空当前用户信息 */
    private void restart() {
        // State drops to STOP before the empty check, so with an empty queue the next addGift
        // plays at once. The remembered ids are cleared only when a queued gift is popped, so a
        // gift started from the queue does not block repeats of itself.
        mState = STOP;
        if (mOnGiftAnimatorListener != null) {
            mOnGiftAnimatorListener.onGiftFinished();
        }
        if (mGifts.isEmpty()) {
            return;
        }
        mCurrentUserId = 0;
        mCurrentGiftId = 0;
        mState = START;
        start(mGifts.remove(0));
    }

    /** 开始播放大动画 */
    private void start(GiftBean gift) {
        // 按优先级选择大动画：svga动画、浮动svga、浮动动画、静态大动画
        if (!TextUtils.isEmpty(gift.getAimPicSvga())) {
            mSvgaView.bringToFront();
            mSvgaView.load(gift.getAimPicSvga());
        } else if (!TextUtils.isEmpty(gift.getFloatGiftSvgaUrl())) {
            mSvgaView.bringToFront();
            mSvgaView.load(gift.getFloatGiftSvgaUrl());
        } else if (!TextUtils.isEmpty(gift.getFloatGiftUrl())) {
            mAnimatorView.bringToFront();
            mAnimatorView.load(gift.getFloatGiftUrl());
        } else {
            mAnimatorView.bringToFront();
            mAnimatorView.load(gift.getAimPicLarge());
        }
        if (mOnGiftAnimatorListener != null) {
            mOnGiftAnimatorListener.onGiftStarted(gift);
        }
    }

    /**
     * 添加大礼物内容到队列中，
     * 该方法主要目的是将重复用户过滤掉。
     *
     * @param gift 大礼物信息
     * @param userId 送礼用户id
     */
    public void addGift(@NonNull GiftBean gift, long userId) {
        // Example: while in START, if the last accepted gift was id 7 from user 42, a second
        // addGift(gift 7, 42) is dropped. The same gift with userId 0, or from user 43, is
        // accepted.
        if (userId != 0 && mCurrentGiftId == gift.getId()
                && mCurrentUserId == userId && mState == START) {
            return;
        }
        if (!isBigUseful(gift)) {
            return;
        }
        mCurrentUserId = userId;
        mCurrentGiftId = gift.getId();
        if (mState != STOP) {
            mGifts.add(gift);
        } else {
            start(gift);
            // mState is set after start returns, so onGiftStarted runs while the state still reads
            // STOP.
            mState = START;
        }
    }

    public void addGift(@NonNull GiftBean gift) {
        // A userId of 0 skips the repeat check entirely.
        addGift(gift, 0);
    }

    public void setOnGiftAnimatorListener(GiftAnimatorListener listener) {
        mOnGiftAnimatorListener = listener;
    }

    public interface GiftAnimatorListener {
        void onGiftStarted(GiftBean gift);

        void onGiftFinished();
    }

}
