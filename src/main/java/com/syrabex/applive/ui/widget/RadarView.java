/*
 * Radar-style search view: startAnim spins the scan image and pulses the ripple's alpha, and
 * stopAnim halts both and hides the scan image. Matched users appear as avatars around a reference
 * view through ConstraintLayout circle constraints. There are at most five, in slots whose size,
 * distance and rough angle depend on the slot index. One shared pulsing highlight view moves
 * behind whichever avatar was added or matched last, and once all five slots are full, new users
 * overwrite slots in round-robin order.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewCallRadarBinding;
import com.syrabex.applive.server.entiey.MatchUserBean;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RadarView extends BaseRxView<LiveViewCallRadarBinding> {


    /**
     * Number of avatar slots; new users beyond it replace existing ones.
     */
    private static final int MAX_COUNT = 5;


    private List<MatchUserBean> mMathUsers = new ArrayList<>();

    /**
     * Count of distinct new users added, never decremented; it drives the round-robin replacement
     * slot.
     */
    private int mCount;

    /**
     * Slot most recently added, replaced or re-matched; createAvatarView reads it.
     */
    private int mIndex;

    private boolean isScaleAnimViewAdded;

    private View mScaleAnimView;

    private Animation mScaleAnimation;

    private int mRadius;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void initView() {

    }

    private void init() {
        // In the layout editor nothing below runs, which leaves the pulse view and its animation
        // null.
        if (isInEditMode()) {
            return;
        }
        // Half of 90% of the screen width, e.g. 486 px on a 1080 px screen; this is the outermost
        // slot distance.
        mRadius = (int) ((ScreenUtils.getScreenWidth() * 0.9) / 2d);

        mScaleAnimView = new View(getContext());
        mScaleAnimView.setBackground(getContext().getDrawable(R.drawable.live_shape_call_search_avatar_bg));
        // Pulses between 0.9x and 1.2x around its center, one second each way, reversing back and
        // forth.
        mScaleAnimation = new ScaleAnimation(0.9f, 1.2f,
                0.9f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(1000);
        mScaleAnimation.setInterpolator(new LinearInterpolator());
        mScaleAnimation.setRepeatCount(Integer.MAX_VALUE);
        mScaleAnimation.setRepeatMode(Animation.REVERSE);
    }

    /**
     * 设置我的头像
     *
     * @param url
     */
    public void setMyAvatar(String url) {
        GlideImageUtils.loadBorderImageWithParams(mBinding.imgAvatar, url, 2, Color.parseColor("#44239F"), R.drawable.ic_placeholder_avatar_male);
    }

    public ImageView getAvatarView() {
        return mBinding.imgAvatar;
    }

    public void addOtherAvatar(long userId, String url) {
        boolean isContain = false;
        int size = mMathUsers.size();
        for (int i = 0; i < size; i++) {
            // A user already shown is not added again; its slot is only re-highlighted and mCount
            // stays unchanged.
            if (mMathUsers.get(i).getUserId() == userId) {
                mIndex = i;
                isContain = true;

                // 显示放大动画
                createAvatarView(true);
                break;
            }
        }

        if (!isContain) {
            mCount++;
            if (size == MAX_COUNT) {
                // 需要删除一个原来的，再加入新的数据
                mIndex = (mCount - 1) % MAX_COUNT;
                clearAvatarView(mMathUsers.get(mIndex));
                L.e(TAG, "当前索引是：" + mIndex + "；当前数量是：" + mCount);

                mMathUsers.get(mIndex).setUserId(userId);
                mMathUsers.get(mIndex).setAvatarUrl(url);
                mMathUsers.get(mIndex).setAvatarParams(createAvatarParams(mIndex));
                // A fresh ImageView replaces the old one, which clearAvatarView has already
                // detached.
                mMathUsers.get(mIndex).setAvatarView(new ImageView(getContext()));

                createAvatarView(true);
            } else {
                // 可以继续增加头像
                mIndex = mMathUsers.size();
                mMathUsers.add(new MatchUserBean(userId, url, createAvatarParams(mIndex), new ImageView(getContext())));

                createAvatarView(false);
            }
        }
    }

    private void clearAvatarView(MatchUserBean match) {
        mBinding.container.removeView(match.getAvatarView());
    }


    private void createAvatarView(boolean needRemove) {
        // The one pulse view can have only one parent, so it is detached from its previous slot
        // before moving here.
        if (isScaleAnimViewAdded) {
            mScaleAnimView.clearAnimation();
            mBinding.container.removeView(mScaleAnimView);
        }

        MatchUserBean match = mMathUsers.get(mIndex);

        // The avatar is removed and re-added after the pulse view so it draws on top of it.
        if (needRemove) {
            mBinding.container.removeView(match.getAvatarView());
        }

        mScaleAnimView.setLayoutParams(match.getAvatarParams());
        mBinding.container.addView(mScaleAnimView);
        mScaleAnimView.startAnimation(mScaleAnimation);
        isScaleAnimViewAdded = true;

        ImageView avatarView = match.getAvatarView();
        avatarView.setLayoutParams(match.getAvatarParams());
        GlideImageUtils.loadBorderImageWithParams(avatarView, match.getAvatarUrl(), 2, Color.WHITE, R.drawable.ic_placeholder_avatar_female);
        mBinding.container.addView(avatarView);
    }

    private ConstraintLayout.LayoutParams createAvatarParams(int index) {
        int avatarDiameter = getAvatarDiameter(index);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(avatarDiameter, avatarDiameter);
        // circleAngle is in degrees clockwise from the top of the reference view, and circleRadius
        // is the center-to-center distance.
        layoutParams.circleAngle = getAvatarAngle(index);
        layoutParams.circleRadius = getAvatarInnerDiameter(index);
        layoutParams.circleConstraint = mBinding.referView.getId();
        return layoutParams;
    }

    /**
     * Slot 0 is 28dp, slots 1 and 3 are 40dp, and slots 2 and 4 are 32dp; any other index also
     * gets 28dp.
     */
    private int getAvatarDiameter(int index) {
        switch (index) {
            case 1:
                return SizeUtils.dp2px(40);
            case 2:
                return SizeUtils.dp2px(32);
            case 3:
                return SizeUtils.dp2px(40);
            case 4:
                return SizeUtils.dp2px(32);
            default:
                return SizeUtils.dp2px(28);
        }
    }

    /**
     * Gives the circle radius for the slot: with mRadius at 486, slots 1 and 3 get 319 px, slots 2
     * and 4 get 411 px, and slot 0 gets the full 486.
     */
    private int getAvatarInnerDiameter(int index) {
        switch (index) {
            case 1:
                return (int) (mRadius * 0.657d);
            case 2:
                return (int) (mRadius * 0.847d);
            case 3:
                return (int) (mRadius * 0.657d);
            case 4:
                return (int) (mRadius * 0.847d);
            default:
                return mRadius;
        }
    }

    private float getAvatarAngle(int index) {
        // Slots are 72 degrees apart with jitter, so slot 2 lands anywhere from 129 to 158
        // degrees.
        return index * (360 / 5f) + getRandomOffset();
    }

    private int getRandomOffset() {
        Random random = new Random();
        // nextInt(30) yields 0 to 29, so the offset spans -15 to 14 degrees and changes on each
        // call.
        return random.nextInt(30) - 15;
    }


    public void startAnim() {
        mBinding.scanView.setVisibility(VISIBLE);
        // One counter-clockwise turn every 2 s, restarting from 0 so the sweep never reverses.
        Animation rippleAnim = new RotateAnimation(0, -360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rippleAnim.setDuration(2000);
        rippleAnim.setInterpolator(new LinearInterpolator());
        rippleAnim.setRepeatCount(Integer.MAX_VALUE);
        rippleAnim.setRepeatMode(Animation.RESTART);
        mBinding.scanView.setAnimation(rippleAnim);


        // The ripple fades between 30% and full opacity, one second each way.
        Animation alphaAnim = new AlphaAnimation(0.3f, 1f);
        alphaAnim.setDuration(1000);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setRepeatCount(Integer.MAX_VALUE);
        alphaAnim.setRepeatMode(Animation.REVERSE);
        mBinding.rippleView.setAnimation(alphaAnim);
    }

    public void stopAnim() {
        mBinding.scanView.clearAnimation();
        mBinding.scanView.setVisibility(GONE);
        mBinding.rippleView.clearAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mBinding.rippleView.clearAnimation();
        mBinding.scanView.clearAnimation();
    }
}
