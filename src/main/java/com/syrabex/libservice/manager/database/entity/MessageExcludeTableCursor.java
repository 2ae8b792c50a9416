/*
 * Writes MessageExcludeTable objects into ObjectBox. put turns messageId and createTime into
 * property-id and value pairs for one native collect call, then writes the assigned id back onto
 * the object. Property ids and the id getter come from MessageExcludeTable_, and Factory builds a
 * new cursor on each createCursor call.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class MessageExcludeTableCursor extends Cursor<MessageExcludeTable> {
    private static final MessageExcludeTable_.MessageExcludeTableIdGetter ID_GETTER = MessageExcludeTable_.__ID_GETTER;


    /**
     * Property ids are read once from MessageExcludeTable_ and reused by every put.
     */
    private static final int __ID_messageId = MessageExcludeTable_.messageId.id;
    private static final int __ID_createTime = MessageExcludeTable_.createTime.id;


    @Override
    public final long getId(MessageExcludeTable entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public final long put(MessageExcludeTable entity) {
        int __id0;
        String messageId = entity.messageId;

        // A zero property id leaves the slot empty, so a null messageId is left out of the write.
        __id0 = (null != messageId) ? __ID_messageId : 0;

        int __id2;
        Date createTime = entity.createTime;
        __id2 = null != createTime ? __ID_createTime : 0;

        // entity.id is passed as the key. createTime goes in as epoch milliseconds from getTime,
        // or as 0 with a zero id when null. The remaining slots are passed as 0 or null.
        long id = collect313311(this.cursor, entity.id, 3, __id0, messageId, 0, null, 0, null, 0, null, __id2, null != createTime ? createTime.getTime() : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
        );
        // The store's id is written back, so a newly put object carries its key afterwards.
        entity.id = id;


        return id;
    }

    public MessageExcludeTableCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, MessageExcludeTable_.__INSTANCE, boxStore);
    }



    /**
     * Internal keeps the factory available, because it is created only through __CURSOR_FACTORY.
     */
    @Internal
    static final class Factory implements CursorFactory<MessageExcludeTable> {
        @Override
        public Cursor<MessageExcludeTable> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new MessageExcludeTableCursor(tx, cursor, boxStore);
        }
    }
}
