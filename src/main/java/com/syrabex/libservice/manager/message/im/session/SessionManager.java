package com.syrabex.libservice.manager.message.im.session;

import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage_;
import com.syrabex.libservice.manager.message.core.entity.message.ImCount;
import com.syrabex.libservice.manager.message.core.entity.message.ImSession;
import com.syrabex.libservice.manager.message.im.helper.CallMessageProcess;
import com.syrabex.libservice.manager.message.im.helper.ChatMessageProcess;
import com.syrabex.libservice.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import sessions.SessionEventListener;

/**
 * The conversation list of the signed-in user: one stored session per conversation (action and
 * other user), with its last message and count of unread messages. Messages sent and received
 * update their session; a conversation on screen (entered, subscribed or added) gathers no unread
 * count. Listeners hear of every changed session on the main thread.
 */
public class SessionManager {

    /**
     * The other id of the row that stands for the stranger list (SessionMessage.isShowStrangerSession).
     */
    private static final long STRANGER_SESSION_ID = -100L;

    private final List<SessionEventListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> openSessions = new HashSet<>();
    private volatile int strangerUnreadCount;
    private final BehaviorSubject<Boolean> sessionChanges = BehaviorSubject.createDefault(true);

    /**
     * The chat and call processes store the messages; the sessions follow what they store (a
     * received chat message updates its session here, call messages through CallMessageManager).
     */
    public SessionManager(ChatMessageProcess chatMessageProcess, CallMessageProcess callMessageProcess) {
        chatMessageProcess.setCallback(this::saveSessionMessage);
    }

    private static Box<SessionMessage> box() {
        return BoxManager.get().getBoxStore().boxFor(SessionMessage.class);
    }

    private static String key(String action, long otherId) {
        return action + ":" + otherId;
    }

    private List<SessionMessage> queryAll() {
        return box().query()
                .equal(SessionMessage_.belongUid, UserUtil.getUserId2())
                .orderDesc(SessionMessage_.timestamp)
                .build()
                .find();
    }

    private SessionMessage find(String action, long otherId) {
        for (SessionMessage session : box().query()
                .equal(SessionMessage_.belongUid, UserUtil.getUserId2())
                .equal(SessionMessage_.action, action == null ? "" : action, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find()) {
            if (session.getOtherId() == otherId) {
                return session;
            }
        }
        return null;
    }

    /**
     * The sessions of the signed-in user, newest first.
     */
    public Observable<List<SessionMessage>> loadSessions() {
        return Observable.just(queryAll());
    }

    /**
     * The same list, read when subscribed.
     */
    public Observable<List<SessionMessage>> querySessions() {
        return Observable.fromCallable(this::queryAll);
    }

    public Observable<Long> insertSession(SessionMessage session) {
        return Observable.fromCallable(() -> box().put(session));
    }

    /**
     * Removes the session's row; the id of the removed row.
     */
    public Observable<Long> deleteSession(SessionMessage session) {
        return Observable.fromCallable(() -> {
            box().remove(session);
            sessionChanges.onNext(true);
            return session.getId();
        });
    }

    /**
     * Puts a stored message into its session: the last message is updated and, for a received
     * message of a conversation not on screen, the unread count grows.
     */
    public synchronized void saveSessionMessage(ImDbMessage message) {
        SessionMessage incoming = new SessionMessage(message);
        long otherId = incoming.getOtherId();
        SessionMessage session = find(message.getAction(), otherId);
        if (session == null) {
            session = incoming;
        } else {
            session.form(message);
        }
        boolean received = message.getRecipient() == UserUtil.getUserId2();
        if (received && !openSessions.contains(key(message.getAction(), otherId))) {
            session.setNewCount(session.getNewCount() + 1);
        }
        box().put(session);
        notifyMessage(session);
    }

    /**
     * A message being sent shows in its session at once.
     */
    public void enqueueSessionUpdate(ImDbMessage message) {
        saveSessionMessage(message);
    }

    /**
     * A call message goes into its session like any other.
     */
    public void startServices(ImDbMessage message) {
        saveSessionMessage(message);
    }

    /**
     * A message whose sending ended (sent or failed): its session shows its final state.
     */
    public synchronized void removeMessage(ImDbMessage message) {
        SessionMessage session = find(message.getAction(), new SessionMessage(message).getOtherId());
        if (session != null && message.getMsgId() != null && message.getMsgId().equals(session.getMsgId())) {
            session.setStatus(message.getStatus());
            box().put(session);
            notifyMessage(session);
        }
    }

    /**
     * The server's count of unread messages of a session, with its last message.
     */
    public synchronized void enqueueCount(ImCount count) {
        ImDbMessage message = count.getMessage();
        if (message == null) {
            return;
        }
        SessionMessage incoming = new SessionMessage(message);
        SessionMessage session = find(count.getAction(), incoming.getOtherId());
        if (session == null) {
            session = incoming;
        } else {
            session.form(message);
        }
        if (!openSessions.contains(key(count.getAction(), session.getOtherId()))) {
            session.setNewCount(count.getCount());
        }
        box().put(session);
        notifyMessage(session);
    }

    /**
     * The server says the session was read (on another device): its unread count is cleared.
     */
    public void enqueueSession(ImSession session) {
        markRead(session.getAction(), session.getRecipient());
    }

    public synchronized void markRead(String action, long otherId) {
        SessionMessage session = find(action, otherId);
        if (session != null && session.getNewCount() != 0) {
            session.setNewCount(0);
            box().put(session);
            notifyMessage(session);
        }
    }

    /**
     * The conversation is on screen: it is read, and stays read while open.
     */
    public synchronized void enterChat(String action, long otherId) {
        openSessions.add(key(action, otherId));
        markRead(action, otherId);
    }

    public synchronized void exitChat(String action, long otherId) {
        openSessions.remove(key(action, otherId));
    }

    public void subscribeSession(String action, long otherId) {
        enterChat(action, otherId);
    }

    public void unsubscribeSession(String action, long otherId) {
        exitChat(action, otherId);
    }

    public void addSession(String action, long otherId) {
        enterChat(action, otherId);
    }

    public void removeSession(String action, long otherId) {
        exitChat(action, otherId);
    }

    /**
     * After the IM stops: no conversation is on screen and the stranger count restarts.
     */
    public synchronized void resetUnreadCount() {
        openSessions.clear();
        strangerUnreadCount = 0;
    }

    public int getStrangerNewCount() {
        return strangerUnreadCount;
    }

    public void setStrangerUnreadCount(int count) {
        strangerUnreadCount = count;
    }

    /**
     * The row that stands for the stranger list: the last stranger message (if any) and the count
     * of unread stranger messages.
     */
    public SessionMessage buildStrangerSession(SessionMessage latest) {
        SessionMessage session = latest != null ? new SessionMessage(latest) : new SessionMessage();
        session.setSender(STRANGER_SESSION_ID);
        session.setRecipient(STRANGER_SESSION_ID);
        session.setNewCount(strangerUnreadCount);
        return session;
    }

    public void addListener(SessionEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SessionEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * The total unread count of the signed-in user's sessions, now and after each session change.
     */
    public Observable<Long> observeUnreadCount() {
        return sessionChanges.map(changed -> countUnread());
    }

    private long countUnread() {
        long total = 0;
        for (SessionMessage session : queryAll()) {
            total += session.getNewCount();
        }
        return total;
    }

    private void notifyMessage(SessionMessage session) {
        sessionChanges.onNext(true);
        SessionMessage copy = new SessionMessage(session);
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            for (SessionEventListener listener : listeners) {
                listener.onMessage(copy);
            }
        });
    }
}
