/*
 * Shows a timed waiting screen during a call in one of two forms. If the current user
 * (UserUtil.getUserId2) is the paying user, it shows the payer layout over a blurred avatar of the
 * other party and opens a recharge dialog straight away. Otherwise it shows the payee layout. Both
 * forms run one countdown that updates the time labels and, on completion, calls onViewerJoin on
 * the listener set through setCallRechargeListener. Hiding the fragment cancels the countdown, and
 * showing it again starts a new one.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentCallRechargeBinding;
import com.syrabex.libbase.base.fragment.BaseRxFragment;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.UserUtil;

import app.live.listener.ViewerListener;

import java.util.Locale;

@Route(path = "/live/call/recharge")
public class CallRechargeFragment extends BaseRxFragment<LiveFragmentCallRechargeBinding> implements LifecycleObserver {

    @Autowired(name = "payUserId")
    long mPayUserId;

    @Autowired(name = "callBean")
    CallBean mCallBean;

    private static final String EVENT_HIDDEN = "eventFragmentHidden";
    /**
     * Fallback wait in seconds, used when no config is stored or its delay is 0.
     */
    private static final int DEFAULT_TIME = 15;

    private ViewerListener iCallRechargeListener;

    /**
     * Writes the same text to both time labels, since either layout may be the visible one. For
     * example, 15 gives "15s...".
     */
    private void setTime(int time) {
        String timeHint = String.format(Locale.getDefault(),"%d%s",time,"s...");
        mBinding.tvTimePayer.setText(timeHint);
        mBinding.tvTimePayee.setText(timeHint);
    }

    private void showPayerLayout() {
        String otherHead = null;
        // With no call bean, no other user or an empty head URL, the local drawable flow1_1 is
        // loaded instead.
        UserBean otherUser = mCallBean != null ? mCallBean.getOtherUser() : null;
        if (otherUser != null) {
            otherHead = otherUser.getHeadUrl();
        }
        mBinding.payerLayout.setVisibility(View.VISIBLE);
        GlideApp.with(mContext)
                .load(TextUtils.isEmpty(otherHead)?R.drawable.flow1_1:otherHead)
                .blurBlack(20)
                .into(mBinding.img);
    }

    @SuppressLint("CheckResult")
    private void startCountDown() {
        // Wait time selection: a config delay of 30 gives 30; a delay of 0, or no config at all,
        // gives DEFAULT_TIME (15).
        ConfigBean configBean = HawkConfigManager.getInstance().getConfig();
        int waitTime = DEFAULT_TIME;
        if (configBean != null) {
            waitTime = configBean.getCallDelaySecondTime();
            if (waitTime == 0) {
                waitTime = DEFAULT_TIME;
            }
        }
        // Effectively final copy so the doOnSubscribe lambda can capture it.
        int finalWaitTime = waitTime;
        // The stream ends on destroy, or early when onHiddenChanged unbinds EVENT_HIDDEN.
        // doOnSubscribe shows the full time before the first tick arrives.
        RxUtil.countdown(waitTime)
                .compose(bindUntilEventDestroy())
                .compose(bindEvent(EVENT_HIDDEN))
                .doOnSubscribe(disposable -> setTime(finalWaitTime))
                .doOnComplete(() -> {
                    // Runs only on normal completion. The error handler below is empty, so a
                    // failed countdown never reports a join.
                    if (iCallRechargeListener != null) {
                        iCallRechargeListener.onViewerJoin();
                    }
                })
                .subscribe(s -> {
                    setTime(s.intValue());
                },e->{
                });
    }

    @Override
    protected void initListener() {
        mBinding.imgHangUp.setOnClickListener(view -> {
            if (iCallRechargeListener != null) {
                iCallRechargeListener.onViewerLeave();
            }
        });

        mBinding.btnRecharge.setOnClickListener(view -> {
            showRechargeDialog();
        });
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initView() {
        // Only the payer sees the recharge UI. Making the root clickable and focusable lets it
        // consume touches rather than passing them to views behind it.
        if (mPayUserId == UserUtil.getUserId2()) {
            showPayerLayout();
            mBinding.getRoot().setClickable(true);
            mBinding.getRoot().setFocusable(true);
            showRechargeDialog();
        } else {
            showPayeeLayout();
        }
        // The countdown runs for both payer and payee.
        startCountDown();
    }

    @Override
    @SuppressLint("CheckResult")
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again restarts from the full wait time rather than resuming where
        // the previous countdown stopped.
        if (hidden) {
            unbindEvent(EVENT_HIDDEN);
        } else {
            startCountDown();
        }
    }

    private void showPayeeLayout() {
        mBinding.payeeLayout.setVisibility(View.VISIBLE);
    }

    private void showRechargeDialog() {
        // Each call builds a new dialog, so the automatic one from initView and each button tap
        // each open their own instance.
        RechargeDialog rechargeDialog = new RechargeDialog(mContext);
        rechargeDialog.show();
    }

    public void setCallRechargeListener(ViewerListener iCallRechargeListener) {
        this.iCallRechargeListener = iCallRechargeListener;
    }
}
