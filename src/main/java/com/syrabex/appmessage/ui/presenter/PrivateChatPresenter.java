/*
 * Runs a one-to-one chat screen. It builds outgoing ChatMessage records (text, picture, premium
 * image, voice, gift, recharge invite), shows them in the view, stores some through the model, and
 * passes them to MessageSendManager with a target fixed to the friend id. Lookups for user home,
 * free counts, income, banners, call-price state and first-recharge info are bound to the view
 * lifecycle and forwarded to view callbacks. When a server user id other than the current user's
 * is loaded, the channel type switches to 1 and an official question list is inserted. Answering a
 * question arms a one-time tip that the next send appends.
 */
package com.syrabex.appmessage.ui.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.server.api.MessageApiRepo;
import com.syrabex.appmessage.server.request.ChatFreeCountRequest;
import com.syrabex.appmessage.server.request.ChatSystemQuestionAnswerRequest;
import com.syrabex.appmessage.server.request.CustomerQuestionRequest;
import com.syrabex.appmessage.server.request.PostUnreadMsgRequest;
import com.syrabex.appmessage.server.result.ChatFreeCountResult;
import com.syrabex.appmessage.server.result.ChatFreePayIncomeResult;
import com.syrabex.appmessage.server.result.ChatSystemQuestionAnswerResult;
import com.syrabex.appmessage.server.result.CustomerAnswerResp;
import com.syrabex.appmessage.ui.activity.PrivateChatActivity;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.app.TranslateManager;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatGiftMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.entity.MessageSendTarget;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatAckMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCustomerQuestionMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatImagePremiumMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatPictureMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatVoiceMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.InviteRechargeMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.InviteRechargeNotifyMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.MessageSendManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.phototutil.RecentPhotoStore;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.entity.CustomerQuestionItemEntity;
import com.syrabex.libservice.server.entity.CustomerQuestionRespResult;
import com.syrabex.libservice.server.entity.FirstRechargeUserInfoBean;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.TranslateBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.RequestParams;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.ChatGiftRequest;
import com.syrabex.libservice.server.request.ChatSimpleMsgRequest;
import com.syrabex.libservice.server.request.FirstRechargeUserRequest;
import com.syrabex.libservice.server.request.TranslatePayRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.request.UserIdRequest;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.SendMyGiftResult;
import com.syrabex.libservice.server.result.ServerUserIdBean;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.OfficialUserConfig;
import com.dalrivel.rxbus.RxBus;

import messaging.ChatContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.message.ChatDataSource;

/**
 * Holds per-chat state shared by its methods: the server user id, the cached income result, the
 * send target and msgChannelType. buildChatMessage stamps msgChannelType on every message it
 * builds, so a message built before the channel switch keeps the older value.
 */
public class PrivateChatPresenter extends BasePresenter<ChatContract.ChatView, ChatContract.ChatPresenter> {
    //对方账户的服务器id
    private long serverUserId;
    /**
     * Stays null until onFreePayIncomeLoaded runs, so the getter returns null before
     * requestFreePayIncome has succeeded.
     */
    private ChatFreePayIncomeResult freePayIncomeResult;
    public ChatFreePayIncomeResult getFreePayIncomeResult() {
        return freePayIncomeResult;
    }

    /**
     * Built once in the constructor from the view's friend id. Changing serverUserId later does
     * not change where messages are sent.
     */
    private MessageSendTarget sendTarget;

    /**
     * Uses ChatDataSource as the default model for the loaders, the gift and translate calls and
     * saveChatMessage.
     */
    public PrivateChatPresenter(ChatContract.ChatView view) {
        this(view, new ChatDataSource());
    }

    /**
     * 0 for ordinary chats. It becomes 1 through markServerChat or onServerUserIdLoaded, and
     * nothing in this class sets it back to 0.
     */
    private int msgChannelType = 0;
    /**
     * Set after a non-empty batch of answers arrives. handle48HourMsg clears it on the next send,
     * so the tip appears once for each batch.
     */
    private boolean pendingSystemTip = false;

    public PrivateChatPresenter(ChatContract.ChatView view, ChatContract.ChatPresenter model) {
        super(view, model);
        serverUserId = 0;
        msgChannelType = 0;
        // getView() must already return the view here, because the friend id is read only at this
        // point.
        sendTarget = new MessageSendTarget(MessageSendTarget.TYPE_SINGLE, getView().getFriendId());
    }

