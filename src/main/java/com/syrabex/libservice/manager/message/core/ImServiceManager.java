/*
 * Keeps one SmartFox client connection for a chat or party channel: it connects, logs in, sends
 * heartbeats, reconnects after drops, and turns server events into messages for a MessageListener
 * and state changes for an ActionListener. Client events reach dispatch on the client's thread and
 * are reposted to a private HandlerThread, where onSfsEvent sorts them by type. A non-null config
 * marks an active session: connect sets it and reset clears it. Every Rx timer is bound to one
 * lifecycle tag, so reset can dispose them all at once. Outgoing messages go through sendMessage,
 * which requires a connected and logged-in client. The connect timer, the login retry and the
 * heartbeat share counters and volatile flags across the main, handler and timer threads.
 */
package com.syrabex.libservice.manager.message.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.syrabex.libbase.helper.StringRxLifecycleHelper;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.message.core.entity.config.SfsConfigBean;
import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.ImCount;
import com.syrabex.libservice.manager.message.core.entity.message.ImPublic;
import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;
import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;
import com.syrabex.libservice.manager.message.core.entity.message.ImSession;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.syrabex.libservice.manager.message.core.entity.request.BatchAckRequest;
import com.syrabex.libservice.manager.message.core.entity.request.ExpandRequest;
import com.syrabex.libservice.manager.message.core.entity.request.HeartbeatCallWaitingRequest;
import com.syrabex.libservice.manager.message.core.entity.request.HeartbeatRequest;
import com.syrabex.libservice.manager.message.core.entity.request.PrivateRequest;
import com.syrabex.libservice.manager.message.core.entity.request.PublicRequest;
import com.syrabex.libservice.manager.message.core.exceptions.SfsException;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;
import com.syrabex.libservice.utils.UserUtil;
import com.smartfoxserver.v2.entities.data.SFSArray;
import com.smartfoxserver.v2.entities.data.SFSDataType;
import com.smartfoxserver.v2.entities.data.SFSDataWrapper;
import com.smartfoxserver.v2.entities.data.SFSObject;
import com.smartfoxserver.v2.exceptions.SFSException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import app.im.event.ActionListener;
import app.im.event.MessageListener;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import sfs2x.client.SmartFox;
import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.RoomVariable;
import sfs2x.client.entities.variables.SFSRoomVariable;
import sfs2x.client.entities.variables.SFSUserVariable;
import sfs2x.client.entities.variables.UserVariable;
import sfs2x.client.requests.JoinRoomRequest;
import sfs2x.client.requests.LeaveRoomRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.requests.LogoutRequest;
import sfs2x.client.requests.SetRoomVariablesRequest;
import sfs2x.client.requests.SetUserVariablesRequest;

/**
 * Each instance serves one channel code, with its own handler thread and client.
 */
public class ImServiceManager implements IEventListener {

    private static final String TAG = "ServiceManager";

    /**
     * Channel codes passed to the constructor. Event handling and heartbeats branch on these two
     * values, and any other value makes room events produce nothing.
     */
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_PARTY = 2;

    /**
     * HEARTBEAT_INTERVAL_MS is used as a millisecond period (10,000 ms, or 10 seconds).
     * LOGOUT_TIMEOUT_MS is how long logout waits for the server before falling back to reset.
     */
    private static final int HEARTBEAT_INTERVAL_MS = 10 * 1000;
    private static final int LOGOUT_TIMEOUT_MS = 3000;
    private static final int MAX_RECONNECT_COUNT = 4;
    /**
     * Both retry paths compare reconnectCount against this value of 4. retryConnect reports once
     * when the count equals it, and scheduleLogin gives up once the count exceeds it.
     */
    private static final int MAX_CONNECT_COUNT = MAX_RECONNECT_COUNT;
    /**
     * Handler message code for a forwarded SmartFox event.
     */
    private static final int MSG_EVENT = -1;
    /**
     * Every timer chain is bound to this tag, and unbinding it in reset disposes all of them.
     */
    private static final String DISCONNECT_TAG = "tagRxDisconnect";

    /**
     * Channel code from the constructor. It also chooses the handler thread name and the kind of
     * heartbeat.
     */
    private final int type;
    /**
     * True while no connecting state is reported. beginConnectingState and endConnectingState flip
     * it, so each notification fires once per transition.
     */
    private volatile boolean idle = true;

    /**
     * Non-null from connect until reset. Most entry points return early while it is null, and
     * connect refuses to start while it is set.
     */
    private SfsConfigBean config;
    /**
     * The running reconnect interval, or null. startConnectTimer starts a new one only while this
     * is null.
     */
    private volatile Disposable connectTimer;
    private volatile Disposable heartbeatTimer;
    private SmartFox smartFox;

    private HandlerThread handlerThread;
    private MessageHandler handler;

    /**
     * Shared lists that collect seq ids, recipients and parsed messages within one handleBatch
     * call. They are reset at the end of an acknowledged batch.
     */
    private final ImMessageConverter.PendingMessageBatch batchState = new ImMessageConverter.PendingMessageBatch();

    private final ActionListener callback;
    private final MessageListener messageCallback;

    private final StringRxLifecycleHelper lifecycleHelper;

