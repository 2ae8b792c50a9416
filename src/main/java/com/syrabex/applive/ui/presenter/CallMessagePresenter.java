/*
 * Builds and sends in-call chat messages (text, gift and call-start) addressed to a target user.
 * Each message is shown in the view first and then handed to MessageSendManager. It also sends
 * call gifts through the model and passes the server's remaining-stock and wish data back to the
 * view. setTargetUser must run before any send, because it fills targetUser and sendTarget and
 * sets targetReady, which the send paths check.
 */
package com.syrabex.applive.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.applive.R;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.component.gift.GiftSendInfo;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatGiftMessage;
import com.syrabex.libservice.manager.message.im.MessageSendManager;
import com.syrabex.libservice.manager.message.im.entity.MessageSendTarget;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.CallGiftRequest;
import com.syrabex.libservice.server.result.SendGiftResult;
import com.syrabex.libservice.server.result.SendMyGiftResult;
import com.syrabex.libservice.server.result.UserWishBean;
import com.syrabex.libservice.utils.UserUtil;

import app.presenter.CallContract;

public class CallMessagePresenter<IV extends CallContract.CallView, IM extends CallContract.CallModel> extends BasePresenter<IV, IM> {


    /**
     * This class never sets it; subclasses may read and assign it.
     */
    protected Long matchId;
    private UserBean targetUser;
    /**
     * Becomes true only once a non-null target user is set, and sendViaIm and the public message
     * senders check it before sending.
     */
    private boolean targetReady;
    private MessageSendTarget sendTarget;

    public CallMessagePresenter(IV view, IM model) {
        super(view, model);
    }

    public void setTargetUser(UserBean targetUser) {
        // A null user only shows the data-error toast and leaves any earlier target and readiness
        // unchanged.
        if (targetUser == null) {
            showDataError();
            return;
        }
        targetReady = true;
        this.targetUser = targetUser;
        // The send target is built once from the target's user id, so every later send reuses it.
        sendTarget = new MessageSendTarget(1, targetUser.getUserId());
    }

    private void showDataError() {
        getView().iBaseViewShowToast(R.string.dialog_error_data);
    }

    @Deprecated
    public void sendCallStart() {
        ChatCallMessage message = new ChatCallMessage();
        message.createSendMessage();

        // Without a current call bean nothing is shown or sent.
        CallBean callBean = getView().getCurrentCallBean();
        if (callBean == null) {
            return;
        }
        message.setCallId(callBean.getCallId());
        message.setCallType(callBean.getCallType());
        message.setPrice(callBean.getPrice());
        message.setEarnings(callBean.getEarnings());
        message.setUserToken(callBean.getToken());
        message.setChannelId(callBean.getChannelId());
        message.setFree(callBean.isFree());
        message.setAnswerId(callBean.getAnswerId());
        message.setAnswerToken(callBean.getAnswerToken());
        ChatMessage chatMessage = buildSingleMessage(1073741824, null, "START", message);
        // The message id is set to the call id, so the start message is keyed by its call.
        chatMessage.setMsgId(String.valueOf(callBean.getCallId()));
        showChatMessage(chatMessage, true);
        sendViaIm(chatMessage);
    }

    private ChatMessage buildCallMessage(int msgSubType, String msgId, String content, Object extensionObject) {
        // Both builders make the same ChatMessage, from the current user to targetUser with the
        // extension object serialized to JSON. They differ only in the kind string, and both need
        // targetUser to be set already.
        return new ChatMessage("callMessage", msgId, msgSubType, UserUtil.getUserId2(), targetUser.getUserId(), content, GsonUtil.toJson(extensionObject), new BaseUserMessage(targetUser));
    }

    private ChatMessage buildSingleMessage(int msgSubType, String msgId, String content, Object extensionObject) {
        return new ChatMessage("singleMessage", msgId, msgSubType, UserUtil.getUserId2(), targetUser.getUserId(), content, GsonUtil.toJson(extensionObject), new BaseUserMessage(targetUser));
    }

    private void showChatMessage(ChatMessage message, boolean send) {
        // Messages echoed to the view are marked to skip storage, and outgoing ones also get
        // status 1 before the view receives them.
        message.setBanStorage(true);
        if (send) {
            message.setStatus(1);
        }
        getView().onChatMessage(message);
    }

    public void sendText(String text) {
        if (!targetReady) {
            showDataError();
            return;
        }
        BaseUserMessage chatMessage = new ChatTextMessage();
        chatMessage.createSendMessage();
        ChatMessage message = buildCallMessage(256, null, text, chatMessage);
        showChatMessage(message, true);
        sendViaIm(message);
    }

