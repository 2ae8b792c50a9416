/*
 * Incoming party call dialog that shows the caller and lets the user answer, hang up or turn on
 * do-not-disturb. setCallMessage supplies the call. initData then registers a CallMessageHandler
 * with ImManager and fills in the caller's profile. show starts a countdown from the configured
 * wait time, and the countdown closes the dialog when it reaches zero. IM cancel and timeout
 * events close it too, each close path unregisters the handler, and the other CallEventListener
 * callbacks keep the interface defaults.
 */
package com.syrabex.applive.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import app.live.listener.CallEventListener;

import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogPartyCalledBinding;
import com.syrabex.applive.helper.CallMessageHandler;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.libbase.base.dialog.BaseLifecycleDialog;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.utils.GenderUtil;

import java.util.Locale;

public class PartyCalledDialog extends BaseLifecycleDialog<LiveDialogPartyCalledBinding>
        implements CallEventListener {

    /**
     * Non-null only while the handler is registered with ImManager. unregisterIm clears it, so
     * repeated calls do nothing.
     */
    private CallMessageHandler mCallMessageHelper;
    /**
     * The call being offered. It is set only through setCallMessage and is read by initData,
     * processRefuse and the listener callbacks.
     */
    private ChatCallMessage mChatCallMessage;

    private OnPartyCalledListener onPartyCalledListener;

    public interface OnPartyCalledListener {
        void onHangUp(ChatCallMessage chatCallMessage);
        void onPickUp(ChatCallMessage chatCallMessage);
        void onDoNotDisturb();
    }

    @SuppressLint("CheckResult")
    private void processRefuse() {
        if (null == mChatCallMessage) {
            return;
        }
        // 通知 CallManager
        CallBean callBean = new CallBean(mChatCallMessage.getCallId(),
                mChatCallMessage.getCallType(), mChatCallMessage.getPrice(), mChatCallMessage.getEarnings(),
                mChatCallMessage.getUserToken(), mChatCallMessage.getChannelId(),
                mChatCallMessage.isFree(), mChatCallMessage.getDiscount(), mChatCallMessage.getOtherUser());
        CallManager.getInstance().refuseCall(callBean);

        // 通知服务器
        CallAnswerRequest request = new CallAnswerRequest(mChatCallMessage.getCallId(), false);
        ServiceApiRepo.get()
                .callAnswer(request)
                .compose(bindUntilEventDestroy())
                .subscribe(baseResult -> {
                    dismiss();
                }, throwable -> {
                    iBaseViewShowToast(throwable.getMessage());
                });
    }

    private void registerIm() {
        // Needs mChatCallMessage to be set, which initData checks before calling. The handler is
        // bound to this call id and reports back to this dialog.
        mCallMessageHelper = new CallMessageHandler(this, mChatCallMessage.getCallId());
        ImManager.getInstance().addCallListener(mCallMessageHelper);
    }

    private void unregisterIm() {
        if (null != mCallMessageHelper) {
            ImManager.getInstance().removeCallListener(mCallMessageHelper);
            mCallMessageHelper = null;
        }
    }

    @Override
    public void dismiss() {
        // Every close goes through here, so the IM handler is removed whether the close came from
        // a button, the switch, the countdown or an IM event.
        super.dismiss();
        unregisterIm();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();

        // Without a call message, nothing is registered and no profile is shown, but the countdown
        // started by show still runs.
        if (null == mChatCallMessage) {
            return;
        }

        registerIm();

        UserBean userBean = mChatCallMessage.getOtherUser();
        // The handler is already registered at this point, so a missing other user only leaves the
        // profile views unfilled.
        if (null == userBean) {
            return;
        }
        mBinding.tvUserName.setText(userBean.getNickname());
        mBinding.imgAvatar.loadCircleImage(userBean.getHeadUrl());
        mBinding.imgAvatar.setFrameData(userBean.getUserPropInfo());
        mBinding.flagView.setFlag(userBean.getCountry());
        mBinding.genderAgeView.setData(userBean.getSex(), NumberUtil.parseLong(userBean.getBirth()));
        // Male users show the rich level in the first slot and the charm level in the second;
        // everyone else gets the reverse order.
        if (GenderUtil.isMale(userBean.getSex())) {
            mBinding.attrFirst.setView(3, LevelRuleManager.getInstance().getRichLevel(userBean.getRichs()));
            mBinding.attrSecond.setView(2, LevelRuleManager.getInstance().getCharmLevel(userBean.getCharms()));
        } else {
            mBinding.attrFirst.setView(2, LevelRuleManager.getInstance().getCharmLevel(userBean.getCharms()));
            mBinding.attrSecond.setView(3, LevelRuleManager.getInstance().getRichLevel(userBean.getRichs()));
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        super.initListener();
        // Touching outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        mBinding.imgHangUp.setOnClickListener(v -> {
            // Dismiss runs before the listener, so the IM handler is already removed when onHangUp
            // receives the message.
            dismiss();
            if (null != onPartyCalledListener) {
                onPartyCalledListener.onHangUp(mChatCallMessage);
            }
        });
        // Answering does not close the dialog here; that is left to the listener.
        mBinding.imgPickUp.setOnClickListener(v -> {
            if (null != onPartyCalledListener) {
                onPartyCalledListener.onPickUp(mChatCallMessage);
            }
        });
        mBinding.notShowSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only switching on acts: it closes the dialog, then reports a hang-up followed by
                // do-not-disturb. Switching off does nothing.
                if (isChecked) {
                    dismiss();
                    if (onPartyCalledListener != null) {
                        onPartyCalledListener.onHangUp(mChatCallMessage);
                        onPartyCalledListener.onDoNotDisturb();
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        DialogUtil.topToDown(getWindow());
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Also unregisters here in case the window goes away without dismiss; the null check in
        // unregisterIm makes a second call harmless.
        unregisterIm();
    }

    @SuppressLint("CheckResult")
    @Override
    public void show() {
        super.show();

        // Each show starts a new countdown, bound to the dialog's destroy event. The text first
        // shows the full wait, for example "(30s)" for a wait time of 30. Each emitted value then
        // replaces it, and a value of zero or less closes the dialog. Errors are ignored.
        int countDown = HawkConfigManager.getInstance().getConfig().getCallWaitTime();
        RxUtil.countdown(1L, countDown)
                .doOnSubscribe(disposable -> {
                    mBinding.tvCountDown.setText("(" + countDown + "s)");
                })
                .compose(bindUntilEventDestroy()) // 绑定RxJava至绑定的事件
                .subscribe(aLong -> {
                    String number = String.format(Locale.getDefault(), "(%ss)", aLong);
                    mBinding.tvCountDown.setText(number);
                    if (aLong <= 0) {
                        dismiss();
                    }
                }, throwable -> {
                });
    }

    public PartyCalledDialog(@NonNull @NotNull Context context) {
        super(context, R.style.transparentDialogStyle);
    }

    @Override
    public void onCallIdle() {
        CallEventListener.super.onCallIdle();
    }

    @Override
    public void onCallBusy() {
        CallEventListener.super.onCallBusy();
    }

    @Override
    public void onCallMessage(ChatMessage chatMessage) {
        CallEventListener.super.onCallMessage(chatMessage);
    }

    @Override
    public void onCallMute() {
        CallEventListener.super.onCallMute();
    }

    @Override
    public void onCallSpeaker() {
        CallEventListener.super.onCallSpeaker();
    }

    @Override
    public void onCallMuteChanged() {
        CallEventListener.super.onCallMuteChanged();
    }

    @Override
    public void onCallSpeakerChanged() {
        CallEventListener.super.onCallSpeakerChanged();
    }

    @Override
    public void onImCallCanceled() {
        // Cancel and timeout from IM both close the dialog, which also unregisters the handler.
        dismiss();
    }

    @Override
    public void onImCallTimeout() {
        dismiss();
    }

    @Override
    public void onCallRinging() {
        CallEventListener.super.onCallRinging();
    }

    @SuppressLint("CheckResult")
    public void setCallMessage(ChatCallMessage chatCallMessage) {
        mChatCallMessage = chatCallMessage;
    }

    public void setOnPartyCalledListener(OnPartyCalledListener onPartyCalledListener) {
        this.onPartyCalledListener = onPartyCalledListener;
    }

    @Override
    public void onCallDuration(long callDuration) {
        CallEventListener.super.onCallDuration(callDuration);
    }

    @Override
    public void onCallResult(CallResult callResult) {
        CallEventListener.super.onCallResult(callResult);
    }

    @Override
    public void onCallGift(UserGiftBean userGiftBean) {
        CallEventListener.super.onCallGift(userGiftBean);
    }

    @Override
    public void onCallGlobalResult(CallGlobalResult callGlobalResult) {
        CallEventListener.super.onCallGlobalResult(callGlobalResult);
    }
}
