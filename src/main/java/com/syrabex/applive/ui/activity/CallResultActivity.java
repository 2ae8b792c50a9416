/*
 * Shows the screen that follows a call and works out which side of the bill the current user was
 * on. initListeners reads the injected callBean and asks the presenter for the call result and
 * user home data. The presenter then calls back: showCallResult sets isPayUser and fills the
 * screen, and onEvaluationEnabled builds the rating views, but only after isPayUser has been set.
 * The main button submits the grade and may send a chat message. handleCallEnd and the live-room
 * countdown decide where to go next. The fields fromLiveRoomId, isPayUser and pendingLiveRoomExit
 * carry that state between the callbacks and onDestroy.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityCallResultBinding;
import com.syrabex.applive.server.entiey.EvaluationIconBean;
import com.syrabex.applive.ui.adapter.EvaluationIconAdapter;
import com.syrabex.applive.ui.adapter.EvaluationLabelAdapter;
import com.syrabex.applive.ui.dialog.IncomeSecondDialog;
import com.syrabex.applive.ui.presenter.LanguagePresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.image.glide.GlideApp;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.call.SpeedCallManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.language.LanguageManager;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.MessageSendManager;
import com.syrabex.libservice.manager.message.im.entity.MessageSendTarget;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.request.CallGradeRequest;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.ui.dialog.DescriptionDialog;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.OffRechargeDialogService;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

import app.presenter.CallGradeContract;

@SuppressLint("CheckResult")
@Route(path = "/live/callResult")
public class CallResultActivity extends BasePresenterActivity<LiveActivityCallResultBinding, LanguagePresenter> implements CallGradeContract.View2 {

    /**
     * Filled from the intent extra by ARouter injection and may be null. initListeners and
     * submitEvaluation both check for null before using it.
     */
    @Autowired
    CallBean callBean;

    // 来源直播间id, 大于0时结束后返回该直播间
    private int fromLiveRoomId;
    // 页面销毁时是否显示通话弹窗
    private boolean pendingLiveRoomExit;
    /**
     * Both adapters stay null until initEvaluationViews runs, which happens only for the paying
     * user. submitEvaluation therefore null-checks them.
     */
    EvaluationIconAdapter iconAdapter;
    EvaluationLabelAdapter labelAdapter;
    /**
     * Stays false until showCallResult compares the payer id with the current user id.
     * onEvaluationEnabled and handleCallEnd read it, so their behaviour depends on the result
     * having arrived first.
     */
    private boolean isPayUser = false;   // 当前用户是否为账单支付人

    @Override
    public void onLanguagesLoaded(List<LanguageBean> languageBeans) {

    }

    @Override
    public void onEvaluationEnabled() {
        if (isPayUser) {
            initEvaluationViews();
        }
    }

    @Override
    public void showCallResult(CallResult result) {
        isPayUser = (result.getPayUserId() == UserUtil.getUserId2());
        // The checks run in priority order: a return to the live room wins, then call types 3 and
        // 4, then non-payers split by sex. A payer on any other call type keeps the button text
        // from the layout.
        if (fromLiveRoomId > 0) {
            binding.btnBack.setText(activityRef.getString(R.string.live_live_room_back));
            binding.tvBackLive.setVisibility(View.VISIBLE);
            startBackLiveCountdown();
        } else if (callBean.getType() == 3 || callBean.getType() == 4) {
            // 类型3、4: 按钮显示为再次匹配
            binding.btnBack.setText(activityRef.getString(R.string.live_again_match));
            binding.ivBack.setVisibility(View.VISIBLE);
        } else if (!isPayUser) {
            if (UserUtil.isMaleUser()) {
                binding.btnBack.setText(activityRef.getString(R.string.i_know));
                binding.ivBack.setVisibility(View.GONE);
            } else {
                // 女用户弹出开播提示
                binding.btnBack.setText(R.string.live_start_live_text);
                binding.ivBack.setVisibility(View.VISIBLE);
                binding.tvLiveHint.setVisibility(View.VISIBLE);
            }
        }

        String avatar;
        String userName;
        String avatarFrameId;
        // Uses the same payer check as isPayUser. A payer sees the other user's avatar and name
        // with no income; the earning side sees their own profile and the award, bonus and gift
        // income from the result.
        if (result.getPayUserId() == UserUtil.getUserId2()) {
            avatar = callBean.getOtherUser().getHeadUrl();
            userName = callBean.getOtherUser().getNickname();
            avatarFrameId = callBean.getOtherUser().getUserPropInfo().getAvatarFrame();
            binding.incomeGroup.setVisibility(View.GONE);
        } else {
            avatar = UserUtil.getHeadUrl2();
            userName = UserUtil.getNickname2();
            avatarFrameId = UserUtil.getUserPropInfo2().getAvatarFrame();
            binding.incomeGroup.setVisibility(View.VISIBLE);
            binding.tvSubsidiesIncome.setText(String.valueOf(result.getUserAward()));
            binding.tvTimeIncome.setText(String.valueOf(result.getUserBonus()));
            binding.tvIncomeGift.setText(String.valueOf(result.getUserGiftBonus()));
            // 首次显示提醒
            if (KVUtil.getUser("show_income_hint", true)) {
                binding.tvTimeIncome2.setVisibility(View.VISIBLE);
                KVUtil.putUser("show_income_hint", false);
            } else {
                binding.tvTimeIncome2.setVisibility(View.GONE);
            }
        }

        binding.tvBroadcastName.setText(userName);
        // The online time is cast to int seconds before it is formatted.
        binding.tvBroadcastTime.setText(DateUtils.secToTime((int) result.getOnlineTime()));
        // 设置背景图片
        GlideApp.with(binding.imgBg).load(avatar).blur(20, 4).into(binding.imgBg);
        // 设置头像
        binding.imgBroadcastAvatar.loadCircleImage(avatar);
        binding.imgBroadcastAvatar.setFrameData(avatarFrameId);
        // The discount label appears only for a non-payer on a call whose discount is below 100.
        if (isPayUser || callBean.getDiscount() >= 100) {
            binding.tvCallOff.setVisibility(View.GONE);
        } else {
            binding.tvCallOff.setVisibility(View.VISIBLE);
        }

        // When the call lasted less than the configured talk time, the value 15 is posted on the
        // recommend-user dialog tag.
        if (result.getOnlineTime() < HawkConfigManager.getInstance().getConfig().getCallRecommendUserTalkTime()) {
            RxBus.get().post(15, "tag_call_recommend_user_dialog");
        }
    }

    @Override
    public void onBackPressed() {
        // 不允许返回
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each touch-down, an open soft keyboard is hidden. The event is still passed on, so
        // taps on views keep working.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (KeyboardUtils.isSoftInputVisible(this)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses CallManager's current bean, not the injected field, and resets its source room id
        // to 0. This stops a later result screen from returning to the room.
        CallBean callBean = CallManager.getInstance().getCallBean();
        // 清空来源直播间id
        callBean.setFromLiveRoomId(0);
        // pendingLiveRoomExit is set only by handleCallEnd for a female non-payer, so the call
        // dialog is deferred until the screen is gone.
        if (pendingLiveRoomExit) {
            LiveRoomNavigator.showCallDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must run before inject, or the old "callBean" extra would be read again.
        // initViews and initListeners then reload the result for the new call. initData is not
        // rerun, so the click listeners set earlier stay in place.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        initViews();
        initListeners();
    }

    @Override
    public void showErrorDialog(String msg) {
        // The dialog cannot be cancelled, so the only way out is the button, which dismisses the
        // dialog and closes the screen.
        MyDialog.Builder.create(this).setContent(msg)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.i_know), this::onExitConfirmed)
                .build().show();
    }

    private void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // With no call data, a toast is shown and nothing loads. The screen keeps its layout
        // defaults, and the button then just finishes.
        if (callBean == null) {
            showToastResId(R.string.dialog_error_data);
            return;
        }
        // This is read before any result arrives, so showCallResult and handleCallEnd see the
        // source room id.
        fromLiveRoomId = callBean.getFromLiveRoomId();
        getPresenter().loadCallResult(callBean.getCallId());
        getPresenter().loadUserHome();
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initData() {
        super.initData();
        binding.imgDescriptionDialog.setOnClickListener(this::showDescriptionDialog);
        binding.btnBack.setOnClickListener(this::onSubmitClick);
        binding.ivBack.setOnClickListener(this::onCloseClick);
        binding.ivIncomeSecond.setOnClickListener(this::onIncomeSecondClick);
    }

    @Override
    public void handleCallEnd() {
        // The screen finishes first and the next destination is opened afterwards.
        finish();
        if (fromLiveRoomId > 0) {
            // 返回直播房间
            LiveRoomNavigator.resumeLiveRoom();
        } else if (isPayUser || !UserUtil.isFemaleUser()) {
            if (callBean.getType() == 3 || (callBean.getType() == 4 && isPayUser)) {
                SpeedCallManager.getInstance().navigateCallMatch();
            }
        } else {
            // 非付费方的女用户, 页面销毁时再显示弹窗
            pendingLiveRoomExit = true;
        }
    }

    @Override
    protected void initViews() {
        activityTitle = "/live/callResult";
        // 隐藏状态栏
        BarUtil.execStatusBarTranslucent(this);
        // If a call-waiting entry is still active, it is stopped on entering this screen.
        if (CallWaitingManager.getInstance().getCallWaitingBean() != null) {
            CallWaitingManager.getInstance().stopCallWaiting(true);
        }
        // Posting to the avatar view delays the discount-recharge check until the view's message
        // queue runs it, after the current layout pass.
        binding.imgBroadcastAvatar.post(this::checkOffRechargeOnShow);
        binding.recyclerEvaluation.setNestedScrollingEnabled(false);
        binding.recyclerLabel.setNestedScrollingEnabled(false);
        // Sizes the spacer view to the status bar height, because the status bar was made
        // translucent above.
        ViewGroup.LayoutParams layoutParams = binding.vStateBar.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        binding.vStateBar.setLayoutParams(layoutParams);
    }

    private void checkOffRechargeOnShow() {
        // The discount-recharge info is requested only when the user's sex code equals 2.
        if (UserUtil.getSex2() == 2) {
            requestOffRechargeInfo();
        }
    }

    private void showDescriptionDialog(View view) {
        new DescriptionDialog(this, DescriptionDialog.Companion.getTypeIntro()).show();
    }

    private void onSubmitClick(View v) {
        submitEvaluation();
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onIncomeSecondClick(View v) {
        new IncomeSecondDialog(activityRef).show();
    }

    /**
     * Shows the discount dialog only when all of these hold: the user has never recharged, the
     * stored call count is exactly 1, the first list entry's validity window has not expired, and
     * the dialog has not been shown before.
     */
    private void showOffRechargeDialog4(List list) throws Exception {
        // 如果没有充值并且是首次拨打, 并在限定时间内未显示过此优惠弹窗, 则弹出优惠弹窗
        if (!UserUtil.getCurrentUser().getRecharged() && KVUtil.getUser("call_video_count", 0) == 1) {
            // The first-check time is stored only once; later visits reuse it, so the validity
            // window is counted from that first check.
            if (KVUtil.getUser("off_recharge_first_time", 0L) == 0L) {
                KVUtil.putUser("off_recharge_first_time", System.currentTimeMillis());
            }
            long offRechargeFirstTime = KVUtil.getUser("off_recharge_first_time", 0L);
            OffRechargeBean bean = null;
            if (list != null && list.size() > 0) {
                bean = (OffRechargeBean) list.get(0);
            }
            // validSeconds is converted to milliseconds. For example, validSeconds 600 gives a
            // 600000 ms window measured from the stored first time.
            if (bean != null && System.currentTimeMillis() - offRechargeFirstTime < bean.validSeconds * 1000L) {
                // This flag is set to true below and never cleared here, so the dialog appears at
                // most once per user.
                boolean isOfferDialogShowing = KVUtil.getUser("off_recharge_first_showing", false);
                if (!isOfferDialogShowing) {
                    // 标记已显示过此优惠弹窗
                    KVUtil.putUser("off_recharge_first_showing", true);
                    TrackingManager.getInstance().trackEvent(90001);
                    // The dialog service is looked up by route path, and the whole offer list is
                    // passed to it as JSON.
                    OffRechargeDialogService dialogService = (OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation();
                    dialogService.showOffRechargeDialog(this, GsonUtil.toJson(list),
                            1,
                            0, 0,
                            null);
                }
            }
        }
    }

    private void startBackLiveCountdown() {
        // Ticks go to onCountdownTick. bindUntilDestroy stops them if the screen is destroyed
        // first, so no navigation happens after that.
        RxUtil.countdown(0, 11).compose(bindUntilDestroy())
                .subscribe(this::onCountdownTick);
    }

    private void onCountdownTick(Long cnt) throws Exception {
        // Each tick updates the hint with the count followed by "s".
        binding.tvBackLive.setText(getString(R.string.live_back_live_room_hint, cnt + "s"));
        // At 0, this does the same as handleCallEnd's live-room branch: finish, then resume the
        // room.
        if (cnt == 0) {
            finish();
            LiveRoomNavigator.resumeLiveRoom();
        }
    }

    private void submitEvaluation() {
        if (callBean == null) {
            finish();
            return;
        }
        CallGradeRequest request = new CallGradeRequest();
        request.setCallId(callBean.getCallId());
        // The score is 1-based from the selected icon position; for example, position 3 gives
        // score 4. It stays 0 when no icon is selected or the rating views were never built.
        int score = 0;
        StringBuilder messageBuilder = new StringBuilder();
        String evaluationLabel = "";
        // Without a selected icon, neither the score nor the labels are set on the request.
        if (iconAdapter != null && iconAdapter.getSelectedPosition() >= 0) {
            score = iconAdapter.getSelectedPosition() + 1;
            request.setScore(score);
            if (labelAdapter != null) {
                request.setLabels(labelAdapter.getSelectedPositions());
                List<String> labels = labelAdapter.getSelectedLabels();
                StringBuilder labelBuilder = new StringBuilder();
                // Joins the labels with a full-width comma, for example "a，b，c", with no trailing
                // separator.
                for (int i = 0; i < labels.size(); i++) {
                    labelBuilder.append(labels.get(i));
                    if (i != labels.size() - 1) {
                        labelBuilder.append("，");
                    }
                }
                evaluationLabel = labelBuilder.toString();
            }
        }
        // The text is trimmed and sent only if it is not empty.
        String evaluate = binding.edEvaluationContent.getText().toString().trim();
        if (!TextUtils.isEmpty(evaluate)) {
            request.setEvaluate(evaluate);
        }

        // The grade is submitted on every click, even with no score and no text.
        getPresenter().submitCallGrade(request);
        // One of two message forms is used, depending on whether labels were chosen. With no
        // score, the message stays empty.
        if (score > 0 && !TextUtils.isEmpty(evaluationLabel)) {
            messageBuilder.append(getString(R.string.message_call_score_hint1, String.valueOf(score), evaluationLabel));
        } else if (score > 0) {
            messageBuilder.append(getString(R.string.message_call_score_hint2, String.valueOf(score)));
        }

        // A chat message is sent only by the payer, and only for a score of 4 or 5.
        if (isPayUser && !TextUtils.isEmpty(messageBuilder) && score > 3) {
            sendEvaluationMessage(messageBuilder.toString());
        }
    }

    /**
     * Builds a single-chat text message from the current user to the other party with status 0. It
     * is handed to MessageSendManager and also posted on the call chat tag so that subscribers can
     * show it.
     */
    private void sendEvaluationMessage(String msg) {
        ChatTextMessage textData = new ChatTextMessage();
        textData.setFromType(1);
        textData.createSendMessage();

        ChatMessage message = new ChatMessage("singleMessage",
                null,
                1,
                UserUtil.getUserId2(),
                callBean.getOtherUser().getUserId(),
                msg,
                GsonUtil.toJson(textData),
                new BaseUserMessage(callBean.getOtherUser()));

        message.setStatus(0);
        MessageSendManager.getInstance().sendMessage(message, new MessageSendTarget(1, callBean.getOtherUser().getUserId()));
        RxBus.get().post(message, "tagCallChatMessage");
    }

    private void initEvaluationViews() {

        binding.groupEvaluation.setVisibility(View.VISIBLE);
        // Labels use a wrapping flex layout so that chips of different widths flow onto new rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(activityRef);
        // 自动换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        // 设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        binding.recyclerLabel.setLayoutManager(flexboxLayoutManager);

        labelAdapter = new EvaluationLabelAdapter(activityRef);
        binding.recyclerLabel.setAdapter(labelAdapter);

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerEvaluation.setLayoutManager(llm);
        iconAdapter = new EvaluationIconAdapter(this);
        binding.recyclerEvaluation.setAdapter(iconAdapter);

        // Five icons map to scores 1 to 5, in the order of their adapter positions 0 to 4.
        List<EvaluationIconBean> list = new ArrayList<>();
        list.add(new EvaluationIconBean(R.drawable.live_evaluate_icon1, R.drawable.live_evaluate1, 1));
        list.add(new EvaluationIconBean(R.drawable.live_evaluate_icon2, R.drawable.live_evaluate2, 2));
        list.add(new EvaluationIconBean(R.drawable.live_evaluate_icon3, R.drawable.live_evaluate3, 3));
        list.add(new EvaluationIconBean(R.drawable.live_evaluate_icon4, R.drawable.live_evaluate4, 4));
        list.add(new EvaluationIconBean(R.drawable.live_evaluate_icon5, R.drawable.live_evaluate5, 5));
        iconAdapter.setNewData(list);
        iconAdapter.setOnItemChildClickListener(this::onEvaluationIconClick);
        labelAdapter.setOnItemChildClickListener(this::onEvaluationLabelClick);
    }

    private void onEvaluationIconClick(BaseQuickAdapter adapter, View view, int position) {
        // After toggling, a selected position of -1 means the icon was deselected, so the label
        // list is hidden.
        iconAdapter.toggleSelection(position);
        if (iconAdapter.getSelectedPosition() == -1) {
            binding.recyclerLabel.setVisibility(View.GONE);
        } else {
            binding.recyclerLabel.setVisibility(View.VISIBLE);
            // The old label selection is cleared before a new random set is loaded, so labels
            // never carry over between scores. Positions above 2 (scores 4 and 5) pass true.
            labelAdapter.clearSelection();
            List<LanguageBean> beanList = getPresenter().pickRandomLanguages(position > 2);
            labelAdapter.setNewData(beanList);
        }
    }

    private void onEvaluationLabelClick(BaseQuickAdapter adapter, View view, int position) {
        List<LanguageBean> data = labelAdapter.getData();
        LanguageBean languageBean = data.get(position);
        // The label's display text and its code are passed to toggleLabel. submitEvaluation later
        // reads them back as the selected labels and positions.
        String label = LanguageManager.getInstance().getDisplayText(languageBean);
        labelAdapter.toggleLabel(label, (int) languageBean.getCode());
    }

    // 请求优惠充值信息
    @SuppressLint("CheckResult")
    private void requestOffRechargeInfo() {
        // Errors go to an empty handler, so a failed request simply shows no dialog. The
        // subscription ends when the screen is destroyed.
        ServiceApiRepo.get()
                .getOffRechargeInfo()
                .compose(bindUntilDestroy())
                .subscribe(this::showOffRechargeDialog4, throwable -> {
                });
    }
}