    /**
     * Marks the message sending, shows it and sends it. The url goes into the builder's ods slot.
     * This method does not call saveChatMessage.
     */
    public void sendImagePremiumMessage(long imageId, String url, boolean premium) {
        ChatUserMessage imageMsg = new ChatImagePremiumMessage(imageId, url, premium);
        imageMsg.setMsgChannelType(msgChannelType);
        ChatMessage msg = buildChatMessage(33554944, null, url, imageMsg);
        insertSendMessage(msg, true);
        sendMessage(msg);
    }

    /**
     * The payload's createSendMessage runs before buildChatMessage serializes it, so whatever that
     * call sets ends up in the stored JSON.
     */
    public void sendInviteRechargeMessage() {
        InviteRechargeMessage imageMsg = new InviteRechargeMessage();
        imageMsg.setMsgChannelType(msgChannelType);
        imageMsg.createSendMessage();
        ChatMessage msg = buildChatMessage(32 * 1024, null, "InviteRecharge", imageMsg);
        insertSendMessage(msg, true);
        sendMessage(msg);
    }

    /**
     * Errors go to handleRequestError, which can end in logOffAccount or banAccount depending on
     * the server error code.
     */
    @SuppressLint("CheckResult")
    public void requestUserHome(long userId) {
        getModel().loadUserHome(new UserHomeRequest(userId))
                .compose(bindLifecycle())
                .subscribe(this::onUserHomeLoaded, this::handleRequestError);
    }

    private void onUserHomeLoaded(UserBean user) throws Exception {
        getView().getFriendInfo(user);
    }

    /**
     * Adds a local notice only. If no JSON is stored under first_off_json_bean, the method
     * returns. Otherwise the stored discount is formatted into a string, and the message is saved
     * and shown but never passed to MessageSendManager.
     */
    public void sendInviteRechargeNotify() {
        String string = KVUtil.getUser("first_off_json_bean", "");
        if (TextUtils.isEmpty(string)) {
            return;
        }
        OffRechargeBean offRechargeBean = GsonUtil.fromJson(string, OffRechargeBean.class);
        // The string is resolved against the activity currently on top, so one must exist when
        // this is called.
        Context context = ActivityUtils.getTopActivity();
        String content = context.getString(R.string.message_invite_recharge_notify_msg, offRechargeBean.discount);

        InviteRechargeNotifyMessage imageMsg = new InviteRechargeNotifyMessage();
        imageMsg.setMsgChannelType(msgChannelType);
        imageMsg.createSendMessage();
        ChatMessage msg = buildChatMessage(32 * 1024 * 2, null, content, imageMsg);
        saveChatMessage(msg);

        getView().onInsertSendMessage(msg);
    }

    @SuppressLint("CheckResult")
    public void requestChatMsgCount(long sendId) {
        ServiceApiRepo.get().getChatMsgCount(new UserIdRequest(sendId))
                .compose(bindLifecycle())
                .subscribe(this::onChatMsgCountLoaded);
    }

    private void onChatMsgCountLoaded(Integer count) throws Exception {
        getView().onChatMsgCount(count);
    }
    /**
     * Goes through the upload path: the message is shown, saved, then sent with file type 0 and
     * the picture size as extra. Only after that is the uri recorded as a recent photo.
     */
    public void sendPictureMessage(Point imageSize, String uri) {
        ChatPictureMessage pictureMessage = new ChatPictureMessage(imageSize, uri);
        pictureMessage.setMsgChannelType(msgChannelType);
        ChatMessage msg = buildChatMessage(2, null, null, pictureMessage);
        insertSendMessage(msg, true);
        saveChatMessage(msg);
        // Across this class, file type 0 is used for pictures and 1 for voice.
        sendMediaMessage(0, pictureMessage.getPicSize(), msg, pictureMessage.getPath());
        EventTracker.getInstance().logEvent("send_message");
        RecentPhotoStore.INSTANCE.addRecentPath(uri);
    }

    @SuppressLint("CheckResult")
    public void requestChatSimpleMsg(long userId, long sendId) {
        ServiceApiRepo.get().getChatSimpleMsg(new ChatSimpleMsgRequest(userId, sendId))
                .compose(bindLifecycle())
                .subscribe(this::onChatSimpleMsgLoaded);
    }

    private void onChatSimpleMsgLoaded(List messageList) throws Exception {
        getView().onChatSimpleMsgResult(messageList);
    }

