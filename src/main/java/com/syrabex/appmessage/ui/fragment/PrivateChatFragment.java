/*
 * Runs a one-to-one chat screen, either with one friend or with customer service, on top of a
 * presenter and a ChatView list. Route extras fill the annotated fields. findView creates the
 * helpers and view aliases, initView settles which chat this is, initListener wires the edit bar
 * and list clicks to presenter sends, and initData starts the first requests. Results return
 * through view callbacks such as getFriendInfo, onFreeCount, onFreePayIncome and onCustomerList,
 * while RxBus @Subscribe handlers receive send results for this friend and update message status
 * in ChatView. The invite-recharge checks read shared state (mFriendInfo, mCustomerList, the two
 * sender flags) that arrives in any order, so each of these callbacks re-runs them and only the
 * last one to arrive can pass.
 */
package com.syrabex.appmessage.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.CenteredImageSpan;
import com.syrabex.appmessage.component.ChatView;
import com.syrabex.appmessage.databinding.MessageFragmentPrivateChatBinding;
import com.syrabex.appmessage.helper.LiveMessageHandler;
import com.syrabex.appmessage.manager.TranslateManager;
import com.syrabex.appmessage.server.result.ChatFreeCountResult;
import com.syrabex.appmessage.server.result.ChatFreePayIncomeResult;
import com.syrabex.appmessage.server.result.TranslateChangeResult;
import com.syrabex.appmessage.ui.adapter.ChatMessageAdapter;
import com.syrabex.appmessage.ui.adapter.ChatSimpleMsgAdapter;
import com.syrabex.appmessage.ui.presenter.PrivateChatPresenter;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.image.BitmapUtil;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.chat.ChatEditView;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.photo.helper.PhotoBrowseHelper;
import com.syrabex.libservice.databinding.ViewChatEditBinding;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoConfig;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.helper.media.AudioPlayerHelper;
import com.syrabex.libservice.helper.media.VoicePlayerHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.entity.MessageSendResult;
import com.syrabex.libservice.manager.message.im.entity.MessageSendTarget;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatAckMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatImagePremiumMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatVoiceMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.manager.message.im.helper.DbMessageProcess;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.ChatSimpleMsgBean;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.entity.FirstRechargeUserInfoBean;
import com.syrabex.libservice.server.entity.InviteRechargeInfoBean;
import com.syrabex.libservice.server.entity.PhotoPremiumEvent;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;
import com.syrabex.libservice.ui.dialog.FirstRechargeUserDialog;
import com.syrabex.libservice.ui.dialog.InviteRechargeRuleDialog;
import com.syrabex.libservice.ui.helper.VideoInvitationHelper;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.OfficialUserConfig;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.constant.AppConfig;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import listener.OnCallListener;
import listener.OnChatEditFunctionListener;
import listener.OnPayPhotoListener;
import listener.OnPhotoSelectListener;

import messaging.ChatContract;

import app.customer.FriendInfoListener;

import chat.ChatEventListener;

import chat.util.ChatViewHelper;

import account.UserManager;

import app.time.DateFormatter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 私聊页面
 */
