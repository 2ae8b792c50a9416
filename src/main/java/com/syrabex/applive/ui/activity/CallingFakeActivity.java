/*
 * Simulates an outgoing call screen for another user, then pushes the viewer to recharge.
 * initComponents takes the beauty engine that initViews uses to ring, enable local audio and
 * video, and preview the camera in the large container. initListeners asks the presenter for the
 * other user, whose answer arrives in showUserInfo, or in showUserError, which closes the screen.
 * initData runs a countdown that switches to the calling layout, where the preview moves to the
 * small container and a recharge dialog opens. Dismissing that dialog, a payment event or an
 * incoming-call event closes the screen, and onDestroy leaves the engine channel and resets the
 * call state.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.FeatureFlags;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityCallingFakeBinding;
import com.syrabex.applive.manager.CallSoundManager;
import com.syrabex.applive.ui.dialog.BeautyDialog;
import com.syrabex.applive.ui.dialog.PartyInputDialog;
import com.syrabex.applive.ui.presenter.UserOtherPresenter;
import com.syrabex.applive.ui.widget.BubbleDrawable;
import com.syrabex.applive.utils.ChatMessageConverter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.MatchCardHintService;
import com.syrabex.report.api.ReportEntrance;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import app.presenter.UserOtherContract;
import app.report.ReportService;
import media.engine.AgoraBeautyEngine;
import app.agora.dispatch.BeautyListener;

@Route(path = "/live/callingFake")
public class CallingFakeActivity extends BasePresenterActivity<LiveActivityCallingFakeBinding, UserOtherPresenter>
        implements UserOtherContract.View2 {
    /**
     * Engine shared by the preview, the layout switch and onDestroy; initViews uses it without a
     * null check, so initComponents must set it first.
     */
    private AgoraBeautyEngine callEngine;
    /**
     * Per-minute price after the discount card is applied; shown in tvPay and passed to the
     * recharge dialog as its minimum price hint.
     */
    private int callPrice;
    @Autowired(name = "otherUserId")
    long otherUserId;

    @Override
    public void showUserError(String errMessage) {
        showToastMessage(errMessage);
        finish();
    }

    @Override
    public void showUserInfo(UserOtherBean userInfo) {
        binding.imgAvatar.loadCircleImage(userInfo.getHeadUrl());
        //头像框
        binding.imgAvatar.setFrameData(userInfo.getUserPropInfo());

        //展示国家国旗
        binding.imgAvatar.setCircleBorderCountryImage(
                CountryFlagHelper.getInstance().getFlagResource(userInfo.getCountry()),
                1);
        // setFrameData must run before the isEnableFrame check, because the avatar is loaded with
        // the placeholder only when no frame ends up enabled.
        binding.imgCallingAvatar.setFrameData(userInfo.getUserPropInfo());
        if (!binding.imgCallingAvatar.isEnableFrame()) {
            binding.imgCallingAvatar.loadCircleImage(userInfo.getHeadUrl(),
                    R.drawable.ic_placeholder_avatar, 1);
        } else {
            binding.imgCallingAvatar.loadCircleImage(userInfo.getHeadUrl());
        }

        binding.imgCallingAvatar.setCircleBorderCountryImage(
                CountryFlagHelper.getInstance().getFlagResource(userInfo.getCountry()),
                1);
        callPrice = userInfo.getCallPayment();
        //折扣
        List<CallDiscountCardBean> list = UserUtil.getCurrentUser().getCallDiscountCard();
        // Only the first discount card counts, and only a type below 100, read as a percentage: a
        // price of 45 with type 75 gives (int) 33.75 = 33, while type 100 or more leaves the price
        // unchanged.
        if (null != list && list.size() > 0 && list.get(0).getType() < 100) {
            callPrice = (int) (callPrice * (list.get(0).getType() / 100.0));
        }
        binding.tvName.setText(userInfo.getNickname());
        binding.tvPay.setText(String.format(Locale.getDefault(),
                getString(R.string.live_dialog_prepare_pay), String.valueOf(callPrice)));

        binding.genderSexView.setData(userInfo.getSex(),
                NumberUtil.parseLong(userInfo.getBirthday()));
        binding.tvCallingName.setText(userInfo.getNickname());
        // Unlike tvPay, this label shows the undiscounted call payment followed by the "min"
        // string.
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s%s",
                userInfo.getCallPayment(), getString(R.string.min)));

        // Relation types 1 and 3 hide the follow button; every other value shows it.
        if (userInfo.getRelationType() == 1 || userInfo.getRelationType() == 3) {
            binding.imgFollow.setVisibility(View.GONE);
        } else {
            binding.imgFollow.setVisibility(View.VISIBLE);
        }

        String callCover = userInfo.getCallShowUrl();
        // An empty call cover falls back to a default path so the blurred background always has an
        // image.
        if (TextUtils.isEmpty(callCover)) {
            callCover = "/defaultCallUrl/user_home_default_bg.png";
        }
        GlideImageUtils.loadBlurRoundImage(binding.imgCover, callCover, 0);
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        AgoraBeautyEngine observerRegistry = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
        callEngine = observerRegistry;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The same listener instance added in initViews is removed before the channel is left; the
        // call state is reset even if the engine was never set.
        if (null != callEngine) {
            callEngine.removeBeautyListener(engineListener);
            callEngine.leaveChannel();
        }
        CallStateManager.getInstance().resetState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ringing stops whenever the screen leaves the foreground.
        CallSoundManager.getInstance().stopSound();

    }

    @Override
    public void hideUserLoading() {
        // Shows a success toast and hides the follow button, the same state showUserInfo sets for
        // relation types 1 and 3.
        showToastResId(R.string.success);
        binding.imgFollow.setVisibility(View.GONE);
    }

    @Subscribe(
            tag = "tagPaySuccessOfGoogle",
            mode = ThreadMode.MAIN
    )
    public void onPaySuccess(Object any) {
        finish();
        CallManager.getInstance().startCallWithFlag(CallingFakeActivity.this,
                otherUserId, false);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        activityTitle = "/live/callingFake";
        // The answer comes back through showUserInfo or showUserError.
        getPresenter().loadUserInfo(otherUserId);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        super.initData();
        // Wait time in seconds from the app config; the label starts at it, for example "(30s)".
        int time = HawkConfigManager.getInstance()
                .getConfig().getCallWaitTime();
        binding.tvTime.setText(String.format(Locale.getDefault(), "(%ss)", time + ""));
        // bindUntilDestroy stops the ticks once the activity is destroyed, so the subscriber never
        // touches views after that.
        RxUtil.countdown(1L, time + 1)
                .compose(bindUntilDestroy())
                .subscribe(aLong -> {
                    // switch to the calling layout three seconds before the countdown ends
                    if (aLong == time - 3) {
                        showCallingLayout();
                        return;
                    }
                    String showTime = String.format(Locale.getDefault(), "(%ss)",
                            aLong.toString());
                    binding.tvTime.setText(showTime);
                }, throwable -> {
                });
        binding.imgBeauty.setOnClickListener(this::onBeautyClick);
        binding.imgCamera.setOnClickListener(this::onCameraClick);
        binding.imgCallingHangUp.setOnClickListener(this::onHangUpClick);
        binding.continueCallLayout.setOnClickListener(this::onContinueCallClick);
        binding.imgGift2.setOnClickListener(this::onGiftClick);
        binding.imgReport.setOnClickListener(this::onReportClick);
        binding.imgFollow.setOnClickListener(this::onFollowClick);
        binding.imgSay.setOnClickListener(this::onSayClick);
    }

    /**
     * Empty listener kept in a field so that the exact instance registered in initViews can be
     * removed in onDestroy.
     */
    private BeautyListener engineListener = new BeautyListener() {
    };

    @Override
    protected void initViews() {
        BarUtil.execStatusBarTranslucent(this);
        callEngine.addBeautyListener(engineListener);
        CallSoundManager.getInstance().startSound();
        // Local audio is enabled but the microphone is not published, so the user's sound is not
        // sent.
        callEngine.enableLocalAudio(true);
        callEngine.setPublishMicrophone(false);

        // The preview is stopped when the front-camera flag is off.
        if (!FeatureFlags.INSTANCE.isFrontCamera()) {
            callEngine.stopPreview();
        }
        callEngine.enableLocalVideo(true);
        // The local camera renders into a new surface in the large container, with the user id
        // narrowed to int as the engine uid.
        callEngine.setupLocalVideoDefault(binding.largeContainer.createSurfaceView(), (int) UserUtil.getUserId2());
        BubbleDrawable drawable = new BubbleDrawable();
        binding.tvGiftTip.setBackground(drawable);

        // The gift animation loops for the screen's lifetime.
        binding.imgGift2.loadResource(R.drawable.live_call_gift);
        binding.imgGift2.setLoop(true);

        showPreparingLayout();


    }

    private void showPreparingLayout() {
        binding.prepareLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the calling layout measured while it is hidden.
        binding.callingLayout.setVisibility(View.INVISIBLE);
    }

    private void showCallingLayout() {
        CallSoundManager.getInstance().stopSound();
        binding.prepareLayout.setVisibility(View.GONE);
        binding.callingLayout.setVisibility(View.VISIBLE);
        showPayDialog();
        // The large surface is cleaned before a small one is created, so the preview moves instead
        // of rendering twice.
        binding.largeContainer.cleanSurfaceView();
        callEngine.setupLocalVideoDefault(binding.smallContainer.createSurfaceView(), (int) UserUtil.getUserId2());
    }

    private void showPayDialog() {
        RechargeDialog dialog = new RechargeDialog(this);
        dialog.showMinPriceHint(callPrice);
        dialog.show();
        // Closing without paying while call cards remain shows the match-card hint, and the screen
        // closes after that hint; every other dismissal closes it at once.
        dialog.setOnDismissListener(dialog1 -> {
            if (!dialog.isPayClicked() && UserUtil.getCurrentUser().getCallCardCount() > 0) {
                MatchCardHintService service = (MatchCardHintService) ARouter.getInstance().build(
                        "/app/matchcard/MatchCardHintDialog").navigation();
                if (null != service) {
                    service.showMatchCardHintDialog(this, this::onMatchCardHintClosed);
                } else {
                    // If the hint service cannot be found, the screen closes as in the other
                    // cases.
                    finish();
                }
            } else {
                finish();
            }
        });
    }

    private void onBeautyClick(View view) {
        BeautyDialog dialog = new BeautyDialog(this);
        dialog.show();
    }

    private void onCameraClick(View view) {
        // Only stops the preview; nothing in this screen restarts it.
        callEngine.stopPreview();
    }

    private void onHangUpClick(View view) {
        finish();
    }

    private void onContinueCallClick(View view) {
        // Continuing the call and tapping the gift both lead back to the recharge dialog.
        showPayDialog();
    }

    private void onGiftClick(View view) {
        showPayDialog();
    }

    private void onReportClick(View view) {
        ReportService reportService = (ReportService) ARouter.getInstance().build("/report/reportService")
                .navigation();
        // If the report service cannot be found, the tap does nothing.
        if (reportService != null) {
            reportService.showReportDialog(ReportEntrance.CALL, otherUserId);
        }
    }

    private void onFollowClick(View view) {
        // The presenter's success path ends in hideUserLoading.
        getPresenter().submitUserAction(otherUserId);
    }

    private void onSayClick(View view) {
        new PartyInputDialog(this, new PartyInputDialog.OnInputDoneListener() {
            @Override
            public void onInput(String words, PartyBasicUserBean atUser) {

                // Builds a type 1 call message from the typed words and shows it in the on-screen
                // chat; the selected atUser is ignored.
                BaseUserMessage baseUserMessage = new ChatTextMessage();
                baseUserMessage.createSendMessage();
                ChatMessage chatMessage = createCallMessage(1, null, words,
                        baseUserMessage);
                binding.liveChatView.addMessage(ChatMessageConverter.toLiveChatMessage(chatMessage));
            }
        }).show();
    }

    private Unit onMatchCardHintClosed() {
        // Closes the screen once the match-card hint is dismissed; the null return stands in for
        // Kotlin's Unit.
        finish();
        return null;
    }

    final ChatMessage createCallMessage(int messageType, String name, String showText,
                                        Object data) {
        // Message goes from the current user to otherUserId under the "callMessage" tag, with the
        // data object stored as Gson JSON.
        return new ChatMessage("callMessage", name, messageType,
                UserUtil.getUserId2(), otherUserId, showText, GsonUtil.toJson(data),
                new BaseUserMessage());
    }

    @Subscribe(
            tag = "tagJustReceivedCalled",
            mode = ThreadMode.MAIN
    )
    public void onJustReceivedCalled(ChatCallMessage callMessage) {

        // An incoming call event on the main thread closes this screen so the incoming call can
        // take over.
        finish();
    }
}