    /**
     * Skips the upload step because the uri itself is stored as content and the message goes
     * through sendMessage. prepareAndSendMessage applies the same rule on resend: a picture whose
     * non-empty content is not a local file is sent directly.
     */
    public void sendPictureMessageDirect(Point imageSize, String uri) {
        ChatUserMessage pictureMessage = new ChatPictureMessage(imageSize, uri);
        pictureMessage.setMsgChannelType(msgChannelType);
        ChatMessage msg = buildChatMessage(2, null, uri, pictureMessage);

        insertSendMessage(msg, true);
        saveChatMessage(msg);

        sendMessage(msg);
        EventTracker.getInstance().logEvent("send_message");
        RecentPhotoStore.INSTANCE.addRecentPath(uri);
    }

    @SuppressLint("CheckResult")
    public void requestCustomerIdList() {
        ServiceApiRepo.get().getCustomerIdList()
                .compose(bindLifecycle())
                .subscribe(this::onCustomerListLoaded);
    }

    private void onCustomerListLoaded(List idList) throws Exception {
        getView().onCustomerList(idList);
    }

    /**
     * The text becomes the message content. The charge coin is copied from the payload after
     * createSendMessage, because the builder does not carry it over.
     */
    public void sendTextMessage(String text) {
        ChatTextMessage textMessage = new ChatTextMessage();
        textMessage.setMsgChannelType(msgChannelType);
        textMessage.createSendMessage();
        ChatMessage msg = buildChatMessage(1, null, text, textMessage);
        msg.setChargeCoin(textMessage.getChargeCoin());

        insertSendMessage(msg, true);
        sendMessage(msg);
    }

    @SuppressLint("CheckResult")
    public void requestFirstRechargeInfo(long userId) {
        ServiceApiRepo.get().getFirstRechargeUserInfo(new FirstRechargeUserRequest(userId))
                .compose(bindLifecycle())
                .subscribe(this::onFirstRechargeLoaded);
    }

    private void onFirstRechargeLoaded(FirstRechargeUserInfoBean info) throws Exception {
        getView().onFirstRechargeUser(info);
    }

    /**
     * The request pairs the other user's id with the current user's id from UserUtil.getUserId2.
     */
    @SuppressLint("CheckResult")
    public void requestFreeCount(long otherId) {
        getModel().loadChatFreeCount(new ChatFreeCountRequest(otherId, UserUtil.getUserId2()))
                .compose(bindLifecycle())
                .subscribe(this::onFreeCountLoaded);
    }

    private void onFreeCountLoaded(ChatFreeCountResult result) throws Exception {
        getView().onFreeCount(result);
    }

    /**
     * The caller builds the payload. buildChatMessage serializes it at once, so only the
     * ChatMessage gets the channel type set on the next line, not the already serialized payload.
     */
    public void sendVoiceMessage(ChatVoiceMessage audioMessage) {
        ChatMessage msg = buildChatMessage(4, null, null, audioMessage);
        msg.setMsgChannelType(msgChannelType);
        insertSendMessage(msg, true);
        saveChatMessage(msg);
        // Voice uploads use file type 1 with an empty extra string.
        sendMediaMessage(1, "", msg, audioMessage.getPath());
    }

    @SuppressLint("CheckResult")
    public void requestFreePayIncome(long otherId) {
        getModel().loadChatFreePayIncome(new ChatFreeCountRequest(otherId, UserUtil.getUserId2()))
                .compose(bindLifecycle())
                .subscribe(this::onFreePayIncomeLoaded);
    }

    private void onFreePayIncomeLoaded(ChatFreePayIncomeResult result) throws Exception {
        // Cached before notifying the view, so getFreePayIncomeResult already returns it when the
        // view callback runs.
        freePayIncomeResult = result;
        getView().onFreePayIncome(result);
    }

    /**
     * Failures are swallowed by ignoreError, which leaves the chat on channel 0 with no question
     * list.
     */
    @SuppressLint("CheckResult")
    public void requestServerUserId() {
        //请求异步
        getModel().loadServerUserId()
                .compose(bindLifecycle())
                .subscribe(this::onServerUserIdLoaded, PrivateChatPresenter::ignoreError);
    }

    private void onServerUserIdLoaded(ServerUserIdBean serverUser) throws Exception {
        // The same id as the current user means no separate server account exists, so channel
        // type, serverUserId and the question list are left as they are.
        if (serverUser.getSvcUserId() == UserUtil.getUserId2()) {
            return;
        }

        // Must be set before loadCustomerQuestions, because the messages it builds read
        // msgChannelType.
        msgChannelType = 1;
        serverUserId = serverUser.getSvcUserId();
        getView().getServerUserId(serverUserId);

        //加载默认问题列表
        loadCustomerQuestions(true, serverUserId);
    }

    /**
     * Drops the error with no log and no view update.
     */
    private static void ignoreError(Throwable throwable) throws Exception {

    }

