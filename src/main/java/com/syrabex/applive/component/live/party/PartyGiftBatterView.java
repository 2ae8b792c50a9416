/*
 * Shows the gift and combo count of the last send next to a five-second countdown ring. Tapping
 * the ring before it runs out passes the stored gift, count and recipient ids to the callback;
 * when the countdown stops, the view hides and clears that state. Each setData call restarts the
 * countdown.
 */
package com.syrabex.applive.component.live.party;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.applive.databinding.LiveViewPartyGiftBatterBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.List;
import java.util.Locale;

/**
 * 派对房礼物连击
 */
public class PartyGiftBatterView extends BaseView<LiveViewPartyGiftBatterBinding> {

    /** 连击倒计时时长，5秒 */
    private static final int DURATION_COUNTDOWN = 5000;
    /** 进度最大值 */
    private static final int PROGRESS_MAX = 500;
    /** 连击次数 */
    private int mBatterCount = 1;
    private GiftBean mGiftBean;
    private List<Long> mSelectedUserIds;
    private PartyGiftCollectCallback iGiftBatterListener;

    public PartyGiftBatterView(Context context) {
        super(context);
    }

    public PartyGiftBatterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartyGiftBatterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.countdownProgress.setOnClickListener(view2 -> {
            // A tap with no gift, a count of zero or less, or no recipients hides the view
            // instead. For example, after reset has set the count to 0, a tap only hides the view.
            if (mGiftBean == null || mBatterCount <= 0 || ListUtil.isEmpty(mSelectedUserIds)) {
                reset();
                return;
            }
            if (iGiftBatterListener != null) {
                // The count is passed as stored; this view never increments it itself.
                iGiftBatterListener.onGiftCollect(mGiftBean, mBatterCount, mSelectedUserIds);
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.countdownProgress.setMax(PROGRESS_MAX);
        // When the countdown ends, the view hides itself, so an invisible ring takes no further
        // taps.
        mBinding.countdownProgress.setOnProgressStopListener(this::reset);
    }

    /**
     * 设置动画数据，开始播放动画
     */
    public void setData(GiftBean giftBean, int batterCount, List<Long> userIds) {
        if (giftBean == null) {
            return;
        }
        setVisibility(VISIBLE);
        mGiftBean = giftBean;
        mBatterCount = batterCount;
        mSelectedUserIds = userIds;
        GlideImageUtils.loadGifImage(mBinding.imgGift, mGiftBean.getPic());
        mBinding.tvBatterCount.setText(String.format(Locale.getDefault(), "x%d", mBatterCount));
        // Started with DURATION_COUNTDOWN, 0 and PROGRESS_MAX, the same max set in initView.
        mBinding.countdownProgress.start(DURATION_COUNTDOWN,0,PROGRESS_MAX);
    }

    /**
     * 重置该控件
     */
    private void reset(){
        setVisibility(INVISIBLE);
        mGiftBean = null;
        mBatterCount = 0;
        // A count of 0 and null ids make the click guard reject any tap until setData runs again.
        mSelectedUserIds = null;
    }

    public void setGiftBatterListener(PartyGiftCollectCallback iGiftBatterListener) {
        this.iGiftBatterListener = iGiftBatterListener;
    }
}