@Route(path = "/message/chatFragment")
public class PrivateChatFragment extends BasePresenterFragment<MessageFragmentPrivateChatBinding, PrivateChatPresenter>
        implements ChatContract.ChatView, FriendInfoListener, ChatEventListener {

    /**
     * When true, initView replaces mFriendId with the configured customer-service id. The flag
     * then switches session subscription, adapter locking, title text and the invite-recharge
     * paths off the normal branch.
     */
    @Autowired(name = "isCustomServer")
    boolean isCustomServer;
    /**
     * Id of the chat partner, injected by the router. In normal mode a value of 0 makes initView
     * finish the host activity. In customer-service mode getServerUserId overwrites it once the
     * server returns the real id.
     */
    @Autowired(name = "userId")
    long mFriendId;
    /**
     * Starts as the injected value and is replaced by a new BaseUserMessage each time
     * getFriendInfo receives a profile; getBaseUserMessage hands out whichever is current.
     */
    @Autowired(name = "friendBean")
    BaseUserMessage mBaseUserMessage;
    /** 消息草稿 */
    @Autowired(name = "draft")
    String mDraft;
    /** 未读消息数量 */
    @Autowired(name = "unreadNumber")
    int mUnreadNumber = -1;
    @Autowired(name =  "otherChatToll")
    boolean mOtherChatToll;
    /** 是否是对话框样式 */
    @Autowired(name = "isDialogStyle")
    boolean isDialogStyle;

    /**
     * Short aliases for views inside mBinding, assigned in findView. Any code that reads them
     * (initView, initListener, initData) depends on findView having run first.
     */
    BarView mBarView;
    RelativeLayout mTip;
    TextView mClose;
    ChatView mChatView;
    View mVShade;
    ChatEditView mEvChat;
    TextView mTipText;

    /**
     * Created in findView from the host activity. Its config object is shared by the camera and
     * album launches, so every launch sets the selection settings again before starting.
     */
    private PhotoProcessor mPhotoHelper;
    /**
     * Registered as the IM chat listener in initListener and removed in onDestroy. Its room id is
     * set to the friend id, and it converts stored or call messages into list items for ChatView.
     */
    private LiveMessageHandler mMessageHelper;
    private PhotoBrowseHelper mPhotoBrowseHelper;
    /**
     * One player serves every voice bubble. playAudio installs a fresh listener before each play,
     * so only the bubble tapped last gets the icon updates.
     */
    private VoicePlayerHelper mAudioPlayerHelper;
    private UserBean mFriendInfo;
    /**
     * Remembered when a gift send starts, because onSendGiftSuccess builds the gift message from
     * mGiftBean. The value always belongs to the most recent send request.
     */
    private GiftBean mGiftBean;
    private int mGiftCounts = 0;
    // 是否翻译全部消息
    private boolean mIsTranslate;
    // 进入页面时的呼叫来源
    private int fromType = 0;
    /**
     * Unread count for this friend, taken from the session list in getUnreadSession. The
     * first-load listener reports the ids of that many loaded messages as read.
     */
    private int mNewCount = 0;
    /**
     * isMeMsg and isOhterMsg turn true once history or a live message shows each side has sent
     * something. Both must be true before either invite-recharge path acts.
     */
    private boolean isMeMsg = false;
    private boolean isOhterMsg = false;
    /**
     * Set when history already holds a message of type 65536, or right before the notify request
     * is made, so sendNotifyInviteRechargeMsg asks the presenter at most once per fragment.
     */
    private boolean isSendNotifyInviteRechargeMsg = false;

    /**
     * Handed to the edit bar inside findView, so setOnChatEditFunctionListener has an effect only
     * if it is called before findView runs.
     */
    private OnChatEditFunctionListener mOnChatEditFunctionListener;

    // 快捷消息适配器
    private ChatSimpleMsgAdapter chatSimpleMsgAdapter;

    /**
     * Stays null until onCustomerList delivers it. While it is null, both invite-recharge methods
     * return without touching the UI.
     */
    private List<Long> mCustomerList;
    /**
     * Holds the end-of-day refresh timer started in onFirstRechargeUser. It is never cleared here,
     * so at most one such refresh is scheduled per fragment.
     */
    private Disposable todayDownTimeDis;

    /**
     * Settles customer-service mode in both directions: the flag forces the configured id, and a
     * plain id equal to that configured id turns the flag on. Either way the later branches see a
     * consistent pair.
     */
    @SuppressLint("StringFormatMatches")
    @Override
    protected void initView() {
        if (isCustomServer) {
            mFriendId = AppConfig.getCustomServerId();
        } else {
            if (mFriendId == AppConfig.getCustomServerId()) {
                isCustomServer = true;
            }
        }
        mBarView.hideLine();
        mEvChat.setPhotoCompress(true);

        // finish() only asks the activity to close, so the recipient setup below still runs with
        // id 0.
        if (!isCustomServer && mFriendId == 0) {
            getActivity().finish();
        }

        // 设置chatView上下文
        mChatView.setRecipient(mFriendId);
        // The fragment implements ChatEventListener, so ChatView calls back into it through
        // onHandleMessage, onScrollToBottom and the translate methods.
        mChatView.setOnChatHandleListener(this);
    }

    /**
     * Registers every UI and message listener. The photo, gift, voice and text handlers all end in
     * presenter send calls, and results come back through the RxBus send-result handlers further
     * down.
     */
    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        // 监听聊天消息
        ImManager.getInstance().addChatListener(mMessageHelper);
        // 如果任意触摸了空白区域，则隐藏键盘
        ViewUtil.registerTouchDown(mVShade, v -> {
            // Touching the shade both hides the keyboard and resets the edit bar state, so any
            // open panel closes too.
            mEvChat.hideKeyboard();
            mEvChat.setState(-1);
        }, false);

        // Scrolling on both show and hide keeps the newest message visible while the input area
        // changes height.
        mEvChat.setOnKeyboardListener(show -> {
            onScrollToBottom();
        });

        mBarView.setRightImage(R.drawable.message_selector_translation_all);
        mBarView.setRightListener(v -> {
            // The toggle flips the selected state and stores it per user under
            // "tag_translation_auto_all". onMessage reads mIsTranslate to decide whether received
            // flag-1 messages are added directly.
            if (v.isSelected()) {
                v.setSelected(false);
                KVUtil.putUser("tag_translation_auto_all", false);
                mIsTranslate = false;
            } else {
                v.setSelected(true);
                KVUtil.putUser("tag_translation_auto_all", true);
                mIsTranslate = true;
            }
        });

        // The stored value defaults to true. Because the button is hidden right after, the stored
        // value is the only thing that sets mIsTranslate here.
        mIsTranslate = KVUtil.getUser("tag_translation_auto_all", true);
        mBarView.getRightImage().setSelected(mIsTranslate);
        mBarView.getRightImage().setVisibility(View.GONE);

        // The title opens the friend's home page only in normal mode; customer service has no page
        // to open.
        mBarView.setTitleClickListener(view -> {
            if (!isCustomServer) {
                AppRouter.openUserHome(mFriendId);
            }
        });


        // 拍照回调
        mPhotoHelper.setCallback(new PhotoProcessor.PhotoCallback() {

            // Each selected path has its bitmap size read and is sent as its own picture message.
            // A single "tag_chat_send_photo" event is then posted for the whole batch, with an
            // empty string as payload.
            @Override
            public void onSelected(List<String> pathList) {
                for (int i = 0; i < pathList.size(); i++) {
                    String path = pathList.get(i);
                    Point point = BitmapUtil.readBitmapSize(path);
                    getPresenter().sendPictureMessage(point, path);
                }
                RxBus.get().post("", "tag_chat_send_photo");
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors and media selections are passed to PhotoCallbackHelper, with the callback
                // itself as the first argument.
                PhotoCallbackHelper.showError(this, throwable);
            }

            @Override
            public void onMediaSelected(List list) {
                PhotoCallbackHelper.onMediaSelected(this, list);
            }
        });

        // 视频通话
        mEvChat.setOnCallListener(new OnCallListener() {
            @Override
            public void onCallClick() {
                // Records the launch page and click events before the call. setCallSource runs
                // before startVoiceCall so the call source is set by the time the call begins.
                CallFlowTracker.launchBtnPage = "ChatPage";
                HcTracker.get().trackAllFinalClick("ChatPage", "chat_enter_call");
                HcTracker.get().track("vidio_button", "videocall_button_click", "click", -1L, TrackUtils.getTrackExtJsonStr(new TrackExtBean("type", 3L)));
                setCallSource();
                CallManager.getInstance().startVoiceCall(mContext, mFriendId);
            }

            @Override
            public void onCallCancel() {

            }
        });
        //赠送礼物
        mEvChat.setSendGiftListener(giftSendInfo -> {
            // Gifts sent from the edit panel pass a null message id because they do not answer a
            // message. Bean and count are kept for onSendGiftSuccess.
            HcTracker.get().trackClick(this, "chat_gift");
            mGiftBean = giftSendInfo.getBean();
            mGiftCounts = giftSendInfo.getNewNumber();
            getPresenter().sendGift(mGiftBean.getId(), mFriendId, mGiftBean.getName(), mGiftCounts, null);
        });

        // 拍照
        mEvChat.setOnImageListener((imgPath, isAlbum) -> {
            // A single image from camera or album goes straight to sendPictureMessage with its
            // measured size.
            HcTracker.get().trackClick(this, "photo_messages");
            Point point = BitmapUtil.readBitmapSize(imgPath);
            getPresenter().sendPictureMessage(point, imgPath);
        });

        mEvChat.setOnPayPhotoListener(new OnPayPhotoListener() {
            @Override
            public void onPhotosSelected(ArrayList<String> pathList) {
                // Paths starting with "http" are sent through sendPictureMessageDirect and all
                // other paths through sendPictureMessage; both receive the size read by
                // BitmapUtil. One bus event follows the whole loop.
                for (String path : pathList) {
                    Point point = BitmapUtil.readBitmapSize(path);
                    if (path.startsWith("http")) {
                        getPresenter().sendPictureMessageDirect(point, path);
                    } else {
                        getPresenter().sendPictureMessage(point, path);
                    }
                }
                RxBus.get().post("", "tag_chat_send_photo");
            }

            @Override
            public void onPickPhoto() {
                // The gallery is switched off and the selection mode set every time, because the
                // same config object is also changed by the camera path.
                PhotoConfig config = mPhotoHelper.getConfig();
                config.setShowGallery(false);
                config.setSelectionMode(9);
                mPhotoHelper.launchImagePicker();
            }
        });

        // 跳转至付费私照页面
        mEvChat.setOnPhotoPremiumClickListener(v -> {
            // 付费私照入口
            HcTracker.get().trackAllFinalClick("ChatPage", "photo_messages");
            // Opens the paid-photo page with the current user id, the friend id and source value
            // 5.
            AppRouter.openPhotoPremiumFromSource(UserUtil.getUserId2(), mFriendId, 5);
        });

        // 选择照片
        mEvChat.setOnPhotoSelectListener(new OnPhotoSelectListener() {
            @Override
            public void onCameraClick() {
                // The camera path sets the same selection mode before launching, because it shares
                // the config object with the album path.
                mPhotoHelper.getConfig().setSelectionMode(9);
                mPhotoHelper.launchCameraPicker();
            }

            @Override
            public void onPickPhoto() {
                PhotoConfig config = mPhotoHelper.getConfig();
                config.setShowGallery(false);
                config.setSelectionMode(9);
                mPhotoHelper.launchImagePicker();
            }
        });

        //语音消息
        mEvChat.setOnVoiceListener((filePath, time) -> {
            // The recorded time is divided by 1000 as a double, so a time of 3500 becomes 3.5 in
            // the voice message.
            HcTracker.get().trackClick(this, "voice_messages");
            getPresenter().sendVoiceMessage(new ChatVoiceMessage(filePath, time / 1000d));
        });

        // 发送文本消息
        mEvChat.setOnTextListener(text -> {
            // After a text send, VideoInvitationHelper gets a chance to invite the same friend.
            HcTracker.get().trackClick(this, "say_something");
            getPresenter().sendTextMessage(text);
            VideoInvitationHelper.Companion.tryInvite(mFriendId);
        });

        // 点击按钮发送系统消息
        mChatView.getAdapter().setCustomerQuestionListener(entity -> {
            // Question buttons in customer-service replies are sent back through the presenter.
            // askSystemQuestionSuccess and addSystemQuestionSuccess handle the results.
            getPresenter().askSystemQuestion(entity);
        });

        // One click listener serves all child views of the message list and branches on the id of
        // the clicked view. item is the adapter entry at that position.
        mChatView.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            int id = view.getId();
            if (id == R.id.imgTranslate) {
                // 翻译功能
                TranslateChangeResult result = TranslateManager.Companion.getInstance().translate(false, mChatView.getAdapter().getLanguage(), (ChatTextMessage) item);
                // The translation result goes to ChatView, which updates the bubble from it.
                mChatView.busAutoTranslateResult(result);

            } else if (id == R.id.ll_voice) {
                // 播放音频
                ChatVoiceMessage msg = (ChatVoiceMessage) item;
                String url;
                // A null item casts to null, so this guard also covers an empty adapter slot.
                if (msg == null) {
                    L.e(TAG, "ChatVoiceMessage case error");
                    return;
                }
                // A voice message this user sent, and that still has a local path, plays from that
                // path. Any other voice message plays from its content, formatted into a load URL.
                if (!TextUtils.isEmpty(msg.getPath()) && msg.isSend()) {
                    url = msg.getPath();
                } else {
                    url = ImageUtil.formatLoadUrl(msg.getContent());
                }
                if (!TextUtils.isEmpty(url)) {
                    // A tap while the player is preparing or loading stops it instead of starting
                    // a second play. A tap in any other state starts playAudio on the icon stored
                    // in the view's tag.
                    if (mAudioPlayerHelper.getState() == AudioPlayerHelper.STATE_PREPARING || mAudioPlayerHelper.getState() == AudioPlayerHelper.STATE_LOADING) {
                        mAudioPlayerHelper.stop();
                    } else {
                        playAudio((ImageView) view.getTag(), url);
                    }
                }
                // 更新未读状态
                if (!msg.isPlayed()) {
                    // Only messages not yet played are passed to updateVoiceMsg, so repeated taps
                    // do not update the same message again.
                    mChatView.updateVoiceMsg(msg.getMsgId());
                }


            } else if (id == R.id.img_content) {
                // 查看聊天的图片
                HcTracker.get().trackClick(this, "item_message_photo");

                // Paid images open alone, with the flag for whether this user sent them. Ordinary
                // images open in an album built from the images on screen in the recycler.
                if (item instanceof ChatImagePremiumMessage) {
                    ChatImagePremiumMessage premiumMessage = (ChatImagePremiumMessage) item;
                    mPhotoBrowseHelper.openChatImage(premiumMessage, premiumMessage.isSend());
                } else {
                    ChatViewHelper.openImageAlbum(mFriendId, mPhotoBrowseHelper, mChatView.getRecyclerView(), adapter, view, R.id.flContent, position);
                }

            } else if (id == R.id.ivStatusFail) {
                // 重新发送消息
                String tag = (String) view.getTag();
                // The failure icon's tag carries the message id. A missing id, message helper or
                // stored message ends the retry without changes.
                if (TextUtils.isEmpty(tag)) {
                    return;
                }
                if (mChatView.getMessageHelper() == null) {
                    return;
                }
                ChatMessage message = mChatView.getMessageHelper().findAndRefresh(tag);
                if (message == null) {
                    return;
                }
                // Status 1 is written to the view and to the message before resending. It differs
                // from the 0 used on success and the 2 used on failure.
                mChatView.updateSendStatus(tag, 1, 0, 0, message.chargeSelf);
                message.setStatus(1);
                getPresenter().prepareAndSendMessage(message);
            } else if (id == R.id.layout_content) {
                // 点击通话记录重新发起视频通话
                if (item instanceof ChatCallMessage) {
                    ChatCallMessage msg = (ChatCallMessage) item;
                    // Only call records whose isAudioCall is false start a new call, and they use
                    // startVoiceCall with the current friend.
                    if (!msg.isAudioCall()) {
                        CallManager.getInstance().startVoiceCall(mContext, mFriendId);
                    }
                }
            }
        });

        mBinding.tvClose.setOnClickListener(this::onViewClick);

        // 输入框获取焦点时隐藏悬浮横幅，失去焦点后延迟显示
        mBinding.chatEditView.getEtText().setOnFocusChangeListener((v, hasFocus) -> {
            // Focus hides the floating banner at once. Losing focus shows it again after 150 ms,
            // bound to the fragment's destroy event so the view is not touched after destroy.
            if (hasFocus) {
                mBinding.chatBannerView.setVisibility(View.GONE);
                return;
            }
            RxUtil.waitMain(150L)
                    .compose(this.bindUntilEventDestroy())
                    .subscribe(l -> {
                        mBinding.chatBannerView.setVisibility(View.VISIBLE);
                    });
        });

        // 点击消息中的礼物赠送
        mChatView.getAdapter().setSendGiftListener((giftBean, messageId) -> {
            // Gift buttons inside messages check the recharge balance against the gift's coin
            // price first. A short balance shows a toast and the recharge dialog; otherwise one
            // gift is sent with the message id, so onSendGiftSuccess can mark that message.
            if (UserUtil.getRechargeCoin2() < giftBean.getCoin()) {
                ToastUtils.showShort(getString(R.string.dialog_diamond_not_enough));
                new RechargeDialog(mContext).show();
                return;
            }
            mGiftBean = giftBean;
            mGiftCounts = 1;
            getPresenter().sendGift(mGiftBean.getId(), mFriendId, mGiftBean.getName(), mGiftCounts, messageId);
        });
    }

    /**
     * Reads the stored call source that getCallSource falls back to, then starts the profile,
     * banner, customer-list and unread-session requests. The history scan is deferred to the
     * first-load listener.
     */
    @Override
    protected void initData() {
        fromType = KVUtil.get("baseTagCallSource", 0);
        // Stores a timestamp keyed by this friend through UserUtil.
        UserUtil.setSavedTimestamp(mFriendId);
        getPresenter().requestFloatBanner();
        getPresenter().requestCustomerIdList();
        // In customer-service mode the real server user id arrives later in getServerUserId, which
        // also fetches the profile and subscribes to the configured primary and secondary ids. The
        // adapter is locked for this mode.
        if (isCustomServer) {
            getPresenter().markServerChat();
            getPresenter().requestServerUserId();
            mChatView.setServerMessage();

            mChatView.getAdapter().lockChat();
        } else {
            // In normal mode the profile request leads to getFriendInfo, and the message helper is
            // bound to this friend's room id.
            getPresenter().requestUserHome(mFriendId);
            mMessageHelper.setRoomId(mFriendId);
            getPresenter().requestChatMsgCount(mFriendId);
        }

        mChatView.setDialogStyle(isDialogStyle);
        getUnreadSession();
        // 订阅消息
        if (!isCustomServer) {
            // The subscription is matched by the unsubscribe in onDestroy, which picks its ids by
            // the same isCustomServer test.
            ImManager.getSessionManager().subscribeSession("singleMessage", mFriendId);
        }
        // The listener removes itself first, so the history scan below runs only for the first
        // batch ChatView loads.
        mChatView.setOnLoadMessageListener(localMessages -> {
            mChatView.setOnLoadMessageListener(null);
            StringBuilder builder = new StringBuilder();

            for (int i = 0; i < localMessages.size(); i++) {
                ChatMessage message = localMessages.get(i);
                if (message.getSender() == UserUtil.getUserId2()) {
                    isMeMsg = true;
                } else if (message.getSender() == mFriendId) {
                    isOhterMsg = true;
                }
                // Seeing a message of this type in history means the notify has already been sent,
                // so sendNotifyInviteRechargeMsg will not send it again.
                if (message.getType() == 65536) {
                    //已经发送过提醒快充消息
                    isSendNotifyInviteRechargeMsg = true;
                }
                // mNewCount comes from an asynchronous session load. If that load has not finished
                // yet, the value is still 0 and no ids are collected. With mNewCount 2 and loaded
                // ids a, b, c, the builder holds "a,b," and becomes "a,b" after the trailing comma
                // is removed.
                if (i < mNewCount) {
                    // msgId集合
                    builder.append(message.getMsgId() + ",");
                }
            }
            if (builder.length() > 0) {
                // 去掉末尾逗号
                builder.deleteCharAt(builder.length() - 1);
                getPresenter().postUnreadMsg2(builder.toString());
            }
            // 自己没发过消息时请求快捷消息
            if (!isMeMsg) {
                // Quick-message templates are requested only when the loaded history contains
                // nothing sent by this user.
                getPresenter().requestChatSimpleMsg(mFriendId, UserUtil.getUserId2());
            }
            // 发送邀请购买消息
            showInviteRechargeLayout();
            // Runs both invite-recharge checks now that the sender flags reflect the history.
            sendNotifyInviteRechargeMsg();
        });

    }

    /**
     * 设置快捷的显示隐藏
     */
    private void setSimpleMsgVisibility() {
        // A non-null adapter means templates were loaded and this user has not sent anything
        // since. onInsertSendMessage clears it, which hides the row for good.
        if (chatSimpleMsgAdapter != null) {
            mBinding.rvSimpleMsg.setVisibility(View.VISIBLE);
        } else {
            mBinding.rvSimpleMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the helpers before the view aliases. The host activity is cast to BaseActivity, so
     * this fragment works only inside such an activity.
     */
    @Override
    protected void findView() {
        super.findView();
        mMessageHelper = new LiveMessageHandler(this);
        mAudioPlayerHelper = new VoicePlayerHelper(this);
        BaseActivity activity = (BaseActivity) getActivity();
        mPhotoHelper = new PhotoProcessor(activity);
        mPhotoBrowseHelper = new PhotoBrowseHelper(activity);

        mBarView = mBinding.barView;
        mTip = mBinding.rlTip;
        mClose = mBinding.tvClose;
        mChatView = mBinding.chatView;
        mVShade = mBinding.shade;
        mEvChat = mBinding.chatEditView;
        mTipText = mBinding.tvTip;
        // Dialog style uses a rounded white top and no status-bar margin. The full-page style
        // pushes the bar view below the status bar and uses a plain white background.
        if (isDialogStyle) {
            mBinding.getRoot().setBackgroundResource(R.drawable.round_top_white_16);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.barView);
            mBinding.getRoot().setBackgroundResource(R.color.white);
        }
        // The recharge bar's click handler is installed once here; onFreeCount only toggles the
        // bar's visibility.
        privateChatPay();
        if (isCustomServer) {
            mEvChat.setServerMessage();
        }
        // 编辑栏的监听器
        mEvChat.setOnChatEditFunctionListener(mOnChatEditFunctionListener);
    }

    /**
     * 显示邀请充值入口
     */
    private void showInviteRechargeLayout() {
        // Shows or hides the entry that lets this user invite the friend to recharge. It is called
        // from the first history load, getFriendInfo, onMessage and onCustomerList, and it can
        // only pass once the profile, the customer list and both sender flags are in place.
        if (isCustomServer) {
            return;
        }
        // If either user is in the customer list, the method returns without changing the layout's
        // visibility.
        if (mCustomerList == null || mCustomerList.contains(mFriendId) || mCustomerList.contains(UserUtil.getUserId2())) {
            return;
        }
        InviteRechargeInfoBean inviteBean = null;
        // The invite settings are stored per user as JSON. An empty string skips parsing, and a
        // null parse result ends the method.
        String invite_json = KVUtil.getUser("invite_recharge_json_bean", "");
        if (!TextUtils.isEmpty(invite_json)) {
            inviteBean = GsonUtil.fromJson(invite_json, InviteRechargeInfoBean.class);
        }
        if (inviteBean == null) {
            return;
        }
        // 配置的对应的数量
        int sendGuidedNum = inviteBean.getSendGuidedNum();
        // 配置的时间间隔
        int sendGuidedTime = inviteBean.getSendGuidedTime();
        // 已经点击次数
        int invite_recharge_num = KVUtil.getUser("invite_recharge_count_by_userid" + mFriendId, 0);
        // 上次点击的时间
        long invite_recharge_time = KVUtil.getUser("invite_recharge_time_by_userid" + mFriendId, 0L);
        // 对方为未充值的男生、自己为女生，并且双方都发过消息
        if (mFriendInfo != null && isMeMsg && isOhterMsg && mFriendInfo.getSex() == 2
                && UserUtil.isFemaleUser()
                && !mFriendInfo.isRecharged()
                && invite_recharge_num < sendGuidedNum) {

            // Counters are kept per friend under keys built from "invite_recharge_count_by_userid"
            // and "invite_recharge_time_by_userid" plus the friend id. The entry shows only while
            // the stored click count is below the configured limit.
            mBinding.llInviteRecharge.setVisibility(View.VISIBLE);
            mBinding.tvInviteRechargeDes.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mBinding.tvInviteRechargeDes.setText(inviteBean.getUrlContent());
            // Final copies are needed because the lambdas below capture them. Their values are the
            // ones read when this layout was set up.
            int finalInvite_recharge_num = invite_recharge_num;
            InviteRechargeInfoBean finalInviteBean = inviteBean;
            // The throttle wraps the action button, so quick repeated taps are reduced before the
            // handler runs.
            RxUtil.throttle(mBinding.tvInviteRechargeAction, 1).subscribe(o -> {
                // The configured interval is in seconds and is compared in milliseconds. With
                // sendGuidedTime 60, a tap less than 60000 ms after the stored time only shows the
                // too-frequent toast.
                if (System.currentTimeMillis() - invite_recharge_time < sendGuidedTime * 1000) {
                    ToastUtils.showShort(getString(R.string.message_invite_recharge_frequently));
                } else {
                    // A friend whose build does not support the invite gets a version toast
                    // instead of a request.
                    if (!mFriendInfo.isBooleanOtherBuildVersion()) {
                        ToastUtils.showShort(getString(R.string.message_other_version_low));
                        return;
                    }
                    // 判断对方是否充值
                    getPresenter().requestUserHomeWithCallback(mFriendId, userBean -> {
                        if (userBean.isRecharged()) {
                            mBinding.llInviteRecharge.setVisibility(View.GONE);

                            ToastUtils.showShort(getString(R.string.message_invite_recharge_fail));
                        } else {
                            // The count is stored as one more than the captured value, together
                            // with the current time. With a captured count of 2 and a limit of 3,
                            // the stored count becomes 3, so the limit toast shows and the entry
                            // is hidden before the invite is sent.
                            KVUtil.putUser("invite_recharge_count_by_userid" + mFriendId, (finalInvite_recharge_num + 1));
                            KVUtil.putUser("invite_recharge_time_by_userid" + mFriendId, System.currentTimeMillis());
                            if ((finalInvite_recharge_num + 1) >= finalInviteBean.getSendGuidedNum()) {
                                ToastUtils.showShort(getString(R.string.message_invite_recharge_count_hint));
                                mBinding.llInviteRecharge.setVisibility(View.GONE);
                            }
                            getPresenter().sendInviteRechargeMessage();
                            HcTracker.get().trackClick(mContext, "Invite_click");
                        }
                    });
                }
            });


            // Tapping the rest of the layout opens the rules dialog instead of sending.
            mBinding.llInviteRecharge.setOnClickListener(v -> {
                new InviteRechargeRuleDialog(mContext).show();
            });
        } else {
            // Any failed condition, including a profile that has not loaded, hides the entry.
            mBinding.llInviteRecharge.setVisibility(View.GONE);
        }
    }

    /**
     * The opposite side of the invite flow: a male user whose friend has sex value 1 and who has
     * not recharged himself sends one notify through the presenter. It needs the customer list,
     * both sender flags, and no earlier notify.
     */
    private void sendNotifyInviteRechargeMsg() {
        if (isCustomServer) {
            return;
        }
        // 男性提醒女点击邀请购买
        // 发送快充消息提示
        if (mCustomerList == null || mCustomerList.contains(mFriendId) || mCustomerList.contains(UserUtil.getUserId2())) {
            return;
        }
        if (!isMeMsg || !isOhterMsg || isSendNotifyInviteRechargeMsg || !UserUtil.isMaleUser()) {
            return;
        }
        // 没有初始化成功
        if (mFriendInfo == null) {
            return;
        }
        if (mFriendInfo.getSex() != 1 || UserUtil.getCurrentUser().isRecharged()) {
            return;
        }
        // The flag is set before the request, so the later callbacks that call this method again
        // cannot trigger a second notify.
        isSendNotifyInviteRechargeMsg = true;
        getPresenter().sendInviteRechargeNotify();
    }

    @Override
    public void onViewClick(View view) {
        super.onViewClick(view);
        // Closing the tip hides it and also clears the stored chat tips through ChatViewHelper.
        if (view.getId() == R.id.tvClose) {
            mTip.setVisibility(View.GONE);
            ChatViewHelper.clearChatTips();
        }
    }

    /**
     * Presenter callback for the friend's profile; a null profile changes nothing. The profile is
     * stored, pushed to the adapter and posted on "tagChatUpdate", and it sets up the live view.
     * In normal mode it also formats the title, requests the quota that fits this user's sex, and
     * re-runs the invite checks, which could not pass before mFriendInfo was set.
     */
    @Override
    public void getFriendInfo(UserBean friendInfo) {
        if (friendInfo == null) {
            return;
        }
        mFriendInfo = friendInfo;
        mBaseUserMessage = new BaseUserMessage(friendInfo);
        mEvChat.setVisibility(View.VISIBLE);

        mChatView.getAdapter().setChatUser(friendInfo);
        // onLoader is called after setChatUser, so the adapter has the friend set when ChatView
        // loads messages.
        mChatView.onLoader();
        //更新底部页面缓存数据
        RxBus.get().post(friendInfo, "tagChatUpdate");

        initLiveView(friendInfo);

        // Customer-service chats show the official name and skip the title levels, quotas and
        // invite checks below.
        if (isCustomServer) {
            mBinding.tvNickname.setText(OfficialUserConfig.officialUserName);
            return;
        }
        formatTitle(friendInfo);
        // 男生更新打招呼数量
        if (UserUtil.isMaleUser()) {
            getPresenter().requestFreeCount(mFriendId);
        } else {
            // 女生获取收费额度
            getPresenter().requestFreePayIncome(mFriendId);
        }

        /**
         * 发送邀请购买消息
         */
        showInviteRechargeLayout();
        sendNotifyInviteRechargeMsg();
    }

    /**
     * Both the ban and the account-cancel callbacks hide the edit bar, so no more messages can be
     * typed, and they replace the title with a notice.
     */
    @Override
    public void banAccount() {
        mChatView.setAccountBan();
        mEvChat.setVisibility(View.GONE);
        mBarView.setTitle(getString(R.string.account_ban));
    }

    @Override
    public void logOffAccount() {
        mChatView.setAccountCancel();
        mEvChat.setVisibility(View.GONE);
        mBarView.setTitle(getString(R.string.message_account_cancel));
    }

    @Override
    public void iViewBannerDate(List<BannerBean> list) {
        // The banner is shown as soon as data arrives. The input focus listener hides it while
        // typing and shows it again afterwards.
        mBinding.chatBannerView.setVisibility(View.VISIBLE);
        mBinding.chatBannerView.setBannerRequestEnum(BannerRequestEnum.FloatSingleChat.INSTANCE);
        mBinding.chatBannerView.setIndicatorEndMargin(mContext.getResources().getDimensionPixelSize(R.dimen.dp_12));
        mBinding.chatBannerView.setData(list);
    }

    private void initLiveView(UserBean friendInfo) {
        // 展示视频，视频通话中、服务端用户、自己、为空播放的时候不显示
        if (CallStateManager.getInstance().isCalling()
                || isCustomServer
                || friendInfo.getUserId() == UserUtil.getUserId2()
                || friendInfo.getUserId() == 0
                || TextUtils.isEmpty(friendInfo.getPlayUrl())) {
            // The draggable live preview stays hidden during a call, in customer-service mode, for
            // this user's own id, for id 0, and when no play URL exists.
            mBinding.dragSingleLayout.setVisibility(View.GONE);
        } else {
            mBinding.dragSingleLayout.setVisibility(View.VISIBLE);
            mBinding.liveView.setData(friendInfo.getUserId(), friendInfo.getCallShowUrl(), friendInfo.getPlayUrl());
        }
    }

    /**
     * 格式化标题
     *
     * @param bean 用户信息
     */
    private void formatTitle(UserBean bean) {
        // A friend with sex value 1 gets the charm level with type 2; any other value gets the
        // rich level with type 3. The nickname opens the home page only outside dialog style.
        mBinding.tvNickname.setText(bean.getNickname());
        if (bean.getSex() == 1) {
            mBinding.attrView.setView(2, LevelRuleManager.getInstance().getCharmLevel(bean.getCharms()));
        } else {
            mBinding.attrView.setView(3, LevelRuleManager.getInstance().getRichLevel(bean.getRichs()));
        }
        mBinding.stateView.setVisibility(View.VISIBLE);
        mBinding.stateView.setState(bean.getState());
        mBinding.tvNickname.setOnClickListener(view -> {
            if (!isDialogStyle) {
                AppRouter.openUserHome(bean.getUserId());
            }
        });
    }

    /**
     * Scans all sessions once they load. The entry for this friend supplies mNewCount. Any other
     * unread, non-official, non-stranger, non-system session shows the unread bubble, and because
     * each match replaces the avatar and click handler, the last match in the list wins. Clicking
     * finishes this screen and routes to that session's recipient with the same dialog style.
     */
    @SuppressLint("CheckResult")
    private void getUnreadSession() {
        ImManager.getSessionManager().loadSessions().subscribe(sessionList -> {
            for (SessionMessage sessionMessage : sessionList) {
                if (sessionMessage.getOtherId() == mFriendId) {
                    mNewCount = sessionMessage.getNewCount();
                }
                if (!sessionMessage.isOfficialSession() &&
                        !sessionMessage.isShowStrangerSession() &&
                        !ImMessageUtils.isSystemSession(sessionMessage) &&
                        sessionMessage.getNewCount() > 0 && sessionMessage.getOtherId() != mFriendId) {
                    mBinding.clUnreadSession.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadCircleImage(mBinding.ivUnreadAvatar, sessionMessage.getHeadUrl());
                    mBinding.clUnreadSession.setOnClickListener(view -> {
                        requireActivity().finish();
                        ARouter.getInstance().build("/message/chat")
                                .withBoolean("isDialogStyle", isDialogStyle)
                                .withLong("userId", sessionMessage.getRecipient())
                                .navigation();
                    });
                }
            }
        });
    }

    @Override
    public ChatUserMessage onHandleMessage(ImDbMessage message) {
        // Conversion is delegated to the message helper that was bound to this room in initData or
        // getServerUserId.
        return mMessageHelper.convert(message);
    }

    @Override
    public void getServerUserId(long userId) {
        // Customer-service mode learns the real id here. The message helper switches to channel
        // mode, the profile is fetched, and both configured ids are subscribed, matching the
        // unsubscribes in onDestroy.
        mFriendId = userId;
        mBinding.chatView.getMessageHelper().enableChannelMode();
        mMessageHelper.setRoomId(userId);
        getPresenter().requestUserHome(userId);
        ImManager.getSessionManager().subscribeSession("singleMessage", AppConfig.getInstance().getPrimaryId());
        ImManager.getSessionManager().subscribeSession("singleMessage", AppConfig.getInstance().getSecondaryId());
    }

    /**
     * 新消息
     */
    @Override
    public void onMessage(ChatUserMessage message) {
        Log.d("ChatMessageAdapter", GsonUtil.toJson(message));
        // The sender flags update before the invite checks at the end of this method, so the first
        // reply from either side can make the entry appear.
        if (message.getSender() == UserUtil.getUserId2()) {
            isMeMsg = true;
        }
        if (message.getSender() == mFriendId) {
            isOhterMsg = true;
        }
        // 对方头像变化时更新
        UserBean userBean = mChatView.getAdapter().getChatUser();
        // When a received message carries a head URL different from the adapter's stored one, the
        // stored URL is updated and the whole list redraws to show the new avatar.
        if (userBean != null && !TextUtils.isEmpty(message.getSenderHeadUrl())) {
            String headUrl = userBean.getHeadUrl();
            if (headUrl != null && !headUrl.equals(message.getSenderHeadUrl()) && !message.isSend()) {
                // 更新头像
                userBean.setHeadUrl(message.getSenderHeadUrl());
                // 刷新适配器
                mChatView.getAdapter().notifyDataSetChanged();
            }
        }

        // 判断消息是否需要翻译
        if (ImMessageUtils.hasFlag(message.getMsgType(), 1L) && !message.isSend() && mIsTranslate) {
            // A received message with flag 1 is added directly while auto-translate is on. Every
            // other message, including flag-1 messages when auto-translate is off, is added only
            // if none of the three other flags are set.
            mChatView.addMsg(message);
        } else if (!ImMessageUtils.hasFlag(message.getMsgType(), 1073741824L)
                && !ImMessageUtils.hasFlag(message.getMsgType(), 536870912L)
                && !ImMessageUtils.hasFlag(message.getMsgType(), 131072L)) {
            mChatView.addMsg(message);
        }

        //  男生更新对方每日打招呼数量
        if (UserUtil.isMaleUser()) {
            // Every incoming message refreshes the quota shown for this user's sex, as
            // getFriendInfo does.
            getPresenter().requestFreeCount(mFriendId);
        } else {
            getPresenter().requestFreePayIncome(mFriendId);
        }
        // 发送邀请购买消息
        showInviteRechargeLayout();
        sendNotifyInviteRechargeMsg();
    }

    @Override
    public void onScrollToBottom() {
        mChatView.scrollToBottom();
    }

    @Override
    public void onInsertSendMessage(ChatMessage message) {
        // The sent message goes through the same helper as incoming ones. Clearing the template
        // adapter hides the quick-message row after this user's first send.
        mMessageHelper.onMessage(message);
        // 关闭快捷消息
        chatSimpleMsgAdapter = null;
        setSimpleMsgVisibility();
    }

    @Override
    public void onMessageUpdateFriendInfo() {
        // Called when a message signals that the friend's info changed; the request leads back to
        // getFriendInfo.
        getPresenter().requestUserHome(mFriendId);
    }

    @Override
    public void onSendGiftSuccess(String giftName, int count, String messageId) {
        // 发送礼物打点
        EventTracker.getInstance().logEvent("send_gift");
        EventTracker.getInstance().logEvent(UserUtil.isFemaleUser() ? "send_gift_female" : "send_gift_male");

        // For a gift sent from inside a message, the message id is stored as a true flag in KV and
        // the list redraws.
        if (messageId != null) {
            KVUtil.put(messageId, true);
            mChatView.getAdapter().notifyDataSetChanged();
        }
        // The gift message is built from the bean stored when the send started.
        getPresenter().sendGiftMessage(mGiftBean, giftName, giftName, count, messageId);
    }

    @Override
    public void updateMoney(CostResultBean resultBean) {
        // Writes the four balances from the cost result into the current user object, then posts
        // "tagUpdateUserMoney" so other screens refresh.
        UserBean userBean = UserUtil.getCurrentUser();
        userBean.setRechargeCoin(resultBean.getRechargeCoin());
        userBean.setSendRechargeCoin(resultBean.getSendRechargeCoin());
        userBean.setGainCoin(resultBean.getGainCoin());
        userBean.setSendGainCoin(resultBean.getSendGainCoin());
        RxBus.get().post("", "tagUpdateUserMoney");
    }

    @Override
    public void onChatMsgCount(Integer count) {
        // A null count or -1 hides the counter. Otherwise the label is followed by a full-width
        // colon and the number, for example "label：3".
        if (count == null || count == -1) {
            mBinding.tvChatMsg.setVisibility(View.GONE);
        } else {
            mBinding.tvChatMsg.setVisibility(View.VISIBLE);
            mBinding.tvChatMsg.setText(getString(R.string.message_free_chat_msg_count) + "：" + count);
        }
    }

    @Override
    public void onChatSimpleMsgResult(List<ChatSimpleMsgBean> list) {
        // An empty list leaves the adapter null, so setSimpleMsgVisibility hides the row. Tapping
        // a template only fills the input and does not send it.
        if (list.size() > 0) {
            mBinding.rvSimpleMsg.setLayoutManager(new MyLinearLayoutManager(mContext, 0));
            chatSimpleMsgAdapter = new ChatSimpleMsgAdapter(mContext);
            chatSimpleMsgAdapter.setNewData(list);
            // 点击快捷消息填入输入框
            chatSimpleMsgAdapter.setOnTemplateClickListener(bean -> {
                ((ViewChatEditBinding) mEvChat.mBinding).edit.setText(bean.getTemplate());
                return null;
            });
            mBinding.rvSimpleMsg.setAdapter(chatSimpleMsgAdapter);
        }
        setSimpleMsgVisibility();
    }

    @Override
    public void onCustomerList(List<Long> customerList) {
        // The customer list is the last input the invite checks wait for, so both are re-run on
        // arrival.
        mCustomerList = customerList;
        showInviteRechargeLayout();
        sendNotifyInviteRechargeMsg();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onFirstRechargeUser(FirstRechargeUserInfoBean bean) {
        // The first-recharge badge shows only when the result is for this friend. doneCount counts
        // the two completed statuses: 2 shows the static icon with 20 dp padding, 1 plays the
        // first animation, and 0 plays the second.
        if (bean.getUserId() == mFriendId) {
            mBinding.ivFirstRechargeUser.setVisibility(View.VISIBLE);
            mBinding.ivFirstRechargeUser.setLoop(true);
            // 已完成的状态数量
            int doneCount = (bean.getDurationStatus() ? 1 : 0) + (bean.getPraiseStatus() ? 1 : 0);
            if (doneCount == 2) {
                int padding = ConvertUtils.dp2px(20f);
                mBinding.ivFirstRechargeUser.setPadding(padding, padding, padding, padding);
                mBinding.ivFirstRechargeUser.setImageResource(R.drawable.first_recharge_user_icon);
            } else if (doneCount == 1) {
                mBinding.ivFirstRechargeUser.loadResource(R.drawable.first_recharge_user_animation1);
            } else if (doneCount == 0) {
                mBinding.ivFirstRechargeUser.loadResource(R.drawable.first_recharge_user_animation2);
            }
            mBinding.ivFirstRechargeUser.setOnClickListener(v -> {
                new FirstRechargeUserDialog(mContext, bean).show();
            });
            // 当天结束时重新请求
            if (todayDownTimeDis == null) {
                // The timer fires at the end of the current day and requests the info again so the
                // badge reflects the new day. Binding it to destroy stops it from firing after the
                // fragment ends.
                todayDownTimeDis = RxUtil.waitMain(DateFormatter.getMillisUntilEndOfDay())
                        .compose(this.bindUntilEventDestroy())
                        .subscribe(l -> {
                            getPresenter().requestFirstRechargeInfo(mFriendId);
                        });
            }
            // The dialog opens automatically only once per user, because the stored flag is turned
            // off before it is shown.
            if (KVUtil.getUser("tag_first_recharge_user_dialog_show", true)) {
                KVUtil.putUser("tag_first_recharge_user_dialog_show", false);
                new FirstRechargeUserDialog(mContext, bean).show();
            }
        } else {
            mBinding.ivFirstRechargeUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentAppear() {
        // Each time the fragment appears, first-recharge info and the banner are refreshed, and
        // outside customer-service mode the free-count quota is refreshed as well.
        getPresenter().requestFirstRechargeInfo(mFriendId);
        if (!isCustomServer) {
            getPresenter().requestFreeCount(mFriendId);
        }
        getPresenter().requestFloatBanner();
    }

    /**
     * Must be called before findView, which is where the listener is handed to the edit bar.
     */
    public void setOnChatEditFunctionListener(OnChatEditFunctionListener mOnChatEditFunctionListener) {
        this.mOnChatEditFunctionListener = mOnChatEditFunctionListener;
    }


    @Subscribe(tag = "tagMessageSendSuccess")
    public void onSendMessageSuccess(MessageSendResult result) {
        Log.d("ChatMessageAdapter", "onSendMessageSuccess=>" + GsonUtil.toJson(result));
        MessageSendTarget target = result.target;
        if (target.getType() != MessageSendTarget.TYPE_SINGLE || target.getRecipient() != mFriendId) {
            return;
        }
        ChatMessage chatMessage = (ChatMessage) result.message;
        if (!TextUtils.isEmpty(chatMessage.getAckMsgId())) {
            // 私照收费消息
            ChatAckMessage ackMsg = GsonUtil.fromJson(chatMessage.getExt(), ChatAckMessage.class);
            if (ackMsg == null) {
                return;
            }
            mChatView.setSendAckMessage(true, chatMessage.getAckMsgId(), chatMessage.getType(), ackMsg.getValue());

        }

        ChatUserMessage message = null;
        if (!TextUtils.isEmpty(chatMessage.getExt())) {
            // The ext JSON is parsed into a list item with the sent message id. When ext is empty
            // the item stays null, and showBonusAnimDialog then does nothing.
            message = GsonUtil.fromJson(chatMessage.getExt(), ChatUserMessage.class);
            message.setMsgId(chatMessage.getMsgId());
        }
        chatMessage.setStatus(0);
        // Status 0 marks success, and the parsed item, when present, is passed along with the hot
        // level and charge flag.
        mChatView.updateSendStatus(chatMessage.getMsgId(), 0, -10, chatMessage.getHotLevel(), chatMessage.chargeSelf, message);
        onScrollToBottom();
        // For a male user the account profile is refreshed first and the free count is requested
        // only after that stream completes. Both handlers are empty, so errors are ignored.
        if (UserUtil.isMaleUser()) {
            // 请求当前用户对相关用户的打招呼数量
            UserManager.getInstance().requestUserHome()
                    .compose(this.bindUntilEventDestroy())
                    .doOnComplete(() -> {
                        getPresenter().requestFreeCount(mFriendId);
                    })
                    .subscribe(userBean -> {

                    }, throwable -> {

                    });
        } else {
            // 更新免费聊天额度
            getPresenter().requestFreePayIncome(mFriendId);
        }

        // 发送收益消息后播放动画
        showBonusAnimDialog(message);
        // The free-message counter is refreshed only while it is visible.
        if (mBinding.tvChatMsg.getVisibility() == View.VISIBLE) {
            getPresenter().requestChatMsgCount(mFriendId);
        }
    }

    @Subscribe(tag = "tagMessageSendFailMoney")
    public void onSendMessageFailByMoney(MessageSendResult result) {
        // The recharge prompt is shown only for a failure in this chat, when a male user sends to a
        // loaded friend with sex value 1; RechargeDialog.isShowing keeps it to one dialog at a time.
        if (result.target.getType() == MessageSendTarget.TYPE_SINGLE && result.target.getRecipient() == mFriendId
                && UserUtil.isMaleUser() && mChatView.getAdapter().getChatUser() != null
                && mChatView.getAdapter().getChatUser().getSex() == 1) {
            if (!RechargeDialog.isShowing) {
                // 余额不足提醒
                ToastUtils.showShort(mContext.getString(R.string.message_chat_private_token_toast));
                RechargeDialog rechargeDialog = new RechargeDialog(mContext);
                rechargeDialog.show();
            }
        }
        // The recipient filter below applies only to the status update; the dialog check above has
        // its own filter.
        MessageSendTarget target = result.target;
        if (target.getType() != MessageSendTarget.TYPE_SINGLE) {
            return;
        }
        // 判断是否和一个人发的消息
        if (target.getRecipient() != mFriendId) {
            return;
        }

        ChatMessage chatMessage = (ChatMessage) result.message;
        // Status 2 marks failure. Paid-photo acks are reset through setSendAckMessage, and any
        // other message is flagged in the view as failed for lack of balance.
        chatMessage.setStatus(2);
        if (!TextUtils.isEmpty(chatMessage.getAckMsgId())) {
            // 私照收费消息
            mChatView.setSendAckMessage(false, chatMessage.getAckMsgId(), chatMessage.getType(), "");
        } else {
            mChatView.updateNoMoney(chatMessage.getMsgId(), true);
        }
    }

    @Subscribe(tag = "tagMessageSendBlock")
    public void onSendMessageBlock(MessageSendResult result) {
        MessageSendTarget target = result.target;
        if (target.getType() != MessageSendTarget.TYPE_SINGLE) {
            return;
        }
        // 判断是否和一个人发的消息
        if (target.getRecipient() != mFriendId) {
            return;
        }

        ChatMessage chatMessage = (ChatMessage) result.message;
        chatMessage.setStatus(2);
        if (!TextUtils.isEmpty(chatMessage.getAckMsgId())) {
            // 私照收费消息
            mChatView.setSendAckMessage(false, chatMessage.getAckMsgId(), chatMessage.getType(), "");
        } else {
            mChatView.updateBlock(chatMessage.getMsgId(), target.getBlockCode());
        }
    }

    @Subscribe(tag = "tagMessageSendFail")
    public void onSendMessageFail(MessageSendResult result) {
        MessageSendTarget target = result.target;
        if (target.getType() == MessageSendTarget.TYPE_SINGLE) {
            target.getRecipient();
        }

        // 发送失败
        ChatMessage chatMessage = (ChatMessage) result.message;
        // Status 2 marks failure. An ack message resets its ack state; any other message gets
        // status 2 in the view.
        chatMessage.setStatus(2);
        if (!TextUtils.isEmpty(chatMessage.getAckMsgId())) {
            // 私照收费消息
            mChatView.setSendAckMessage(false, chatMessage.getAckMsgId(), chatMessage.getType(), "");
        } else {
            mChatView.updateSendStatus(chatMessage.getMsgId(), 2, 0, 0, chatMessage.chargeSelf);
        }
    }


    /**
     * 播放收益动画
     */
    private void showBonusAnimDialog(ChatUserMessage message) {
        // The animation plays only for a female user, for a parsed message with positive gain, and
        // only when exactly one of her successful messages in the list has gain, which means the
        // first earning message.
        int sendCount = checkAlreadySend();
        Log.d(TAG, "sendCount=>" + sendCount);
        if (UserUtil.isFemaleUser() && message != null && message.getPayGainCoin() > 0 && sendCount == 1) {
            final Dialog bonusDia = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            bonusDia.requestWindowFeature(Window.FEATURE_NO_TITLE);
            bonusDia.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            bonusDia.setContentView(R.layout.message_bouns_dialog);
            bonusDia.setCanceledOnTouchOutside(true);
            bonusDia.setCancelable(true);
            bonusDia.show();
            AnimatorView bouns = bonusDia.findViewById(R.id.bouns_success);
            bouns.setLoop(false);
            bouns.loadResource(R.drawable.message_bonus_success);
            bouns.setOnAnimatorStopListener(value -> {
                bonusDia.dismiss();
            });

            // 标记该消息已提示过
            String privateChatFree = "PrivateChatFreeTips_"
                    + mChatView.getAdapter().getChatUser().getUserId()
                    + "_"
                    + UserUtil.getUserId2()
                    + "_" + message.getMsgId();
            Log.d("ChatMessageAdapter", "key=2=>" + privateChatFree);
            KVUtil.put(privateChatFree, true);
            mChatView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Counts this user's messages in the adapter that have status 0 and a positive gain; null
     * entries are skipped. The copy keeps the adapter's own list unchanged while it is reversed.
     */
    private int checkAlreadySend() {
        List<ChatUserMessage> originList = mChatView.getAdapter().getData();
        List<ChatUserMessage> list = new ArrayList<>();
        list.addAll(originList);
        Log.d(TAG, "onFreePayIncome=1=>" + GsonUtil.toJson(list));
        Collections.reverse(list);
        Log.d(TAG, "onFreePayIncome=2=>" + GsonUtil.toJson(list));
        // 统计自己发送成功且有收益的消息数量
        int sendCount = 0;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ChatUserMessage chatUserMessage = list.get(i);
            if (chatUserMessage == null) {
                continue;
            }
            if (chatUserMessage.getSender() != UserUtil.getUserId2()) {
                continue;
            }
            if (chatUserMessage.getStatus() != 0) {
                continue;
            }
            if (chatUserMessage.getPayGainCoin() > 0) {
                sendCount++;
            }
        }
        return sendCount;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFreeCount(ChatFreeCountResult result) {
        // The remaining free count is shown only when it is positive. When the server requires
        // recharging for single messages, the keyboard closes, the recharge bar replaces the
        // input, and quick messages hide; otherwise the input comes back and the quick-message row
        // follows its adapter.
        if (result.getRemainFreeCount() != null && result.getRemainFreeCount() > 0) {
            mBinding.remindLayout.setVisibility(View.VISIBLE);
            mBinding.remindTv.setText(mContext.getString(R.string.message_chat_private_donation,
                    String.valueOf(result.getRemainFreeCount())));
        } else {
            mBinding.remindLayout.setVisibility(View.GONE);
        }
        if (result.getSingleMsgRecharge()) {
            // 需要充值才能继续聊天
            mEvChat.hideKeyboard();
            mBinding.rechargeLayout.setVisibility(View.VISIBLE);
            mEvChat.setVisibility(View.INVISIBLE);
            mBinding.rvSimpleMsg.setVisibility(View.GONE);
        } else {
            mBinding.rechargeLayout.setVisibility(View.GONE);
            mEvChat.setVisibility(View.VISIBLE);
            setSimpleMsgVisibility();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onFreePayIncome(ChatFreePayIncomeResult resultBean) {
        // The income panel hides when there is no charge coin. It also hides once the friend's
        // message count has reached the free maximum and she already has an earning message.
        // Otherwise progress is the count as a percent of the maximum: 3 of 10 gives 30.0, shown
        // as 30 and the text "(3/10)". A maximum that is null or 0 leaves the progress at 0.
        if (resultBean == null || resultBean.getChargeCoin() == null || resultBean.getChargeCoin() == 0) {
            mBinding.payIncomeRemindLayout.setVisibility(View.GONE);
        } else {
            int sendCount = checkAlreadySend();
            if (resultBean.getManSendMsgCount() != null && resultBean.getMaxFreeCount() != null
                    && resultBean.getManSendMsgCount() >= resultBean.getMaxFreeCount() && sendCount > 0) {
                mBinding.payIncomeRemindLayout.setVisibility(View.GONE);
            } else {
                mBinding.payIncomeRemindLayout.setVisibility(View.VISIBLE);
                int titleHeight = mContext.getResources().getDimensionPixelSize(R.dimen.space_dimens_16);
                replaceTextToImg(mBinding.payIncomeRemindTitle, resultBean.getMsgIncomeTitle(), titleHeight);
                // 进度百分比
                double value = 0;
                if (resultBean.getMaxFreeCount() != null && resultBean.getMaxFreeCount() != 0) {
                    Integer manSendMsgCount = resultBean.getManSendMsgCount();
                    value = 100 * (Double.valueOf(manSendMsgCount == null ? 0 : manSendMsgCount) / Double.valueOf(resultBean.getMaxFreeCount()));
                }
                mBinding.payIncomeRemindProgressbar.setProgress((int) value);
                // 进度值显示
                mBinding.payIncomeRemindProgressTv.setText("(" + resultBean.getManSendMsgCount() + "/" + resultBean.getMaxFreeCount() + ")");

                int subtitleHeight = mContext.getResources().getDimensionPixelSize(R.dimen.space_dimens_12);
                replaceTextToImg(mBinding.payIncomeRemindSubtitle, resultBean.getMsgAckIncomeTitle(), subtitleHeight);
                // 滚动到底部
                mChatView.scrollToBottom();
            }
        }
    }


    /**
     * Replaces the first "bonus" in the text with the income icon, drawn as a height-by-height
     * square. For "Get bonus now" the span covers indexes 4 to 9; text without "bonus" is set as
     * it is.
     */
    private void replaceTextToImg(TextView textView, String str, int height) {
        // 把文字中的 "bonus" 替换成收益图标
        int resId = R.drawable.income_icon;
        String replaceTxt = "bonus";
        int beginIndex = str.indexOf(replaceTxt);
        int endIndex = beginIndex + replaceTxt.length();
        if (beginIndex >= 0) {
            Drawable draw = ContextCompat.getDrawable(mContext, resId);
            SpannableString spannableString = new SpannableString(str);
            int width = height;

            draw.setBounds(0, 0, width, height);
            CenteredImageSpan imageSpan = new CenteredImageSpan(draw, 1);
            spannableString.setSpan(imageSpan, beginIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            textView.setText(spannableString);
        } else {
            textView.setText(str);
        }
    }

    @Override
    public void addSystemQuestionSuccess(ChatMessage message) {
        // After 300 ms the message is inserted only if no list entry already has the same id; an
        // empty list always inserts. Entries with a null id never count as a match.
        mChatView.postDelayed(() -> {
            List<ChatUserMessage> msgList = mChatView.getAdapter().getData();
            if (ListUtil.isEmpty(msgList)) {
                onInsertSendMessage(message);
            } else {
                boolean isExist = false;
                for (ChatUserMessage msg : msgList) {
                    // A null entry (the list's loader slot) or null id is skipped.
                    if (msg == null || msg.getMsgId() == null) {
                        continue;
                    }
                    if (Objects.equals(msg.getMsgId(), message.getMsgId())) {
                        isExist = true;
                        break;
                    }
                }

                if (!isExist) {
                    onInsertSendMessage(message);
                }
            }
        }, 300);
    }

    @Override
    public void askSystemQuestionSuccess() {
        mChatView.scrollToBottom();
    }

    @Override
    public BaseUserMessage getBaseUserMessage() {
        return mBaseUserMessage;
    }

    @Override
    public long getFriendId() {
        return mFriendId;
    }

    /**
     * Stored sources 50, 51 and 14 are returned as they are. For any other value, fromType (read
     * in initData) is returned when the default tab is not the message tab. Otherwise a stored 32
     * is returned, and anything else gives 1: a stored 7 with the message tab as default returns
     * 1.
     */
    @Override
    protected int getCallSource() {
        if (KVUtil.get("baseTagCallSource", 0) == 50) {
            return 50;
        } else if (KVUtil.get("baseTagCallSource", 0) == 51) {
            return 51;
        } else if (KVUtil.get("baseTagCallSource", 0) == 14) {
            return 14;
        } else {
            if (!HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().messageTab)) {
                return fromType;
            }
            if (KVUtil.get("baseTagCallSource", 0) == 32) {
                return 32;
            } else {
                return 1;
            }
        }
    }

    /**
     * 点击充值栏弹出充值弹窗
     */

    private void privateChatPay() {
        // Tapping the recharge bar, shown by onFreeCount, opens a new recharge dialog each time.
        mBinding.rechargeLayout.setOnClickListener(v -> {
            // 弹出充值页面
            RechargeDialog rechargeDialog = new RechargeDialog(mContext);
            rechargeDialog.show();
        });
    }

    @Override
    public void iViewRequestUserStateListSuccess(UserCallPriceStateBean entity) {
        if (entity == null) {
            return;
        }
        // A null or zero video price counts as free, and the call button style follows that.
        boolean isFree = entity.getCallVideoPrice() == null || entity.getCallVideoPrice() == 0;
        mEvChat.setCallBtnStyle(isFree);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the chat listener and resets ChatView's id list. The unsubscribes mirror the
        // subscribes: the two configured ids in customer-service mode, otherwise the friend id.
        if (mMessageHelper != null) {
            ImManager.getInstance().removeChatListener(mMessageHelper);
        }
        mChatView.resetMsgIdList();
        if (isCustomServer) {
            ImManager.getSessionManager().unsubscribeSession("singleMessage", AppConfig.getInstance().getPrimaryId());
            ImManager.getSessionManager().unsubscribeSession("singleMessage", AppConfig.getInstance().getSecondaryId());

        } else {
            ImManager.getSessionManager().unsubscribeSession("singleMessage", mFriendId);
        }
    }


    /**
     * 避免翻译成功后跳转到首位消息
     */
    @SuppressLint("CheckResult")
    @Override
    public void translateSuccess(ChatTextMessage chatTextMessage) {
        // The updated message is found by reference and only its row is refreshed. When it sits at
        // index 0, the list is scrolled back to the bottom after 100 ms.
        mChatView.updateTranslateMessage(chatTextMessage);

        ChatMessageAdapter adapter = mChatView.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i) == chatTextMessage) {
                adapter.notifyItemChanged(i);
                if (i == 0) {
                    RxUtil.waitMain(100L)
                            .compose(this.bindUntilEventDestroy())
                            .subscribe(l -> {
                                mChatView.scrollToBottom();
                            });
                }
                return;
            }
        }
    }

    @Override
    public void translateFail(ChatTextMessage chatTextMessage, String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void translateMsg(ChatUserMessage chatUserMessage) {
        // The cast assumes only text messages are sent for translation.
        getPresenter().translateText((ChatTextMessage) chatUserMessage);

    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagStartRecordVoice")
    public void onBusStartVoice(Boolean isStart) {
        // A null event is ignored. When recording starts while the player is preparing, playback
        // stops so the two do not overlap.
        if (isStart == null) {
            return;
        }
        if (isStart && mAudioPlayerHelper.getState() == AudioPlayerHelper.STATE_PREPARING) {
            mAudioPlayerHelper.stop();
        }
    }

    private void playAudio(ImageView itemView, String url) {
        // The listener is replaced before play, so start, completion and error callbacks update
        // only this bubble's icon and post the playing state on "tag_chat_audio_message_play".
        HcTracker.get().trackClick(this, "item_message_voice");
        mAudioPlayerHelper.setListener(new AudioPlayerHelper.PlaybackListener() {
            @Override
            public void onStart() {
                itemView.setImageResource(R.drawable.message_voice_playing);
                // The cast relies on message_voice_playing being an AnimationDrawable. Completion
                // and error check the type before stopping, then restore the static icon.
                AnimationDrawable animationDrawable = (AnimationDrawable) itemView.getDrawable();
                animationDrawable.start();
                RxBus.get().post(true, "tag_chat_audio_message_play");
            }

            @Override
            public void onComplete() {
                if (itemView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable voiceAnimation = (AnimationDrawable) itemView.getDrawable();
                    voiceAnimation.stop();
                }

                itemView.setImageResource(R.drawable.message_chat_voice1);
                RxBus.get().post(false, "tag_chat_audio_message_play");
            }

            @Override
            public void onError(Throwable e) {
                if (itemView.getDrawable() instanceof AnimationDrawable) {
                    AnimationDrawable voiceAnimation = (AnimationDrawable) itemView.getDrawable();
                    voiceAnimation.stop();
                }
                itemView.setImageResource(R.drawable.message_chat_voice1);
                RxBus.get().post(false, "tag_chat_audio_message_play");
            }
        });
        mAudioPlayerHelper.play(url);
    }

    @Subscribe(tag = "tagChatMessageFloatWindow")
    public void onBusCloseFloatWindows(String event) {
        // Hides the live preview when any "tagChatMessageFloatWindow" event arrives.
        mBinding.dragSingleLayout.setVisibility(View.GONE);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_float_banner_update")
    public void onFloatBannerUpdate(Object obj) {
        getPresenter().requestFloatBanner();
    }

    /**
     * 付费私照成功
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUserPhotoPremiumPayChat")
    public void busImagePremiumPayed(PhotoPremiumEvent event) {
        // Events without a message id are ignored. Earnings are bonus plus point, so 30 and 20
        // give 50, sent as the string "50".
        if (event == null) {
            return;
        }

        if (TextUtils.isEmpty(event.getMsgId())) {
            return;
        }

        final String msgId = event.getMsgId();
        final long earnings = event.getBonus() + event.getPoint();

        //付费私照成功
        ChatMessageAdapter adapter = mChatView.getAdapter();
        List<ChatUserMessage> messages = adapter.getData();
        for (int i = 0, len = messages.size(); i < len; i++) {
            // Only the first item with a matching id is updated. The cast assumes that item is a
            // paid-photo message. The view is refreshed, the ack is sent to the friend, and the
            // stored copy is changed before the loop breaks.
            if (messages.get(i) != null && msgId.equals(messages.get(i).getMsgId())) {
                ChatImagePremiumMessage chatMessage = (ChatImagePremiumMessage) messages.get(i);
                chatMessage.setPay(true);
                chatMessage.setEarnings(event.getBonus() + event.getPoint());
                adapter.setData(i, chatMessage);
                adapter.notifyDataSetChanged();

                //发送私照消息到对方
                ChatAckMessage message = new ChatAckMessage(String.valueOf(earnings));
                getPresenter().sendAckMessage(chatMessage.getMsgType(), String.valueOf(earnings), msgId, message);


                // The database handler rewrites the stored ext JSON with the paid flag and
                // earnings. It leaves the message as it is when the record or its ext cannot be
                // read.
                DbMessageProcess.MessageHandler<ChatMessage> handler = new DbMessageProcess.MessageHandler<ChatMessage>() {
                    @Override
                    public ChatMessage onHandleMessage(ChatMessage chatMessage) {
                        if (chatMessage != null) {
                            // 更新数据库
                            ChatImagePremiumMessage message = GsonUtil.fromJson(chatMessage.getExt(), ChatImagePremiumMessage.class);
                            if (message != null) {
                                message.setPay(true);
                                message.setEarnings(event.getBonus() + event.getPoint());
                                chatMessage.setExt(GsonUtil.toJson(message));
                            }
                        }

                        return chatMessage;
                    }
                };

                ImManager.getChatMessageProcess().updateMessage(msgId, handler);
                break;
            }
        }
    }

    /**
     * 付费私照选择完成
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUserPhotoPremiumSelected")
    public void busOnUserPhotoPremiumSelected(List<UserPhotoBean> photos) {
        // Each selected photo is sent as its own paid-photo message, carrying its id, URL and pay
        // flag.
        if (ListUtil.isEmpty(photos)) {
            return;
        }

        for (UserPhotoBean it : photos) {
            getPresenter().sendImagePremiumMessage(it.getPhotoId(), it.getPhotoUrl(), it.isPay());
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    public void onBusPaySuccessGoogle(Integer rmb) {
        // After a payment, a male user's profile is refreshed and the list redraws before the free
        // count is requested; a female user refreshes the income quota. Both then refresh the
        // friend's profile in the adapter and the free-message counter.
        TrackingManager.getInstance().trackEvent(20013);
        if (UserUtil.isMaleUser()) {
            // 请求当前用户对相关用户的打招呼数量
            UserManager.getInstance().requestUserHome()
                    .compose(this.bindUntilEventDestroy())
                    .doOnComplete(() -> {
                        mChatView.getAdapter().notifyDataSetChanged();
                        getPresenter().requestFreeCount(mFriendId);
                    })
                    .subscribe(userBean -> {

                    }, throwable -> {

                    });
        } else {
            // 请求当前的额度回复
            getPresenter().requestFreePayIncome(mFriendId);
        }

        // 刷新对方用户信息
        getPresenter().requestUserHomeWithCallback(mFriendId, userBean -> {
            mChatView.getAdapter().setChatUser(userBean);
            mChatView.getAdapter().notifyDataSetChanged();
        });
        getPresenter().requestChatMsgCount(mFriendId);

    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagCallChatMessage")
    public void onBusCallMessage(ChatMessage message) {
        L.e(TAG, "音视频通话状态消息：" + message.getContent());

        // Call status messages are shown only when this friend is the sender or the recipient.
        if (message.getRecipient() == mFriendId || message.getSender() == mFriendId) {
            mChatView.addCallMsg(mMessageHelper.convert(message));
        }
    }


}
