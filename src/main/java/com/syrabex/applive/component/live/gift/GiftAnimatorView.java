/*
 * Plays received gifts one at a time in a single view and holds later arrivals in a FIFO queue
 * until the current one ends. addGift plays a gift at once when idle and queues it otherwise.
 * start picks an SVGA player, a frame animator or a scripted fly-in of the gift's static picture,
 * based on the gift's type and URLs. The players' stop callbacks, the picture animation's end and
 * gifts with nothing to show all go through restart, which tells the listener and takes the next
 * queued gift.
 */
package com.syrabex.applive.component.live.gift;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.GenericTransitionOptions;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewGiftAnimationBinding;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.anim.svga.SvgaAnimatorView;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.utils.UrlUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftAnimatorView extends BaseView<LiveViewGiftAnimationBinding> {
    public final static int START = 1;
    public final static int STOP = 0;
    /**
     * START from the moment a gift begins until restart finds the queue empty; addGift queues
     * gifts only while it is START.
     */
    private int mState = STOP;
    private List<UserGiftBean> mGifts;
    private OnGiftAnimatorListener mOnGiftAnimatorListener;
    AnimatorView mAnimatorView;
    SvgaAnimatorView mSvgaView;
    ImageView mImageView;

    /**
     * Running picture animation, or null once it has ended.
     */
    private AnimatorSet mAnimatorSet;

    public GiftAnimatorView(Context context) {
        this(context, null);
    }

    public GiftAnimatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_view_gift_animation;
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
        // Both players report the end of a large animation here, which advances the queue.
        mAnimatorView.setOnAnimatorStopListener(drawable -> restart());
        mSvgaView.setOnSvgaStopListener(() -> restart());
    }

    public void reset() {
        // The queue is cleared first so that the onAnimationEnd fired by cancelling a running set
        // makes restart find nothing to play.
        mGifts.clear();

        stop();
    }

    public void stop() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mAnimatorView.stop();
        mSvgaView.stop();
    }

    private void restart() {
        // Set before the empty check so that, with nothing queued, the next addGift plays at once.
        mState = STOP;

        if (mOnGiftAnimatorListener != null) {
            mOnGiftAnimatorListener.onAnimationRestart();
        }

        if (mGifts.isEmpty()) {
            return;
        }

        // Marked START before start, so a gift added from the onGiftStart callback is queued
        // rather than played over this one.
        mState = START;
        // If this gift has nothing to show, start calls restart again, so a run of unusable gifts
        // is drained recursively until one plays or the queue empties.
        start(mGifts.remove(0));
    }

    public void addGift(UserGiftBean giftBean) {
        if (mState != STOP) {
            mGifts.add(giftBean);
        } else {
            mState = START;
            start(giftBean);
        }
    }

    private void start(UserGiftBean bean) {
        // A type 2 gift that has neither an SVGA nor a large animation URL plays nothing, so the
        // queue moves on to the next gift at once.
        if (bean.getSpecType() == 2) {
            if (isBigUseful(bean)) {
                // The SVGA URL takes precedence, and the large URL is used only when it is empty;
                // the chosen player is brought to the front to draw over the others.
                if (!TextUtils.isEmpty(bean.getAimPicSvga())) {
                    mSvgaView.bringToFront();
                    mSvgaView.load(bean.getAimPicSvga());
                } else {
                    mAnimatorView.bringToFront();
                    mAnimatorView.load(bean.getAimPicLarge());
                }
            } else {
                restart();
                return;
            }
        } else {
            if (!isNormalUseful(bean)) {
                restart();
                return;
            }
            // Other types animate the static picture, with no transition so it does not fade in
            // under the animation.
            GlideApp.with(getContext())
                    .load(UrlUtil.buildImageUrl(bean.getPic()))
                    .transition(GenericTransitionOptions.withNoTransition())
                    .into(mImageView);
            mAnimatorSet = bottomAnim();
            mAnimatorSet.addListener(new SimpleOnAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Returns the picture and every animated property to neutral so the next gift
                    // starts from a clean state; nulling the field stops stop from cancelling a
                    // finished set.
                    mImageView.setImageResource(0);
                    mImageView.setTranslationX(0);
                    mImageView.setTranslationY(0);
                    mImageView.setAlpha(1.0f);
                    mImageView.setScaleX(1.0f);
                    mImageView.setScaleY(1.0f);
                    mAnimatorSet = null;
                    restart();
                }
            });
            mAnimatorSet.start();
        }


        // Reached only when a gift actually started; skipped gifts return earlier and produce no
        // onGiftStart.
        if (mOnGiftAnimatorListener != null) {
            mOnGiftAnimatorListener.onGiftStart(bean);
        }
    }

    /**
     * Three phases in sequence: 500 ms rising from one height below to one above while scaling 0
     * to 2 and fading to 0.8; 800 ms dropping back while scaling to 1 at full opacity; then, after
     * an 1800 ms hold, 1000 ms scaling to 3 while fading out, 4100 ms in all. The height is read
     * at call time, so a 200 px view travels 200 to -200, then -200 to 0, and an unmeasured view
     * of height 0 does not move vertically.
     */
    public AnimatorSet bottomAnim() {
        mImageView.getWidth();
        int height = mImageView.getHeight();

        ObjectAnimator alpha = ObjectAnimator.ofFloat(mImageView, "translationY", height, -height);
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(mImageView, "scaleX", 0, 2);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(mImageView, "scaleY", 0, 2);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(mImageView, "alpha", 0, 0.8f);

        ObjectAnimator translationY = ObjectAnimator.ofFloat(mImageView, "translationY", -height, 0);
        ObjectAnimator animator4 = ObjectAnimator.ofFloat(mImageView, "scaleX", 2, 1);
        ObjectAnimator animator5 = ObjectAnimator.ofFloat(mImageView, "scaleY", 2, 1);
        ObjectAnimator animator6 = ObjectAnimator.ofFloat(mImageView, "alpha", 0.8f, 1);

        ObjectAnimator animator7 = ObjectAnimator.ofFloat(mImageView, "scaleX", 1, 3);
        ObjectAnimator animator8 = ObjectAnimator.ofFloat(mImageView, "scaleY", 1, 3);
        ObjectAnimator animator9 = ObjectAnimator.ofFloat(mImageView, "alpha", 1, 0);


        AnimatorSet animatorSet1 = new AnimatorSet();
        animatorSet1.playTogether(alpha, animator1, animator2, animator3);
        animatorSet1.setDuration(500);

        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(translationY, animator4, animator5, animator6);
        animatorSet2.setDuration(800);

        AnimatorSet animatorSet3 = new AnimatorSet();
        animatorSet3.playTogether(animator7, animator8, animator9);
        animatorSet3.setStartDelay(1800);
        animatorSet3.setDuration(1000);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(animatorSet1, animatorSet2, animatorSet3);

        return animatorSet;
    }

    private boolean isNormalUseful(GiftBean bean) {
        if (TextUtils.isEmpty(bean.getPic())) {
            return false;
        }

        return true;
    }

    private boolean isBigUseful(UserGiftBean bean) {
        if (TextUtils.isEmpty(bean.getAimPicLarge()) && TextUtils.isEmpty(bean.getAimPicSvga())) {
            return false;
        }

        return true;
    }

    public void setOnGiftAnimatorListener(OnGiftAnimatorListener onGiftAnimatorListener) {
        mOnGiftAnimatorListener = onGiftAnimatorListener;
    }

    @Override
    protected LiveViewGiftAnimationBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull boolean attachToRoot) {
        return LiveViewGiftAnimationBinding.inflate(inflater, container);
    }

    /**
     * onGiftStart fires after a gift's animation is launched; onAnimationRestart fires whenever a
     * gift ends or is skipped, even when the queue is empty.
     */
    public interface OnGiftAnimatorListener {

        void onGiftStart(UserGiftBean userGiftBean);

        void onAnimationRestart();
    }
}
