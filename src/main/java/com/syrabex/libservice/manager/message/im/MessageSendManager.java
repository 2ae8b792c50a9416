/*
 * Coordinates outgoing chat messages: it tracks in-flight message ids, drives sends through
 * ImManager, and reports outcomes on RxBus as tagMessageSendSuccess or tagMessageSendFail. Plain
 * sends go straight to ImManager.sendMessage; media sends first upload the file to S3 and send
 * only once the upload completes, with the content rewritten to the uploaded path. A send marks
 * the message (status 1, id added to sendingIds) and, once finished, passes through
 * handleSendSuccess (status 0) or handleSendFail (status 2), which both drop the id and remove the
 * message from the session manager.
 */
package com.syrabex.libservice.manager.message.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.helper.StringRxLifecycleHelper;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.R;
import com.syrabex.libservice.helper.language.LanguageManager;
import com.syrabex.libservice.manager.aws.S3Listener;
import com.syrabex.libservice.manager.aws.S3Manager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.message.im.entity.MessageSendResult;
import com.syrabex.libservice.manager.message.im.entity.MessageSendTarget;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatPictureMessage;
import com.syrabex.libservice.phototutil.RecentPhotoStore;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.utils.UrlUtil;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * <p>
 * 消息发送统一管理 - 主要与 {@link ImManager} 配套
 */
public class MessageSendManager {

    private static final String TAG = "MessageSendManager";

    /**
     * Rx事件绑定
     */
    private StringRxLifecycleHelper bindHelper;

    /**
     * 发送中的消息 - 用于控制消息重复发送
     */
    private Set<String> sendingIds;

    private static final String RX_TAG_MESSAGE_SEND = "tagRxMessageSend";

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully built instance; the
     * lock is taken only while the field is still null.
     */
    private static volatile MessageSendManager sMessageSendManager;

    private LanguageManager sendingBuffer;
    private List<LanguageBean> languages;

    private MessageSendManager() {
        sendingIds = new HashSet<>();
        bindHelper = new StringRxLifecycleHelper();
        sendingBuffer = new LanguageManager();
        languages = sendingBuffer.listByType(1);
    }

    public static MessageSendManager getInstance() {
        if (sMessageSendManager == null) {
            synchronized (MessageSendManager.class) {
                if (sMessageSendManager == null) {
                    sMessageSendManager = new MessageSendManager();
                }
            }
        }
        return sMessageSendManager;
    }

    /**
     * <b>是否正在发送中</b>
     *
     * @param dbMessage 数据库消息
     * @return 是否正在发送中
     */
    public boolean isSending(ImDbMessage dbMessage) {
        // Null messages and empty ids report false, because the id is the only key held in
        // sendingIds.
        if (dbMessage == null || TextUtils.isEmpty(dbMessage.getMsgId())) {
            return false;
        }

        return sendingIds.contains(dbMessage.getMsgId());
    }

    /**
     * 取消发送
     */
    public void cancelSend(ImDbMessage dbMessage) {
        if (!isSending(dbMessage)) {
            return;
        }

        // Fires only this message's id tag, so streams for other messages keep running.
        bindHelper.unbindEvent(dbMessage.getMsgId());
    }

    /**
     * 取消全部发送
     */
    public void cancelAll() {
        // Fires the tag shared by every send stream, then empties the in-flight set so isSending
        // returns false for all messages.
        bindHelper.unbindEvent(RX_TAG_MESSAGE_SEND);
        sendingIds.clear();
    }

    /**
     * <b>构建发送 Observable</b>
     *
     * @param message 消息数据
     * @return Observable<ImMessage>
     */
    @CallSuper
    public <T extends ImDbMessage> Observable<T> buildSendObservable(@NonNull T message) {
        final MessageSendTarget sendTarget = new MessageSendTarget(message);

        // Nothing is sent until a caller subscribes: marking happens in doOnSubscribe, and because
        // the stream is composed with both the message-id tag and the shared tag, either
        // cancelSend or cancelAll can end it. Success reports the message passed in rather than
        // the emitted one, and errors skip the error-code handling that sendMessage performs.
        return ImManager.getInstance()
                .sendMessage(message)
                .compose(bindHelper.bindUntilEvent(message.getMsgId()))
                .compose(bindHelper.bindUntilEvent(RX_TAG_MESSAGE_SEND))
                .doOnSubscribe(disposable -> onSendSubscribe(message, disposable))
                .doOnNext(dbMessage -> onSendSuccess(message, sendTarget, dbMessage))
                .doOnError(throwable -> onSendError(message, sendTarget, throwable));
    }

