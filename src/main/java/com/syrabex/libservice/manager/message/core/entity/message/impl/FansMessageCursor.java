/*
 * Writes FansMessage objects into ObjectBox by passing their fields to the native cursor in three
 * calls that together build one record. Property ids come from FansMessage_, and the shared id
 * getter reads the entity's id field. The store obtains instances through the nested Factory,
 * which FansMessage_ exposes as its cursor factory.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for FansMessage.
 */
public final class FansMessageCursor extends Cursor<FansMessage> {
    /**
     * Shared getter that reads FansMessage.id directly; getId below delegates to it.
     */
    private static final FansMessage_.FansMessageIdGetter ID_GETTER = FansMessage_.__ID_GETTER;

    /**
     * Property ids are copied once from FansMessage_ so put does not look them up on each call.
     * They stay equal to the ids declared there.
     */
    private static final int __ID_belongUid = FansMessage_.belongUid.id;
    private static final int __ID_action = FansMessage_.action.id;
    private static final int __ID_seqId = FansMessage_.seqId.id;
    private static final int __ID_type = FansMessage_.type.id;
    private static final int __ID_sender = FansMessage_.sender.id;
    private static final int __ID_recipient = FansMessage_.recipient.id;
    private static final int __ID_timestamp = FansMessage_.timestamp.id;
    private static final int __ID_status = FansMessage_.status.id;
    private static final int __ID_msgId = FansMessage_.msgId.id;
    private static final int __ID_content = FansMessage_.content.id;
    private static final int __ID_ext = FansMessage_.ext.id;
    private static final int __ID_haveRead = FansMessage_.haveRead.id;

    @Override
    public final long getId(FansMessage entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FansMessage entity) {
        String action = entity.action;
        // A null string gets property id 0, which tells the collector to skip that slot, so
        // nothing is written for that property.
        int __id4 = action != null ? __ID_action : 0;
        String msgId = entity.msgId;
        int __id10 = msgId != null ? __ID_msgId : 0;
        String content = entity.content;
        int __id11 = content != null ? __ID_content : 0;
        String ext = entity.ext;
        int __id12 = ext != null ? __ID_ext : 0;

        // PUT_FLAG_FIRST opens the record. This call carries the four string properties and
        // supplies no id yet.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id4, action, __id10, msgId,
                __id11, content, __id12, ext);

        // Flags 0 mark a middle step: the same record continues with four long values.
        collect004000(cursor, 0, 0,
                __ID_belongUid, entity.belongUid,
                __ID_seqId, entity.seqId,
                __ID_sender, entity.sender,
                __ID_recipient, entity.recipient);

        // PUT_FLAG_COMPLETE closes the record and passes entity.id. With id 0 the store assigns a
        // new id and returns it; a non-zero id updates that record and is returned unchanged.
        long __assignedId = collect004000(cursor, entity.id, PUT_FLAG_COMPLETE,
                __ID_timestamp, entity.timestamp,
                __ID_type, entity.type,
                __ID_status, entity.status,
                __ID_haveRead, entity.haveRead ? 1 : 0);

        // Writing the id back lets a later put of the same object update its record instead of
        // adding another.
        entity.id = __assignedId;

        return __assignedId;
    }

    /**
     * Bound to one transaction and native cursor handle. It passes FansMessage_.__INSTANCE so the
     * base class knows the entity layout.
     */
    public FansMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FansMessage_.__INSTANCE, boxStore);
    }

    /**
     * Internal class to instantiate {@link FansMessageCursor} through a {@link CursorFactory}.
     */
    @Internal
    static final class Factory implements CursorFactory<FansMessage> {
        /**
         * Called by the store whenever it needs a FansMessage cursor inside a transaction.
         */
        @Override
        public Cursor<FansMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FansMessageCursor(tx, cursor, boxStore);
        }
    }
}
