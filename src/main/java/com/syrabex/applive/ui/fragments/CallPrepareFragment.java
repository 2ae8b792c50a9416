/*
 * Shows the waiting screen for a one-to-one call taken from CallManager: the other user's profile,
 * a level badge, price or earnings text, a pick-up button for incoming calls and a countdown whose
 * length comes from the app config. Each tick stores the latest value in callWhitTime; at 0 the
 * host gets onTimeout, and for a recharged male caller one configured tick sends onMatchStart. The
 * host may then pass a match to showRecommendUserDialog and call callRecommendUser,
 * callHangUpOther or setResetLayoutData; outcomes go back through the CallMatchListener. Sound,
 * animation, countdown and dialog are released in onDestroy.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogCallPrepareBinding;
import com.syrabex.applive.manager.CallSoundManager;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.ui.dialog.CallRecommendUserDialog;
import com.syrabex.libbase.base.fragment.BaseRxFragment;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.FirstRechargeUserRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.utils.call.CallMessageManager;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import app.live.listener.CallMatchListener;

import app.time.DateFormatter;

@Route(path = "/live/call/prepare")
public class CallPrepareFragment extends BaseRxFragment<LiveDialogCallPrepareBinding> {

    /**
     * Countdown subscription; replaced on each restart.
     */
    private Disposable mDisposable;
    private CallMatchListener iCallPrepareListener;
    private boolean isClickedPickUp;
    private CallBean mCallBean;
    private CallRecommendUserDialog mCallRecommendUserDialog;
    /**
     * Latest countdown value; read by callHangUpOther and passed to the recommend dialog.
     */
    private long callWhitTime;
    /**
     * Set only by showRecommendUserDialog; callRecommendUser does nothing until then.
     */
    private CallMatchBean mCallMatchBean;
    private boolean showRecommendUser = true;//是否显示接通推荐弹窗（只有拨打的才显示）
    /**
     * Set by callHangUpOther; onDestroy then posts the recommend-dialog bus event.
     */
    private boolean delayRecommendUser = false;//延迟显示推荐弹窗
    //主动结束匹配
    @SuppressLint("CheckResult")
    private void callMatchEnd(long matchId) {
        // The result is ignored, and the subscription is disposed when the fragment is destroyed.
        ServiceApiRepo.get().callMatchEnd(new CallMatchRequest(matchId))
                .compose(bindUntilEventDestroy())
                .subscribe(result -> {
                });
    }

    @Override
    protected void findView() {
        super.findView();
        // Read once here; setData and every later step use this same reference.
        mCallBean = CallManager.getInstance().getCallBean();
    }

    @Override
    protected void initData() {
        super.initData();
        setData();

    }

    private void setData() {
        // Without a call bean nothing is bound.
        if (mCallBean == null) {
            return;
        }

        UserBean otherInfo = mCallBean.getOtherUser();
        // The birthday string is parsed as a long for the age, so non-numeric text throws here.
        mBinding.genderSexView.setData(otherInfo.getSex(), DateFormatter.getAgeInYears(Long.parseLong(otherInfo.getBirthday()))
        );

        mBinding.tvName.setText(otherInfo.getNickname());
        mBinding.lottieView.playAnimation();
        // Sex 1 gets the charm badge, every other value the wealth badge; a level of 0 or less
        // hides that badge.
        if (otherInfo.getSex() == 1) {
            //女性魅力等级
            int currentCharms = LevelRuleManager.getInstance().getCharmLevel(otherInfo.getCharms());
            if (currentCharms > 0) {
                //显示魅力值
                mBinding.charmView.setVisibility(View.VISIBLE);
                mBinding.charmView.setValue(currentCharms);
            } else {
                mBinding.charmView.setVisibility(View.GONE);
            }
        } else {
            //男性财富等级
            int currentRichs = LevelRuleManager.getInstance().getRichLevel(otherInfo.getRichs());
            if (currentRichs > 0) {
                //显示财富值
                mBinding.richView.setVisibility(View.VISIBLE);
                mBinding.richView.setValue(currentRichs);
            } else {
                mBinding.richView.setVisibility(View.GONE);
            }
        }
        // Only incoming calls, where isCalled is true, show the pick-up button.
        if (mCallBean.isCalled()) {
            mBinding.imgPickUp.setVisibility(View.VISIBLE);
            mBinding.tvStatus.setText(getContext().getString(R.string.live_dialog_prepare_called));
        } else {
            mBinding.imgPickUp.setVisibility(View.GONE);
            mBinding.tvStatus.setText(getContext().getString(R.string.live_dialog_prepare_call));
        }

        //女性首充展示
        if (UserUtil.isFemaleUser() && mCallBean.isCalled()) {
            isFirstRechargeUser(mCallBean.getOtherUser().getUserId());
        }

        //免费通话不显示付费
        if (CallMessageManager.isCallAllowed(mCallBean)) {
            if (!mCallBean.isFree()) {
                String pay = String.format(Locale.getDefault(), getContext().getString(R.string.live_dialog_prepare_pay), String.valueOf(mCallBean.getPrice()));
                mBinding.tvPay.setText(pay);
            }
        } else {
            String pay = mCallBean.getDiscount() < 100
                    ? String.format(Locale.getDefault(), getString(R.string.live_call_live_off2), String.valueOf(mCallBean.getEarnings()))
                    : String.format(Locale.getDefault(), getContext().getString(R.string.live_dialog_prepare_earn), String.valueOf(mCallBean.getEarnings()));

            mBinding.tvPay.setText(pay);
        }

        mBinding.imgAvatar.loadCircleImage(otherInfo.getHeadUrl());
        mBinding.imgAvatar.setFrameData(otherInfo.getUserPropInfo());
        mBinding.imgAvatar.setCountryImage(otherInfo.getCountry());
        mBinding.imgMedal.setMedalUrl(otherInfo.getUserPropInfo().getMedal());
    }

    @Override
    protected void initListener() {

        mBinding.imgHangUp.setOnClickListener(view -> {
            if (iCallPrepareListener != null) {
                iCallPrepareListener.onMatchCancel();
            }
        });

        mBinding.imgPickUp.setOnClickListener(view -> {
            // Only the first pick-up tap counts. The flag is reset when a tap opens the
            // recharge dialog, so a later tap can still pick up.
            if (isClickedPickUp) {
                return;
            }
            HcTracker.get().trackFinalClick("vidiocall_Popup", "vidiocall_Popup_button_clilk");

            // Set before the checks so further taps are ignored while they run.
            isClickedPickUp = true;
            if (CallMessageManager.isCallAllowed(mCallBean)) {
                // With both checks true the recharge dialog opens instead of picking up; if either
                // is false the host gets onMatchRetry.
                if (CallMessageManager.canSendCall(mCallBean.getPrice())) {
                    RechargeDialog rechargeDialog = new RechargeDialog(getContext());
                    rechargeDialog.show();
                    isClickedPickUp = false;
                    return;
                }
            }

            if (iCallPrepareListener != null) {
                iCallPrepareListener.onMatchRetry();
            }
        });
    }

    @Override
    protected void initView() {
        HcTracker.get().trackFinalClick("vidiocall_Popup", "vidiocall_Popup_enter");
        notAllowBack();
        // Ringing plays until onDestroy stops it.
        CallSoundManager.getInstance().play();
        startCountDownTimer();
        //拨打电话推荐
        if (!mCallBean.isCalled() && UserUtil.getCurrentUser().getRecharged()) {
            showRecommendUser = true;
        } else {
            showRecommendUser = false;
        }
    }

    @SuppressLint("CheckResult")
    public void isFirstRechargeUser(long targetUserId) {
        LiveApiRepo.get().isFirstRechargeUser(new FirstRechargeUserRequest(targetUserId))
                .compose(bindUntilEventDestroy())
                .subscribe(result -> {
                    // A true result shows a looping animation; false hides the badge.
                    if (result) {
                        mBinding.ivFirstRechargeUser.setVisibility(View.VISIBLE);
                        mBinding.ivFirstRechargeUser.setLoop(true);
                        mBinding.ivFirstRechargeUser.loadResource(R.drawable.first_recharge_user_animation2);
                    } else {
                        mBinding.ivFirstRechargeUser.setVisibility(View.GONE);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBinding != null) {
            mBinding.lottieView.cancelAnimation();
        }

        CallSoundManager.getInstance().stop();

        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }

        if (mCallRecommendUserDialog != null) {
            mCallRecommendUserDialog.dismiss();
            mCallRecommendUserDialog = null;
        }
        // The bus event is posted only when callHangUpOther found the countdown value above its
        // threshold.
        if (delayRecommendUser) {
            RxBus.get().post(14, "tag_call_recommend_user_dialog");
        }
    }

    public void setCallPrepareListener(CallMatchListener iCallPrepareListener) {
        this.iCallPrepareListener = iCallPrepareListener;
        // Calls onLoadComplete at once, so the listener must be non-null and is told as soon as it
        // is attached.
        this.iCallPrepareListener.onLoadComplete();
    }

    /**
     * 开始等待接通倒计时
     */
    @SuppressLint("CheckResult")
    private void startCountDownTimer() {
        // Disposes any earlier countdown so setResetLayoutData never leaves two running.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // Wait length in seconds from config; the label starts at the full value before the first
        // tick.
        int callTime = HawkConfigManager.getInstance().getConfig().getCallWaitTime();

        mBinding.tvTime.setText(String.format(Locale.getDefault(), "(%ss)", "" + callTime));
        mDisposable = RxUtil.countdown(1, callTime + 1)
                .compose(bindUntilEventDestroy())
                .subscribe(second -> {
                    // Stored before the zero check, so callHangUpOther and the recommend dialog
                    // see the latest value even at timeout.
                    callWhitTime = second;
                    // 倒计时结束
                    if (second == 0) {
                        if (iCallPrepareListener != null) {
                            iCallPrepareListener.onTimeout();
                        }
                        return;
                    }
                    int showTime = HawkConfigManager.getInstance().getConfig().getCallRecommendUserWaitTime();
                    // Fires only on the tick equal to callTime minus the configured recommend
                    // wait, e.g. 30 and 10 give tick 20, and only for a recharged male caller on
                    // an outgoing call with showRecommendUser still true.
                    if (UserUtil.isMaleUser() && UserUtil.getCurrentUser().getRecharged() && !mCallBean.isCalled() && showRecommendUser && second == (callTime - showTime)) {
                        if (iCallPrepareListener != null) {
                            iCallPrepareListener.onMatchStart();
                        }
                    }
                    mBinding.tvTime.setText(String.format(Locale.getDefault(), "(%ss)", second.toString()));

                }, throwable -> {

                });
    }

    /**
     * Rebinds the views from the stored call bean and restarts the countdown from the full wait
     * time.
     */
    public void setResetLayoutData() {
        setData();
        startCountDownTimer();
    }

    /**
     * 接通拨打推荐用户对话框
     */
    public void showRecommendUserDialog(CallMatchBean callMatchBean) {
        mCallMatchBean = callMatchBean;
        // callWhitTime is the countdown value at the moment the dialog opens.
        mCallRecommendUserDialog = new CallRecommendUserDialog(mContext, callMatchBean, callWhitTime, true);
        mCallRecommendUserDialog.setOnCallClick(() -> {
            // Runs before onMatchCancel, so that listener already finds the new match type on
            // CallManager's call bean.
            CallManager.getInstance().getCallBean().setMatchType(callMatchBean.getMatchType());
            if (iCallPrepareListener != null) {
                iCallPrepareListener.onMatchCancel();
            }
            return null;
        });
        mCallRecommendUserDialog.setOnDismissListener(dialog -> {
            mCallRecommendUserDialog = null;
        });
        mCallRecommendUserDialog.setOnDismissClick(() -> {
            //主动关闭匹配
            callMatchEnd(callMatchBean.getMatchId());
            return null;
        });
        mCallRecommendUserDialog.show();
    }

    //标识挂断对方（超过配置时长）
    public void callHangUpOther() {
        // Compares the latest countdown value with the configured threshold; e.g. with threshold
        // 10, a value of 15 sets the flag, while 10 or less does not.
        if (callWhitTime > HawkConfigManager.getInstance().getConfig().getCallRecommendUserHandUpTime()) {
            delayRecommendUser = true;
        }
    }

    public void setShowRecommendUser(boolean showRecommendUser) {
        this.showRecommendUser = showRecommendUser;
    }

    //调用客户端推荐用户
    public void callRecommendUser() {
        // Reports the stored match to the host only after showRecommendUserDialog has saved one.
        if (iCallPrepareListener != null && mCallMatchBean != null) {
            iCallPrepareListener.onMatchFound(mCallMatchBean);
        }
    }
}