    @SuppressLint("CheckResult")
    public void sendCallGift(CallBean callBean, GiftSendInfo giftSendInfo, int giftSource) {
        CallGiftRequest request = new CallGiftRequest();
        request.setCallId(callBean.getCallId());
        request.setGiftId(giftSendInfo.getBean().getId());
        // The other party comes from the passed call bean but the payer comes from CallManager's
        // current call bean, so both must be available.
        request.setOtherId(callBean.getOtherUser().getUserId());
        // The count sent is the gift info's new number, the same value sendGiftMessage later puts
        // into the chat message.
        request.setCount(giftSendInfo.getNewNumber());
        request.setSourceType(giftSource);
        request.setPayerId(CallManager.getInstance().getCallBean().getPayUserId());
        getModel().sendCallGift(request)
                .compose(transformer())
                .subscribe(result -> onGiftSent(giftSendInfo, result), this::onGiftSendError);
    }

    private void onGiftSent(GiftSendInfo sendInfo, SendMyGiftResult r) throws Exception {
        // A null result is dropped without telling the view.
        if (r == null) return;
        SendGiftResult result = r.getBackpackGiftRemain();
        UserWishBean userWishBean = r.getUserWishInfo() != null ? r.getUserWishInfo() : null;
        getView().iViewSendGiftSuccess(sendInfo, result, userWishBean);
    }

    private void onGiftSendError(Throwable throwable) throws Exception {
        // Gift send failures are only logged, and the view is not told.
        L.e(TAG, throwable);
    }

    @SuppressLint("CheckResult")
    public void sendCallBagGift(CallBean callBean, GiftBean bean, int selectCount, int giftSource) {
        CallGiftRequest request = new CallGiftRequest();
        request.setCallId(callBean.getCallId());
        request.setGiftId(bean.getId());
        request.setOtherId(callBean.getOtherUser().getUserId());
        request.setCount(selectCount);
        request.setSourceType(giftSource);
        request.setPayerId(CallManager.getInstance().getCallBean().getPayUserId());

        getModel().sendCallGift(request)
                .compose(transformer())
                .subscribe(result -> this.onBagGiftSent(bean, result), this::onBagGiftSendError);
    }

    private void onBagGiftSent(GiftBean bean, SendMyGiftResult r) throws Exception {
        if (r ==null)
            return;
        // The bag gift's count is overwritten with the remaining backpack count returned by the
        // server before the view gets it.
        bean.setCount(r.getBackpackGiftRemain().getCount());
        UserWishBean userWishBean = r.getUserWishInfo() != null ? r.getUserWishInfo() : null;
        getView().onSendWishGift(bean, userWishBean);
    }

    private void onBagGiftSendError(Throwable throwable) throws Exception {
        L.e(TAG, throwable);

    }

    public void sendGiftMessage(GiftSendInfo sendInfo, UserWishBean userWishBean) {
        if (!targetReady) {
            showDataError();
            return;
        }
        GiftBean giftBean = sendInfo.getBean();
        ChatGiftMessage message = new ChatGiftMessage();
        message.createSendMessage();
        message.setGiftId(giftBean.getId());
        message.setExtImage(giftBean.getPic());
        message.setCount(sendInfo.getNewNumber());
        // Wish info is attached only when one was passed in.
        if (userWishBean != null) {
            message.setUserWishBean(userWishBean);
        }
        ChatMessage chatMessage = buildCallMessage(32, null, giftBean.getName(), message);
        showChatMessage(chatMessage, true);
        sendViaIm(chatMessage);
    }

    public void sendCallText(String text) {
        if (!targetReady) {
            showDataError();
            return;
        }
        ChatTextMessage textMessage = new ChatTextMessage();
        textMessage.createSendMessage();
        // Call text carries the current call id from CallManager, which plain sendText does not.
        textMessage.setCallId(CallManager.getInstance().getCallBean().getCallId());
        ChatMessage message = buildCallMessage(1, null, text, textMessage);
        showChatMessage(message, true);
        sendViaIm(message);
    }

    private void sendViaIm(ChatMessage chatMessage) {
        // Checked again here because sendCallStart reaches this point without a readiness check of
        // its own.
        if (!targetReady) {
            showDataError();
            return;
        }
        MessageSendManager.getInstance().sendMessage(chatMessage, sendTarget);
    }

}