    /**
     * Asks the model for the question list and turns it into one message via
     * buildOfficialQuestionMessages. That message goes to addSystemQuestionSuccess. An empty list
     * becomes an error and is only logged. userId is used as the sender of the built message.
     */
    @SuppressLint("CheckResult")
    private void loadCustomerQuestions(boolean isDefaultQuestion, long userId) {
        getModel().askCustomerQuestion(new CustomerQuestionRequest(UserUtil.getUserId2()))
                .flatMap(resp -> buildOfficialQuestionMessages(userId, resp))
                .compose(bindLifecycle())
                .subscribe(this::onSystemQuestionAdded, this::logError);
    }

    /**
     * Returns early for a null question or a null question id. The sender is picked in order:
     * serverUserId, then the friend id, then the official id. For example, with serverUserId 0 and
     * friend id 42 the answers appear to come from 42.
     */
    @SuppressLint("CheckResult")
    public void askSystemQuestion(CustomerQuestionItemEntity question) {
        if (question == null || question.getQuestionId() == null) {
            return;
        }

        long sendId = serverUserId;
        if (sendId <= 0) {
            sendId = getView().getFriendId();
        }
        if (sendId <= 0) {
            sendId = OfficialUserConfig.officialUserId;
        }
        long finalSendId = sendId;

        // Loading is shown before the request, and doFinally hides it on both success and error.
        getView().iBaseViewShowLoading();
        getModel().askSystemQuestion(new ChatSystemQuestionAnswerRequest(question.getQuestionId(), UserUtil.getUserId2()))
                .flatMap(resp -> buildSystemAnswerMessages(finalSendId, resp))
                .compose(bindLifecycle())
                .doFinally(this::hideLoading)
                .subscribe(list -> {
                    //刷新UI类

                    onSystemQuestionAnswered(list);
                }, this::onSystemQuestionError);
    }

    private void onSystemQuestionAdded(ChatMessage msg) throws Exception {
        getView().addSystemQuestionSuccess(msg);
    }

    /**
     * Each answer is saved to the session store and the model, then inserted in the view, in list
     * order. The tip flag is armed only when the list is non-empty. That can fail to happen even
     * after a successful request if every answer had empty text and an empty picture.
     */
    private void onSystemQuestionAnswered(List<ChatMessage> list) throws Exception {
        for (ChatMessage msg : list) {
            ImManager.getSessionManager().saveSessionMessage(msg);
            saveChatMessage(msg);
            //刷新UI
            getView().onInsertSendMessage(msg);
        }
        if (!list.isEmpty()) {
            pendingSystemTip = true;
            getView().askSystemQuestionSuccess();
        }
    }

