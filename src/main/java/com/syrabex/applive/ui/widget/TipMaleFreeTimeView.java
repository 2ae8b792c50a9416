/*
 * Shows a marquee tip about the current user's free call cards, with a countdown and a go-call
 * button while today's cards remain. Callers drive it through updateTimeInfo, which reads today's
 * and tomorrow's counts from the current user and picks one of three layouts. For today's layout
 * it starts a CountDownTimer that hides the whole view when it ends. The timer is cancelled before
 * each new one starts and when the view leaves the window, so at most one timer runs per view.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewTipFreeTimeBinding;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;

import java.util.Locale;

import app.time.DateFormatter;

public class TipMaleFreeTimeView extends BaseRxView<LiveViewTipFreeTimeBinding> {
    private CountDownTimer mCountDownTimer;
    /**
     * Starts false, so the first updateTimeInfo call made without isInit only hides the view and
     * then arms it. Later calls, and any call with isInit true, go on to show the tip.
     */
    private boolean isEnableShow = false;

    public TipMaleFreeTimeView(Context context) {
        this(context,null);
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
     * Counts down from time milliseconds, ticking once per second. Each tick rewrites the
     * remaining-time label, and finishing hides the whole view, not just the label.
     */
    private void setCountDown(long time) {
        String textLeft = getContext().getString(R.string.left_time);
        mCountDownTimer = new CountDownTimer(time, 1000) {
            // One builder per timer, passed to every formatDuration call of that timer.
            final StringBuilder timeBuilder = new StringBuilder();

            @Override
            public void onTick(long mss) {
                mBinding.tvDownTime.setText(DateFormatter.formatDuration(textLeft, mss, timeBuilder));
            }

            @Override
            public void onFinish() {
                setVisibility(GONE);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops ticks from writing to the binding after the view is detached.
        resetDownTime();
    }

    /**
     * After the first call the field is null, so repeated calls do nothing.
     */
    public void resetDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Hides only the countdown label and go-call button; the next updateTimeInfo call with cards
     * left today shows them again.
     */
    public void setGoneTime() {
        mBinding.tvDownTime.setVisibility(View.GONE);
        mBinding.tvGoCall.setVisibility(View.GONE);
    }

    public void setGoCallClickListener(OnClickListener onClickListener) {
        mBinding.tvGoCall.setOnClickListener(onClickListener);
    }

    public void updateTimeInfo(long countDownTime, boolean isInit) {
        if (isInEditMode()) { //如果处于 AndroidStudio 布局编辑模式，不做下面操作
            return;
        }
        // Example: a fresh view called with (60000, false) hides itself and sets the flag. A
        // second call with the same arguments shows the tip and starts a 60-second countdown.
        if (isInit) {
            isEnableShow = true;
        }
        if (!isEnableShow) {
            setVisibility(GONE);
            isEnableShow = true;
            return;
        }
        int freeTime = UserUtil.getCurrentUser().getTodayFreeCallCount();
        int tomorrowFreeTime = UserUtil.getCurrentUser().getMorrowFreeCallCount();
        if (freeTime > 0) {
            setVisibility(VISIBLE);
            mBinding.tvDownTime.setVisibility(View.VISIBLE);
            mBinding.tvGoCall.setVisibility(View.VISIBLE);
            String str = String.format(Locale.getDefault(), getContext().getString(R.string.have_free_calling_cards), String.valueOf(freeTime));
            mBinding.marqueeText.setText(str);
            // Restarting lets the new countDownTime replace any timer left from an earlier call.
            resetDownTime();
            setCountDown(countDownTime);
        } else if (tomorrowFreeTime > 0) {
            setVisibility(VISIBLE);
            // Tomorrow's tip has no countdown, so an earlier timer must not hide it on finish.
            resetDownTime();
            mBinding.tvDownTime.setVisibility(View.GONE);
            mBinding.tvGoCall.setVisibility(View.GONE);
            String str = String.format(Locale.getDefault(), getResources().getString(R.string.live_call_tip_free_time_today_used_up), String.valueOf(tomorrowFreeTime));
            mBinding.marqueeText.setText(str);
        } else {
            // With no cards today or tomorrow, the view is hidden and any countdown is stopped,
            // while the child views are set back to visible.
            setVisibility(GONE);
            mBinding.tvDownTime.setVisibility(View.VISIBLE);
            mBinding.tvGoCall.setVisibility(View.VISIBLE);
            resetDownTime();
        }
    }

    public void setGoCallTrack() {
        HcTracker.get().trackFinalClick(this, "go_have_fun");
    }
}
