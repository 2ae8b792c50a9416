/*
 * Shows a rotating radar scan with the local user's avatar at the centre and up to five matched
 * users' avatars placed on a circle around it. Each matched user gets a ConstraintLayout circle
 * constraint around referView. Its angle comes from the slot index plus random jitter, and its
 * radius and size are picked per slot. One shared pulsing highlight view is moved under whichever
 * avatar was added or refreshed last. Once five slots are filled, new users overwrite the slots in
 * turn, driven by mCount.
 */
package com.syrabex.applive.ui.view;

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
import com.syrabex.libservice.utils.ImageBindUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RadarView extends BaseRxView<LiveViewCallRadarBinding> {

    private static final int MAX_COUNT = 5;

    /**
     * Counts distinct new users added so far. It keeps growing past MAX_COUNT and picks the slot
     * to overwrite.
     */
    private int mCount;

    /**
     * Outer circle radius in pixels, set in init.
     */
    private int mRadius;
    private View mScaleAnimView;
    private Animation mScaleAnimation;
    private boolean isScaleAnimViewAdded;
    /**
     * Slot of the avatar most recently added or refreshed; createAvatarView reads it.
     */
    private int mIndex;

    private List<MatchUserBean> mMathUsers = new ArrayList<>();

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

    private void init() {
        if (isInEditMode()) {
            return;
        }
        // Half of 90% of the screen width; for example, a 1080 px wide screen gives 486.
        mRadius = (int) ((ScreenUtils.getScreenWidth() * 0.90) / 2d);

        mScaleAnimView = new View(getContext());
        mScaleAnimView.setBackground(getContext().getDrawable(R.drawable.live_shape_call_search_avatar_bg));

        // Pulses between 0.9 and 1.2 of its size around its centre, one second each way, reversing
        // each time.
        mScaleAnimation = new ScaleAnimation(0.9f, 1.2f, 0.9f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleAnimation.setDuration(1000);
        mScaleAnimation.setInterpolator(new LinearInterpolator());
        mScaleAnimation.setRepeatCount(Integer.MAX_VALUE);
        mScaleAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    protected void initView() {
    }

    public void setMyAvatar(String myAvatarUrl) {

        ImageBindUtil.loadImage(mBinding.imgAvatar, myAvatarUrl, 2, Color.parseColor("#44239F"), R.drawable.ic_placeholder_avatar_male);
    }

    /**
     * Shows a matched user's avatar; at most MAX_COUNT avatars are kept, the oldest one gets replaced.
     */
    public void addOtherAvatar(long userId, String otherAvatarUrl) {
        int size = mMathUsers.size();

        boolean isTheSameItem = false;
        // A user already shown keeps its slot. Its view is removed and re-added so that the
        // highlight moves to it.
        for (int i = 0; i < size; i++) {
            if (mMathUsers.get(i).getUserId() == userId) {
                isTheSameItem = true;
                mIndex = i;

                createAvatarView(true);
                break;
            }
        }

        if (!isTheSameItem) {
            ++mCount;
            // When all slots are full, the slot to reuse is (mCount - 1) % 5. For example, the
            // sixth new user (mCount 6) replaces slot 0 and the seventh replaces slot 1. The old
            // avatar view is removed, and the bean gets new data, freshly jittered layout params
            // and a new ImageView.
            if (size == MAX_COUNT) {
                mIndex = (mCount - 1) % MAX_COUNT;

                clearAvatarView(mMathUsers.get(mIndex));

                L.e(TAG, "\u5f53\u524d\u7d22\u5f15\u662f\uff1a" + mIndex + "\uff1b\u5f53\u524d\u6570\u91cf\u662f\uff1a" + mCount);

                mMathUsers.get(mIndex).setUserId(userId);
                mMathUsers.get(mIndex).setAvatarUrl(otherAvatarUrl);
                mMathUsers.get(mIndex).setAvatarParams(createAvatarParams(mIndex));
                mMathUsers.get(mIndex).setAvatarView(new ImageView(getContext()));
                createAvatarView(true);
            } else {
                // When slots remain, the new user takes the next slot, which equals the current
                // list size.
                mIndex = size;
                mMathUsers.add(new MatchUserBean(userId, otherAvatarUrl, createAvatarParams(size), new ImageView(getContext())));
                createAvatarView(false);
            }
        }
    }

    /**
     * Moves the shared highlight view to slot mIndex and adds that slot's avatar after it, so the
     * avatar draws on top. viewExist makes it detach the avatar first, because adding a view that
     * already has a parent throws IllegalStateException.
     */
    private void createAvatarView(boolean viewExist) {
        // The highlight can have only one parent, so it is detached before being re-added at the
        // new slot.
        if (isScaleAnimViewAdded) {
            mScaleAnimView.clearAnimation();
            mBinding.container.removeView(mScaleAnimView);
        }

        MatchUserBean matchUserBean = mMathUsers.get(mIndex);

        if (viewExist) {
            mBinding.container.removeView(matchUserBean.getAvatarView());
        }

        mScaleAnimView.setLayoutParams(matchUserBean.getAvatarParams());
        mBinding.container.addView(mScaleAnimView);
        mScaleAnimView.startAnimation(mScaleAnimation);
        isScaleAnimViewAdded = true;

        ImageView avatar = matchUserBean.getAvatarView();
        avatar.setLayoutParams(matchUserBean.getAvatarParams());

        ImageBindUtil.loadImage(avatar, matchUserBean.getAvatarUrl(), 2, -1, R.drawable.ic_placeholder_avatar_female);
        mBinding.container.addView(avatar);
    }

    private void clearAvatarView(MatchUserBean data) {
        mBinding.container.removeView(data.getAvatarView());
    }

    /**
     * Builds circle-constraint params: the avatar is centred on a point circleRadius px from
     * referView's centre, at circleAngle degrees.
     */
    private ConstraintLayout.LayoutParams createAvatarParams(int index) {
        int avatarDiameter = getAvatarDiameter(index);

        ConstraintLayout.LayoutParams frameLayout = new ConstraintLayout.LayoutParams(avatarDiameter, avatarDiameter);

        frameLayout.circleAngle = getAvatarAngle(index);
        frameLayout.circleRadius = getAvatarInnerDiameter(index);
        frameLayout.circleConstraint = mBinding.referView.getId();

        return frameLayout;
    }

    /**
     * Avatars are spread 72 degrees apart with a small random offset.
     */
    private float getAvatarAngle(int index) {
        return index * 72f + getRandomOffset();
    }

    /**
     * Returns a value from -15 to 14.
     */
    private int getRandomOffset() {
        return new Random().nextInt(30) - 15;
    }

    /**
     * Slots 1 and 3 are the largest (40 dp), slots 2 and 4 are medium (32 dp), and slot 0 and any
     * other index get 28 dp.
     */
    private int getAvatarDiameter(int index) {

        switch (index) {
            case 1:
            case 3:
                return SizeUtils.dp2px(40);
            case 4:
            case 2:
                return SizeUtils.dp2px(32);
            default:
                return SizeUtils.dp2px(28);
        }
    }

    /**
     * Slots 1 and 3 sit at 0.657 of mRadius, slots 2 and 4 at 0.847, and slot 0 on the full
     * radius. With mRadius 486 that gives 319, 411 and 486 px after truncation.
     */
    private int getAvatarInnerDiameter(int index) {
        return (int) (mRadius * (index == 1 || index == 3 ? 0.657d : (index == 2 || index == 4 ? 0.847 : 1d)));
    }

    /**
     * The scan image turns one full counter-clockwise circle every 2 s, while the ripple fades
     * between 0.3 and 1 alpha each second.
     */
    public void startAnim() {
        mBinding.scanView.setVisibility(VISIBLE);

        Animation pictureRotate = new RotateAnimation(0, -360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pictureRotate.setDuration(2000);
        pictureRotate.setInterpolator(new LinearInterpolator());
        pictureRotate.setRepeatCount(Integer.MAX_VALUE);
        pictureRotate.setRepeatMode(Animation.RESTART);
        mBinding.scanView.setAnimation(pictureRotate);

        Animation alpha = new AlphaAnimation(0.3f, 1f);
        alpha.setDuration(1000);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setRepeatCount(Integer.MAX_VALUE);
        alpha.setRepeatMode(Animation.REVERSE);
        mBinding.rippleView.setAnimation(alpha);
    }

    /**
     * Hides the scan image but leaves the ripple view visible, only stopping its fade.
     */
    public void stopAnim() {
        mBinding.scanView.clearAnimation();
        mBinding.scanView.setVisibility(GONE);

        mBinding.rippleView.clearAnimation();
    }

    /**
     * Clears both animations set in startAnim when the view leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mBinding.rippleView.clearAnimation();
        mBinding.scanView.clearAnimation();
    }

    public ImageView getAvatarView() {
        return mBinding.imgAvatar;
    }
}
