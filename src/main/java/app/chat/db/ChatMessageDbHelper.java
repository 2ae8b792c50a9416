/*
 * Loads one conversation's chat history from an ObjectBox store a page at a time and reports it
 * through a MessageLoadCallback. loadHistory builds an RxJava pipeline with three steps.
 * emitMessages queries messages in both directions between the current user and the peer,
 * filterMessages adjusts and prunes them, and then the callback receives either the list or the
 * error. Paging is keyed on the timestamp of the last message the caller already holds. Once
 * channel mode is enabled, it replaces the per-peer query with one over channel messages, while
 * lookups by message id and translation updates work directly against the same box.
 */
package app.chat.db;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage_;
import com.syrabex.libservice.manager.message.im.MessageSendManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.impl.RequestParams;
import com.syrabex.libservice.utils.UserUtil;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class ChatMessageDbHelper {

    private final static String TAG = "ChatMessageDbHelper";

    /**
     * Orders messages by ascending timestamp and is handed to ListUtil.merge when the two
     * directional pages are combined.
     */
    private Comparator<ChatMessage> timeComparator = (message1, message2) -> compareByTime(message1, message2);

    private long selfUid;
    private long peerUid;
    private Box<ChatMessage> chatBox;
    private MessageLoadCallback<ChatMessage> loadCallback;
    /**
     * False until enableChannelMode is called, and it is read each time a load runs, so it only
     * affects loads that run after it is set.
     */
    private boolean channelMode;

    /**
     * Row limit for each directional query and for the merged result, which is 30 when the
     * two-argument constructor is used.
     */
    private int pageSize;

    public ChatMessageDbHelper(long peerUid, @NonNull MessageLoadCallback<ChatMessage> callback) {
        this(peerUid, 30, callback);
    }

    public ChatMessageDbHelper(long peerUid, int pageSize, @NonNull MessageLoadCallback<ChatMessage> callback) {
        this.peerUid = peerUid;
        this.pageSize = pageSize;
        this.loadCallback = callback;
        chatBox = BoxManager.get().getBox(ChatMessage.class);
        // Read once here, so the helper stays bound to the user id returned at construction time.
        selfUid = UserUtil.getUserId2();
    }

    /**
     * Every query is limited to rows whose belongUid is the current user. In peer mode, start and
     * end are matched as sender and recipient. In channel mode they are ignored and only
     * msgChannelType 1 is matched.
     */
    private List<ChatMessage> queryMessages(ChatMessage lastMessage, long start, long end) {
        QueryBuilder<ChatMessage> builder;
        if (channelMode) {
            builder = chatBox.query()
                    .equal(ChatMessage_.belongUid, selfUid)
                    .equal(ChatMessage_.msgChannelType, 1L);
        } else {
            builder = chatBox.query()
                    .equal(ChatMessage_.belongUid, selfUid)
                    .equal(ChatMessage_.sender, start)
                    .equal(ChatMessage_.recipient, end);
        }
        // This is the paging cursor, and only strictly older rows come back. For example, with
        // pageSize 30 and a last timestamp of 1000, the query returns up to 30 rows below 1000,
        // newest first. A null lastMessage returns the newest page.
        if (lastMessage != null) {
            builder.less(ChatMessage_.timestamp, lastMessage.getTimestamp());
        }
        return builder.orderDesc(ChatMessage_.timestamp)
                .build()
                .find(0L, pageSize);
    }

    private void emitMessages(ChatMessage lastMessage, ObservableEmitter emitter) throws Exception {
        // The two queries cover both directions of the conversation. In channel mode the id
        // arguments are unused, so both queries select the same rows.
        List<ChatMessage> sent = this.queryMessages(lastMessage, selfUid, peerUid);
        List<ChatMessage> received = this.queryMessages(lastMessage, peerUid, selfUid);
        List<ChatMessage> result = ListUtil.merge(sent, received, this.timeComparator, this.pageSize);
        // Channel mode emits only the first query's rows, and peer mode emits the merged list.
        if (channelMode) {
            emitter.onNext(sent);
        } else {
            emitter.onNext(result);
        }
        emitter.onComplete();
    }

    // Marks messages stuck in the sending state as failed and drops flagged "START"/"ANSWER" messages.
    private static List filterMessages(List messages) throws Exception {
        MessageSendManager sendManager = MessageSendManager.getInstance();
        // Removal goes through the iterator so the list can shrink during the loop. The list
        // passed in is changed in place and returned, so it must be modifiable.
        for (Iterator iterator = messages.iterator(); iterator.hasNext(); ) {
            ChatMessage message = (ChatMessage) iterator.next();
            // The status change is made in memory only, and nothing here puts the message back
            // into the box.
            if (message.getStatus() == 1) {
                if (!sendManager.isSending(message)) {
                    message.setStatus(2);
                }
            }
            // A message is dropped only when its type carries either flag and its content is
            // exactly START or ANSWER.
            if (ImMessageUtils.hasFlag(message.getType(), 1073741824L)
                    || ImMessageUtils.hasFlag(message.getType(), 536870912L)) {
                if ("START".equals(message.getContent())
                        || "ANSWER".equals(message.getContent())) {
                    iterator.remove();
                }
            }
        }
        return messages;
    }

    @Nullable
    public ChatMessage findByMsgId(@NonNull String msgId) {
        List<ChatMessage> messages = chatBox.query().equal(ChatMessage_.msgId, msgId).build().find();
        // Zero matches and more than one match both give null, so a duplicated msgId is treated as
        // not found.
        if (messages.size() != 1) {
            return null;
        }
        return messages.get(0);
    }

    @SuppressLint("CheckResult")
    public void loadHistory(ChatMessage lastMessage) {
        // Nothing runs until subscribe, after which the query, filter and callbacks follow the
        // scheduling from RxUtil.applyScheduler. An exception thrown by the query or the filter
        // reaches onLoadFailure instead of onLoadMessage.
        Observable.<List>create(emmitter -> emitMessages(lastMessage, emmitter))
                .map(messages -> filterMessages(messages))
                .compose(RxUtil.applyScheduler())
                .subscribe(loadCallback::onLoadMessage, loadCallback::onLoadFailure);
    }

    @Nullable
    public ChatMessage findAndRefresh(@NonNull String msgId) {
        ChatMessage message = findByMsgId(msgId);
        if (message == null) {
            return null;
        }
        // The timestamp is replaced with the server time on the returned entity, and this method
        // does not store that change.
        message.setTimestamp(RequestParams.getInstance().getServerTime());
        return message;
    }

    @Nullable
    public void updateTranslation(@NonNull String msgId, @NonNull String translation) {
        List<ChatMessage> messages = chatBox.query().equal(ChatMessage_.msgId, msgId).build().find();
        // The same single-match rule as findByMsgId applies, so no match or a duplicated id leaves
        // the store unchanged.
        if (messages.size() != 1) {
            return;
        }
        ChatMessage entity = messages.get(0);
        entity.setTranslateContent(translation);
        // put writes the whole entity back, which persists the new translation.
        this.chatBox.put(entity);
    }

    private static int compareByTime(ChatMessage o1, ChatMessage o2) {
        // Long.compare avoids the overflow that could come from subtracting two long timestamps
        // and narrowing the result to int.
        return Long.compare(o1.getTimestamp(), o2.getTimestamp());
    }

    /**
     * One-way switch with no way back to peer mode, so call it before loadHistory for it to affect
     * that load.
     */
    public void enableChannelMode() {
        this.channelMode = true;
    }
}
