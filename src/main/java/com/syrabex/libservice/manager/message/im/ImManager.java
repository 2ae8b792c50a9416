/*
 * Routes every instant-message event for the app: incoming messages, receipts, room events, counts
 * and channel-readiness callbacks arrive through the listener methods and go to the chat, call,
 * notice, party and session processors chosen by each message's action string. Outgoing messages
 * are sent as cold Observables that store a message, register it under its msgId in sentMessages,
 * and finish when onReceipt resolves the matching receipt or when a timeout fires. Messages sent
 * while the database or party channel is not ready wait in per-channel maps and are flushed from
 * the readiness callbacks. startServices runs once the user is logged in, and stopServices drops
 * all pending state. Failures reach callers as ServerException, with text looked up from a
 * localized error table.
 */
package com.syrabex.libservice.manager.message.im;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CheckResult;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonIOException;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.helper.language.LanguageManager;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.TranslateManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.core.MessageCenter;
import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.ImCount;
import com.syrabex.libservice.manager.message.core.entity.message.ImMessage1;
import com.syrabex.libservice.manager.message.core.entity.message.ImPublic;
import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;
import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;
import com.syrabex.libservice.manager.message.core.entity.message.ImSession;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.message.core.entity.message.TypeConstant;
import com.syrabex.libservice.manager.message.core.entity.message.UpdateMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.ImNoticeMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.syrabex.libservice.manager.message.core.exceptions.SfsException;
import com.syrabex.libservice.manager.message.core.ImMessageConverter;
import com.syrabex.libservice.manager.message.im.entity.ChatServerMessage;
import com.syrabex.libservice.manager.message.im.helper.CallMessageProcess;
import com.syrabex.libservice.manager.message.im.helper.ChatMessageProcess;
import com.syrabex.libservice.manager.message.im.helper.LivePartyMessageProcess;
import com.syrabex.libservice.manager.message.im.helper.PartyMessageProcess;
import com.syrabex.libservice.manager.message.im.helper.notice.NoticeMessageDispatcher;
import com.syrabex.libservice.manager.message.im.session.SessionManager;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.entity.TranslateTextResult;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;
import com.syrabex.libservice.ui.dialog.MsgPushDialog;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import listeners.CallChannelListener;
import app.listener.ConnectionListener;
import listeners.DbChannelListener;
import listeners.NoticeListener;
import listeners.PartyChannelListener;
import listeners.ReceiptListener;
import listeners.RoomListener;
import listeners.SessionListener;
import app.im.event.MessageListener;
import sessions.SessionEventListener;

/**
 * Implements every channel listener interface so one object receives all connection, message,
 * receipt and readiness callbacks; callers reach the single process-wide instance through
 * getInstance.
 */
public class ImManager implements MessageListener, ConnectionListener, PartyChannelListener, SessionListener, RoomListener, ReceiptListener, CallChannelListener, NoticeListener, DbChannelListener {

    public static final String TAG = "ImManager";
    /**
     * Remembers msgIds already handled so that a redelivered message is processed only once.
     */
    private final MessageExcludeManager messageExcludeManager = new MessageExcludeManager();
    /**
     * updateTime of the newest coin update applied to the current user; receipts carrying an older
     * updateTime are ignored.
     */
    private long lastUpdateTime;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile ImManager instance = null;