    /**发送消息*/
    @SuppressLint("CheckResult")
    public void sendMessage(@NonNull ImDbMessage dbMessage, @NonNull MessageSendTarget sendTarget) {
        markSending(dbMessage);
        // Subscribes at once; success reports the message emitted by ImManager, and failures go
        // through handleSendError for code-specific events.
        ImManager.getInstance()
                .sendMessage(dbMessage)
                .compose(bindHelper.bindUntilEvent(dbMessage.getMsgId()))
                .compose(bindHelper.bindUntilEvent(RX_TAG_MESSAGE_SEND))
                .subscribe(sentMessage -> onSendComplete(sendTarget, sentMessage), throwable -> handleSendError(dbMessage, sendTarget, throwable));
    }

    /**
     * 发送多媒体消息
     */
    public void sendMediaMessage(@NonNull ImDbMessage dbMessage, @NonNull MessageSendTarget sendTarget, int type, String originalPath, String uploadPath) {
        markSending(dbMessage);
        sendMediaAttachment(dbMessage, sendTarget, type, originalPath, uploadPath);
    }

    /**
     * 发送自定义消息
     */
    public void sendCustomMessage(@NonNull ImDbMessage dbMessage, @NonNull MessageSendTarget sendTarget, String category, String content, String extInfo, int extType) {
        sendCustomMessageFlagged(dbMessage, sendTarget, category, content, extInfo, extType, false);
    }

    /**
     * 发送自定义消息
     */
    public void sendCustomMessageFlagged(@NonNull ImDbMessage dbMessage, @NonNull MessageSendTarget sendTarget, String category, String content, String extInfo, int extType,
                                         boolean flag) {
        markSending(dbMessage);
        sendCustomPayload(dbMessage, sendTarget, category, content, extInfo, extType, flag);
    }

    /**
     * 发送自定义消息
     */
    private void sendCustomPayload(ImDbMessage dbMessage, @NonNull MessageSendTarget sendTarget, String category, String content, String extInfo, int extType,
                                   boolean flag) {
    }

    private void onSendSubscribe(ImDbMessage dbMessage, Disposable disposable) throws Exception {
        markSending(dbMessage);
    }

    private void onSendSuccess(ImDbMessage dbMessage, MessageSendTarget sendTarget, ImDbMessage sentMessage) throws Exception {
        handleSendSuccess(new MessageSendResult(dbMessage, sendTarget));
    }

    private void onSendError(ImDbMessage dbMessage, MessageSendTarget sendTarget, Throwable throwable) throws Exception {
        handleSendFail(new MessageSendResult(dbMessage, sendTarget));
    }

    private void onSendComplete(MessageSendTarget sendTarget, ImDbMessage sentMessage) throws Exception {
        handleSendSuccess(new MessageSendResult(sentMessage, sendTarget));
    }

    /**
     * 标记发送中
     */
    private void markSending(ImDbMessage dbMessage) {
        // Adding an id already present leaves the set unchanged, so marking twice is harmless, as
        // happens when a completed upload calls sendMessage for a message already marked by
        // sendMediaMessage.
        sendingIds.add(dbMessage.getMsgId());
        dbMessage.setStatus(1);
    }

    /**
     * 处理发送成功
     */
    private void handleSendSuccess(MessageSendResult result) {
        result.message.setStatus(0);
        removeSending(result.message);
        RxBus.get().post(result, "tagMessageSendSuccess");
    }

    /**
     * 去除正在发送中的消息
     */
    private void removeSending(ImDbMessage dbMessage) {
        // Besides clearing the in-flight flag, this removes the message from the session manager,
        // and it runs on both success and failure.
        sendingIds.remove(dbMessage.getMsgId());

        ImManager.getSessionManager().removeMessage(dbMessage);
    }

