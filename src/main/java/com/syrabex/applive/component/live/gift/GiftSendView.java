/*
 * Shows a combo bubble for the gift just sent. Tapping the picture asks the listener to send it
 * again with the same combo id and number, and a 10-second border countdown hides the bubble if
 * nothing extends it. start compares combo ids to decide between a new bubble and extending the
 * current one. An extension rewinds the bar quickly and then starts a fresh countdown, with
 * mIsAnimating set so the countdown's stop listener does not hide the bubble meanwhile.
 */
package com.syrabex.applive.component.live.gift;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewVideoSendGiftBinding;
import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.widget.view.AnimationBorderProgressBar;
import com.syrabex.libbase.widget.StrokeTextView;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.utils.UrlUtil;

/**
 * 描述：送礼连击见面
 */
public class GiftSendView extends BaseView<LiveViewVideoSendGiftBinding> {
    private static final int COUNTDOWN = 10;// 连击倒计时间隔(10秒)
    private boolean mIsAnimating;
    private int mNumber;// 礼物数量
    private int mCount;// 连击累计数量
    private String mComboId;
    private GiftBean mGiftBean;
    private OnGiftSendListener mOnGiftSendListener;

    AnimationBorderProgressBar mProgressBar;
    ImageView mIvGift;
    StrokeTextView mTvNumber;
    TextView mTvCoin;

    public GiftSendView(@NonNull Context context) {
        super(context);
    }

    public GiftSendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftSendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LiveViewVideoSendGiftBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, @NonNull boolean attachToRoot) {
        return LiveViewVideoSendGiftBinding.inflate(inflater, container);
    }

    @Override
    protected void findView() {
        super.findView();
        mProgressBar = mBinding.progress;
        mIvGift = mBinding.giftImage;
        mTvNumber = mBinding.number;
        mTvCoin = mBinding.coin;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_view_video_send_gift;
    }

    @Override
    protected void initView() {
        setVisibility(GONE);
        // Progress runs on a 0 to 600 scale, and restart's rewind time is a fraction of this
        // maximum.
        mProgressBar.setMax(600);
    }

    @Override
    protected void initListener() {
        mIvGift.setOnClickListener(v -> {
            // After stop clears the gift, taps do nothing until start shows a new one.
            if (mGiftBean == null) {
                return;
            }
            if (mOnGiftSendListener != null) {
                mOnGiftSendListener.onGiftSend(mGiftBean, mComboId, mNumber);
            }
        });

        mProgressBar.setOnProgressStopListener(() -> {
            if (mIsAnimating) {
                return;
            }
            stop();
        });
    }

    public void start(GiftBean bean, String comboId, int number) {
        // A missing or different combo id ends the current bubble and starts a new one. The same
        // id extends the combo only while the bubble is visible; stop keeps the id, so the same id
        // on a hidden bubble is set up afresh.
        if (TextUtils.isEmpty(comboId) || !comboId.equals(mComboId)) {
            stop();
        } else if (getVisibility() == VISIBLE) {
            mNumber = number;
            mCount += number;

            restart();
            return;
        }

        mGiftBean = bean;
        mNumber = number;
        mCount = 1;
        mComboId = comboId;

        setVisibility(VISIBLE);
        progressStart();

        GlideApp.with(getContext())
                .load(UrlUtil.buildImageUrl(bean.getPic()))
                .into(mIvGift);

    }

    private void progressStart() {
        // Fills the border from 0 to max over 10 seconds; reaching the end hides the view through
        // the stop listener.
        mProgressBar.start(10000L, 0, mProgressBar.getMax());
    }

    private void restart() {
        int progress = mProgressBar.getProgress();
        int max = mProgressBar.getMax();
        // Rewind time scales with progress at 500 ms for a full bar: 300 of 600 gives 250 ms,
        // while 120 of 600 gives 100 ms and is raised to the 150 ms floor.
        int duration = progress * 500 / max;

        mIsAnimating = true;
        mProgressBar.start(duration < 150 ? 150L : duration, progress, 0);
        // One-shot listener: when the rewind ends it starts a full countdown, removes itself so
        // later stops don't restart again, and clears mIsAnimating.
        mProgressBar.addOnProgressStopListener(new AnimationBorderProgressBar.OnProgressStopListener() {
            @Override
            public void onProgressStop() {
                mProgressBar.start(10000L, 0, mProgressBar.getMax());
                mProgressBar.removeOnProgressStopListener(this);
                mIsAnimating = false;
            }
        });
    }

    public void stop() {
        // Returns early when already hidden, so repeated calls do nothing; clearing mGiftBean
        // disables tap-to-resend.
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);

        mProgressBar.stop();
        mGiftBean = null;
    }

    public void setOnGiftSendListener(OnGiftSendListener onGiftSendListener) {
        mOnGiftSendListener = onGiftSendListener;
    }

    public interface OnGiftSendListener {
        void onGiftSend(GiftBean gift, String comboId, int number);
    }
}
