/*
 * Keeps the sender nickname and avatar on chat list items in line with the latest profile known
 * for each user. In database mode it also writes those values back into each stored message's ext
 * JSON. Each profile update is cached per user id and applied to every matching item that
 * ChatListSource returns, and then the list is told to redraw. Items whose nickname or avatar
 * really changed are queued, and the first one queued starts a two-second timer whose flush writes
 * the whole queue in one ObjectBox transaction. The owning activity's lifecycle disposes a pending
 * timer on destroy.
 */
package com.syrabex.appmessage.helper;

import android.text.TextUtils;
import android.util.LongSparseArray;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonObject;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.server.entity.UserBasicBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserStatBean;

import io.objectbox.Box;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ChatInfoHandleHelper implements LifecycleObserver {
    /**
     * 数据库模式
     */
    public static final int MODE_DB = 0;
    /**
     * 内存模式
     */
    public static final int MODE_MEMORY = 1;

    public static final int MODE_BOTH = 2;

    /**
     * Set at construction. persistIfNeeded writes to the database only when this equals MODE_DB,
     * so MODE_MEMORY and MODE_BOTH only change the in-memory list items.
     */
    private int mode;

    /**
     * 抖动延时
     */
    private static final long FLUSH_DELAY_MILLIS = 2 * 1000L;
    /**
     * Non-null while a flush timer is pending. enqueueUpdate uses this to start at most one timer
     * per batch, and onFlushDone resets it to null. It is volatile because the timer callback
     * reads and writes it off the calling thread.
     */
    private volatile Disposable flushDisposable;
    private ChatListSource listener;
    /**
     * Latest sender profile per user id, so that items built after an update (through
     * applyCachedInfo) also get it. A stored null value means nothing is applied.
     */
    private final LongSparseArray<SenderInfo> senderInfos;
    /**
     * Items waiting for the next flush. They are guarded by pendingLock because the RxJava timer
     * runs flushPending on its own scheduler thread.
     */
    private final List<ChatUserMessage> pendingMessages;
    private final Lock pendingLock;

    public ChatInfoHandleHelper(BaseActivity parent, int mode, ChatListSource listener) {
        // Registering as an observer is what lets release run on ON_DESTROY.
        parent.getLifecycle().addObserver(this);
        this.mode = mode;
        this.listener = listener;
        senderInfos = new LongSparseArray<>();
        pendingMessages = new ArrayList<>();
        pendingLock = new ReentrantLock();
    }

    /**
     * Reloads each item's row by id, skipping items with id 0 and ids not found in the box. It
     * rewrites the sender fields in that row's ext and stores all changed rows with one put call.
     * If nothing qualifies, no write happens.
     */
    private void saveMessages(List<ChatUserMessage> messageList) {
        List<ChatMessage> dbList = new ArrayList<>();
        Box<ChatMessage> dbMessageBox = BoxManager.get().getBox(ChatMessage.class);
        for (ChatUserMessage chatMessage : messageList) {
            long id = chatMessage.getId();
            if (id == 0) {
                continue;
            }
            ChatMessage dbMessage = dbMessageBox.get(id);
            if (dbMessage == null) {
                continue;
            }
            fillExtSender(dbMessage, chatMessage);
            dbList.add(dbMessage);
        }
        if (dbList.isEmpty()) {
            return;
        }
        dbMessageBox.put(dbList);
    }

    /**
     * 更新Ext中的Sender信息
     */
    private void fillExtSender(ImDbMessage dbMessage, ChatUserMessage chatMessage) {
        // Only rows whose ext is non-empty and parses to a JSON object are changed. The two sender
        // keys are added or overwritten, and every other key in ext is kept.
        String ext = dbMessage.getExt();
        if (TextUtils.isEmpty(ext)) {
            return;
        }
        JsonObject object = GsonUtil.fromJson(ext);
        if (object == null) {
            return;
        }
        object.addProperty("senderNickname", chatMessage.getSenderNickname());
        object.addProperty("senderHeadUrl", chatMessage.getSenderHeadUrl());
        dbMessage.setExt(object.toString());
    }

    /**
     * Copies only non-empty values from the cached info, so an empty nickname or avatar never
     * clears what the item has. Example: the item has nickname B, and the info has nickname A and
     * a null headUrl. The result is nickname A, the avatar is untouched, dirty is true, and the
     * item is queued for persisting.
     */
    private void applySenderInfo(ChatUserMessage message, @Nullable SenderInfo userBasicBean) {
        if (userBasicBean == null) {
            return;
        }
        boolean dirty = false;
        String nickname = userBasicBean.nickname;
        String headUrl = userBasicBean.headUrl;
        if (!TextUtils.isEmpty(nickname)) {
            String oldNickname = message.getSenderNickname();
            message.setSenderNickname(nickname);
            dirty = !nickname.equals(oldNickname);
        }
        if (!TextUtils.isEmpty(headUrl)) {
            String oldHeadUrl = message.getSenderHeadUrl();
            message.setSenderHeadUrl(headUrl);
            dirty = dirty || !headUrl.equals(oldHeadUrl);
        }
        if (dirty) {
            enqueueUpdate(message);
        }
    }

    private void persistIfNeeded(List<ChatUserMessage> messageList) {
        if (mode == MODE_DB) {
            saveMessages(messageList);
        }
    }

    /**
     * Copies and empties the queue under the lock, so updates arriving during the write collect
     * for the next timer. The timer's tick value is not used.
     */
    private void flushPending(Long times) throws Exception {
        pendingLock.lock();
        List<ChatUserMessage> snapshot = new ArrayList<>(pendingMessages);
        pendingMessages.clear();
        pendingLock.unlock();
        BoxManager.get().getBoxStore().runInTx(() -> persistIfNeeded(snapshot));
    }

    /**
     * 做一个防抖刷新，避免连续进行数据库写入
     */
    private void enqueueUpdate(ChatUserMessage itemInfo) {
        // Only the first item after a flush starts a timer. Items added within the next two
        // seconds join the same batch.
        pendingLock.lock();
        try {
            pendingMessages.add(itemInfo);
            if (flushDisposable == null) {
                scheduleFlush();
            }
        } finally {
            pendingLock.unlock();
        }
    }

    private void scheduleFlush() {
        // doFinally clears flushDisposable after the flush completes or is disposed, so the next
        // enqueue schedules a new timer.
        flushDisposable = Observable.timer(FLUSH_DELAY_MILLIS, TimeUnit.MILLISECONDS).doFinally(this::onFlushDone).subscribe(this::flushPending);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void release() {
        if (flushDisposable != null) {
            flushDisposable.dispose();
        }
    }

    /**
     * 更新头像
     */
    public void updateNickname(long userId, String nickname) {
        // The cached entry holds only the nickname, which replaces any avatar cached earlier for
        // this user. A later applyCachedInfo then leaves the avatar alone.
        SenderInfo info = new SenderInfo((String) null);
        info.nickname = nickname;
        senderInfos.put(userId, info);
        List<ChatUserMessage> messageList = listener.getMessages();
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        for (ChatUserMessage messageItem : messageList) {
            if (messageItem == null) {
                continue;
            }
            if (messageItem.getSender() != userId) {
                continue;
            }
            applyNickname(messageItem, nickname);
        }
        // Called once after the loop, even when no item belonged to userId.
        listener.notifyDataSetChanged();
    }

    /**
     * 更新Sender基础信息
     */
    public void updateSenderInfo(long userId, @Nullable SenderInfo info) {
        // The cached entry is replaced even when info is null. This drops earlier profile data for
        // this user as far as applyCachedInfo is concerned.
        senderInfos.put(userId, info);
        List<ChatUserMessage> messageList = listener.getMessages();
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        for (ChatUserMessage messageItem : messageList) {
            if (messageItem == null) {
                continue;
            }
            if (messageItem.getSender() != userId) {
                continue;
            }
            applySenderInfo(messageItem, info);
        }
        listener.notifyDataSetChanged();
    }

    private void applyNickname(ChatUserMessage messageItem, String nickname) {
        SenderInfo info = new SenderInfo((String) null);
        info.nickname = nickname;
        applySenderInfo(messageItem, info);
    }

    private void onFlushDone() throws Exception {
        this.flushDisposable = null;
    }

    public void applyCachedInfo(ChatUserMessage target) {
        // A sender with no cached entry yields null, which applySenderInfo treats as nothing to
        // apply. The dispatcher calls this while building each item.
        applySenderInfo(target, senderInfos.get(target.getSender()));
    }

    public void updateFromBasic(UserBasicBean userInfo) {
        updateSenderInfo(userInfo.getUserId(), new SenderInfo(userInfo));
    }

    public void updateFromUser(UserBean userInfo) {
        this.updateSenderInfo(userInfo.getUserId(), new SenderInfo(userInfo));
    }


    /**
     * Supplies the live list that the helper edits in place, and redraws it after each profile
     * update.
     */
    public interface ChatListSource {
        List<ChatUserMessage> getMessages();

        void notifyDataSetChanged();
    }

    /**
     * sender最新的信息
     */
    static class SenderInfo {
        String nickname;
        String headUrl;
        /**
         * Filled only by the UserBasicBean constructor and only when the stat block is present.
         * applySenderInfo reads just nickname and headUrl.
         */
        long richs;
        long charms;
        int scoreLevel;

        SenderInfo(String headUrl) {
            this.headUrl = headUrl;
        }

        SenderInfo(UserBean userInfo) {
            this.nickname = userInfo.getNickname();
            this.headUrl = userInfo.getHeadUrl();
        }

        SenderInfo(UserBasicBean userInfo) {
            this.nickname = userInfo.getNickname();
            this.headUrl = userInfo.getHeadUrl();
            UserStatBean stat = userInfo.getStat();
            if (stat != null) {
                this.scoreLevel = stat.getScoreLevel();
                this.charms = stat.getCharms();
                this.richs = stat.getRichs();
            }
        }
    }
}
