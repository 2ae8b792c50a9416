/*
 * Base for dispatchers whose messages are stored in an ObjectBox table, chosen by the subclass
 * through getEntityClass, getIdProperty and getStatusProperty. On construction it finds every
 * stored message with status 1, sets each to status 2 and writes them back asynchronously through
 * RxBox. findMessage looks a message up by its message id, and deleteMessage and updateMessage
 * build on it. findSequence looks up sequence records scoped to the current user.
 */
package com.syrabex.libservice.manager.message.im.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.database.entity.im.SequenceMessage;
import com.syrabex.libservice.manager.database.entity.im.SequenceMessage_;
import com.syrabex.libservice.manager.message.core.entity.message.ImCount;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.query.Query;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import p4.MessageListener;
import app.objectbox.QueryBuilderWrapper;
import app.objectbox.RxBox;

/**
 * @describe 处理需要存储于数据库的消息
 */
public abstract class DbMessageProcess<M extends ImDbMessage, LI extends MessageListener<M>> extends MessageDispatcher<M, LI> {
    protected final RxBox<M> box;
    protected final Box<SequenceMessage> sequenceBox;
    protected final ImManager context;
    private Query<M> cachedQuery;

    public interface MessageHandler<M extends ImDbMessage> {
        /**
         * @param messageInBox 数据库中的对象，可能为null
         * @return 为null或id为0时不保存，否则将返回的消息存入数据表
         */
        @Nullable
        M onHandleMessage(@Nullable M messageInBox);
    }

    /**
     * The abstract getters are called here, during base construction and before subclass fields
     * are initialized. Overrides must therefore return values that do not depend on subclass
     * state.
     */
    public DbMessageProcess(ImManager context) {
        this.context = context;
        this.box = BoxManager.get().getBoxRx(getEntityClass());
        this.sequenceBox = BoxManager.get().getBox(SequenceMessage.class);

        // 将状态为1的消息改为状态2
        new QueryBuilderWrapper<>(box.query()).equalLong(getStatusProperty(), 1L).buildWrapped().findAll()
                .map(DbMessageProcess::markSent)
                .flatMap(this::loadUnreadCount)
                .subscribe(DbMessageProcess::onCountLoaded, this::onLoadError);
    }

    /**
     * A null result becomes an empty list, which the next step turns into a count of 0 without
     * writing anything.
     */
    private static <E> List<E> markSent(List<E> messages) throws Exception {
        if (messages == null) {
            return new ArrayList();
        }
        for (int i = 0, len = messages.size(); i < len; i++) {
            ImDbMessage message = (ImDbMessage) messages.get(i);
            message.setStatus(2);
        }
        return messages;
    }

    /**
     * Emits the number of rows written, or 0 when the list is empty or the put reports false. For
     * example, three status-1 messages stored successfully emit 3.
     */
    private ObservableSource<Integer> loadUnreadCount(List<M> list) throws Exception {
        if (list.isEmpty()) {
            return Observable.just(0);
        }
        return box.put(list)
                .map(b -> countIfEnabled(list, b));
    }

    private static Integer countIfEnabled(List list, Boolean b) throws Exception {
        return b ? list.size() : 0;
    }

    private static void onCountLoaded(Integer it) throws Exception {
    }

    private void onLoadError(Throwable e) throws Exception {
        L.e(logTag, e);
    }

    protected abstract Class<M> getEntityClass();

    protected abstract Property<M> getIdProperty();

    protected abstract Property<M> getStatusProperty();

    /**
     * A missing message, or one with id 0, has no row to remove, so nothing is posted either.
     * Otherwise the removed entity is posted under tagChatItemDelete.
     */
    public void deleteMessage(String msgId) {
        M message = findMessage(msgId);
        if (message == null || message.getId() == 0) {
            return;
        }
        box.getBox().remove(message.getId());
        RxBus.get().post(message, "tagChatItemDelete");
    }

    /**
     * The handler gets the stored message or null and decides what to save. Returning null or an
     * object with id 0 skips the save, so no new rows can be inserted through this method.
     */
    public void updateMessage(@NonNull String msgId, @NonNull MessageHandler<M> handler) {
        M message = handler.onHandleMessage(findMessage(msgId));
        if (message == null || message.getId() == 0) {
            return;
        }
        saveMessage(message);
    }

    /**
     * Builds the id query once and afterwards only rebinds its parameter, so every call reuses the
     * same Query. Returns the first match or null.
     */
    @Nullable
    public M findMessage(@NonNull String msgId) {
        if (cachedQuery == null) {
            cachedQuery = box.getBox().query().equal(getIdProperty(), msgId).build();
        } else {
            cachedQuery.setParameter(getIdProperty(), msgId);
        }
        return cachedQuery.findFirst();
    }

    /**
     * All four fields must match, with belongUid taken from the current user id. A new query is
     * built on every call.
     */
    protected SequenceMessage findSequence(ImCount message) {
        return sequenceBox.query().equal(SequenceMessage_.belongUid, UserUtil.getUserId2())
                .equal(SequenceMessage_.action, message.getAction())
                .equal(SequenceMessage_.recipient, message.getRecipient())
                .equal(SequenceMessage_.seqId, message.getSeqId())
                .build()
                .findFirst();
    }

    /**
     * 保存消息到数据库
     *
     * @param msg 需要存储的消息，若id不为0，则会更新消息
     */
    public void saveMessage(@NonNull M msg) {
        // ObjectBox put inserts when the id is 0 and updates otherwise; the returned id is written
        // back so a new message knows its row. Messages whose action is not singleMessage and
        // whose type has the 256 flag also get nature 1 on the object.
        long id = box.getBox().put(msg);
        if (!"singleMessage".equals(msg.getAction()) && ImMessageUtils.hasFlag(msg.getType(), 256L)) {
            msg.setNature(1);
        }
        msg.setId(id);
    }
}
