/*
 * Drives the on-screen layer of an active one-to-one call: the other user's header, the control
 * buttons, chat, gift animations, the wish-list banner, the activity list and the low-balance
 * popup. findView takes the call bean from CallManager, and setData, initView and the click
 * handlers then read it. Button taps mostly turn into calls on a GiftListener, which
 * setCallingListener installs. The public methods let that caller push in messages, gifts, timer
 * ticks, balance changes, call results and wish data, and each one redraws the matching views. The
 * backpack gift, the follow flag and the one-shot discount flag are shared state kept across these
 * calls.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.component.live.chat.LiveChatView;
import com.syrabex.applive.databinding.LiveDialogCallingBinding;
import com.syrabex.applive.databinding.LiveItemCallActiveBinding;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.CallActivityBean;
import com.syrabex.applive.server.entiey.CallWishBean;
import com.syrabex.applive.server.entiey.message.LiveChatMessage;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.applive.ui.adapter.BannerCallWishAdapter;
import com.syrabex.applive.ui.dialog.AnswerWishFinishDialog;
import com.syrabex.applive.ui.dialog.CallWishDialog;
import com.syrabex.applive.ui.dialog.LiveBalancePopup;
import com.syrabex.applive.ui.presenter.ActiveListPresenter;
import com.syrabex.applive.utils.ChatMessageConverter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.SnackbarUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.web.WishWebDialog;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.FirstRechargeUserInfoBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.FirstRechargeUserRequest;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.server.result.UserWishBean;
import com.syrabex.libservice.ui.dialog.FirstRechargeUserDialog;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.report.api.ReportEntrance;
import com.youth.banner.indicator.CircleIndicator;

import app.live.listener.GiftListener;
import app.report.ReportService;

import java.util.List;

import app.presenter.ActiveListContract;

/**
 * 拨打电话
 **/
@SuppressLint("CheckResult")
@Route(path = "/live/call/calling")
public class CallingFragment extends BasePresenterFragment<LiveDialogCallingBinding, ActiveListPresenter> implements ActiveListContract.ActiveListView, LifecycleObserver {

    /**
     * Receives every action from the control buttons. All uses are null-checked except the one in
     * setCallingListener.
     */
    private GiftListener iCallingListener;
    /**
     * Last backpack gift set by setCallBackpackGift. It may be null or hidden, and the my-gift
     * button and its badge read it.
     */
    private BackpackGift mBackpackGift;
    /**
     * Low-balance popup. It is built in findView and positioned by setWindowsAlpha.
     */
    private LiveBalancePopup popup;
    private CallBean mCallBean;
    /**
     * Local follow state. It is seeded from the call bean and set to true by followSuccess, so the
     * follow button stays hidden after the edit and clean-screen toggles.
     */
    private boolean isFollow;
    /**
     * Only created by setCallWish when the wish-ticket switch is 1. sendWishGift updates its list
     * in place.
     */
    private BannerCallWishAdapter mBannerAdapter;
    private RechargeDialog mRechargeDialog;
    private WishWebDialog mWishWebDialog;
    private CallWishDialog mCallWishDialog;
    private AnswerWishFinishDialog mAnswerWishFinishDialog;
    /**
     * Latches true once a discount below 100 has been handled, so showCallOffHint acts only once
     * per fragment.
     */
    private boolean isCheckDiscount = false;

    /**
     * Set through setLiveState and read only by showCallOffHint, for non-male users.
     */
    private boolean isLiveState; // 是否是来自于直播的通话

    @Override
    protected void findView() {
        super.findView();
        // Dialogs and the popup are built up front so the click handlers and the push methods can
        // use them without null checks.
        mCallWishDialog = new CallWishDialog(mContext);
        popup = new LiveBalancePopup(mContext);
        // Setting the discount later writes to both this reference and CallManager's bean, which
        // keeps the two in step.
        mCallBean = CallManager.getInstance().getCallBean();
    }

    @Override
    protected void initData() {
        // The header is filled first, then the activity list is requested. Its result comes back
        // through iViewActiveList.
        super.initData();
        setData();
        getPresenter().loadActiveList();
    }

    private void setData() {
        UserBean otherUser = mCallBean.getOtherUser();
        // With no other user the header keeps its layout defaults and isFollow stays false.
        if (otherUser == null) {
            return;
        }
        isFollow = mCallBean.isFollow();
        // INVISIBLE rather than GONE keeps the follow button's space in the layout.
        mBinding.imgFollow.setVisibility(mCallBean.isFollow() ? View.INVISIBLE : View.VISIBLE);
        mBinding.tvName.setText(otherUser.getNickname());
        mBinding.imgAvatar.loadCircleImage(otherUser.getHeadUrl());
        // Assumes the prop info object is present whenever the other user is.
        mBinding.imgAvatar.setFrameData(otherUser.getUserPropInfo().getAvatarFrame());

        // The country badge is only set for a non-empty country, so an empty value leaves the
        // default.
        if (!TUtils.isEmpty(otherUser.getCountry())) {
            mBinding.imgAvatar.setCountryImage(otherUser.getCountry());
        }
    }

