/*
 * Shows a scrolling top tip about free calls for a male viewer, based on LiveStateManager's counts
 * for today and tomorrow. updateTimeInfo picks one of three states: today's count with a
 * countdown, tomorrow's count without one, or hidden. It sets the texts and child visibility, and
 * starts or cancels the single CountDownTimer held in mCountDownTimer. The timer writes the
 * remaining time once a second and hides the whole view when it ends, and detaching from the
 * window cancels it. The go-call click listener and tracking are supplied from outside.
 */
package com.syrabex.applive.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewTipFreeTimeBinding;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libservice.utils.LiveStateManager;
import app.time.DateFormatter;
import com.symeto.tracker.HcTracker;

import java.util.Locale;

/**
 * 男性直播间,滚动通知顶部免费提示
 */
public class TipMaleFreeTimeView extends BaseRxView<LiveViewTipFreeTimeBinding> {
    /**
     * At most one timer runs at a time, because every path that replaces or drops it goes through
     * resetDownTime first.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Gate for updateTimeInfo: it starts false, so the first call without rightNow only hides the
     * view and opens the gate. Later calls, or any call with rightNow, go on to show content.
     */
    private boolean isEnableShow = false;

    public TipMaleFreeTimeView(Context context) {
        this(context, null);
    }

    public TipMaleFreeTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipMaleFreeTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    /**
     * countDownTime is in milliseconds; for example, 90000 ticks about once a second for 90
     * seconds, each tick formatting the remaining milliseconds with the left-time label.
     */
    private void setCountDown(long countDownTime) {
        resetDownTime();
        final String leftTimeText = getContext().getString(R.string.left_time);
        mCountDownTimer = new CountDownTimer(countDownTime, 1000) {

            // The same builder is passed to every formatDuration call made by this timer.
            final StringBuilder stringBuilder = new StringBuilder();

            @Override
            public void onFinish() {
                // When the countdown ends, the whole tip is hidden, not just the time text.
                setVisibility(View.GONE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvDownTime.setText(DateFormatter.formatDuration(leftTimeText, millisUntilFinished, stringBuilder));
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the timer from ticking into a view that is no longer on
        // screen.
        resetDownTime();
    }

    /**
     * Does nothing when no timer exists. Clearing the field lets later checks see that there is no
     * timer.
     */
    public void resetDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    public void setGoCallClickListener(View.OnClickListener onClickListener) {
        mBinding.tvGoCall.setOnClickListener(onClickListener);
    }

    public void setGoCallTrack() {
        HcTracker.get()
                .trackFinalClick(this, "go_have_fun");
    }

    /**
     * Hides only the countdown and the go-call button; the next updateTimeInfo with free calls
     * today shows them again.
     */
    public void setGoneTime() {
        mBinding.tvDownTime.setVisibility(View.GONE);
        mBinding.tvGoCall.setVisibility(View.GONE);
    }

    /**
     * @param rightNow 立即生效
     */
    public void updateTimeInfo(long countDownTime, boolean rightNow) {
        // Layout previews skip the LiveStateManager lookup and the timer.
        if (isInEditMode())
            return;
        if (rightNow) {
            isEnableShow = true;
        }
        if (!isEnableShow) {
            setVisibility(View.GONE);
            isEnableShow = true;
            return;
        }

        // Today's count wins: today 2 and tomorrow 3 shows the today text with "2" and a
        // countdown, while today 0 and tomorrow 3 shows the used-up text with "3".
        int todayFreeCallCount = LiveStateManager.getInstance().getTodayFreeCallCount();
        int morrowFreeCallCount = LiveStateManager.getInstance().getMorrowFreeCallCount();
        if (todayFreeCallCount > 0) {
            // 有免费时间
            setVisibility(View.VISIBLE);
            mBinding.tvDownTime.setVisibility(View.VISIBLE);
            mBinding.tvGoCall.setVisibility(View.VISIBLE);
            String text = String.format(Locale.getDefault(), getContext().getString(R.string.have_free_calling_cards), String.valueOf(todayFreeCallCount));
            mBinding.marqueeText.setText(text);
            // Restarts from countDownTime on every call, since setCountDown cancels any running
            // timer first.
            setCountDown(countDownTime);
        } else if (morrowFreeCallCount > 0) {
            // 明天有免费时间
            setVisibility(View.VISIBLE);
            // Tomorrow's tip has no countdown, so a timer started earlier is cancelled here
            // and cannot hide the view when it finishes.
            resetDownTime();
            mBinding.tvDownTime.setVisibility(View.GONE);
            mBinding.tvGoCall.setVisibility(View.GONE);
            String tip = String.format(Locale.getDefault(), getResources().getString(R.string.live_call_tip_free_time_today_used_up), String.valueOf(morrowFreeCallCount));
            mBinding.marqueeText.setText(tip);
        } else {
            // With no free calls on either day, the parent is hidden and the timer is cancelled so
            // no further ticks update the time text. The children are set back to visible.
            setVisibility(View.GONE);
            mBinding.tvDownTime.setVisibility(View.VISIBLE);
            mBinding.tvGoCall.setVisibility(View.VISIBLE);
            resetDownTime();
        }
    }
}
