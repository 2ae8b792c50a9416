/*
 * Shows a low-balance tip during a call, with "30s" highlighted, delayed until the call timer next
 * reaches its 30-second mark. balanceChanged drives it. A shortfall schedules the tip once through
 * prepareShow. A recovered balance cancels the pending timer by unbinding EVENT_DISMISS, hides the
 * view and re-arms scheduling. For the current user, a tap opens RechargeDialog and records
 * tracking event 20002.
 */
package com.syrabex.applive.component.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewTimeNotEnoughBinding;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;

import java.util.Locale;

/**
 * 直播间通话时间不足提示
 */
public class LiveTimeTipView extends BaseRxView<LiveViewTimeNotEnoughBinding> {

    private static final String EVENT_DISMISS = "eventDismiss";

    /**
     * Ensures repeated shortfall notifications schedule only one timer. The flag is cleared when
     * the balance recovers or the timer errors.
     */
    private boolean prepareShow = false;

    public LiveTimeTipView(Context context) {
        super(context);
    }

    public LiveTimeTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveTimeTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    @SuppressLint("CheckResult")
    private void prepareShow(int stringRes) {
        if (prepareShow) {
            return;
        }
        prepareShow = true;
        // 等到通话计时的下一个第30秒后 showText(getContext().getString(stringRes))
        int timeTip = 30;
        // getElapsed is treated as seconds and reduced to the position within the current minute.
        int elapsed = (int) (CallManager.getInstance().getElapsed() % 60);
        // Examples: elapsed 75 gives 15, so the wait is 15 s. Elapsed 45 gives -15 + 60 = 45 s.
        // Elapsed 30 gives 0 + 60 = 60 s.
        int afterMin = timeTip - elapsed;
        if (afterMin <= 0) {
            afterMin += 60;
        }

        // The timer is dropped on detach or when EVENT_DISMISS is unbound. An error resets the
        // flag so a later notification can retry. Success leaves the flag set, so the tip stays
        // until the balance recovers.
        RxUtil.waitMain(afterMin * 1000).compose(bindUntilEventDetach())
                .compose(bindEvent(EVENT_DISMISS))
                .subscribe(event -> showText(getContext().getString(stringRes)), error -> prepareShow = false);


    }

    private void showText(String originText) {
        setVisibility(VISIBLE);
        // The string resource is formatted with "30s" as its argument. The span then colours the
        // first "30s" in the result, covering its three characters.
        String text = String.format(Locale.getDefault(), originText, "30s");
        SpannableString ss = new SpannableString(text);
        int indexOf30s = text.indexOf("30s");
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBE58")), indexOf30s, indexOf30s + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTimeNotEnough.setText(ss);
    }

    /**
     * @param isMe      当前是否是自己
     * @param notEnough 当前余额是否不足
     */
    public void balanceChanged(boolean isMe, boolean notEnough) {
        if (isMe) {
            if (notEnough) {
                // Only the current user's tip gets the recharge click action.
                setOnClickListener(v -> {
                    RechargeDialog dialog = new RechargeDialog(getContext());
                    dialog.show();
                    TrackingManager.getInstance().trackEvent(20002);
                });
                prepareShow(R.string.dialog_content_time_not_enough_my);
            } else {
                // Unbinding cancels a timer that has not fired yet, so the tip cannot reappear
                // after the balance recovers.
                unbindEvent(EVENT_DISMISS);
                setVisibility(GONE);
                prepareShow = false;
            }
        } else {
            if (notEnough) {
                prepareShow(R.string.dialog_content_time_not_enough_other);
            } else {
                unbindEvent(EVENT_DISMISS);
                setVisibility(GONE);
                prepareShow = false;
            }
        }
    }

}
