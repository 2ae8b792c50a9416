/*
 * Writes ChatMessage objects into an ObjectBox store within one transaction. put sends all twenty
 * non-id fields to the native cursor in four chained calls. The first carries four strings. The
 * second carries two more strings and six int or long values. The third carries four more numbers,
 * and the last carries the remaining four together with the current id. The returned id is stored
 * on the object, and getId reads it back through the id getter shared with ChatMessage_.
 */
package com.syrabex.libservice.manager.database.entity.im;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "ChatMessage".
 *
 * @see ChatMessage
 */
public final class ChatMessageCursor extends Cursor<ChatMessage> {
    private static final ChatMessage_.ChatMessageIdGetter ID_GETTER = ChatMessage_.__ID_GETTER;


    /**
     * These are copied from the ChatMessage_ Property fields when this class loads. For example,
     * msgChannelType resolves to 23 and status to 20, the tags put attaches to those values.
     */
    private final static int __ID_belongUid = ChatMessage_.belongUid.id;
    private final static int __ID_action = ChatMessage_.action.id;
    private final static int __ID_msgId = ChatMessage_.msgId.id;
    private final static int __ID_seqId = ChatMessage_.seqId.id;
    private final static int __ID_ackMsgId = ChatMessage_.ackMsgId.id;
    private final static int __ID_type = ChatMessage_.type.id;
    private final static int __ID_sender = ChatMessage_.sender.id;
    private final static int __ID_recipient = ChatMessage_.recipient.id;
    private final static int __ID_content = ChatMessage_.content.id;
    private final static int __ID_translateContent = ChatMessage_.translateContent.id;
    private final static int __ID_ext = ChatMessage_.ext.id;
    private final static int __ID_timestamp = ChatMessage_.timestamp.id;
    private final static int __ID_payCoin = ChatMessage_.payCoin.id;
    private final static int __ID_officialType = ChatMessage_.officialType.id;
    private final static int __ID_msgChannelType = ChatMessage_.msgChannelType.id;
    private final static int __ID_hotLevel = ChatMessage_.hotLevel.id;
    private final static int __ID_chargeCoin = ChatMessage_.chargeCoin.id;
    private final static int __ID_showCoin = ChatMessage_.showCoin.id;
    private final static int __ID_isBanStorage = ChatMessage_.isBanStorage.id;
    private final static int __ID_status = ChatMessage_.status.id;

    public ChatMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ChatMessage_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ChatMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ChatMessage entity) {
        // a property id of 0 leaves a null string out of the put
        String action = entity.action;
        // A null action leaves actionPropertyId at 0, so the record gets no action value at all
        // rather than an empty string.
        int actionPropertyId = action != null ? __ID_action : 0;
        String msgId = entity.msgId;
        int msgIdPropertyId = msgId != null ? __ID_msgId : 0;
        String ackMsgId = entity.ackMsgId;
        int ackMsgIdPropertyId = ackMsgId != null ? __ID_ackMsgId : 0;
        String content = entity.content;
        int contentPropertyId = content != null ? __ID_content : 0;
        // flag 1 opens the put
        Cursor.collect400000(cursor, 0L, 1, actionPropertyId, action, msgIdPropertyId, msgId, ackMsgIdPropertyId,
                ackMsgId, contentPropertyId, content);
        String translateContent = entity.translateContent;
        int translateContentPropertyId = translateContent != null ? __ID_translateContent : 0;
        String ext = entity.ext;
        int extPropertyId = ext != null ? __ID_ext : 0;
        // Flag 0 in this call and the next one adds to the put already opened above. Unused string
        // slots are passed as 0 and null, and unused float and double slots as 0 with zero values.
        Cursor.collect313311(cursor, 0L, 0, translateContentPropertyId, translateContent, extPropertyId, ext, 0, null,
                0, null, __ID_belongUid, entity.belongUid, __ID_seqId, entity.seqId, __ID_sender, entity.sender,
                __ID_type, entity.type, __ID_officialType, entity.officialType, __ID_msgChannelType,
                entity.msgChannelType, 0, 0.0F, 0, 0.0);
        // hotLevel is an int but travels in a long slot, widened on the way. In the closing call,
        // showCoin and isBanStorage go in as 1 or 0 because the slots take only numbers.
        Cursor.collect004000(cursor, 0L, 0, __ID_recipient, entity.recipient, __ID_timestamp, entity.timestamp,
                __ID_payCoin, entity.payCoin, __ID_hotLevel, entity.hotLevel);
        // flag 2 completes the put and yields the id
        return entity.id = Cursor.collect004000(cursor, entity.id, 2, __ID_chargeCoin, entity.chargeCoin,
                __ID_status, entity.status, __ID_showCoin, entity.showCoin ? 1L : 0L, __ID_isBanStorage,
                entity.isBanStorage ? 1L : 0L);
    }

    @Internal
    static final class Factory implements CursorFactory<ChatMessage> {
        /**
         * ObjectBox calls this through ChatMessage_.__CURSOR_FACTORY, passing the transaction and
         * native handle that the new cursor wraps.
         */
        @Override
        public Cursor<ChatMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ChatMessageCursor(tx, cursor, boxStore);
        }
    }
}