    /**
     * 处理发送错误
     */
    private void handleSendError(ImDbMessage dbMessage, MessageSendTarget sendTarget, Throwable throwable) throws Exception {
        // The generic failure is posted first, so tagMessageSendFail precedes any more specific
        // event posted below.
        handleSendFail(new MessageSendResult(dbMessage, sendTarget));

        if (throwable instanceof ServerException) {
            int errorCode = ((ServerException) throwable).getErrorCode();
            // Server code 1000156 posts tagMessageSendFailMoney; 1000171 or 1000172 is stored on
            // the target as its block code before tagMessageSendBlock is posted, e.g. 1000172 sets
            // block code 1000172; any other server code shows the server's message as a toast.
            if (errorCode == 1000156) {
                RxBus.get().post(new MessageSendResult(dbMessage, sendTarget), "tagMessageSendFailMoney");
            } else if (errorCode == 1000171 || errorCode == 1000172) {
                sendTarget.setBlockCode(errorCode);
                RxBus.get().post(new MessageSendResult(dbMessage, sendTarget), "tagMessageSendBlock");
            } else {
                ToastUtils.showLong(throwable.getMessage());
            }
        } else {
            // Errors other than ServerException show a localized text from the most recent
            // activity, or a fixed English text when no activity is available.
            Activity lastActivity = ActivityCollector.get().getLastActivity();
            ToastUtils.showLong(lastActivity == null ? "Message failed to send, please try again" : lastActivity.getString(R.string.live_room_error_send_message));
        }
        L.e(TAG, throwable);
    }

    /**
     * 处理发送失败
     */
    private void handleSendFail(MessageSendResult result) {
        // Status 2 marks the failure on the message object itself, and the RxBus event hands that
        // same object to listeners.
        result.message.setStatus(2);
        removeSending(result.message);
        RxBus.get().post(result, "tagMessageSendFail");
    }

    /**
     * 发送多媒体消息
     */
    private void sendMediaAttachment(ImDbMessage dbMessage, MessageSendTarget sendTarget, int mediaType, String originalPath, String uploadPath) {
        // The upload path is put into a one-element list because uploadFiles takes a list and its
        // completion handler reads only the first entry.
        List<String> uploadImageUrl = new ArrayList<>();
        if (!TextUtils.isEmpty(uploadPath) && uploadPath.contains(".amr")) {
            uploadImageUrl.add(uploadPath);
            uploadFiles(dbMessage, sendTarget, mediaType, originalPath, uploadImageUrl);
        } else {
            uploadImageUrl.add(uploadPath);
            uploadFiles(dbMessage, sendTarget, mediaType, originalPath, uploadImageUrl);
        }

    }

    /**
     * 上传多媒体文件后发送消息
     */
    public void uploadFiles(ImDbMessage dbMessage, MessageSendTarget sendTarget, int mediaType, String originalPath, List<String> platformPaths) {
        // Chat messages are saved locally and added to their session before the upload starts, so
        // they show while the file is still transferring.
        if (dbMessage instanceof ChatMessage) {
            ImManager.getChatMessageProcess().saveMessage((ChatMessage) dbMessage);
            ImManager.getSessionManager().saveSessionMessage(dbMessage);
        }

        // The last activity serves as the upload context; mediaType 1 selects the /im/voice bucket
        // and every other type selects /im/image.
        S3Manager.Builder builder = S3Manager.Builder.create(ActivityCollector.get().getLastActivity())
                .list(platformPaths)
                .bucket(mediaType == 1 ? "/im/voice" : "/im/image")
                .onMultipleListener(new S3Listener() {
                    @Override
                    public void onError(Exception ex) {
                        handleSendFail(new MessageSendResult(dbMessage, sendTarget));
                    }

                    @Override
                    public void onStateChanged(TransferState state, List<String> path) {
                        // Only COMPLETED and FAILED are acted on; other transfer states are
                        // ignored, so the message stays marked as sending until one of them
                        // arrives.
                        if (state == TransferState.COMPLETED) {
                            String platformPath = path.get(0);
                            // For pictures (mediaType 0), ext becomes the JSON of a
                            // ChatPictureMessage built from the local path and the uploaded path,
                            // so both are kept.
                            if (mediaType == 0) {
                                ChatPictureMessage pictureMessage = new ChatPictureMessage(originalPath, platformPath);
                                dbMessage.setExt(GsonUtil.toJson(pictureMessage));
                            }

                            // The recent-photo store swaps the local path for the uploaded file's
                            // image URL, then an empty-string event on tag_chat_send_photo
                            // notifies listeners.
                            RecentPhotoStore.INSTANCE.replacePath(platformPaths.get(0), UrlUtil.buildImageUrl(platformPath));
                            RxBus.get().post("", "tag_chat_send_photo");

                            // Content is replaced with the uploaded path before sending, so the
                            // sent message refers to the remote file rather than the local one.
                            dbMessage.setContent(platformPath);
                            // 发送
                            sendMessage(dbMessage, sendTarget);
                        } else if (state == TransferState.FAILED) {
                            handleSendFail(new MessageSendResult(dbMessage, sendTarget));
                        }
                    }
                });
        // The upload starts here and the listener runs later, so this method returns before any
        // send happens.
        builder.build().upload();
    }

}