    /**
     * Set while a delayed login retry is pending, so further loginError events do not stack extra
     * timers.
     */
    private volatile boolean reconnecting;
    /**
     * Counts both reconnect attempts and login retries. It is set back to 0 on a successful
     * connection and in reset.
     */
    private final AtomicInteger reconnectCount;
    private final AtomicInteger loginRetryCount;
    /**
     * Raised by logout. Without it, reset returns early and does not tear the session down.
     */
    private volatile boolean loggingOut;
    /**
     * True from a login event until the next connect timer start or reset. It guards login and
     * feeds isReady and canConnect.
     */
    private volatile boolean loggedIn;

    /**
     * Only stores the listeners and creates the counters; no thread or client exists until
     * connect.
     */
    public ImServiceManager(@ManagerType int type,
                            @NonNull ActionListener callback,
                            @NonNull MessageListener messageCallback) {
        this.type = type;
        this.callback = callback;
        this.messageCallback = messageCallback;
        this.lifecycleHelper = new StringRxLifecycleHelper();
        this.reconnectCount = new AtomicInteger();
        this.loginRetryCount = new AtomicInteger();
    }

    /**
     * Called on each loginError; it waits a growing delay and then resends the login. num comes
     * from getAndIncrement, so attempts 0 to 4 wait 1, 3, 5, 7 and 9 seconds. The sixth call sees
     * num 5, which exceeds MAX_CONNECT_COUNT, and reports an error instead of retrying.
     */
    @SuppressLint("CheckResult")
    private void scheduleLogin() {
        if (config == null) {
            return;
        }

        if (reconnecting) {
            return;
        }

        int num = reconnectCount.getAndIncrement();
        if (num > MAX_CONNECT_COUNT) {
            handleError(new SfsException(-2, "connect sfs server error"));
            return;
        }

        // the delay grows with every attempt: 1s, 3s, 5s, ...
        int delay = (1 + num * 2);
        // Set before the timer starts, so a loginError arriving during the wait returns at the
        // check above.
        reconnecting = true;

        Observable.timer(delay, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHelper.bindUntilEvent(DISCONNECT_TAG))
                .subscribe(aLong -> retryLogin(num, aLong));
    }

    /**
     * Timer callback that resends the stored user id and token to the configured zone.
     * reLoginNumber is the num captured by scheduleLogin and is used only in the log line.
     */
    private void retryLogin(int reLoginNumber, Long aLong) throws Exception {
        if (config == null) {
            return;
        }

        final LoginRequest request = new LoginRequest(
                String.valueOf(UserUtil.getUserId2()),
                UserUtil.getToken2(),
                config.getZone());
        smartFox.send(request);

        // Only the flag is cleared here; the next attempt is scheduled by a further loginError.
        reconnecting = false;

        L.is(TAG, "%s开始重新登录 reLoginNumber = %d", ImMessageConverter.getChannelLabel(type), reLoginNumber);
    }

    /**
     * First login after a connection; it is skipped if this manager already counts as logged in.
     */
    private void login() {
        if (config == null) {
            return;
        }
        if (loggedIn) {
            return;
        }
        String userId = String.valueOf(UserUtil.getUserId2());
        String token = UserUtil.getToken2();
        L.i(TAG, "%s开始登录", ImMessageConverter.getChannelLabel(type) + "；userId：" + userId);
        final LoginRequest request = new LoginRequest(userId, token, config.getZone());
        smartFox.send(request);
    }