    public static ImManager getInstance() {
        if (instance == null) {
            synchronized (ImManager.class) {
                if (instance == null) {
                    instance = new ImManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void initialize() {
        startServices();
    }

    /**
     * 成员变量
     */
    private final LanguageManager languageHelper = new LanguageManager();
    /**
     * The chat and call processors receive this manager, and sessionManager shares those same two
     * instances, so session state and message processing work on one set of objects.
     */
    private final ChatMessageProcess chatMessageProcess = new ChatMessageProcess(this);
    private final CallMessageProcess callMessageProcess = new CallMessageProcess(this);
    private final NoticeMessageDispatcher noticeProcess = new NoticeMessageDispatcher();
    private final PartyMessageProcess partyMessageProcess = new PartyMessageProcess();
    private final LivePartyMessageProcess partyNoticeProcess = new LivePartyMessageProcess();
    private final SessionManager sessionManager = new SessionManager(chatMessageProcess, callMessageProcess);

    /**
     * Written by the channel ready and stopped callbacks and read on the sending thread, hence
     * volatile.
     */
    private volatile boolean callReady;
    private volatile boolean dbReady;
    private volatile boolean partyReady;

    /**
     * Limit for a receipt after a queued message is flushed; LONG_TIMEOUT_MS covers the whole send
     * chain from subscription.
     */
    private static final long SHORT_TIMEOUT_MS = 15_000L;
    private static final long LONG_TIMEOUT_MS = 30_000L;

    /**
     * In-flight sends keyed by msgId; an entry is removed by the first receipt for that id, and
     * any entry left makes hasPendingReceipts true.
     */
    private final Map<String, PendingMessage> sentMessages = new ConcurrentHashMap<>();
    /**
     * These queues are keyed by the message object itself, so removal depends on the equality that
     * ImMessage1 defines.
     */
    private final Map<ImMessage1, Subject<ImReceipt>> pendingCallMessages = new ConcurrentHashMap<>();
    private final Map<ImMessage1, Subject<ImReceipt>> pendingDbMessages = new ConcurrentHashMap<>();
    private final Map<ImMessage1, Subject<ImReceipt>> pendingPartyMessages = new ConcurrentHashMap<>();
    /**
     * Error-text table read once in the constructor; getLocalizedError searches it on every
     * failure.
     */
    private List<LanguageBean> languages;

    /**
     * 构造函数
     */
    private ImManager() {
        //如果用户已经登录了，初始化sdk
        if (UserUtil.isLoggedIn()) {
            // Field initializers run before the constructor body, so the processors used by
            // startServices already exist here.
            initialize();
        }
        this.languages = languageHelper.listByType(1);
    }

    /**
     * 开始服务
     */
    public void startServices() {
        // Takes the current readiness from MessageCenter, so sends made right after a restart are
        // not queued when a channel is already up.
        this.dbReady = MessageCenter.getInstance().isDbReady();
        this.partyReady = MessageCenter.getInstance().isPartyReady();
        chatMessageProcess.onReset();
        callMessageProcess.onReset();
        sessionManager.loadSessions();

        partyMessageProcess.onReset();
        partyNoticeProcess.onReset();
    }

    /**
     * 停止服务
     */
    public void stopServices() {
        // Pending subjects are dropped without being completed; their subscribers then end only
        // through the 30-second send timeout.
        sentMessages.clear();
        pendingDbMessages.clear();
        pendingCallMessages.clear();
        pendingPartyMessages.clear();

        chatMessageProcess.clearAll();
        callMessageProcess.clearAll();
        partyMessageProcess.clearAll();
        partyNoticeProcess.clearAll();

        sessionManager.resetUnreadCount();
    }

    public void startPartyMessage() {
        // Only removes the listeners registered on the party processor; queued messages and state
        // are untouched.
        partyMessageProcess.clearListeners();
    }

    public void startPartyNotice() {
        partyNoticeProcess.clearListeners();
    }

    @Override
    public void onSession(ImSession message) {
        sessionManager.enqueueSession(message);
    }

    @Override
    public void onTimeline(TimelineNotificationMessage message) {
        noticeProcess.onTimelineMessage(message);
    }

    @Override
    public void onCoinResult(ExtCoinResult message) {
        noticeProcess.onAccountMessage(message);
    }

    @Override
    public void onMessage(IMessage item) {
        L.i(TAG, "消息解析onMessage=>" + GsonUtil.toJson(item));

        // 用于处理语音和视频通话事件
        if (item.getAction().equals("singleMessage")
                && (ImMessageUtils.hasFlag(item.getType(), TypeConstant.TYPE_MESSAGE_CALL_VIDEO)
                || ImMessageUtils.hasFlag(item.getType(), TypeConstant.TYPE_MESSAGE_CALL_AUDIO))) {
            callMessageProcess.receiveMessage((ChatMessage) item);

            return;
        }

        String messageId = item.getMsgId();
        // The first message with a given id is recorded and handled; a later one with the same id
        // is logged and dropped.
        if (messageExcludeManager.isExcludeMessage(messageId)) {
            L.i(TAG, "消息去重处理，重复的msgId：%s", messageId);
            return;
        }
        messageExcludeManager.saveExcludeMessage(messageId);

        // Actions with no case here are ignored, yet their id has already been recorded as seen.
        switch (item.getAction()) {
            case "updateMessage":
                noticeProcess.onUpdateMessage((UpdateMessage) item);
                break;
            case "singleMessage":
                ChatMessage chatMessage = (ChatMessage) item;
                // handleLiveUserOnline copies the channel type from ext onto the message before
                // the push dialog and the chat processor see it.
                handleLiveUserOnline(chatMessage);
                showMessagePush(chatMessage);
                chatMessageProcess.receiveMessage(chatMessage);
                break;
            case "callGlobalMessage":
            case "callMessage":
                // The item is round-tripped through JSON to get a ChatMessage, because call
                // actions are not cast directly; if conversion yields null the event is dropped.
                ChatMessage callMessage = GsonUtil.fromJson(GsonUtil.toJson(item), ChatMessage.class);
                if (callMessage != null) {
                    callMessageProcess.receiveMessage(callMessage);
                }
                break;
            case "noticeMessage":
                ImNoticeMessage noticeMessage = (ImNoticeMessage) item;
                noticeProcess.onImMessage(noticeMessage);
                break;
            case "partyMessagePublic":
                PartyMessage partyMessage = (PartyMessage) item;
                partyMessageProcess.receiveMessage(partyMessage);
                // Both party processors get the same message object.
                partyNoticeProcess.receiveMessage(partyMessage);
                break;
        }
    }

    @Override
    public void onPublic(ImPublic _public) {
        L.i(TAG, "消息解析=>" + GsonUtil.toJson(_public));
        // A public event whose msgId is still waiting in sentMessages counts as a success receipt
        // for that send.
        handleReceiptById(_public.getMsgId());

        switch (_public.getAction()) {
            case "partyMessagePublic":
                partyMessageProcess.sendPublic(_public);
                partyNoticeProcess.sendPublic(_public);
                break;
        }
    }

    @Override
    public void onReceipt(ImReceipt receipt) {
        L.i(TAG, "消息解析=>" + GsonUtil.toJson(receipt));
        String messageId = receipt.getMsgId();
        // A receipt with no msgId cannot be matched to a send, so it is only logged.
        if (TextUtils.isEmpty(messageId)) {
            ImMessageConverter.logMessage("receive receipt not messageId", receipt);
            return;
        }

        // remove makes each receipt resolve its send at most once; a receipt arriving after a
        // timeout or cancel finds nothing.
        PendingMessage pendingMessage = sentMessages.remove(messageId);
        if (pendingMessage == null) {
            ImMessageConverter.logMessage("receive receipt timeout", receipt);
            return;
        }

        Subject<ImReceipt> subject = pendingMessage.subject;
        // No observers means the sender has already disposed, so there is nobody to notify.
        if (!subject.hasObservers()) {
            ImMessageConverter.logMessage("receive not observers", receipt);
            return;
        }

        switch (receipt.getAction()) {
            case "success":
                ImMessage1 originMessage = pendingMessage.message;
                // Lets the processor of the original message apply the receipt to its stored copy;
                // a party message is handled only when its category is 1.
                switch (originMessage.getAction()) {
                    case "singleMessage":
                        chatMessageProcess.applyReceipt(receipt, (ChatMessage) originMessage);
                        break;
                    case "callMessage":
                        callMessageProcess.applyReceipt(receipt, (ChatMessage) originMessage);
                        break;
                    default:
                        if (originMessage.getCategory() == 1 && originMessage instanceof PartyMessage) {
                            partyMessageProcess.applyReceipt(receipt, (PartyMessage) originMessage);
                            partyNoticeProcess.applyReceipt(receipt, (PartyMessage) originMessage);
                        }
                        break;
                }

                // The send Observable sees exactly one receipt and then completes.
                subject.onNext(receipt);
                subject.onComplete();
                break;
            default:
                // Error text comes from the localized table, falling back to the receipt's
                // message. For the three listed codes the localized text is a format template
                // filled with the receipt message, so a template "Limit: %s" with message "5"
                // gives "Limit: 5".
                String errMessage = getLocalizedError(receipt.getErrorCode(), receipt.getMessage());
                int code = receipt.getErrorCode();
                if (code == 1000112 || code == 1000158 || code == 1000204) {
                    errMessage = String.format(errMessage, receipt.getMessage());
                }
                // The error travels through the emitter into the send chain, where onSendFailed
                // marks a stored message as failed.
                subject.onError(new ServerException(code, errMessage));
                break;
        }
    }

    @Override
    public void onConnected() {

    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public void onDbReady() {
        // The flag is set before flushing, so messages sent from now on go straight out instead of
        // joining the queue.
        this.dbReady = true;
        flushAll(pendingDbMessages);
    }

    @CheckResult
    public Observable<ChatMessage> sendSingleMessage(int type, String userId, long value, String text, Object extra, BaseUserMessage content) {
        // extra is serialized to JSON, and a null extra stays null; the sender is the current
        // user's id.
        ChatMessage message = new ChatMessage("singleMessage", userId, type, UserUtil.getUserId2(), value, text, extra == null ? null : GsonUtil.toJson(extra), content);
        return sendMessage(message);
    }

    @CheckResult
    public Observable<ChatMessage> sendSingleMessageSimple(int type, long value, String text, Object extra, BaseUserMessage content) {
        // Passes a null recipient through to sendSingleMessage.
        return sendSingleMessage(type, null, value, text, extra, content);
    }

    @CheckResult
    public <T extends ImMessage1> Observable<T> sendMessage(T message) {
        // The activity is used only to localize error text; without one, fixed English text is
        // used.
        Activity activity = ActivityCollector.get().getLastActivity();

        // Sending to one's own id fails at once with code 16384; the status is set to 2 on the
        // object but not saved.
        if (message instanceof ChatMessage && String.valueOf(UserUtil.getUserId2()).equals(message.getRecipient())) {
            ((ImDbMessage) message).setStatus(2);
            // 不能给自己发送消息
            return Observable.error(new ServerException(16384, activity == null ? "You can't send messages to yourself" : activity.getString(R.string.live_room_error_send_message)));
        }
        // Stored, non-system chat messages must carry a BaseUserMessage as extra, otherwise the
        // send fails with code 8192.
        if (message instanceof ChatMessage && !ImMessageUtils.isSystemChatMessage((ChatMessage) message) && ImMessageUtils.isStorable((ChatMessage) message)) {
            if (!(message.getExtra() instanceof BaseUserMessage)) {
                ((ImDbMessage) message).setStatus(2);
                // 单聊消息必须拥有Extra，并且继承BaseUserMessage
                return Observable.error(new ServerException(8192, activity == null ? "Single chat messages must have Extra and must inherit BaseUserMessage" : activity.getString(R.string.live_room_error_send_message)));
            }
        }

        // Status 0 marks a message already sent and is rejected. Status 2 marks a failed message:
        // it may be resent only if it has a database id, and it moves to 1. Any other status
        // passes as it is. The message is then saved before sending.
        if (message instanceof ImDbMessage && !ImMessageUtils.shouldSkipStorage((ImDbMessage) message)) {
            ImDbMessage dbMessage = (ImDbMessage) message;
            if (dbMessage.getStatus() == 0) {
                // 该信息已发送成功，请勿重新发送
                return Observable.error(new ServerException(4096, activity == null ? "The message has been sent successfully. Please do not send it again." : activity.getString(R.string.live_room_error_send_message)));
            }

            //重新发送准备
            if (dbMessage.getStatus() == 2) {
                if (dbMessage.getId() == 0) {
                    // 重新发送的消息必须拥有id
                    return Observable.error(new ServerException(4096, activity == null ? "Resend message must have id" : activity.getString(R.string.live_room_error_send_message)));
                }
                dbMessage.setStatus(1);
            }

            //发送前先将数据保存到数据库
            saveDbMessage(dbMessage);
        }

        // Nothing is sent until subscription. The receipt is merged into the message, which moves
        // a session update on subscribe, status 2 on error and status 0 on success.
        // sendTransformer then applies schedulers and maps errors to ServerException, and coin
        // fields from the receipt are written to the current user last. doOnError sits before the
        // mapping, so it sees raw errors such as TimeoutException.
        return createSendObservable(message)
                .timeout(LONG_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .map(res -> (T) mergeReceipt(message, res))
                .doOnSubscribe(subscription -> onSendSubscribe(message, subscription))
                .doOnError(err -> onSendFailed(message, err))
                .doOnNext(res -> onSendNext(message, res))
                .compose(sendTransformer())
                .doOnNext(this::applyReceiptExt);
    }


    /**
     * 发送派对消息
     */
    @CheckResult
    public Observable<PartyMessage> sendPartyMessage(PartyMessage message) {
        // Whatever the thread of the receipt, the result is delivered on the Android main thread.
        return sendMessage(message)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 发送派对消息，并将回执参数转换为指定类型
     */
    @CheckResult
    public <T> Observable<T> sendPartyMessageAs(PartyMessage message, Class<T> cls) {
        // The receipt params are converted to cls on an io thread, and the converted bean is
        // delivered on the main thread.
        return sendMessage(message)
                .observeOn(Schedulers.io())
                .map(it -> (T) extractParams(cls, it))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建发送对象
     */
    private <T extends ImMessage1> Observable<ImReceipt> createSendObservable(T message) {
        // Each subscription runs subscribeMessage again, so subscribing twice sends the message
        // twice.
        return Observable.create(emitter -> subscribeMessage(message, emitter));
    }

    /**
     * 订阅消息
     */
    private void subscribeMessage(ImMessage1 message, ObservableEmitter<ImReceipt> emitter) throws Exception {
        if (emitter.isDisposed()) {
            return;
        }

        String messageId = message.getMsgId();
        // The subject bridges receipts from the callback thread to this emitter; it is subscribed
        // before the message is queued or sent, so onReceipt's hasObservers check succeeds.
        Subject<ImReceipt> subject = PublishSubject.create();
        Disposable subscription = subject
                .subscribe(emitter::onNext, emitter::onError, emitter::onComplete);

        // Party readiness is checked first, then database readiness. The entry goes into
        // sentMessages before sendMessage so that an immediate receipt finds it. An exception
        // thrown here reaches the subscriber as onError through Observable.create.
        if (message instanceof PartyMessage && !partyReady) {
            pendingPartyMessages.put(message, subject);
        } else if (message instanceof ImDbMessage && !dbReady) {
            pendingDbMessages.put(message, subject);
        } else {
            sentMessages.put(messageId, new PendingMessage(message, subject));
            MessageCenter.getInstance().sendMessage(message);
        }

        // Runs when the subscriber disposes, including when the chain's timeout cancels upstream.
        emitter.setCancellable(() -> disposeSubscription(subscription, message));
    }

    /**
     * 取消订阅
     */
    private void disposeSubscription(Disposable subscription, ImMessage1 message) throws Exception {
        // Detaches the emitter from the subject; a party message still waiting for readiness also
        // leaves its queue.
        subscription.dispose();
        if (message instanceof PartyMessage) {
            pendingPartyMessages.remove(message);
        }
    }

    /**
     * 发送错误处理
     */
    private <T> Function<Throwable, ObservableSource<? extends T>> sendErrorHandler() {
        return e -> toServerError(e);
    }

    /**
     * 发送转换
     */
    protected <T> ObservableTransformer<T, T> sendTransformer() {
        return upstream -> applySendSchedulers(upstream);
    }

    private ObservableSource applySendSchedulers(Observable up) {
        return up.compose(RxUtil.applyScheduler()).onErrorResumeNext(sendErrorHandler());
    }

    /**
     * 获取服务错误
     */
    private ObservableSource toServerError(Throwable e) throws Exception {
        // Timeouts map to code 512, Gson IO errors to 2048, and SfsException to its normalized
        // code with text looked up by its raw code; other errors pass through unchanged.
        Activity top = ActivityCollector.get().getLastActivity();

        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            return Observable.error(new ServerException(512, top == null ? "Time out" : top.getString(R.string.server_not_connect)));
        } else if (e instanceof JsonIOException) {
            return Observable.error(new ServerException(2048, top == null ? "Json parsing failed" : top.getString(R.string.error_server_request_date_fail)));
        } else if (e instanceof SfsException) {
            SfsException err = (SfsException) e;
            return Observable.error(new ServerException(err.getNormalizedCode(), getLocalizedError(err.getCode(), err.getMessage())));
        }

        return Observable.error(e);
    }

    /**
     * 发送成功处理
     */
    private void onSendNext(ImMessage1 message, ImMessage1 res) throws Exception {
        Log.d(TAG, "doOnNext=>" + GsonUtil.toJson(message));
        if (message instanceof ImDbMessage) {
            ImDbMessage dbMessage = (ImDbMessage) message;
            // Status 0 is persisted, which is what makes a later sendMessage of this object fail
            // as already sent.
            dbMessage.setStatus(0);
            saveDbMessage(dbMessage);
        }
    }

    /**
     * 发送订阅
     */
    private void onSendSubscribe(ImMessage1 message, Disposable subscription) throws Exception {
        // Runs at subscription, before any receipt, so the session list reflects the outgoing
        // message immediately.
        if (message instanceof ImDbMessage) {
            sessionManager.enqueueSessionUpdate((ImDbMessage) message);
        }
    }

    /**
     * 发送失败
     */
    private void onSendFailed(ImMessage1 message, Throwable t) throws Exception {
        if (message instanceof ImDbMessage) {
            ImDbMessage dbMessage = (ImDbMessage) message;
            // Status 2 is persisted, which lets the same message be resent later through the
            // resend path in sendMessage.
            dbMessage.setStatus(2);
            saveDbMessage(dbMessage);
        }
        ImMessageConverter.logMessage("error Message: " + message.getAction() + "\n" + t.getMessage(), "");
    }

    /**
     * 将发送回执中的金币信息更新到当前用户
     */
    private void applyReceiptExt(ImMessage1 res) throws Exception {
        ImReceipt receipt = res.receipt;
        if (receipt == null) {
            return;
        }

        ExtCoinResult result = receipt.getExt();
        if (result == null) {
            return;
        }

        // Ordering guard: with lastUpdateTime 200, a receipt stamped 150 is skipped, while one
        // stamped 200 or 250 is applied and raises the mark. A receipt without updateTime is
        // always applied and leaves the mark unchanged.
        if (result.getUpdateTime() != null) {
            if (this.lastUpdateTime > result.getUpdateTime()) {
                return;
            }
            this.lastUpdateTime = result.getUpdateTime();
        }

        // Each non-null field overwrites the user's value, and null fields keep the current value.
        if (result.getRechargeCoin() != null) {
            UserUtil.getCurrentUser().setRechargeCoin(result.getRechargeCoin());
        }

        if (result.getSendRechargeCoin() != null) {
            UserUtil.getCurrentUser().setSendRechargeCoin(result.getSendRechargeCoin());
        }

        if (result.getBonus() != null) {
            UserUtil.getCurrentUser().setBonus(result.getBonus());
        }

        if (result.getPoint() != null) {
            UserUtil.getCurrentUser().setPoint(result.getPoint());
        }

        if (result.getSingleInvite() != null) {
            UserUtil.getCurrentUser().setSingleInvite(result.getSingleInvite());
        }

        if (result.getCallPunishment() != null) {
            UserUtil.getCurrentUser().setCallPunishment(result.getCallPunishment());
        }

        if (result.getGainCoin() != null) {
            UserUtil.getCurrentUser().setGainCoin(result.getGainCoin());
        }

        if (result.getSendGainCoin() != null){
            UserUtil.getCurrentUser().setSendGainCoin(result.getSendGainCoin());
        }
    }

    /**
     * 合并回执
     */
    private static ImMessage1 mergeReceipt(ImMessage1 message, ImReceipt receipt) throws Exception {
        // The receipt is always attached. The ext merge needs a parsed receipt ext, a raw params
        // "ext" entry and a message ext. Five coin fields from the typed ext and giftGuideList
        // from the raw JSON are written into the message's ext map, which is then serialized back
        // over the message ext.
        message.receipt = receipt;
        if (receipt.getExt() != null && receipt.params != null && receipt.params.get("ext") != null) {
            String json = ImMessageConverter.getTypedValue(receipt.params.get("ext"), String.class);
            if (json != null && message.getExt() != null) {
                HashMap receiptMap = GsonUtil.fromJson(json, HashMap.class);
                Log.d(TAG, "receipt=>" + json);
                HashMap messageMap = GsonUtil.fromJson(message.getExt(), HashMap.class);
                messageMap.put("payChargeCoin", receipt.getExt().getPayChargeCoin());
                messageMap.put("remainFreeCount", receipt.getExt().getRemainFreeCount());
                messageMap.put("payGainCoin", receipt.getExt().getPayGainCoin());
                messageMap.put("orgChargeCoin", receipt.getExt().getOrgChargeCoin());
                messageMap.put("orgPayGainCoin", receipt.getExt().getOrgPayGainCoin());
                messageMap.put("giftGuideList", receiptMap.get("giftGuideList"));
                message.setExt(GsonUtil.toJson(messageMap));
            }
        }

        return message;
    }

    /**
     * 获取提取参数
     */
    private static Object extractParams(Class cls, PartyMessage it) throws Exception {
        // Relies on mergeReceipt having set receipt earlier in the send chain.
        return ImMessageConverter.mapToBean(it.receipt.params, cls);
    }

    /**
     * 聊天消息收集
     */
    public static ChatMessageProcess getChatMessageProcess() {
        return getInstance().chatMessageProcess;
    }

    /**
     * 获取会话管理者
     */
    /**
     * The total unread count of the sessions, again after each session change.
     */
    public Observable<Long> observeUnreadCount() {
        return sessionManager.observeUnreadCount();
    }

    public static SessionManager getSessionManager() {
        return getInstance().sessionManager;
    }

    /**
     * The unread messages of all sessions of the signed-in user, counted when subscribed.
     */
    public Observable<Long> observeNewMessageCount() {
        return sessionManager.querySessions().map(ImManager::sumNewCount);
    }

    /**
     * An empty session list yields 0.
     */
    private static Long sumNewCount(List<SessionMessage> sessions) {
        long count = 0;
        for (SessionMessage session : sessions) {
            count += session.getNewCount();
        }
        return count;
    }

    /**
     * 添加回话的消息监听器
     */
    public final void addSessionListener(SessionEventListener listener) {
        // The add and remove methods below only forward to the matching processor; listeners
        // receive events from the routing in onMessage, onPublic, onRoom and onReceipt.
        sessionManager.addListener(listener);
    }

    /**
     * 添加聊天的消息监听器
     */
    public void addChatListener(ChatMessageProcess.ChatMessageListener listener) {
        chatMessageProcess.addListener(listener);
    }

    /**
     * 添加音视频的消息监听器
     */
    public void addCallListener(CallMessageProcess.CallMessageListener listener) {
        callMessageProcess.addListener(listener);
    }

    /**
     * 添加派对的消息监听器
     */
    public void addPartyListener(PartyMessageProcess.PartyEventListener listener) {
        partyMessageProcess.addListener(listener);
    }

    public void addPartyNoticeListener(LivePartyMessageProcess.LivePartyListener listener) {
        partyNoticeProcess.addListener(listener);
    }

    /**
     * 移除回话的消息监听器
     */
    public final void removeSessionListener(SessionEventListener listener) {
        sessionManager.removeListener(listener);
    }

    /**
     * 移除聊天的消息监听器
     */
    public void removeChatListener(ChatMessageProcess.ChatMessageListener listener) {
        chatMessageProcess.removeListener(listener);
    }

    /**
     * 移除音视频的消息监听器
     */
    public void removeCallListener(CallMessageProcess.CallMessageListener listener) {
        callMessageProcess.removeListener(listener);
    }

    /**
     * 移除派对的消息监听器
     */
    public void removePartyListener(PartyMessageProcess.PartyEventListener listener) {
        partyMessageProcess.removeListener(listener);
    }

    public void removePartyNoticeListener(LivePartyMessageProcess.LivePartyListener listener) {
        partyNoticeProcess.removeListener(listener);
    }

    /**
     * 刷新所有数据
     */
    private void flushAll(Map<ImMessage1, Subject<ImReceipt>> dump) {
        // A null filter flushes every queued message except those with scope 1.
        flushPending(null, dump);
    }

    /**
     * 刷新消息
     */
    private void flushPending(String fromMessageId, Map<ImMessage1, Subject<ImReceipt>> dump) {
        for (Iterator<Map.Entry<ImMessage1, Subject<ImReceipt>>> it = dump.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<ImMessage1, Subject<ImReceipt>> entry = it.next();
            ImMessage1 message = entry.getKey();

            // Messages whose scope is not 1 are always sent. Scope-1 messages are kept in the
            // queue on a full flush. On a filtered flush they are kept only when they are
            // ImDbMessage whose recipient differs from fromMessageId.
            if (message.getScope() == 1 &&
                    (fromMessageId == null || (message instanceof ImDbMessage && !fromMessageId.equals(message.getRecipient()))))
                continue;

            Subject<ImReceipt> subject = entry.getValue();

            // The wrapper errors with TimeoutException if no receipt arrives within 15 seconds of
            // the flush and forwards the result to the original subscriber's subject.
            PublishSubject<ImReceipt> wrapper = PublishSubject.create();
            wrapper.timeout(SHORT_TIMEOUT_MS, TimeUnit.MILLISECONDS).subscribe(subject);

            try {
                sentMessages.put(message.getMsgId(), new PendingMessage(message, wrapper));
                MessageCenter.getInstance().sendMessage(message);
            } catch (SfsException e) {
                wrapper.onError(e);
            }

            // The entry leaves the queue whether sending succeeded or failed; only skipped entries
            // stay.
            it.remove();
        }
    }

    @Override
    public void onCallReady() {
        this.callReady = true;
        flushCallMessages(null);
    }

    @Override
    public void flushCallMessages(String fromMessageId) {
        flushPending(fromMessageId, pendingCallMessages);
    }

    @Override
    public void flushDbMessages(String fromMessageId) {
        flushPending(fromMessageId, pendingDbMessages);
    }

    /**
     * 是否有待发回执
     */
    @Override
    public boolean hasPendingReceipts() {
        // True while any sent message still awaits its receipt.
        return !sentMessages.isEmpty();
    }

    /**
     * 等待回执的消息
     */
    private static class PendingMessage {
        /**
         * The original message is kept so onReceipt can route a success receipt by its action and
         * category.
         */
        private final ImMessage1 message;
        private final Subject<ImReceipt> subject;

        public PendingMessage(ImMessage1 message, Subject<ImReceipt> subject) {
            this.message = message;
            this.subject = subject;
        }
    }

    /**
     * 获取消息已本地化的错误信息
     */
    public String getLocalizedError(int code, String errMessage) {
        // Empty string rather than null, so a code with no table entry falls through to
        // errMessage.
        String resMessage = "";

        // Every entry is scanned, so if a code appears twice the last match wins.
        for (int i = 0; i < languages.size(); i++) {
            LanguageBean language = languages.get(i);
            if (language.getCode() == code) {
                // Any language without its own case, including English, uses the English text.
                switch (LanguageUtil.getCurrentLanguage()) {
                    case "ar":
                        resMessage = language.getAr();
                        break;
                    case "es":
                        resMessage = language.getEs();
                        break;
                    case "zh_tw":
                        resMessage = language.getZh_tw();
                        break;
                    case "ja":
                        resMessage = language.getJa();
                        break;
                    case "pt":
                        resMessage = language.getPt();
                        break;
                    case "ru":
                        resMessage = language.getRu();
                        break;
                    case "ms":
                        resMessage = language.getMs();
                        break;
                    default:
                        resMessage = language.getEn();
                        break;
                }
            }
        }

        // Order of preference: localized text, then the caller's message, then the empty result.
        // For example, code 7 with an empty Spanish entry while in Spanish returns errMessage.
        if (!TextUtils.isEmpty(resMessage)) {
            return resMessage;
        }
        if (!TextUtils.isEmpty(errMessage)) {
            return errMessage;
        }
        return resMessage;
    }

    @Override
    public void onCount(ImCount event) {
        sessionManager.enqueueCount(event);
    }

    @Override
    public void onRoom(ImRoom message) {
        // Only the partyMessage room action is forwarded, to both party processors.
        switch (message.getAction()) {
            case "partyMessage":
                partyMessageProcess.sendRoom(message);
                partyNoticeProcess.sendRoom(message);
                break;
        }
    }

    @Override
    public void onDbStopped() {
        // From now on, new database-backed sends wait in pendingDbMessages until onDbReady.
        this.dbReady = false;
    }

    @Override
    public void onCallStopped() {
        this.callReady = false;
    }

    @Override
    public void onPartyReady() {
        this.partyReady = true;
        flushAll(pendingPartyMessages);
    }

    @Override
    public void onPartyStopped() {
        // From now on, new party sends wait in pendingPartyMessages until onPartyReady.
        this.partyReady = false;
    }

    @Override
    public void flushPartyMessages(String fromMessageId) {
        flushPending(fromMessageId, pendingPartyMessages);
    }

    private void saveDbMessage(ImDbMessage message) {
        // Only ChatMessage instances are persisted here; other database messages are not saved by
        // this method.
        if (ImMessageUtils.shouldSkipStorage(message)) {
            return;
        }

        if (message instanceof ChatMessage) {
            chatMessageProcess.saveMessage((ChatMessage) message);
        }
    }

    private void handleReceiptById(String messageId) {
        if (!TextUtils.isEmpty(messageId) && sentMessages.containsKey(messageId)) {
            // Synthesizes a success receipt, so the same completion path as onReceipt runs.
            ImReceipt receipt = new ImReceipt("success", messageId);
            onReceipt(receipt);
        }
    }

    private void handleLiveUserOnline(ChatMessage chatMessage) {
        // ext is parsed as ChatServerMessage; if it cannot be parsed, neither the channel type nor
        // the online event is set.
        ChatServerMessage message = GsonUtil.fromJson(chatMessage.getExt(), ChatServerMessage.class);
        if (message == null) {
            return;
        }
        chatMessage.setMsgChannelType(message.getMsgChannelType());

        // A live-user-online message posts a UserBean built from the sender fields on the bus tag
        // "tag_live_user_online".
        if (chatMessage.getType() == TypeConstant.TYPE_MESSAGE_LIVE_USER_ONLINE) {
            UserBean user = new UserBean();
            user.setUserId(chatMessage.getSender());
            user.setNickname(message.getSenderNickname());
            user.setHeadUrl(message.getSenderHeadUrl());
            RxBus.get().post(user, "tag_live_user_online");
        }
    }

    @SuppressLint("CheckResult")
    private void showMessagePush(ChatMessage chatMessage) {
        ImMessageUtils.isSystemChatMessage(chatMessage);
        ImMessageUtils.isOtherIdValid(chatMessage);
        if (ActivityUtils.getTopActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) ActivityUtils.getTopActivity();
            // A push dialog shows only when all of these hold: the top activity is a BaseActivity
            // titled "/home/home", the message is not a system message, isOtherIdValid is false,
            // the default tab differs from the message tab, no recharge dialog is open, and the
            // push interval (seconds × 1000, so 60 gives 60000 ms) has passed since the last push.
            if (!ImMessageUtils.isSystemChatMessage(chatMessage) &&
                    !ImMessageUtils.isOtherIdValid(chatMessage) &&
                    "/home/home".equals(baseActivity.activityTitle) &&
                    !Objects.equals(HawkConfigManager.getInstance().defaultTab,
                            HawkConfigManager.getInstance().messageTab) &&
                    !RechargeDialog.isShowing &&
                    System.currentTimeMillis() - (long) KVUtil.getUser("tga_msg_push_time", 0L) > HawkConfigManager.getInstance().getConfig().getMessagePushInterval() * 1000L
            ) {
                // The timestamp is stored before the dialog is built, so a failed translation
                // still counts toward the interval.
                KVUtil.putUser("tga_msg_push_time", System.currentTimeMillis());
                // When hasFlag(1L, type) holds, the content is translated first, and a translation
                // error still shows the dialog with the original content. Otherwise waitMain(0)
                // moves the work to the main thread, where the content is replaced by its
                // description.
                if (ImMessageUtils.hasFlag(1L, chatMessage.getType())) {
                    TranslateManager.getInstance().requestTranslateText(chatMessage.getContent())
                            .subscribe(list -> showTranslatedDialog(chatMessage, list),
                                    err -> showErrorDialog(chatMessage, err));
                } else {
                    RxUtil.waitMain(0L).subscribe(aLong -> showLocalizedDialog(chatMessage, aLong));
                }
            }
        }
    }

    private static void showTranslatedDialog(ChatMessage chatMessage, List list) throws Exception {
        // Uses the first translation result and overwrites the content of this message object
        // before showing it.
        TranslateTextResult result = (TranslateTextResult) list.get(0);
        chatMessage.setContent(result.getTranslatedText());
        new MsgPushDialog(ActivityUtils.getTopActivity(), chatMessage)
                .show();
    }

    private static void showErrorDialog(ChatMessage chatMessage, Throwable err) throws Exception {
        new MsgPushDialog(ActivityUtils.getTopActivity(), chatMessage)
                .show();
    }

    private static void showLocalizedDialog(ChatMessage chatMessage, Long aLong) throws Exception {
        // Replaces the content with the text from describeChatMessage for the top activity before
        // showing the dialog.
        chatMessage.setContent(ImMessageUtils.describeChatMessage(chatMessage, ActivityUtils.getTopActivity()));
        new MsgPushDialog(ActivityUtils.getTopActivity(), chatMessage)
                .show();
    }
}