    /**
     * Shows the throwable's message as a toast. This includes the data-empty ServerException
     * raised when no answers come back.
     */
    private void onSystemQuestionError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
        L.e(PrivateChatPresenter.this.TAG, throwable);
    }

    /**
     * Each answer gives up to two messages, text first and then picture, in answer order. Two
     * answers, one with text and picture and one with text only, give three messages. Every
     * message gets status 0, a random UUID id, server time and channel type 1, whatever
     * msgChannelType holds.
     */
    private io.reactivex.ObservableSource<List<ChatMessage>> buildSystemAnswerMessages(long sendId, ChatSystemQuestionAnswerResult result) throws Exception {
        List<ChatMessage> msgs = new ArrayList<>();
        if (result == null || ListUtil.isEmpty(result.getCustomerAnswerVoList())) {
            // An empty answer list is turned into a stream error, so the subscriber's error path
            // shows a toast instead of inserting nothing silently.
            return io.reactivex.Observable.error(new ServerException(8192, "data empty"));
        }
        for (CustomerAnswerResp msg : result.getCustomerAnswerVoList()) {
            //加入文本类客服消息
            if (msg.getAnswerContent() != null && !msg.getAnswerContent().isEmpty()) {
                // The payload's sender fields must be set before buildChatMessage, because the
                // builder serializes the payload right away.
                ChatTextMessage textMessage = new ChatTextMessage();
                textMessage.setMsgChannelType(1);
                textMessage.setSender(sendId);
                textMessage.setSenderHeadUrl(OfficialUserConfig.officialUserAvatar);
                textMessage.setRecipient(UserUtil.getUserId2());
                textMessage.setSenderNickname(StringUtil.getString(R.string.message_official_information));
                ChatMessage textMsg = buildChatMessage(1, null, msg.getAnswerContent(), textMessage);

                // The builder set the sender to the current user and the recipient to the friend.
                // Overriding both here makes the message show as received from sendId.
                textMsg.setSender(sendId);
                textMsg.setRecipient(UserUtil.getUserId2());
                textMsg.setStatus(0);
                textMsg.setMsgId(UUID.randomUUID().toString());
                textMsg.setBelongUid(UserUtil.getUserId2());
                textMsg.setTimestamp(RequestParams.getInstance().getServerTime());
                textMsg.setMsgChannelType(1);
                // Saved to the session store here and again in onSystemQuestionAnswered.
                ImManager.getSessionManager().saveSessionMessage(textMsg);
                msgs.add(textMsg);
            }

            //加入官方图片消息
            if (msg.getAnswerPic() != null && !msg.getAnswerPic().isEmpty()) {
                ChatPictureMessage img = new ChatPictureMessage();
                img.setContent(msg.getAnswerPic());
                img.setMsgChannelType(1);
                img.setSender(sendId);
                img.setSenderHeadUrl("/static/msg/normal_official.png");
                img.setSenderNickname(StringUtil.getString(R.string.message_official_information));
                img.setRecipient(UserUtil.getUserId2());
                ChatMessage msgImage = buildChatMessage(2, null, msg.getAnswerPic(), img);
                msgImage.setSender(sendId);
                msgImage.setRecipient(UserUtil.getUserId2());
                msgImage.setStatus(0);
                msgImage.setMsgId(UUID.randomUUID().toString());
                msgImage.setBelongUid(UserUtil.getUserId2());
                msgImage.setMsgChannelType(1);

                msgImage.setTimestamp(RequestParams.getInstance().getServerTime());

                //加入聊天列表
                ImManager.getSessionManager().saveSessionMessage(msgImage);
                msgs.add(msgImage);
            }

        }
        return io.reactivex.Observable.just(msgs);
    }

    /**
     * 构建官方消息
     */
    private io.reactivex.ObservableSource<ChatMessage> buildOfficialQuestionMessages(long sendId, CustomerQuestionRespResult result) throws Exception {
        // With no questions, the error goes to logError and the view is never called.
        if (result == null || ListUtil.isEmpty(result.getCustomerQuestionVoList())) {
            return io.reactivex.Observable.error(new ServerException(8192, "data empty"));
        }

        // The whole question list is kept as one JSON string inside a single message, and the
        // response title becomes the visible content.
        ChatCustomerQuestionMessage message = new ChatCustomerQuestionMessage(GsonUtil.toJson(result.getCustomerQuestionVoList()));
        message.setMsgChannelType(msgChannelType);
        message.setSender(sendId);
        message.setSenderHeadUrl("/static/msg/normal_official.png");
        message.setRecipient(UserUtil.getUserId2());
        message.setMsgChannelType(1);
        message.setSenderNickname(StringUtil.getString(R.string.message_official_information));

        ChatMessage msg = buildChatMessage(Integer.MIN_VALUE, null, result.getTitle(), message);
        msg.setSender(sendId);
        msg.setRecipient(UserUtil.getUserId2());
        msg.setStatus(0);
        msg.setMsgId(UUID.randomUUID().toString());
        msg.setTimestamp(RequestParams.getInstance().getServerTime());
        msg.setBelongUid(UserUtil.getUserId2());
        msg.setMsgChannelType(1);

        //加入聊天列表
        ImManager.getSessionManager().saveSessionMessage(msg);
        saveChatMessage(msg);
        return io.reactivex.Observable.just(msg);
    }

    private void logError(Throwable throwable) throws Exception {
        L.e(PrivateChatPresenter.this.TAG, throwable);
    }

    /**
     * 首次通知
     */
    private void handle48HourMsg() {
        // The flag is cleared first, so the tip is added at most once per armed batch. The sender
        // is serverUserId, not the fallback sender that askSystemQuestion may have picked.
        if (pendingSystemTip) {
            pendingSystemTip = false;
            ChatUserMessage textMessage = new ChatTextMessage();
            textMessage.setMsgChannelType(1);
            textMessage.setSender(serverUserId);
            textMessage.setRecipient(UserUtil.getUserId2());
            ChatMessage msg = buildChatMessage(1, null, StringUtil.getString(R.string.customer_service_48h), textMessage);

            msg.setSender(serverUserId);
            msg.setRecipient(UserUtil.getUserId2());
            msg.setStatus(0);
            msg.setMsgId(UUID.randomUUID().toString());
            msg.setBelongUid(UserUtil.getUserId2());
            msg.setTimestamp(RequestParams.getInstance().getServerTime());
            msg.setMsgChannelType(1);
            ImManager.getSessionManager().saveSessionMessage(msg);

            // Saved and shown as a received message but not sent. It is called after
            // MessageSendManager, so it appears after the user's own message.
            saveChatMessage(msg);
            getView().onInsertSendMessage(msg);
        }
    }

    private void hideLoading() throws Exception {
        getView().iBaseViewHideLoading();
    }

    /**
     * Builds a singleMessage from the current user to the friend. The content is serialized to
     * JSON at this moment, so later changes to the payload object are not included. The view's
     * base user message is attached, and the current msgChannelType is stamped on the result.
     */
    private ChatMessage buildChatMessage(int type, String ext, String ods, Object content) {
        ChatMessage msg = new ChatMessage("singleMessage",
                ext,
                type,
                UserUtil.getUserId2(),
                getView().getFriendId(),
                ods,
                GsonUtil.toJson(content), getView().getBaseUserMessage());
        msg.setMsgChannelType(msgChannelType);
        return msg;
    }

    /**
     * Every caller in this class passes true, so the view always receives the message already in
     * status 1. Each call also logs a send_message event.
     */
    private void insertSendMessage(ChatMessage msg, boolean sendNow) {
        if (sendNow) {
            msg.setStatus(1);
        }

        getView().onInsertSendMessage(msg);
        EventTracker.getInstance().logEvent("send_message");
    }

    /**
     * The only place this class writes messages to the model, so every local save goes through the
     * model's storage.
     */
    private void saveChatMessage(ChatMessage msg) {
        getModel().saveChatMessage(msg);
    }

    /**
     * Sets bit 0x8000000 in the type, so type 1 becomes 0x8000001. The tag fills the builder's ext
     * slot and ext fills its ods slot. The message is neither shown nor saved; it goes straight to
     * sendMessage.
     */
    public void sendAckMessage(int type, String ext, String tag, ChatAckMessage content) {
        ChatMessage msg = buildChatMessage(type | 0x8000000, tag, ext, content);
        sendMessage(msg);
    }

    /**
     * Resends an existing message. The base user message is refreshed, and the type flags decide
     * whether an upload is needed first. A picture or voice whose payload can't be read back from
     * ext is dropped without sending.
     */
    public void prepareAndSendMessage(ChatMessage message) {
        long type = message.getType();
        // Must happen before any send branch, so both the upload path and the direct path carry
        // the refreshed extra.
        message.setExtra(getView().getBaseUserMessage());

        //事先需要进行文件上传的操作
        if (ImMessageUtils.hasFlag(type, 2L)) {
            // Non-empty content that FileUtils does not see as a local file means the picture is
            // already uploaded, so it falls through to sendMessage. A local path or empty content
            // goes through the upload.
            if (!TextUtils.isEmpty(message.getContent()) && !FileUtils.isFile(message.getContent())) {
                //直接进行发送就行
            } else {
                ChatPictureMessage imageMessage = GsonUtil.fromJson(message.getExt(),
                        ChatPictureMessage.class);
                if (imageMessage == null) {
                    return;
                }
                sendMediaMessage(0, imageMessage.getPicSize(), message, imageMessage.getPath());
                return;
            }
        } else if (ImMessageUtils.hasFlag(type, 4L)) {
            // Voice is re-uploaded only when content is empty. Any non-empty content is sent as it
            // is.
            if (!TextUtils.isEmpty(message.getContent())) {

            } else {
                ChatVoiceMessage audioMessage = GsonUtil.fromJson(message.getExt(),
                        ChatVoiceMessage.class);
                if (audioMessage == null) {
                    return;
                }
                sendMediaMessage(1, "", message, audioMessage.getPath());
                return;
            }
        }

        sendMessage(message);
    }



    public void requestUserCallPriceState(long otherId) {
        // Wraps the single id in a list and keeps only the first entry of the reply. In RxJava 2 a
        // null returned from map becomes an error, so an empty or null reply ends in the silent
        // error handler and the view is never called.
        ServiceApiRepo.get().requestUserStateList(new UserStateRequest(Arrays.asList(otherId)))
                .compose(bindLifecycle())
                .observeOn(Schedulers.io())
                .map(new Function<List<UserCallPriceStateBean>, UserCallPriceStateBean>() {
                    @Override
                    public UserCallPriceStateBean apply(List<UserCallPriceStateBean> userCallPriceStateBeans) throws Exception {
                        if (userCallPriceStateBeans == null || userCallPriceStateBeans.size() <= 0) {
                            return null;
                        }

                        return userCallPriceStateBeans.get(0);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserStateLoaded, PrivateChatPresenter::ignoreUserStateError);
    }

    private void onUserStateLoaded(UserCallPriceStateBean state) throws Exception {
        getView().iViewRequestUserStateListSuccess(state);
    }

    private static void ignoreUserStateError(Throwable throwable) throws Exception {

    }

    @SuppressLint("CheckResult")
    public void postUnreadMsg2(String msgId) {
        // The server reply is ignored, and no error consumer is given.
        MessageApiRepo.get()
                .postUnreadMsg(new PostUnreadMsgRequest(msgId))
                .compose(bindLifecycle())
                .subscribe(r -> ignoreUnreadResult(r));
    }

    @SuppressLint("CheckResult")
    public void requestFloatBanner() {
        BannerRequestEnum type = BannerRequestEnum.FloatSingleChat.INSTANCE;
        getModel().loadBanners(type)
                .compose(bindLifecycle())
                .subscribe(this::onBannerLoaded, PrivateChatPresenter::ignoreBannerError);
    }

    private void onBannerLoaded(List banners) throws Exception {
        // An empty or null banner list leaves the view untouched instead of clearing it.
        if (null != banners && banners.size() > 0) {
            getView().iViewBannerDate(banners);
        }
    }

    private static void ignoreBannerError(Throwable throwable) throws Exception {

    }

    private static void ignoreUnreadResult(NullResult result) throws Exception {

    }


    /**
     * Every send, direct or with upload, is followed by handle48HourMsg, so a pending tip lands
     * right after the user's next message.
     */
    @SuppressLint("CheckResult")
    private void sendMessage(ChatMessage message) {
        MessageSendManager.getInstance().sendMessage(message, sendTarget);
        //发送首次通知
        handle48HourMsg();
    }

    private void sendMediaMessage(int fileType, String extra, ChatMessage message, String
            filePath) {
        // The manager gets the file type, the extra and the file path. For pictures the extra is
        // the picture size; for voice it is an empty string.
        MessageSendManager.getInstance().sendMediaMessage(message, sendTarget, fileType, extra, filePath);
        //发送首次通知
        handle48HourMsg();
    }

    /**
     * 礼物处理
     */

    /**
     * 送礼物
     *
     * @param giftId          礼物 id
     * @param acceptAccountId 接受者 id
     */
    @SuppressLint("CheckResult")
    public void sendGift(int giftId, long acceptAccountId, String giftPostion, int repeat, String
            giftCacheProductId) {
        // Loading is shown, and doFinally hides it and posts an empty event with the
        // tagMessageSendGift tag on both success and error. On success the view gets giftPostion,
        // repeat and giftCacheProductId, which onGiftSendSuccess receives as giftDesc, repeat and
        // propId.
        getView().iBaseViewShowLoading();
        ChatGiftRequest request = new ChatGiftRequest();
        request.setGiftId(giftId);
        request.setOtherId(acceptAccountId);
        request.setCount(repeat);

        getModel().sendGift3(request)
                .compose(bindLifecycle())
                .doFinally(this::finishSendGift)
                .subscribe(result -> onGiftSendSuccess(giftPostion, repeat, giftCacheProductId, result),
                        this::handleSendGiftError);
    }

    /**
     * All gift fields are set before buildChatMessage, because the payload is serialized there.
     * The gift guide flag becomes 1 only when extra is non-empty. propId fills the ods slot.
     */
    public void sendGiftMessage(GiftBean giftBean, String propId, String giftDataExt, int repeat,
                                String extra) {
        ChatGiftMessage chatGiftMessage = new ChatGiftMessage();
        chatGiftMessage.setMsgChannelType(msgChannelType);
        chatGiftMessage.createSendMessage();
        chatGiftMessage.setExtImage(giftBean.getPic());
        chatGiftMessage.setExtDesc(giftBean.getColors());
        chatGiftMessage.setGiftId(giftBean.getId());
        chatGiftMessage.setContent(giftBean.getName());
        chatGiftMessage.setCount(repeat);
        if (!TextUtils.isEmpty(extra)) {
            chatGiftMessage.setGiftGuide(1);
        }
        ChatMessage msg = buildChatMessage(32, null,
                propId, chatGiftMessage);
        insertSendMessage(msg, true);
        // The view receives the message object before its content is replaced, and the sent
        // message carries giftDataExt as content.
        msg.setContent(giftDataExt);
        sendMessage(msg);
    }

    /**
     * Switches only the channel type, without loading a server id or the question list as
     * onServerUserIdLoaded does.
     */
    public void markServerChat() {
        msgChannelType = 1;
    }

    private void onGiftSendSuccess(String giftDesc, int repeat, String propId,
                                   SendMyGiftResult sendGiftResultBean) throws Exception {
        getView().onSendGiftSuccess(giftDesc, repeat, propId);
    }

    private void handleSendGiftError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
        L.e(PrivateChatPresenter.this.TAG, throwable);
    }

    private void finishSendGift() throws Exception {
        getView().iBaseViewHideLoading();
        RxBus.get().post("", "tagMessageSendGift");
    }

    /**
     * Code 1000103 calls logOffAccount. Codes 1000102 and 1000110 call banAccount. Other server
     * codes show a toast and are logged. The final toast then runs for every error, whether or not
     * it is a ServerException.
     */
    private void handleRequestError(Throwable throwable) throws Exception {
        if (throwable instanceof ServerException) {
            int errCode = ((ServerException) throwable).getErrorCode();
            if (errCode == 1000103) {
                getView().logOffAccount();
            } else if (errCode == 1000102 || errCode == 1000110) {//当前账号异常，请联系客服

                {
                    getView().banAccount();
                }
            } else {
                getView().iBaseViewShowToast(throwable.getMessage());
            }
            L.i(PrivateChatActivity.class.getSimpleName(), errCode + "");
        }
        getView().iBaseViewShowToast(throwable.getMessage());
    }


    /**
     * Passes the user straight to the caller's callback instead of the view. Errors are only
     * printed.
     */
    @SuppressLint("CheckResult")
    public void requestUserHomeWithCallback(long friendId, UserBeanCallback callback) {
        getModel().loadUserHome(new UserHomeRequest(friendId))
                .compose(bindLifecycle())
                .subscribe(callback::accept, PrivateChatPresenter::printError);
    }

    private static void printError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }

    @SuppressLint("CheckResult")
    public void translateMessage(long friendId, ChatUserMessage message) {
        // The direct translation path is taken only when the manager reports translation off for
        // argument 0 and the message is text. Every other case, including every non-text message,
        // goes through the paid request.
        if (!TranslateManager.getInstance().isTranslateEnabled(0) && message instanceof ChatTextMessage) {
            translateText((ChatTextMessage) message);
            return;
        }

        //支持付费翻译消息
        TranslatePayRequest request = new TranslatePayRequest(friendId, 4);
        // After the payment succeeds, the view updates the balance before translating the message.
        getModel().payForTranslate(request)
                .compose(bindLifecycle())
                .subscribe(cost -> onTranslatePaid(message, cost), e -> onTranslatePayError(message, e));
    }

    private void onTranslatePaid(ChatUserMessage message, CostResultBean costResultBean) throws Exception {
        getView().updateMoney(costResultBean);
        getView().translateMsg(message);
    }

    private void onTranslatePayError(ChatUserMessage message, Throwable e) throws Exception {
        getView().translateFail((ChatTextMessage) message, e.getMessage());
    }

    @SuppressLint("CheckResult")
    @Deprecated
    public void translateText(ChatTextMessage message) {
        // Not bound to the view lifecycle, and no scheduler is chosen here.
        TranslateManager.getInstance().translate(message.getContent())
                .subscribe(translateResult -> applyTranslation(message, translateResult), e -> onTranslateError(message, e));
    }

    /**
     * Uses only the first translation. The translated text is stored only when both the detected
     * and the system language are non-empty and differ. With source "en" and system "en", nothing
     * is stored, yet the message is still marked translated.
     */
    private void applyTranslation(ChatTextMessage message, List<TranslateBean.DataBean.TranslationsBean> translates) throws Exception {
        TranslateBean.DataBean.TranslationsBean translate = translates.get(0);
        String translationText = translate.getTranslatedText();
        String sourceLanguage = translate.getDetectedSourceLanguage();
        String currentLanguage = LanguageUtil.getSystemLanguage();
        if (!TextUtils.isEmpty(sourceLanguage) && !TextUtils.isEmpty(currentLanguage) && !sourceLanguage.equals(currentLanguage)) {
            message.setTranslateContent(translationText);
        }
        message.setTranslate(true);
        getView().translateSuccess(message);
    }

    private void onTranslateError(ChatTextMessage message, Throwable throwable) throws Exception {
        getView().translateFail(message, throwable.getMessage());
    }

    /**
     * Lets requestUserHomeWithCallback hand the loaded user to code outside the view contract.
     */
    public interface UserBeanCallback {
        void accept(UserBean userBean);
    }
}
