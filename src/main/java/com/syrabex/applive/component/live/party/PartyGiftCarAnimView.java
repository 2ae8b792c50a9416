/*
 * Shows a user's car entrance. Queued chat entries that have a car URL are loaded one at a time
 * into an AnimatorView, and that view's own start and stop callbacks drive the sequence. startAnim
 * slides the banner and car in from the right edge and drops the played entry from the head of
 * mCarQueue. stopAnim hides the banner and loads whichever entry is now at the head.
 * isRunningAnim, set only by those callbacks, tells addQueue whether to load a new entry at once
 * or leave it waiting. The join text's wording depends on partyType, and the nickname colour
 * depends on gender.
 */
package com.syrabex.applive.component.live.party;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveGifUserCarBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.image.anim.AnimUtil;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.utils.GenderUtil;

import java.util.LinkedList;
import java.util.Locale;
import java.util.Queue;

/**
 * 用户坐骑入场动画
 */
public class PartyGiftCarAnimView extends BaseView<LiveGifUserCarBinding> {

    /** 动画队列 */
    private Queue<PartyBasicChatBean> mCarQueue;
    /** 动画播放状态 */
    private boolean isRunningAnim = false;

    /**
     * Set from outside; 2 selects the live-room join text, and any other value selects the party
     * join text.
     */
    public int partyType;

    private AnimatorView mAnimatorView;

    private final Context mContext;

    public PartyGiftCarAnimView(Context context) {
        this(context, null);
    }

    public PartyGiftCarAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void findView() {
        super.findView();
        mCarQueue = new LinkedList<>();

        mAnimatorView = mBinding.liveUserCarView;
        // Loading a car in setAnimData leads to these callbacks, and nothing else sets or clears
        // isRunningAnim.
        mAnimatorView.setOnAnimatorStartListener(drawable -> startAnim());
        mAnimatorView.setOnAnimatorStopListener(drawable -> stopAnim());
    }

    /** 展示动画的时候，移除队列头部的数据 */
    private void startAnim() {
        isRunningAnim = true;
        mBinding.liveUserCarLayout.setVisibility(VISIBLE);
        mBinding.liveUserCarView.setVisibility(VISIBLE);
        // The banner and the car view both move from translationX equal to the screen width to 0
        // over 300 ms, played together so they enter as one.
        ObjectAnimator animator = ObjectAnimator.ofFloat(
                mBinding.liveUserCarLayout,
                "translationX",
                ScreenUtils.getScreenWidth(), 0);
        animator.setDuration(300);
        ObjectAnimator caranimator = ObjectAnimator.ofFloat(
                mBinding.liveUserCarView,
                "translationX",
                ScreenUtils.getScreenWidth(), 0);
        caranimator.setDuration(300);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator,caranimator);
        set.start();
        // The entry being shown was loaded from the head of the queue, so polling here removes it
        // and leaves the next waiting entry at the head.
        if (queueNoEmpty()) {
            mCarQueue.poll();
        }
    }

    /** 展示动画停止后，将动画展示状态设置为false，开始播放下一条数据 */
    private void stopAnim() {
        isRunningAnim = false;
        mBinding.liveUserCarLayout.setVisibility(GONE);
        AnimUtil.clearAnimator(mBinding.liveUserCarLayout);
        // Because startAnim already dropped the played entry, this peek returns the next waiting
        // entry, which startAnim removes once it plays. A null check guards against a null element having been queued.
        if (queueNoEmpty()) {
            PartyBasicChatBean poll = mCarQueue.peek();
            if (poll == null) {
                return;
            }
            setAnimData(poll);
        }
    }

    /**
     * 加载坐骑动画并设置入场提示文字
     */
    private void setAnimData(PartyBasicChatBean basicChatBean) {
        mBinding.liveUserCarView.load(basicChatBean.getCar());
        String nickName = basicChatBean.getNickname();

        // The chosen string resource is formatted with a single space as its argument, and the
        // nickname is put in front of it.
        String infoStr = partyType == 2 ?
                String.format(Locale.getDefault(), mContext.getString(R.string.live_join_room_hint), " ") :
                String.format(Locale.getDefault(), mContext.getString(R.string.live_party_chat_join_party), " ");

        SpannableStringBuilder builder = new SpannableStringBuilder(nickName + infoStr);
        int genderColor = GenderUtil.isFemale(basicChatBean.getSex()) ? ContextCompat.getColor(mContext, R.color.femaleColor) : ContextCompat.getColor(mContext, R.color.maleColor);
        // Only the nickname, from 0 to its length, is coloured; female senders get femaleColor and
        // everyone else gets maleColor.
        builder.setSpan(new ForegroundColorSpan(genderColor), 0, nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.TvJoinRoomUser.setText(builder);
    }

    public void addQueue(PartyBasicChatBean basicChatBean) {
        if (basicChatBean == null) {
            return;
        }
        // Entries without a car URL are never queued, so every queued entry has something to load.
        if (TextUtils.isEmpty(basicChatBean.getCar())) {
            return;
        }
        //加载荣耀等级与魅力等级徽章
        int RichLevel = LevelRuleManager.getInstance().getRichLevel(basicChatBean.getRichs());
        int CharmLevel = LevelRuleManager.getInstance().getCharmLevel(basicChatBean.getCharms());
        if (GenderUtil.isFemale(basicChatBean.getSex())){
            //女性先显示魅力等级，男性先显示荣耀等级。
            mBinding.AttViewFirst.setView(2,CharmLevel);
            mBinding.AttViewSecond.setView(3,RichLevel);
        } else {
            mBinding.AttViewFirst.setView(3,RichLevel);
            mBinding.AttViewSecond.setView(2,CharmLevel);
        }
        mCarQueue.add(basicChatBean);
        // While an animation runs, the entry only waits in the queue, and stopAnim loads it later.
        // When idle, the entry is loaded now, and startAnim removes it once the animator starts.
        if (!isRunningAnim) {
            setAnimData(basicChatBean);
        }
    }

    private boolean queueNoEmpty(){
        return mCarQueue != null && !mCarQueue.isEmpty();
    }

    public void cleanQueue(){
        // The animator is stopped only while an entry is showing; the queue is emptied in either
        // case.
        if (isRunningAnim) {
            if (mAnimatorView != null) {
                mAnimatorView.stop();
            }
        }
        mCarQueue.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching empties the queue, so entries added before detach are not played later.
        cleanQueue();
    }

    @Override
    protected void initView() {

    }
}
