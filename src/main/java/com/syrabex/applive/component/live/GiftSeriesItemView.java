/*
 * Shows one gift combo row: it slides in, counts the multiplier up one step at a time toward the
 * gift count, then slides up and fades out. enterAnim ends in startNumberAnim. Each counting step
 * ends in numberEnd, which either posts the next step through mCountdownHelper or, once mNumber
 * reaches mMaxNumber, posts quitAnim. The boolean flags are shared between animator callbacks and
 * the public methods so that overlapping calls are ignored. The owner must assign mNumberView
 * before setData or start do anything, and must call setData before start.
 */
package com.syrabex.applive.component.live;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.GenericTransitionOptions;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewGiftSeriesItemBinding;
import com.syrabex.applive.server.entiey.LiveUserBean;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.helper.HandlerTaskQueue;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UrlUtil;
import com.dalrivel.rxbus.RxBus;

import java.util.Locale;

/**
 * desc: user gift item
 */
public class GiftSeriesItemView extends BaseView<LiveViewGiftSeriesItemBinding> {

    private static final String TAG = "SeriesGiftItemView";

    /**
     * Delays in milliseconds between instant counting steps, chosen in numberEnd from how far the
     * count still has to go.
     */
    private static final long MIN_TIME_STEP = 50;
    private static final long POOR_TIME_STEP = 75;
    private static final long MAX_TIME_STEP = 125;

    /**
     * Thresholds on the remaining difference (mMaxNumber - mNumber): above 250 the fastest step is
     * used, below 75 the slowest, and at 18 or less each step gets the full pop animation.
     */
    private static final int MAX_TIME_NUMBER = 250;
    private static final int POOR_TIME_NUMBER = 175;
    private static final int MIN_TIME_NUMBER = 75;
    private static final int LOWEST_TIME_NUMBER = 18;

    /**
     * These fields are package-private because mNumberView is not in this view's layout;
     * GiftSeriesView assigns it from its own layout.
     */
    ImageView mImgAvatar;
    TextView mNameView;
    TextView mContentView;
    ImageView mImgGift;
    TextView mNumberView;

    /**
     * Holds every pending step and quit task; reset and update cancel them all at once.
     */
    private HandlerTaskQueue mCountdownHelper;

    private AnimatorSet mEnterSet;
    private AnimatorSet mNumberSet;
    private AnimatorSet mQuitSet;

    /**
     * Current gift; the parent may raise its count in place when it merges a matching gift, and
     * update then rereads that count.
     */
    private UserGiftBean mMessage;

    /**
     * Number currently displayed, and the target it counts up to.
     */
    private int mNumber;
    private int mMaxNumber;

    private boolean mIsEnterPlaying;
    private boolean mIsNumberPlaying;
    /**
     * Stays true from the first counting step until the count reaches the target, so update does
     * not start a second counting chain while steps are still pending.
     */
    private boolean mIsPostNumberAnim;
    private boolean mIsQuitPlaying;
    /**
     * True while the row is idle, from reset until start; the parent treats such a row as free.
     */
    private boolean mIsQuit;
    private boolean mIsDetached;
    /**
     * mIsWait makes the row linger 3000 ms instead of 1000 ms after the final count; mIsWaiting is
     * true while that longer quit is pending.
     */
    private boolean mIsWait;
    private boolean mIsWaiting;

    /**
     * Set by stop until cancel finds all three animator sets cleared and resets the row.
     */
    private boolean mIsStopping;

    private OnQuitAnimListener mOnQuitAnimListener;

    public GiftSeriesItemView(@NonNull Context context) {
        super(context);
    }