    @Override
    protected void initListener() {
        // The wish-call entry opens the wish dialog built in findView.
        mBinding.layoutCall.setOnClickListener(v -> mCallWishDialog.show());

        //我的礼物
        mBinding.imgMyGift.setOnClickListener(view -> {
            // Before setCallBackpackGift has run, the tap does nothing.
            if (mBackpackGift == null) {
                return;
            }
            GiftBean giftVo = mBackpackGift.getGiftVo();
            // 如果金币不足需要重新充值
            if (mBackpackGift.getCount() <= 0 && UserUtil.getRechargeCoin2() < giftVo.getCoin()) {
                showRechargeDialog();
                return;
            }

            // Marks the gift as a backpack gift and copies the current backpack count onto it
            // before handing it to the listener.
            giftVo.setMyGift(true);
            giftVo.setCount(mBackpackGift.getCount());
            if (iCallingListener != null) {
                iCallingListener.onGiftBeanLoaded(giftVo);
            }
        });

        //关闭编辑框
        ViewUtil.registerTouchDown(mBinding.spaceHideInput, view -> hideEditView());

        //输入内容回车
        mBinding.etChat.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the send action is handled, and every path returns false, so the event is not
            // consumed.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                String content = textView.getText().toString().trim();
                // Blank or whitespace-only text just closes the input without notifying anyone.
                if (TextUtils.isEmpty(content)) {
                    hideEditView();
                    return false;
                }
                if (iCallingListener != null) {
                    // The trimmed text goes to the listener. The field is cleared before the input
                    // is hidden so stale text does not reappear.
                    iCallingListener.onGiftSelected(content);
                }
                mBinding.etChat.setText("");
                hideEditView();
            }
            return false;
        });

        //充值
        mBinding.imgRecharge.setOnClickListener(view -> {
            showRechargeDialog();
            if (iCallingListener != null) {
                // The code depends on the low-balance popup: 8 while it is showing and 3
                // otherwise. The recharge dialog is opened either way.
                if (popup.isShowing()) {
                    iCallingListener.onGiftCount(8);
                } else {
                    iCallingListener.onGiftCount(3);
                }
            }
        });

        //评论
        mBinding.imgSay.setOnClickListener(view -> {
            // Opening the editor also reports code 4 to the listener.
            showEditView();
            if (iCallingListener != null) {
                iCallingListener.onGiftCount(4);
            }
        });

        //切后置摄像头
        mBinding.imgCamera.setOnClickListener(view -> {
            if (iCallingListener != null) {
                // This button reports through onGiftPanelHide rather than a numeric code.
                iCallingListener.onGiftPanelHide();
            }
        });

        //美颜
        mBinding.imgBeauty.setOnClickListener(view -> {
            if (iCallingListener != null) {
                iCallingListener.onGiftCount(5);
            }
        });

        //礼物
        mBinding.imgGiftBg.setOnClickListener(view -> {
            if (iCallingListener != null) {
                iCallingListener.onGiftCount(6);
            }
        });

        //挂断
        mBinding.imgHangUp.setOnClickListener(view -> hangUp());

        //关注
        mBinding.imgFollow.setOnClickListener(view -> {
            if (iCallingListener != null) {
                iCallingListener.onGiftCount(1);
            }
        });

        //举报
        mBinding.imgReport.setOnClickListener(view -> {
            // Reporting needs the other user's id, so nothing happens without it.
            if (mCallBean == null || mCallBean.getOtherUser() == null) {
                return;
            }

            // The report service is resolved by route path, and the result is null-checked before
            // the dialog is opened.
            ReportService reportService = (ReportService) ARouter.getInstance().build("/report/reportService").navigation();
            if (reportService != null) {
                reportService.showReportDialog(ReportEntrance.CALL, mCallBean.getOtherUser().getUserId());
            }
            if (iCallingListener != null) {
                iCallingListener.onGiftCount(2);
            }
        });
    }

    @Override
    protected void initView() {
        // Called first so the remaining view setup runs in the same state as before.
        notAllowBack();
        // The chat list is put into call mode and linked to its tip view before any message
        // arrives.
        mBinding.recyclerChat.setType(LiveChatView.TYPE_CALL);//类型
        mBinding.recyclerChat.setChatTip(mBinding.chatTip);
        // The backpack gift button is only shown to male users. setCallBackpackGift then fills it.
        if (UserUtil.isMaleUser()) {
            mBinding.imgMyGift.setVisibility(View.VISIBLE);
        }

        // A wish-ticket switch value of exactly 1 shows the wish entry; any other value leaves it
        // at its layout default.
        if (HawkConfigManager.getInstance().getConfig().getUserWishTicketSwitch() == 1) {
            mBinding.layoutCall.setVisibility(View.VISIBLE);
        }

        mBinding.imgGiftBg.loadResource(R.drawable.live_call_gift_big);
        mBinding.imgGiftBg.setLoop(true);

        // The first-recharge badge is only requested for female users.
        if (UserUtil.isFemaleUser()) {
            getFirstRechargeUser();
        }

        // Runs with the discount the call bean already holds. setCallResult may call it again
        // after a change.
        showCallOffHint();
        initNextMatchButton();

        // A positive source room id means the call started from a live room, which shows a toast.
        if (mCallBean.getFromLiveRoomId() > 0) {
            SnackbarUtil.showToast(getString(R.string.live_live_room_goto_call));
        }
    }

    /**
     * 初始化下一位按钮
     */
    private void initNextMatchButton() {
        // Next-match is shown only to male users on call types 3 or 4, and is hidden otherwise.
        // The click subscription below is still attached in both cases.
        if (UserUtil.isMaleUser() && (mCallBean.getType() == 3 || mCallBean.getType() == 4)) {
            mBinding.flNextMatch.setVisibility(View.VISIBLE);
        } else {
            mBinding.flNextMatch.setVisibility(View.GONE);
        }
        // 点击事件
        RxUtil.throttle(mBinding.flNextMatch, 1).subscribe(aLong -> {
            // 匹配中不允许点击
            if (mBinding.tvNextMatchTime.getVisibility() == View.GONE) {
                // A tap is ignored while the countdown text is visible. Otherwise it sets the
                // auto-start flag to 1 and ends the panel through onGiftPanelShow, the same call
                // hangUp makes.
                mCallBean.setAutoStartMatch(1);
                if (iCallingListener != null) {
                    iCallingListener.onGiftPanelShow();
                }
            }
        });

        // 倒计时
        long autoStartMatchTime = KVUtil.getUser("auto_start_match_time", 0L);//最后一次点击时间
        long currentTime = System.currentTimeMillis();
        int autoStartMatchCount = KVUtil.getUser("auto_start_match_count", 0);//点击次数
        // The countdown runs only if the last stored click was under 60 s ago and at least 2
        // clicks are stored. For example, 30 s ago with count 2 shows it; 70 s ago, or count 1,
        // returns here.
        if (currentTime - autoStartMatchTime >= 60 * 1000 || autoStartMatchCount < 2) {
            return;
        }
        // 如果在60秒内,自动开始匹配刷新倒计时
        GlideImageUtils.loadBlurRoundImage(mBinding.ivNextMatch, R.drawable.match_next_icon, 0);
        mBinding.tvNextMatchTime.setVisibility(View.VISIBLE);
        // Each emitted value is shown with an "s" suffix. At 0 the text is hidden and the sharp
        // icon restored, which re-enables the click. The subscription is disposed when the
        // fragment is destroyed.
        RxUtil.countdown(1L, 5L).compose(bindUntilEventDestroy()).subscribe(aLong -> {
            mBinding.tvNextMatchTime.setText(aLong + "s");
            if (aLong == 0) {
                mBinding.tvNextMatchTime.setVisibility(View.GONE);
                mBinding.ivNextMatch.setImageResource(R.drawable.match_next_icon);
            }
        });
    }

    /**
     * 显示编辑框
     */
    private void showEditView() {
        mBinding.layoutInput.setVisibility(View.VISIBLE);
        mBinding.spaceHideInput.setVisibility(View.VISIBLE);
        // The wish entry and the bottom controls are hidden while typing. hideEditView brings them
        // back.
        mBinding.layoutCall.setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(mBinding.etChat);

        // The follow button is shown in edit mode only if the user is not followed yet.
        if (!isFollow) {
            mBinding.imgFollow.setVisibility(View.VISIBLE);
        }
        mBinding.imgSpeaker.setVisibility(View.GONE);
        mBinding.imgMute.setVisibility(View.GONE);
        mBinding.imgCamera.setVisibility(View.GONE);
        mBinding.imgBeauty.setVisibility(View.GONE);
        mBinding.imgGiftBg.setVisibility(View.GONE);
        mBinding.imgHangUp.setVisibility(View.GONE);
        mBinding.imgSay.setVisibility(View.GONE);
        mBinding.imgRecharge.setVisibility(View.GONE);
        mBinding.imgMyGift.setVisibility(View.GONE);
        mBinding.tvMyGiftNumber.setVisibility(View.GONE);
        // A visible banner is set to INVISIBLE, never GONE. hideEditView restores only an
        // INVISIBLE banner, so a banner that was GONE stays GONE.
        if (mBinding.bannerView.getVisibility() == View.VISIBLE) {
            mBinding.bannerView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏编辑框
     */
    private void hideEditView() {
        mBinding.layoutInput.setVisibility(View.GONE);
        mBinding.spaceHideInput.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(mBinding.etChat);

        // The controls come back 100 ms after the keyboard hide call, on the main thread. The
        // delay is tied to the fragment's destroy event.
        RxUtil.waitMain(100).compose(bindUntilEventDestroy()).subscribe(aLong -> {
            mBinding.imgGiftBg.setVisibility(View.VISIBLE);
            mBinding.imgHangUp.setVisibility(View.VISIBLE);
            mBinding.imgSay.setVisibility(View.VISIBLE);
            mBinding.imgCamera.setVisibility(View.VISIBLE);
            mBinding.imgBeauty.setVisibility(View.VISIBLE);
            mBinding.imgRecharge.setVisibility(View.VISIBLE);

            if (mBinding.bannerView.getVisibility() == View.INVISIBLE) {
                mBinding.bannerView.setVisibility(View.VISIBLE);
            }

            // The wish entry is restored only when the switch is 1, matching initView.
            if (HawkConfigManager.getInstance().getConfig().getUserWishTicketSwitch() == 1) {
                mBinding.layoutCall.setVisibility(View.VISIBLE);
            }

            // The my-gift button returns only for male users with a non-hidden backpack gift. Its
            // badge shows only when the count is non-zero, as in cleanScreen(true).
            if (mBackpackGift != null && mBackpackGift.getIsHide() == 0 && UserUtil.isMaleUser()) {
                mBinding.imgMyGift.setVisibility(View.VISIBLE);
                mBinding.tvMyGiftNumber.setVisibility(mBackpackGift.getCount() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * 添加消息
     *
     * @param chatMessage 聊天消息
     */
    public void addChatMessage(ChatMessage chatMessage) {
        // Messages that arrive before the view is created are dropped.
        if (!isCreated()) {
            return;
        }
        //处理额外消息
        ChatCallMessage callMessage = GsonUtil.fromJson(chatMessage.getExt(), ChatCallMessage.class);
        switch (chatMessage.getType()) {
            // Type 4096 is shown through the call-message converter and also hides the call-time
            // tip.
            case 4096:
                LiveChatMessage endMessage = ChatMessageConverter.toLiveCallMessage(chatMessage);
                mBinding.recyclerChat.addMessage(endMessage);
                //隐藏通话小时长
                mBinding.liveTimeTipView.setVisibility(View.GONE);
                break;
            case 8192:  //收益盲盒通知
                // The income hint only starts for a positive box time. The message content becomes
                // its text.
                if (callMessage.getBoxTime() > 0) {
                    initIncomeHint(callMessage.getBoxTime(), chatMessage.getContent());
                }
                break;
            default:  //普通消息
                LiveChatMessage liveChatMessage = ChatMessageConverter.toLiveChatMessage(chatMessage);
                //关注消息
                if (chatMessage.getType() == 256) {
                    liveChatMessage.setAttention(true);
                }
                mBinding.recyclerChat.addMessage(liveChatMessage);
                break;
        }
    }

    /**
     * 初始化收益盲盒弹窗
     */
    private void initIncomeHint(int boxTime, String boxTips) {
        mBinding.callIncomeHintView.setVisibility(View.VISIBLE);
        mBinding.callIncomeHintView.startAnimation(boxTime, boxTips);
    }

    /**
     * 添加礼物消息
     *
     * @param message 礼物消息
     */
    public void addGiftMessage(UserGiftBean message) {
        if (!isCreated()) {
            return;
        }
        // Every gift goes to the combo row. Gifts with a large image or an SVGA animation are also
        // queued for the full-screen animator with spec type 2.
        mBinding.viewGiftSeries.addGift(message);
        if (!TUtils.isEmpty(message.getAimPicLarge()) || !TUtils.isEmpty(message.getAimPicSvga())) {
            //添加大礼物动画
            message.setSpecType(2);
            mBinding.viewGiftAnimator.addGift(message);
        }

        // 初始化礼物消息
        LiveChatMessage liveChatMessage = new LiveChatMessage(message.userBean, message.getType(), message.getCount(),
                message.getName(), message.getPic(), message.isCombo() ? 1 : 0, message.getRewardAmount());
        mBinding.recyclerChat.addMessage(liveChatMessage);
        UserWishBean userWishBean = message.getUserWishBean();
        // Gifts without wish data stop after the chat line.
        if (userWishBean == null) {
            return;
        }

        //更新礼物信息
        mCallWishDialog.updateWishGiftInfo(userWishBean, mCallWishDialog.isShowing());

        // 如果是被呼叫者
        if (CallManager.getInstance().getCallBean().getAnswerId() == UserUtil.getUserId2() && !mCallWishDialog.isShowing()) {
            //是否展示边栏心愿单礼物
            if (userWishBean.isRemind()) {
                mBinding.viewWishGift.updateWishGiftInfo(userWishBean);
            }
            //心愿单送达升级
            if (userWishBean.getUpLevel() > 0) {
                showAnswerFinishDialog(userWishBean);
            }
        }

        // 如果是呼叫者
        if (CallManager.getInstance().getCallBean().getPayUserId() == UserUtil.getUserId2() && !mCallWishDialog.isShowing()) {
            //心愿单送达升级
            if (userWishBean.getUpLevel() > 0) {
                showAnswerFinishDialog(userWishBean);
            }
        }

        //发送轮播礼物
        sendWishGift(userWishBean);
    }

    /**
     * 添加系统通知消息
     *
     * @param notifyMessage 通知内容
     */
    public void addNotifyMessage(String notifyMessage) {
        // Notices that arrive before the view is created are dropped.
        if (!isCreated()) {
            return;
        }
        mBinding.recyclerChat.addNotifyMessage(notifyMessage);
    }

    /**
     * 设置轮播图数据
     */
    public void bannerData(List<BannerBean> bannerList) {
        // Tags the banner with the video-call request kind and a 12 dp indicator margin before
        // setting the list.
        mBinding.bannerView.setBannerRequestEnum(BannerRequestEnum.BannerVideoCall.INSTANCE);
        mBinding.bannerView.setIndicatorEndMargin(mContext.getResources().getDimensionPixelSize(R.dimen.dp_12));
        mBinding.bannerView.setData(bannerList);
    }

    /**
     * 加入全局通话展示队列
     */
    public void onCallGlobal(CallGlobalResult result) {
        // Results without a global URL are not queued.
        if (result != null && result.getCallGlobalUrl() != null) {
            mBinding.callGlobalView.addQueue(result);
        }
    }

    /**
     * 更新礼物
     *
     * @param backpackGift 背包礼物
     */
    public void setCallBackpackGift(BackpackGift backpackGift) {
        // The gift is stored even when it is null or hidden, so later checks see the latest state.
        this.mBackpackGift = backpackGift;
        if (backpackGift == null || backpackGift.getIsHide() == 1) {
            return;
        }
        // Only non-female users get the badge and image. A count of 0 is hidden by
        // updateCallGiftCount and returns before the background is chosen.
        if (!UserUtil.isFemaleUser()) {
            mBinding.tvMyGiftNumber.setVisibility(View.VISIBLE);
            updateCallGiftCount(backpackGift.getCount());
            mBinding.imgMyGift.load(backpackGift.getGiftPicUrl());
            mBinding.imgMyGift.setLoop(true);
            if (backpackGift.getCount() == 0) {
                return;
            }
            // Counts above 9 get the wider badge shape. For example, 12 shows "12" on the 99 shape
            // and 5 shows on the 9 shape.
            mBinding.tvMyGiftNumber.setBackgroundResource(backpackGift.getCount() > 9 ? R.drawable.live_shape_my_gift_number_99 : R.drawable.live_shape_my_gift_number_9);
        }
    }

    /**
     * 添加关注
     */
    public void followSuccess() {
        // isFollow is set together with hiding the button, so the edit and clean-screen toggles do
        // not show it again.
        if (!isCreated()) {
            return;
        }
        isFollow = true;
        mBinding.imgFollow.setVisibility(View.INVISIBLE);
    }

    /**
     * 更新时间
     *
     * @param nowTime 当前秒数
     */
    public void updateTime(long nowTime) {
        if (!isCreated()) {
            return;
        }
        // The second count is cast to int before formatting.
        mBinding.tvTime.setText(DateUtils.secToTime((int) nowTime));
    }

    /**
     * 刷新通话中回调
     *
     * @param isCoinChanged     是否金币修改
     * @param isEarningsChanged 是否收益修改
     */
    public void balanceChanged(boolean isCoinChanged, boolean isEarningsChanged) {
        if (!isCreated()) {
            return;
        }
        // 如果是女生，或者收费接听，要显示时长提示
        if (UserUtil.isFemaleUser() || !mCallBean.isFree()) {
            mBinding.liveTimeTipView.balanceChanged(isCoinChanged, isEarningsChanged);
        }
    }

    /**
     * 充值
     */
    private void showRechargeDialog() {
        // One recharge dialog is created lazily and reused.
        if (mRechargeDialog == null) {
            mRechargeDialog = new RechargeDialog(mContext);
        }
        mRechargeDialog.show();
    }

    /**
     * 更新礼物数量
     */
    public void updateCallGiftCount(int giftCount) {
        // Three cases: 0 hides the badge, above 99 shows "99+" (for example 150), and anything
        // else shows the exact number.
        if (giftCount == 0) {
            mBinding.tvMyGiftNumber.setVisibility(View.GONE);
        } else if (giftCount > 99) {
            mBinding.tvMyGiftNumber.setVisibility(View.VISIBLE);
            mBinding.tvMyGiftNumber.setText("99+");
        } else {
            mBinding.tvMyGiftNumber.setVisibility(View.VISIBLE);
            mBinding.tvMyGiftNumber.setText(String.valueOf(giftCount));
        }
    }

    public void updateCallGiftCount(GiftBean gift) {
        // Does nothing before any backpack gift has been set.
        if (mBackpackGift == null) return;
        // The badge and the stored counts are updated only when the sent gift is the backpack
        // gift.
        if (mBackpackGift.getGiftVo().getId() == gift.getId()) {
            updateCallGiftCount(gift.getCount());
            // The new count is written to both the gift object and the backpack entry, so the
            // my-gift click handler and the clean-screen logic read the updated count.
            mBackpackGift.getGiftVo().setCount(gift.getCount());
            mBackpackGift.setCount(gift.getCount());
        }
    }

    /**
     * 设置通话结果信息
     *
     * @param result
     */
    public void setCallResult(CallResult result) {
        // Payer and answerer ids are copied from the result only when either is still 0 and a
        // listener exists, after which the listener's panel is refreshed.
        if (CallManager.getInstance().getCallBean().getPayUserId() == 0 || CallManager
                .getInstance().getCallBean().getAnswerId() == 0) {
            if (iCallingListener != null) {
                CallManager.getInstance().getCallBean().setPayUserId(result.getPayUserId());
                CallManager.getInstance().getCallBean().setAnswerId(result.getAnswerId());
                //初始化面板
                iCallingListener.onGiftRefresh();
            }
        }

        // A changed discount is written to both bean references. showCallOffHint only acts if its
        // latch has not fired yet.
        if (result.getDiscount() != mCallBean.getDiscount()) {
            mCallBean.setDiscount(result.getDiscount());
            CallManager.getInstance().getCallBean().setDiscount(result.getDiscount());
            showCallOffHint();
        }

        // The low-balance check applies to non-female users who have recharged before.
        if (!UserUtil.isFemaleUser() && UserUtil.getCurrentUser().isRecharged()) {
            // The threshold is two times the call price, computed as a long. For example, price 60
            // gives 120: a balance of 100 shows the popup, hides nothing and reports code 7, while
            // 150 dismisses an open popup.
            if (UserUtil.getCurrentUser().getRechargeCoin() < 2L * result.getPrice()) {
                setWindowsAlpha();
                // Passing true restores the full set of controls around the popup, not an empty
                // screen.
                cleanScreen(true);
                if (iCallingListener != null) {
                    iCallingListener.onGiftCount(7);
                }
            } else {
                if (popup != null && popup.isShowing()) {
                    popup.dismiss();
                }
            }
        }
    }

    public void setCallingListener(GiftListener iCallingListener) {
        this.iCallingListener = iCallingListener;
        // The listener is notified right away, so it must not be null.
        this.iCallingListener.onLoadComplete();
    }

    public LiveBalancePopup getPopupWindow() {
        // Lazily rebuilds the popup if needed, although findView normally creates it first.
        if (popup == null) {
            popup = new LiveBalancePopup(mContext);
        }
        return popup;
    }

    private void setWindowsAlpha() {
        // Returning while showing avoids placing a second copy.
        if (popup.isShowing()) {
            return;
        }
        int[] location = new int[2];
        mBinding.imgRecharge.getLocationInWindow(location);
        // Measuring with 0, 0 (an unspecified size) gives the popup's width before it is shown,
        // which the placement needs.
        popup.getContentView().measure(0, 0);
        int popWidth = popup.getContentView().getMeasuredWidth();
        int viewWidth = mBinding.imgRecharge.getWidth();
        // 阿语使用右侧布局
        if (LanguageUtil.isCurrentAr()) {
            popup.showAtLocation(mBinding.imgRecharge, Gravity.START | Gravity.TOP, location[0] + viewWidth / 2 -
                    (SizeUtils.dp2px(22) + SizeUtils.dp2px(5)), location[1] - SizeUtils.dp2px(46));
        } else {
            popup.showAtLocation(mBinding.imgRecharge, Gravity.START | Gravity.TOP, location[0] + viewWidth / 2 -
                    (popWidth - SizeUtils.dp2px(22) - SizeUtils.dp2px(5)), location[1] - SizeUtils.dp2px(46));
        }
        popup.setPopupAlpha();
    }

    /**
     * 挂断
     */
    public void hangUp() {
        if (iCallingListener != null) {
            // Hanging up only tells the listener through onGiftPanelShow; this fragment tears
            // nothing down.
            iCallingListener.onGiftPanelShow();
        }
    }

    /**
     * 清屏
     */
    public void cleanScreen(boolean isCleanScreen) {
        // true shows the controls again and false hides them. INVISIBLE is used for most views so
        // the layout does not shift.
        if (isCleanScreen) {
            // The my-gift button and badge are restored under the same rules as in hideEditView.
            if (mBackpackGift != null && mBackpackGift.getIsHide() == 0 && UserUtil.isMaleUser()) {
                mBinding.imgMyGift.setVisibility(View.VISIBLE);
                mBinding.tvMyGiftNumber.setVisibility(mBackpackGift.getCount() == 0 ? View
                        .GONE : View.VISIBLE);
            }
            mBinding.groupCleanScreen.setVisibility(View.VISIBLE);
            mBinding.bannerView.setVisibility(View.VISIBLE);
            if (HawkConfigManager.getInstance().getConfig().getUserWishTicketSwitch() == 1) {
                mBinding.layoutCall.setVisibility(View.VISIBLE);
            }
            mBinding.layoutActiveGroup.setVisibility(View.VISIBLE);
            if (!isFollow) {
                mBinding.imgFollow.setVisibility(View.VISIBLE);
            }

            // The discount label returns only for male users and only if showCallOffHint already
            // gave it text.
            if (UserUtil.isMaleUser() && mBinding.tvDiscount.getText().length() > 0) {
                mBinding.tvDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.groupCleanScreen.setVisibility(View.INVISIBLE);
            mBinding.layoutCall.setVisibility(View.GONE);
            mBinding.bannerView.setVisibility(View.INVISIBLE);
            mBinding.layoutActiveGroup.setVisibility(View.INVISIBLE);
            mBinding.imgFollow.setVisibility(View.INVISIBLE);
            // Only male users' gift views are hidden; for others they were not shown in the first
            // place.
            if (UserUtil.isMaleUser()) {
                mBinding.imgMyGift.setVisibility(View.INVISIBLE);
                mBinding.tvMyGiftNumber.setVisibility(View.INVISIBLE);
            }
            mBinding.tvDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * 设置心愿礼物
     */
    @SuppressLint("NotifyDataSetChanged")
    public void sendWishGift(UserWishBean userWishBean) {

        //更新礼物信息
        mCallWishDialog.updateWishGiftInfo(userWishBean, mCallWishDialog.isShowing());

        if (HawkConfigManager.getInstance().getConfig().getUserWishTicketSwitch() == 0) {
            return;
        }

        // Relies on setCallWish having created the adapter.
        List<UserWishBean> data = mBannerAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // 如果找到了礼物，就更新
            if (data.get(i).getGiftId() == userWishBean.getGiftId()) {
                data.get(i).setCurIndex(userWishBean.getCurIndex()); // 已满足数量
                data.get(i).setEndIndex(userWishBean.getEndIndex());// 心愿单总数量
                break;
            }
        }
        // The whole banner is rebound rather than a single item.
        mBannerAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化活动列表
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void iViewActiveList(List<CallActivityBean> homeActivityBeans) {
        // The row is cleared first, so repeated results replace the list instead of appending to
        // it.
        mBinding.layoutActiveGroup.removeAllViews();
        for (int i = 0; i < homeActivityBeans.size(); i++) {
            CallActivityBean callActivityBean = homeActivityBeans.get(i);
            LiveItemCallActiveBinding binding = LiveItemCallActiveBinding.inflate(LayoutInflater.from(mContext), mBinding
                    .layoutActiveGroup, false);
            GlideImageUtils.loadImageWithPlaceholder(binding.imgGift, callActivityBean.getIcon());
            binding.tvActiveName.setText(callActivityBean.getName());
            binding.getRoot().setOnClickListener(v -> {
                int displayType = callActivityBean.getDisplayType();
                String url = callActivityBean.getUrl();
                // Display type 1 opens a web dialog; any other type goes to the app router.
                if (displayType == 1) {
                    // 如果是弹窗，需要判断是否已经弹出
                    if (mWishWebDialog != null && mWishWebDialog.isShowing()) {
                        return;
                    }
                    mWishWebDialog = new WishWebDialog(mContext);
                    mWishWebDialog.setUrlWithGiftId(url, callActivityBean.getObjectId());
                    mWishWebDialog.setOnDismissListener(dialog -> {
                        // The field is cleared on dismiss, so the next tap builds a fresh dialog.
                        mWishWebDialog = null;
                    });
                    mWishWebDialog.show();

                } else {
                    AppRouter.openUrlSimple(url);
                }
            });
            mBinding.layoutActiveGroup.addView(binding.getRoot());
        }
    }

    /**
     * 送达活动弹窗
     */
    private void showAnswerFinishDialog(UserWishBean userWishBean) {
        // One dialog is created lazily, reused, and skipped while it is showing.
        if (mAnswerWishFinishDialog == null) {
            mAnswerWishFinishDialog = new AnswerWishFinishDialog(mContext);
        }
        if (mAnswerWishFinishDialog.isShowing()) {
            return;
        }
        // The flag tells the dialog whether the current user is the payer of the call.
        mAnswerWishFinishDialog.setWishGiftData(userWishBean, mCallBean.getPayUserId() == UserUtil.getUserId2());
        mAnswerWishFinishDialog.show();
    }

    /**
     * 设置心愿单礼物
     *
     * @param callWishBean
     */
    public void setCallWish(CallWishBean callWishBean) {
        List<UserWishBean> userWishList = callWishBean.getUserWishList();
        // The dialog gets the list even when the banner stays off.
        mCallWishDialog.setCallWishData(userWishList);

        if (HawkConfigManager.getInstance().getConfig().getUserWishTicketSwitch() == 0) {
            return;
        }

        // 初始化轮播图
        mBannerAdapter = new BannerCallWishAdapter(userWishList, mContext);
        mBinding.layoutCall.setVisibility(View.VISIBLE);
        // The banner is tied to this fragment's lifecycle, and tapping any slide opens the wish
        // dialog.
        mBinding.wishBannerView.setAdapter(mBannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()), false)
                .setOnBannerListener((data, position) -> {
                    mCallWishDialog.show();
                });
    }

    /**
     * 显示低折扣提示
     */
    private void showCallOffHint() {
        // Once a discount below 100 has been handled, later calls do nothing.
        if (isCheckDiscount) {
            return;
        }
        // 提前隐藏
        mBinding.tvDiscount.setVisibility(View.GONE);
        if (mCallBean.getDiscount() < 100) {
            isCheckDiscount = true;
            // Male users see 100 minus the discount. For example, a discount of 80 shows 20.
            if (UserUtil.isMaleUser()) {
                mBinding.tvDiscount.setVisibility(View.VISIBLE);
                mBinding.tvDiscount.setText(String.format(getString(R.string.live_call_live_off), "" + (100 - mCallBean.getDiscount())));
            } else {
                // 如果是直播间进来的，也展示
                if (isLiveState) {
                    mBinding.tvDiscount.setVisibility(View.VISIBLE);
                    mBinding.tvDiscount.setText(String.format(getString(R.string.live_call_live_off2), "" + mCallBean.getEarnings()));
                    // 5秒后消失
                    RxUtil.waitMain(5000).compose(bindUntilEventDestroy()).subscribe(sub -> {
                        mBinding.tvDiscount.setVisibility(View.GONE);
                    });

                    mBinding.tvDiscount.setOnClickListener(v -> {
                        mBinding.tvDiscount.setVisibility(View.GONE);
                    });
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The gift views are reset only while the binding still exists.
        if (mBinding != null) {
            mBinding.viewGiftSeries.reset();
            mBinding.viewGiftAnimator.reset();
        }
    }


    public void setLiveState(boolean liveState) {
        isLiveState = liveState;
    }


    @SuppressLint("CheckResult")
    public void getFirstRechargeUser() {
        // 获取首充用户信息
        ServiceApiRepo.get().getFirstRechargeUserInfo(new FirstRechargeUserRequest(mCallBean.getOtherUser().getUserId()))
                .compose(bindUntilEventDestroy())
                .subscribe(firstRechargeUserInfoBean -> setFirstRechargeUser(firstRechargeUserInfoBean));
    }

    private void setFirstRechargeUser(FirstRechargeUserInfoBean firstRechargeUserInfoBean) {
        // The response is applied only if its user id matches the current other user; otherwise
        // the badge is hidden.
        if (firstRechargeUserInfoBean.getUserId() == mCallBean.getOtherUser().getUserId()) {
            mBinding.ivFirstRechargeUser.setVisibility(View.VISIBLE);
            mBinding.ivFirstRechargeUser.setLoop(true);
            // 获取当前的状态
            int currentStatus = 0;
            currentStatus += firstRechargeUserInfoBean.getDurationStatus() ? 1 : 0;
            currentStatus += firstRechargeUserInfoBean.getPraiseStatus() ? 1 : 0;
            if (currentStatus == 2) {
                int padding = ConvertUtils.dp2px(20);
                mBinding.ivFirstRechargeUser.setPadding(padding, padding, padding, padding);
                mBinding.ivFirstRechargeUser.setImageResource(R.drawable.first_recharge_user_icon);
            } else if (currentStatus == 1) {
                mBinding.ivFirstRechargeUser.loadResource(R.drawable.first_recharge_user_animation1);
            } else if (currentStatus == 0) {
                mBinding.ivFirstRechargeUser.loadResource(R.drawable.first_recharge_user_animation2);
            }
            // Tapping opens a dialog built from the same response.
            mBinding.ivFirstRechargeUser.setOnClickListener(v -> {
                FirstRechargeUserDialog firstRechargeUserDialog = new FirstRechargeUserDialog(mContext, firstRechargeUserInfoBean);
                firstRechargeUserDialog.show();
            });
        } else {
            mBinding.ivFirstRechargeUser.setVisibility(View.GONE);
        }
    }
}