    /**
     * Starts the 5-second reconnect interval unless the client is connected or an interval is
     * already running. With immediate true the first tick comes after 5 seconds, since connect has
     * just opened a connection itself. With false, as from resumeConnectTimer after a drop, the
     * first tick comes at once.
     */
    private void startConnectTimer(boolean immediate) {
        if (config == null) {
            return;
        }

        if (smartFox.isConnected()) {
            return;
        }
        // Cleared before the running-timer check, so a drop always ends the logged-in state and
        // login can run after the next connection.
        loggedIn = false;
        if (connectTimer != null) {
            return;
        }
        connectTimer = Observable.interval(immediate ? 5 : 0, 5, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(lifecycleHelper.bindUntilEvent(DISCONNECT_TAG))
                .doOnTerminate(() -> {
                    // Lets a later startConnectTimer start a new interval once this one has
                    // completed or failed.
                    connectTimer = null;
                })
                .subscribe(this::retryConnect);
    }

    /**
     * Each tick throws away the old client and connects a new one with fresh listeners. The count
     * is shared with scheduleLogin. When this tick's value equals 4, it reports a connect error
     * through handleConnectError before connecting.
     */
    private void retryConnect(Long along) throws Exception {
        if (config == null) {
            return;
        }

        int reconnectNumber = reconnectCount.getAndIncrement();
        if (reconnectNumber == MAX_CONNECT_COUNT) {
            handleConnectError(new SfsException(-1, "reconnect over max"));
        }
        // The old client loses its listeners before the new one is created, so its closing events
        // are not handled as a new drop.
        disconnectSmartFox();
        createSmartFox();
        smartFox.connect(config.getHost(), config.getPort());

        L.is(TAG, "%s开始重新连接 reconnectNumber = %d", ImMessageConverter.getChannelLabel(type), reconnectNumber);
    }

    /**
     * Listeners are removed first, so the closing connection cannot dispatch connectionLost into
     * this manager. For that reason notifyDisconnected is called here directly, and only when a
     * connection was live or pending.
     */
    private void disconnectSmartFox() {
        if (smartFox == null) {
            return;
        }
        smartFox.removeAllEventListeners();
        if (smartFox.isConnected() || smartFox.isConnecting()) {
            smartFox.disconnect();
            notifyDisconnected();
        }
        smartFox = null;
    }

    /**
     * Registers this manager for fifteen event types. Each one arrives through dispatch and is
     * handled in onSfsEvent on the handler thread; moderatorMessage reaches only the default
     * branch there.
     */
    private void createSmartFox() {
        smartFox = new SmartFox(true);
        smartFox.addEventListener("connection", this);
        smartFox.addEventListener("connectionLost", this);
        smartFox.addEventListener("login", this);
        smartFox.addEventListener("loginError", this);
        smartFox.addEventListener("logout", this);
        smartFox.addEventListener("extensionResponse", this);
        smartFox.addEventListener("publicMessage", this);
        smartFox.addEventListener("privateMessage", this);
        smartFox.addEventListener("adminMessage", this);
        smartFox.addEventListener("moderatorMessage", this);
        smartFox.addEventListener("roomJoin", this);
        smartFox.addEventListener("roomVariablesUpdate", this);
        smartFox.addEventListener("userVariablesUpdate", this);
        smartFox.addEventListener("userEnterRoom", this);
        smartFox.addEventListener("userExitRoom", this);
    }

    /**
     * Runs on the handler thread's looper and hands each forwarded event to onSfsEvent; other
     * message codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    private final class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_EVENT:
                    onSfsEvent((BaseEvent) msg.obj);
                    break;
            }
        }
    }

    /**
     * Called by the client for each registered event. It wraps the event in a Message so parsing
     * happens on the handler thread, in arrival order. Before connect and after reset the handler
     * is null, and events are dropped.
     */
    @Override
    public void dispatch(BaseEvent event) throws SFSException {
        if (handler == null) {
            return;
        }
        try {
            Message message = Message.obtain();
            message.what = MSG_EVENT;
            message.obj = event;
            handler.sendMessage(message);
        } catch (Throwable e) {
            L.e(TAG, e);
        }
    }

    /**
     * 处理事件
     * 在子线程中运行
     */
    private void onSfsEvent(BaseEvent event) {
        L.i(TAG, "消息解析=>" + event.getType() + "<==>" + event.getArguments());

        try {
            Map<String, Object> args = event.getArguments();
            // Events without arguments are dropped before any type check.
            if (args == null) {
                return;
            }

            switch (event.getType()) {
                // A failed connect does not call onConnectSuccess. It restarts the reconnect
                // interval, which counts its attempts itself.
                case "connection":
                    Object success = args.get("success");
                    if (success != null && success.equals(true)) {
                        onConnectSuccess();
                    } else {
                        resumeConnectTimer();
                    }
                    break;

                case "login":
                    onLoginSuccess();
                    break;

                case "loginError":
                    // At most one login retry is pending at a time; scheduleLogin sets the delays.
                    scheduleLogin();
                    break;

                case "publicMessage":
                case "privateMessage":
                    onPublicOrPrivate(args);
                    break;

                case "extensionResponse":
                case "adminMessage":
                    onExtensionOrAdmin(event, args);
                    break;

                case "logout":
                    // reset acts only if logout set loggingOut. A logout event that was not
                    // requested here leaves the state unchanged.
                    reset();
                    break;

                case "connectionLost":
                    // Listeners are still attached, so this is a drop that disconnectSmartFox did
                    // not start.
                    notifyDisconnected();
                    String reason = (String) args.get("reason");
                    // An empty or missing reason is treated like a recoverable drop.
                    if (TextUtils.isEmpty(reason)) {
                        resumeConnectTimer();
                    } else {
                        L.i(TAG, "%s断开连接 reason = %s", ImMessageConverter.getChannelLabel(type), reason);
                        int reasonCode;
                        //连接断开，根据断开原因做相应错误处理
                        switch (reason) {
                            case "unknown":
                                reasonCode = 1;
                                break;
                            case "idle":
                                reasonCode = 2;
                                break;
                            case "kick":
                                reasonCode = 3;
                                break;
                            case "ban":
                                reasonCode = 4;
                                break;
                            case "manual":
                                reasonCode = 0;
                                break;
                            default:
                                reasonCode = -1;
                                break;
                        }
                        // unknown (1) and idle (2) restart the reconnect interval. kick (3) and
                        // ban (4) notify only on the chat channel and do not reconnect. manual (0)
                        // and any other reason do nothing further.
                        switch (reasonCode) {
                            case 1:
                            case 2:
                                resumeConnectTimer();
                                break;

                            case 3:
                            case 4:
                                if (type != TYPE_CHAT) {
                                    break;
                                }
                                notifyBanned();
                                break;
                        }
                    }
                    break;

                // Each room event becomes an ImRoom whose numeric code names the event: 1 join, 3
                // user enter, 4 user exit, 5 room variables, 6 user variables. The channel string
                // is chatroomMessage for chat and partyMessage for party, except that user
                // variable updates on chat use room.
                case "roomJoin": {
                    L.d(TAG, "event:" + event.getType());
                    Room room = (Room) args.get("room");
                    if (room == null) {
                        break;
                    }
                    // The join is reported together with the local user, so without one there is
                    // nothing to report.
                    User mySelf = smartFox.getMySelf();
                    if (mySelf == null) {
                        break;
                    }
                    ImRoom imRoom = null;
                    if (type == TYPE_CHAT) {
                        imRoom = new ImRoom("chatroomMessage", 1L, room, mySelf, null);
                    } else if (type == TYPE_PARTY) {
                        imRoom = new ImRoom("partyMessage", 1L, room, mySelf, null);
                    }
                    // Only the two known channel codes build an ImRoom; any other code drops the
                    // event.
                    if (imRoom == null) {
                        break;
                    }
                    // Only a join also reports the room name to the state listener.
                    notifyRoomJoined(room.getName());
                    messageCallback.onRoom(imRoom);
                }
                break;

                case "roomVariablesUpdate": {
                    L.d(TAG, "event:" + event.getType());
                    Room room = (Room) args.get("room");
                    if (room == null) {
                        break;
                    }
                    // changedVars is passed on as the raw list from the event.
                    List changedVars = (List) args.get("changedVars");
                    if (changedVars == null) {
                        break;
                    }
                    ImRoom imRoom = null;
                    if (type == TYPE_CHAT) {
                        imRoom = new ImRoom("chatroomMessage", 5L, room, changedVars);
                    } else if (type == TYPE_PARTY) {
                        imRoom = new ImRoom("partyMessage", 5L, room, changedVars);
                    }
                    if (imRoom == null) {
                        break;
                    }
                    messageCallback.onRoom(imRoom);
                }
                break;

                case "userVariablesUpdate": {
                    L.d(TAG, "event:" + event.getType());
                    User user = (User) args.get("user");
                    if (user == null) {
                        break;
                    }
                    List changedVars = (List) args.get("changedVars");
                    if (changedVars == null) {
                        break;
                    }
                    ImRoom imRoom = null;
                    if (type == TYPE_CHAT) {
                        imRoom = new ImRoom("room", 6L, user, changedVars);
                    } else if (type == TYPE_PARTY) {
                        imRoom = new ImRoom("partyMessage", 6L, user, changedVars);
                    }
                    if (imRoom == null) {
                        break;
                    }
                    messageCallback.onRoom(imRoom);
                }
                break;

                case "userEnterRoom": {
                    L.d(TAG, "event:" + event.getType());
                    Room room = (Room) args.get("room");
                    if (room == null) {
                        break;
                    }
                    User user = (User) args.get("user");
                    if (user == null) {
                        break;
                    }
                    ImRoom imRoom = null;
                    if (type == TYPE_CHAT) {
                        imRoom = new ImRoom("chatroomMessage", 3L, room, user, null);
                    } else if (type == TYPE_PARTY) {
                        imRoom = new ImRoom("partyMessage", 3L, room, user, null);
                    }
                    if (imRoom == null) {
                        break;
                    }
                    messageCallback.onRoom(imRoom);
                }
                break;

                case "userExitRoom": {
                    L.d(TAG, "event:" + event.getType());
                    Room room = (Room) args.get("room");
                    if (room == null) {
                        break;
                    }
                    User user = (User) args.get("user");
                    if (user == null) {
                        break;
                    }
                    ImRoom imRoom = null;
                    if (type == TYPE_CHAT) {
                        imRoom = new ImRoom("chatroomMessage", 4L, room, user, null);
                    } else if (type == TYPE_PARTY) {
                        imRoom = new ImRoom("partyMessage", 4L, room, user, null);
                    }
                    if (imRoom == null) {
                        break;
                    }
                    messageCallback.onRoom(imRoom);
                }
                break;

                default:
                    L.d(TAG, "event:" + event.getType());
                    break;
            }
        } catch (Throwable e) {
            L.e(TAG, e);
        }
    }

    /**
     * 重置管理器
     */
    private void reset() {
        // Runs only when a logout is pending and a client exists; otherwise it does nothing.
        if (!loggingOut) {
            return;
        }
        if (smartFox == null) {
            return;
        }

        // The client goes first, with its listeners removed, so no further events reach the
        // handler while timers and counters are cleared.
        disconnectSmartFox();
        // Disposes every chain bound to DISCONNECT_TAG: the reconnect interval, a pending login
        // retry, the heartbeat and the logout timeout.
        lifecycleHelper.unbindEvent(DISCONNECT_TAG);
        reconnectCount.set(0);
        loginRetryCount.set(0);
        reconnecting = false;
        loggedIn = false;
        loggingOut = false;
        // Clearing config lets a later connect start a new session.
        config = null;

        // quitSafely lets events already queued finish. The handler is then dropped, so dispatch
        // ignores new events.
        handlerThread.quitSafely();
        handlerThread.interrupt();
        handlerThread = null;
        handler = null;
        // Reports the connecting state without onChange, unless it is already reported.
        beginConnectingState(false);
    }

    /**
     * Room chat and private messages both carry the action under message and the body under data;
     * anything else is ignored. Room and sender are passed on as given and may be null.
     */
    private void onPublicOrPrivate(Map<String, Object> args) throws Exception {
        Object message = args.get("message");
        if (!(message instanceof String)) {
            return;
        }
        String action = (String) message;

        Object data = args.get("data");
        if (!(data instanceof SFSObject)) {
            return;
        }
        SFSObject params = (SFSObject) data;
        Room room = (Room) args.get("room");
        User sender = (User) args.get("sender");
        ImPublic ret = new ImPublic(action, room, sender);
        ImMessageConverter.fillMessage(ret, params);
        L.i(TAG, "消息解析=>" + GsonUtil.toJson(ret));
        messageCallback.onPublic(ret);
    }

    /**
     * Admin messages use the message and data keys, and extension responses use cmd and params;
     * after that both go through the same action switch. Server receipts (success, error) go to
     * onReceipt and batches to handleBatch. Any other action is built by
     * ImMessageConverter.createMessage from that action.
     */
    private void onExtensionOrAdmin(BaseEvent event, Map<String, Object> args) throws Exception {
        String action;
        SFSObject params;
        boolean admin = event.getType().equals("adminMessage");
        if (admin) {
            Object message = args.get("message");
            if (!(message instanceof String)) {
                return;
            }
            action = (String) message;

            Object data = args.get("data");
            if (!(data instanceof SFSObject)) {
                return;
            }
            params = (SFSObject) data;
        } else {
            Object message = args.get("cmd");
            if (!(message instanceof String)) {
                return;
            }
            action = (String) message;

            Object data = args.get("params");
            if (!(data instanceof SFSObject)) {
                return;
            }
            params = (SFSObject) data;
        }
        final ImReceipt receipt;

        L.i(TAG, "消息解析=>111=>" + action);
        switch (action) {
            case "success":
            case "error":
                receipt = ImMessageConverter.parseReceipt(params);
                receipt.setAction(action);
                receipt.params = params;
                L.i(TAG, "消息解析=>2222=>" + GsonUtil.toJson(receipt));
                messageCallback.onReceipt(receipt);
                break;

            case "batchCommand":
                handleBatch(params);
                break;

            case "noticeMessage": {
                // noticeMessage takes its real command from inside params, not from the outer
                // action.
                IMessage ret = parseMessage(params);
                if (ret == null) {
                    break;
                }
                messageCallback.onMessage(ret);
            }
            break;

            case "accountMessage": {
                ExtCoinResult result = ImMessageConverter.parseExtCoinResult(params);
                if (result == null) {
                    break;
                }
                messageCallback.onCoinResult(result);
            }
            break;
            case "updateSession": {
                ImSession session = ImMessageConverter.parseImSession(params);
                if (session == null) {
                    break;
                }
                messageCallback.onSession(session);
            }
            break;
            case "cmdPostDynamic": {
                TimelineNotificationMessage msg = ImMessageConverter.parseTimelineNotification(params);
                if (msg == null) {
                    break;
                }
                messageCallback.onTimeline(msg);
            }
            break;

            default: {
                IMessage ret = ImMessageConverter.createMessage(action, params);
                if (ret == null) {
                    break;
                }
                messageCallback.onMessage(ret);
            }
            break;
        }
    }

    /**
     * Delivers a batch of queued messages and acknowledges them. Single and notice entries are
     * delivered as they come, and their seq ids are collected. Group and chatroom entries are
     * delivered per recipient, and the recipient is collected. Entries that are not objects, or
     * have other commands, are skipped.
     */
    private void handleBatch(SFSObject content) {
        SFSArray msgArr = (SFSArray) content.getSFSArray("messages");
        if (msgArr == null) {
            return;
        }

        ImMessageConverter.PendingMessageBatch batch = batchState;
        List<Long> seqIdList = batch.seqIds;
        List<String> msgIdList = batch.msgIds;
        List<IMessage> messages = batch.messages;

        String lastMsgId = null;
        String seqCommand = null;
        String recipientCommand = null;

        for (Object item : msgArr) {
            SFSDataWrapper msg = (SFSDataWrapper) item;
            if (msg.getTypeId() != SFSDataType.SFS_OBJECT) {
                continue;
            }

            SFSObject box = (SFSObject) msg.getObject();
            String action = box.getUtfString("command");
            // Recorded before the empty check, so lastMsgId ends up as the command of the last
            // object entry, even when that command is empty or unknown.
            lastMsgId = action;
            if (TextUtils.isEmpty(action)) {
                continue;
            }

            switch (action) {
                case "singleMessage":
                case "noticeMessage":
                    SFSObject params = (SFSObject) box.getSFSObject("params");
                    if ((params != null)) {
                        // singleMessage is built from the outer command, and noticeMessage from
                        // the command inside its params.
                        IMessage message = (action.equals("singleMessage")) ? ImMessageConverter.createMessage(action, params) : null;
                        if (action.equals("noticeMessage")) {
                            message = parseMessage(params);
                        }
                        if (message == null) {
                            continue;
                        }
                        // Only parsed messages add a seq id, and seqCommand keeps the command of
                        // the last one.
                        seqIdList.add(message.getSeqId());
                        seqCommand = action;
                        messageCallback.onMessage(message);
                    }
                    break;

                case "groupMessage":
                case "chatroomMessage":
                    String recipient = box.getUtfString("recipient");
                    if (TextUtils.isEmpty(recipient)) {
                        continue;
                    }

                    // A count of 0 skips the entry before its list is read.
                    int count = box.getInt("count");
                    if (count == 0) {
                        continue;
                    }
                    SFSArray array = (SFSArray) box.getSFSArray("list");
                    if (array == null) {
                        // A missing "list" skips only this entry; the rest of the batch is still
                        // processed and acknowledged.
                        continue;
                    }
                    messages.clear();

                    for (Object o : array) {
                        SFSDataWrapper msg_ = (SFSDataWrapper) o;
                        if (msg_.getTypeId() != SFSDataType.SFS_OBJECT) {
                            continue;
                        }
                        IMessage message = ImMessageConverter.createMessage(action, (SFSObject) msg_.getObject());
                        if (message == null) {
                            continue;
                        }
                        // messages is the shared batch list; it is cleared at the start of each
                        // group/chatroom entry, so size and remain count only this entry.
                        messages.add(message);
                    }
                    if (messages.isEmpty()) {
                        // An entry whose list parses to nothing is skipped like a missing list.
                        continue;
                    }
                    // count is the server's total for this recipient. Example: count 25 with 20
                    // parsed messages gives remain 5, reported through onCount with the seq id and
                    // timestamp of the last parsed message. With count 20, no ImCount is sent.
                    int size = messages.size();
                    int remain = count - size;
                    if (remain > 0) {
                        IMessage temp = messages.get(size - 1);
                        // The ImCount carries the message itself only when it is an ImDbMessage;
                        // otherwise it carries null.
                        ImDbMessage message = temp instanceof ImDbMessage ? (ImDbMessage) temp : null;
                        ImCount ret = new ImCount(action, recipient, temp.getSeqId(), temp.getTimestamp(), count, remain, message);
                        messageCallback.onCount(ret);
                    }
                    // Messages are delivered from the last parsed one back to the first.
                    for (int i = size - 1; i >= 0; i--) {
                        messageCallback.onMessage(messages.get(i));
                    }
                    msgIdList.add(recipient);
                    recipientCommand = action;
                    break;

                default:
                    continue;
            }
        }

        // With no command on the last entry, the method returns before batch.reset(), so nothing
        // is acknowledged here.
        if (TextUtils.isEmpty(lastMsgId)) {
            return;
        }
        // acknowledge the batch by the command of its last entry
        String key = null;
        // key depends only on the last entry. With entries singleMessage then chatroomMessage it
        // is recipients, yet both lists below are still sent if non-empty. A last command outside
        // these four leaves key null and returns before any acknowledgment.
        switch (lastMsgId) {
            case "singleMessage":
            case "noticeMessage":
                key = "seqIds";
                break;
            case "groupMessage":
            case "chatroomMessage":
                key = "recipients";
                break;
        }

        if (TextUtils.isEmpty(key)) {
            return;
        }
        SFSObject response = null;
        // Seq ids and recipients are acknowledged in separate requests, each under its own key and
        // with the command of the last entry that added to that list.
        if (!seqIdList.isEmpty()) {
            response = new SFSObject();
            response.putLongArray("seqIds", seqIdList);
            response.putUtfString("command", seqCommand);
            smartFox.send(new BatchAckRequest(response));
            response = null;
        }
        if (!msgIdList.isEmpty()) {
            response = new SFSObject();
            response.putUtfStringArray("recipients", msgIdList);
        }

        if (response != null) {
            response.putUtfString("command", recipientCommand);
            final BatchAckRequest request = new BatchAckRequest(response);
            smartFox.send(request);
        }

        // lastMsgId receives the ack key and lastAckMsgId receives the last command, for the log
        // line written just before the lists are cleared.
        batch.lastMsgId = key;
        batch.lastAckMsgId = lastMsgId;
        ImMessageConverter.logMessage("receive batch", batch);
        batch.reset();
    }

    /**
     * Runs on the login event. It marks the session live, restarts the heartbeat, tells the state
     * listener and closes any open connecting state.
     */
    private void onLoginSuccess() {
        loginRetryCount.set(0);
        loggedIn = true;
        // Needs the handler created in connect, because the heartbeat is scheduled on its looper.
        startHeartbeat();
        //告知上层通道状态
        notifyLoginSuccess();

        endConnectingState();
        L.d(TAG, ImMessageConverter.getChannelLabel(type) + " SFS 登陆成功");
    }

    /**
     * Both error paths only log and open the connecting state with onChange; neither stops the
     * timers.
     */
    private void handleError(Throwable throwable) {
        L.e(TAG, throwable);
        beginConnectingState(true);
    }

    private void handleConnectError(Throwable throwable) {
        L.e(TAG, ImMessageConverter.getChannelLabel(type) + throwable);
        beginConnectingState(true);
    }

    /**
     * Paired with beginConnectingState through idle. onClear fires only when a connecting state
     * was open, and repeated calls do nothing.
     */
    private void endConnectingState() {
        if (idle) {
            return;
        }
        callback.onClear(type);
        idle = true;
    }


    /**
     * onIndexChanged, and onChange when notify is true, fire only on the change from idle to
     * connecting. reset passes false, so a teardown opens the state without onChange.
     */
    private void beginConnectingState(boolean notify) {
        if (!idle) {
            return;
        }
        callback.onIndexChanged(type);
        if (notify) {
            callback.onChange(type);
        }
        idle = false;
    }

    @SuppressLint("CheckResult")
    private void startHeartbeat() {
        // The heartbeat ticks on the handler thread's looper, first at once and then every 10s,
        // until DISCONNECT_TAG is unbound or the next login replaces it; a tick while disconnected
        // sends nothing.
        if (heartbeatTimer != null) {
            heartbeatTimer.dispose();
        }
        heartbeatTimer = Observable.interval(0L, HEARTBEAT_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.from(handler.getLooper()))
                .compose(lifecycleHelper.bindUntilEvent(DISCONNECT_TAG))
                .subscribe(this::sendHeartbeat, ImServiceManager::onHeartbeatError);
    }

    /**
     * Chooses the heartbeat by channel and call state. Party channels send the party heartbeat.
     * Chat sends the call-waiting heartbeat while a call is connected or being accepted, and the
     * plain heartbeat otherwise.
     */
    private void sendHeartbeat(Long value) throws Exception {
        // The client is null after reset, and between teardown and creation inside retryConnect.
        if (smartFox == null) {
            return;
        }
        if (smartFox.isConnected()) {
            if (type == TYPE_PARTY) {
                smartFox.send(HeartbeatRequest.createPartyHeartbeat());
                Log.i("PRETTY_LOGGER-ImManager", "派对心跳");
            } else {
                if (CallStateManager.getInstance().isConnected() || CallStateManager.getInstance().isAccepting()) {
                    smartFox.send(HeartbeatCallWaitingRequest.create());
                    Log.i("PRETTY_LOGGER-ImManager", "直播心跳: " + PartyManager.getInstance().getStartTime() + "   " + CallWaitingManager.getInstance().getDetailId());
                } else {
                    smartFox.send(new HeartbeatRequest());
                    Log.i("PRETTY_LOGGER-ImManager", "默认心跳");
                }
            }
        }
    }

    /**
     * Only logs the message. The interval ends after an error, so heartbeats stop until the next
     * login starts a new one.
     */
    private static void onHeartbeatError(Throwable throwable) throws Exception {
        L.e(TAG, "心跳发送异常：" + throwable.getMessage());
    }

    /**
     * Returns the current client, which is replaced on each reconnect attempt and is null after
     * reset, so a held reference may go stale.
     */
    public SmartFox getSmartFox() {
        return smartFox;
    }

    /**
     * Both the socket and the login are needed; a connection still waiting for login is not ready.
     */
    public boolean isReady() {
        if (smartFox == null) {
            return false;
        }
        return smartFox.isConnected() && loggedIn;
    }

    /**
     * True while a session is configured but not logged in, that is, between connect and login or
     * after a drop.
     */
    public boolean canConnect() {
        return config != null && !loggedIn;
    }

    /**
     * Routes by path: 0 sends an extension request, 1 a public room message, 2 a private message
     * to a room user and 3 a room operation. Other paths send nothing. It fails with -101 if not
     * ready, -3 if a needed room is missing and -4 if the private recipient is not in that room.
     */
    public void sendMessage(IMessage message) throws SfsException {
        if (!isReady()) {
            throw new SfsException(-101, "Not connected to the server");
        }

        Room requestRoom;

        switch (message.getPath()) {
            case 0:
                requestRoom = null;
                // Scope 1 binds the extension request to the last joined room; other scopes send
                // it without a room.
                if (message.getScope() == 1) {
                    requestRoom = smartFox.getLastJoinedRoom();
                    requireRoom(requestRoom);
                }
                final String action = message.getAction();
                final ExpandRequest dataReq = new ExpandRequest(action, message, requestRoom);
                smartFox.send(dataReq);
                break;

            case 1:
                requestRoom = smartFox.getLastJoinedRoom();
                requireRoom(requestRoom);
                final PublicRequest publicReq = new PublicRequest(message);
                smartFox.send(publicReq);
                break;

            case 2:
                requestRoom = smartFox.getLastJoinedRoom();
                requireRoom(requestRoom);
                // The recipient is treated as a user name. For example, recipient 1234 is looked
                // up as the name "1234" in the last joined room and replaced by that user's
                // numeric id before sending, which changes the caller's message.
                User user = requestRoom.getUserByName(String.valueOf(message.getRecipient()));
                requireUserInRoom(user);
                message.setRecipient(user.getId());
                final PrivateRequest privateReq = new PrivateRequest(message);
                smartFox.send(privateReq);
                break;

            case 3:
                requestRoom = null;
                if (message.getScope() == 1) {
                    requestRoom = smartFox.getLastJoinedRoom();
                    requireRoom(requestRoom);
                }
                // Room operation kinds: 1 joins the room named by content and 2 leaves. 5 sets a
                // persistent room variable and 6 a user variable, both named by the sender with
                // content as the value. Types 2, 5 and 6 need a joined room, so with a scope other
                // than 1 they fail with -3. Other types send nothing.
                long type = message.getType();
                if (type == 1L) {
                    smartFox.send(new JoinRoomRequest(message.getContent()));
                } else if (type == 2L) {
                    requireRoom(requestRoom);
                    smartFox.send(new LeaveRoomRequest(requestRoom));
                } else if (type == 5L) {
                    requireRoom(requestRoom);
                    List<RoomVariable> vars = new ArrayList<>();
                    SFSRoomVariable var = new SFSRoomVariable(String.valueOf(message.getSender()), message.getContent());
                    var.setPersistent(true);
                    vars.add(var);
                    smartFox.send(new SetRoomVariablesRequest(vars));
                } else if (type == 6L) {
                    requireRoom(requestRoom);
                    List<UserVariable> vars = new ArrayList<>();
                    vars.add(new SFSUserVariable(String.valueOf(message.getSender()), message.getContent()));
                    smartFox.send(new SetUserVariablesRequest(vars));
                }
                // The receipt is produced locally, right after sending, without waiting for the
                // server.
                final ImReceipt receipt = new ImReceipt(message.getAction(), message.getMsgId());
                messageCallback.onReceipt(receipt);
                break;
        }
    }

    private void requireRoom(Room room) throws SfsException {
        if (room == null) {
            throw new SfsException(-3, "Not joined to the room");
        }
    }

    private void requireUserInRoom(User user) throws SfsException {
        if (user == null) {
            throw new SfsException(-4, "User did not join the room");
        }
    }

    /**
     * Starts a session unless one is configured. The handler thread is created before the client,
     * so every client event finds a handler. It then connects and arms the reconnect interval as a
     * fallback.
     */
    public void connect(@NonNull SfsConfigBean config) {
        if (this.config != null) {
            return;
        }
        reset();
        this.config = config;
        // The thread is named sfsThreadChat for chat and sfsThreadParty for any other type.
        this.handlerThread = new HandlerThread(String.format("sfsThread%s", type == TYPE_CHAT ? "Chat" : "Party"));
        this.handlerThread.start();
        this.handler = new MessageHandler(handlerThread.getLooper());
        createSmartFox();
        smartFox.connect(config.getHost(), config.getPort());
        startConnectTimer(true);
        L.d(TAG, "%s 开始连接 config = %s", ImMessageConverter.getChannelLabel(type), config.toString());
    }

    /**
     * Asks the server to log out and waits up to 3 seconds. reset runs on the logout event or on
     * the timeout, whichever comes first, and the second call finds loggingOut cleared and does
     * nothing. Without a login, reset runs at once.
     */
    @SuppressLint("CheckResult")
    public void logout() {
        if (config == null) {
            return;
        }
        L.d(TAG, "%s 开始登出", ImMessageConverter.getChannelLabel(type));
        loggingOut = true;
        if (loggedIn) {
            try {
                smartFox.send(new LogoutRequest());
            } catch (Exception e) {
                L.e(TAG, e);
            }
            Observable.timer(LOGOUT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .compose(lifecycleHelper.bindUntilEvent(DISCONNECT_TAG))
                    .subscribe(this::onLogoutTimeout);
        } else {
            reset();
        }
    }

    /**
     * Stops the reconnect interval and clears the shared attempt count before logging in, so login
     * retries start from a 1-second delay.
     */
    private void onConnectSuccess() {
        disposeConnectTimer();
        reconnectCount.set(0);
        login();
    }

    /**
     * Nulls the field itself, because disposing does not run the doOnTerminate set in
     * startConnectTimer.
     */
    private void disposeConnectTimer() {
        if (connectTimer != null) {
            connectTimer.dispose();
        }
        connectTimer = null;
    }

    private void onLogoutTimeout(Long aLong) throws Exception {
        L.d(TAG, "%s timeout logout", ImMessageConverter.getChannelLabel(type));
        reset();
    }

    /**
     * Builds a message from the command stored inside params. It returns null when that command is
     * missing or the converter returns null for it.
     */
    private IMessage parseMessage(SFSObject params) {
        String action = params.getUtfString("command");
        if (TextUtils.isEmpty(action)) {
            return null;
        }
        IMessage message = ImMessageConverter.createMessage(action, params);
        if (message == null) {
            return null;
        }
        return message;
    }

    /**
     * Restarts the interval with an immediate first tick; used after failed connects and drops.
     */
    private void resumeConnectTimer() {
        startConnectTimer(false);
    }

    /**
     * Each notify method forwards the channel code to one ActionListener callback: login success
     * to onRemove, disconnect to onNotify, room join to onUpdate, and kick or ban to onSelect.
     */
    private void notifyLoginSuccess() {
        callback.onRemove(type);
    }

    private void notifyDisconnected() {
        callback.onNotify(type);
    }

    private void notifyRoomJoined(String roomName) {
        callback.onUpdate(type, roomName);
    }

    private void notifyBanned() {
        callback.onSelect(type);
    }

    /**
     * Marks the constructor's channel argument. It declares no allowed values, so nothing checks
     * that the argument is TYPE_CHAT or TYPE_PARTY.
     */
    public @interface ManagerType {
    }

    /**
     * Orders messages newest first by timestamp. Long.compare avoids the overflow that subtracting
     * two timestamps could cause.
     */
    public static class TimestampComparator implements Comparator<IMessage> {

        @Override
        public int compare(IMessage o1, IMessage o2) {
            return Long.compare(o2.getTimestamp(), o1.getTimestamp());
        }
    }
}