    public GiftSeriesItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftSeriesItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LiveViewGiftSeriesItemBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @NonNull boolean boo) {
        return LiveViewGiftSeriesItemBinding.inflate(inflater,parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_view_gift_series_item;
    }

    @Override
    protected void findView() {
        super.findView();
        // The queue is created here because reset calls cancelAll on it.
        mCountdownHelper = new HandlerTaskQueue();
        mImgAvatar = mBinding.imgAvatar;
        mNameView = mBinding.tvName;
        mContentView = mBinding.tvContent;
        mImgGift = mBinding.imgGift;
    }

    @Override
    protected void initView() {
        reset();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mBinding.imgAvatar.setOnClickListener(this::onClick);
    }

    /**
     * Tapping the avatar posts the sender's user bean on RxBus under "tagLiveUserInfoDialog";
     * nothing happens when no gift or user is set.
     */
    void onClick(View view){
        if (view.getId() == R.id.img_avatar){
            if (mMessage == null){
                return;
            }
            LiveUserBean userBean = mMessage.userBean;
            if (userBean == null){
                return;
            }
            RxBus.get().post(userBean,"tagLiveUserInfoDialog");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mIsDetached is set before stop, so the quit-end callback that stop triggers does not
        // notify the parent.
        mIsDetached = true;
        stop();
    }

    /**
     * Resets only when no animator set remains. Otherwise each set's end listener nulls its field
     * and calls cancel again while mIsStopping is set, so the last one to end performs the reset.
     */
    private void cancel() {
        if (mEnterSet == null && mNumberSet == null && mQuitSet == null){
            reset();
            mIsStopping = false;
        }
    }

    private void enterAnim(){
        if (mIsEnterPlaying) {
            return;
        }
        mIsEnterPlaying = true;

        // The row starts one full width to the left and transparent. The gift image starts at the
        // row's left edge and joins in after 300 ms.
        float translationX1 = -getWidth();
        float translationX2 = -mImgGift.getLeft();
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(this, "translationX", translationX1, 0F);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha",0F , 1F);
        ObjectAnimator moveAnim1 = ObjectAnimator.ofFloat(mImgGift, "translationX", translationX2, 0);

        moveAnim.setDuration(400);
        alphaAnim.setDuration(400);
        moveAnim1.setDuration(300);
        moveAnim1.setStartDelay(300);

        // reset hid the gift image, so it becomes visible only when its own slide begins.
        moveAnim1.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mImgGift.setVisibility(VISIBLE);
            }
        });

        mEnterSet = new AnimatorSet();
        mEnterSet.playTogether(moveAnim, alphaAnim, moveAnim1);
        mEnterSet.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // An AnimatorSet also reports end when it is cancelled, so this runs after stop as
                // well. mEnterSet is nulled before cancel so cancel can see that this set is gone.
                startNumberAnim();
                mIsEnterPlaying = false;
                mEnterSet = null;
                if (mIsStopping){
                    cancel();
                }
            }
        });
        setVisibility(VISIBLE);
        mEnterSet.start();
    }

    private void numberAnim() {
        numberAnim(true);
    }

    /**
     * true plays the 700 ms pop animation with the increment after its 50 ms fade-in; false
     * increments at once. Either path ends in numberEnd.
     */
    private void numberAnim(boolean boo) {
        if (mIsNumberPlaying){
            return;
        }
        mNumberView.setVisibility(View.VISIBLE);
        mIsPostNumberAnim = true;
        mIsNumberPlaying = true;
        if (boo){
            numberChangeAnim();
        } else {
            numberChange();
        }
    }

    private void numberChange() {
        numberStart();
        numberEnd();
    }

    private void numberChangeAnim(){
        ObjectAnimator alphaAnim= ObjectAnimator.ofFloat(mNumberView, "alpha", 0F, 1F);
        ObjectAnimator scaleXAnim1= ObjectAnimator.ofFloat(mNumberView, "scaleX", 2.25F, 0.25F);
        ObjectAnimator scaleYAnim1= ObjectAnimator.ofFloat(mNumberView, "scaleY", 2.25F, 0.25F);
        ObjectAnimator scaleXAnim2= ObjectAnimator.ofFloat(mNumberView, "scaleX", 0.25F, 1.25F);
        ObjectAnimator scaleYAnim2= ObjectAnimator.ofFloat(mNumberView, "scaleY", 0.25F, 1.25F);
        ObjectAnimator scaleXAnim3= ObjectAnimator.ofFloat(mNumberView, "scaleX", 1.25F, 1F);
        ObjectAnimator scaleYAnim3= ObjectAnimator.ofFloat(mNumberView, "scaleY", 1.25F, 1F);

        // Scale runs 2.25 to 0.25 over 0–150 ms, 0.25 to 1.25 over 150–300 ms, then bounces to 1
        // over 300–700 ms.
        alphaAnim.setDuration(50);
        scaleXAnim1.setDuration(150);
        scaleYAnim1.setDuration(150);
        scaleXAnim2.setDuration(150);
        scaleYAnim2.setDuration(150);
        scaleXAnim3.setDuration(400);
        scaleYAnim3.setDuration(400);

        scaleXAnim2.setStartDelay(150);
        scaleYAnim2.setStartDelay(150);
        scaleXAnim3.setStartDelay(300);
        scaleYAnim3.setStartDelay(300);

        scaleXAnim3.setInterpolator(new BounceInterpolator());
        scaleYAnim3.setInterpolator(new BounceInterpolator());

        alphaAnim.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                numberStart();
            }
        });

        mNumberSet = new AnimatorSet();
        mNumberSet.playTogether(alphaAnim, scaleXAnim1, scaleYAnim1, scaleXAnim2, scaleYAnim2, scaleXAnim3, scaleYAnim3);
        mNumberSet.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                numberEnd();
            }
        });
        mNumberSet.start();
    }

    /**
     * Decides the next step after each increment and clears the playing flag, so the step it posts
     * can pass the mIsNumberPlaying guard.
     */
    private void numberEnd() {
        if (mNumber >= mMaxNumber) {
            // A row marked to wait stays on screen 3 s after the final count, which gives stopWait
            // a pending quit to shorten.
            if (mIsWait) {
                mCountdownHelper.postDelayed(() -> {
                    quitAnim();
                }, 3000);
                mIsWaiting = true;
            } else {
                mCountdownHelper.postDelayed(() -> {
                    quitAnim();
                }, 1000);
            }
            mIsPostNumberAnim = false;
        } else {
            int difference = mMaxNumber - mNumber;
            // Example: target 200 with 0 shown gives a difference of 200, so the delay is 50 +
            // (250 - 200) * 75 / 175 = 50 + 21 = 71 ms. The formula meets the fixed ends, giving
            // 50 ms at a difference of 250 and 125 ms at 75.
            if (difference > LOWEST_TIME_NUMBER) {
                // the larger the remaining count, the shorter the step delay
                long delayTime;
                if (difference > MAX_TIME_NUMBER) {
                    delayTime = MIN_TIME_STEP;
                } else if (difference < MIN_TIME_NUMBER) {
                    delayTime = MAX_TIME_STEP;
                } else {
                    delayTime = MIN_TIME_STEP + ((MAX_TIME_NUMBER - difference) * POOR_TIME_STEP) / (POOR_TIME_NUMBER);
                }

                mCountdownHelper.postDelayed(() -> {
                    numberAnim(false);
                }, delayTime);
            } else {
                // The last 18 or fewer steps each play the pop animation, 15 ms apart.
                mCountdownHelper.postDelayed(() -> {
                    numberAnim();
                }, 15);
            }
        }
        mIsNumberPlaying = false;
        mNumberSet = null;
        // When stop cancelled the number set, its end listener lands here, and cancel may now
        // reset the row.
        if (mIsStopping) {
            cancel();
        }
    }

    /**
     * Steps that arrive after reset are dropped because mIsQuit is true again; the count is capped
     * at 999999.
     */
    private void numberStart() {
        if (mIsQuit) {
            return;
        }
        ++mNumber;
        if (mNumber > 999999) {
            mNumber = 999999;
        }
        mNumberView.setText(formatNumber(mNumber));
    }

    private void quitAnim() {
        if (mIsQuitPlaying) {
            return;
        }
        mIsWaiting = false;
        mIsQuitPlaying = true;

        // The row and the separate number view both move up by the row's height while fading out.
        float translationY1 = -getHeight();
        ObjectAnimator moveAnim = ObjectAnimator.ofFloat(this, "translationY", 0F, translationY1);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(this, "alpha", 1F, 0F);
        ObjectAnimator moveAnim1 = ObjectAnimator.ofFloat(mNumberView, "translationY", 0F, translationY1);
        ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(mNumberView, "alpha", 1F, 0F);

        mQuitSet = new AnimatorSet();
        mQuitSet.playTogether(moveAnim, alphaAnim, moveAnim1, alphaAnim1);
        mQuitSet.addListener(new SimpleOnAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // reset runs before the listener, so mIsQuit is already true and the parent may
                // reuse this row inside onQuitFinished.
                setVisibility(INVISIBLE);
                mIsQuitPlaying = false;
                reset();

                // No callback after detaching, so a detached parent is not asked to load its
                // queue.
                if (!mIsDetached && mOnQuitAnimListener != null){
                    mOnQuitAnimListener.onQuitFinished();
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
     * For example, 12 becomes " x 12 ".
     */
    private String formatNumber(int number){
        return String.format(Locale.getDefault(), " x %d ",number);
    }

    /**
     * Far from the target, steps are instant and quick; within 18 of it, each step is animated.
     */
    private void startNumberAnim(){
        if (mMaxNumber - mNumber > LOWEST_TIME_NUMBER) {
            numberAnim(false);
        } else {
            numberAnim();
        }
    }

    /**
     * Returns the row to idle: it drops pending tasks, clears the data and count, and restores
     * translation and alpha.
     */
    private void reset() {
        mCountdownHelper.cancelAll();
        mIsWait = false;
        mIsQuit = true;
        setTranslationY(0);
        setAlpha(1);

        // mNumberView may still be null here because the parent assigns it later.
        if (mNumberView != null) {
            mNumberView.setVisibility(GONE);
            mNumberView.setAlpha(1);
            mNumberView.setTranslationY(0);
        }
        // Only a VISIBLE row is hidden, so a row that hideView set to GONE stays GONE; the layout
        // preview keeps its visibility.
        if (!isInEditMode() && getVisibility() == VISIBLE) {
            mImgGift.setVisibility(INVISIBLE);
            setVisibility(INVISIBLE);
        }
        mMessage = null;
        mNumber = 0;
    }

    /**
     * Takes the row out of layout; used for rows beyond the parent's item limit.
     */
    public void hideView(){
        mNumberView.setVisibility(GONE);
        setVisibility(GONE);
    }

    /**
     * INVISIBLE keeps the space reserved; enterAnim makes the row visible when a gift starts.
     */
    public void showView(){
        mNumberView.setVisibility(INVISIBLE);
        setVisibility(INVISIBLE);
    }

    public UserGiftBean getData(){
        return mMessage;
    }

    /**
     * Fills the row for one gift. It does nothing until mNumberView is set or when the message or
     * its user is null. mNumber is not reset here; the previous reset left it at 0.
     */
    public void setData(UserGiftBean message, boolean isWait) {
        if (mNumberView == null || message == null || message.userBean == null){
            return;
        }
        mMessage = message;
        mIsWait = isWait;
        if (TextUtils.isEmpty(mMessage.userBean.getHeadUrl())) {
            mImgAvatar.setImageResource(R.drawable.ic_placeholder_avatar);
        } else {
            GlideImageUtils.loadCircleImage(mImgAvatar, message.userBean.getHeadUrl());
        }
        String userName = message.userBean.getNickname();
        if (TextUtils.isEmpty(userName)){
            userName = "Anonymous";
        }
        // Long names are cut to their first 10 characters plus "...".
        if (userName.length() > 10) {
            userName = userName.substring(0, 10) +"...";
        }

        mNameView.setText(userName);

        mContentView.setText(String.format(Locale.getDefault(),getResources().getString(R.string.live_room_send),message.getName()));

        GlideApp.with(getContext())
                .load(UrlUtil.buildImageUrl(message.getPic()))
                .transition(GenericTransitionOptions.withNoTransition())
                .into(mImgGift);
        // The count read here is the target; the display still shows the current mNumber, usually
        // " x 0 ".
        mMaxNumber = message.getCount();
        mNumberView.setText(formatNumber(mNumber));
    }

    /**
     * Only an idle row starts. Clearing mIsQuit lets numberStart accept increments.
     */
    public void start(){
        if (!mIsQuit){
            return;
        }
        mIsQuit = false;
        enterAnim();
    }

    /**
     * Cancelling the sets fires their end listeners, each of which calls cancel. The final cancel
     * here resets the row when no set was running.
     */
    public void stop(){
        if (mIsStopping){
            return;
        }
        mIsStopping = true;
        if (mEnterSet != null){
            mEnterSet.cancel();
        }
        if (mNumberSet != null){
            mNumberSet.cancel();
        }
        if (mQuitSet != null){
            mQuitSet.cancel();
        }
        cancel();
    }

    /**
     * Expects setData to have been called. It rereads the possibly merged count. If the row has
     * finished counting but not yet quit, it drops the pending quit and resumes counting toward
     * the new target; otherwise the running chain picks up the new target by itself.
     */
    public void update() {
        mMaxNumber = mMessage.getCount();
        if (!mIsPostNumberAnim && !mIsNumberPlaying && !mIsEnterPlaying){
            mCountdownHelper.cancelAll();
            mIsWaiting = false;
            startNumberAnim();
        }
    }

    public boolean isQuit(){
        return mIsQuit;
    }

    public boolean isQuitPlaying(){
        return mIsQuitPlaying;
    }

    public boolean isIsWait() {
        return mIsWait;
    }

    /**
     * When the 3 s quit is already pending, it is replaced by one 1 s from now. Otherwise clearing
     * mIsWait makes numberEnd use the 1 s delay later.
     */
    public void stopWait() {
        mIsWait = false;
        if (mIsWaiting && !mIsQuitPlaying) {
            mCountdownHelper.cancelAll();
            mCountdownHelper.postDelayed(() -> {
                quitAnim();
            }, 1000);
        }
    }

    public void setOnQuitAnimListener(OnQuitAnimListener onQuitAnimListener) {
        mOnQuitAnimListener = onQuitAnimListener;
    }

    /**
     * Called when a quit animation finishes while the row is still attached.
     */
    public interface OnQuitAnimListener {
        void onQuitFinished();
    }

}
