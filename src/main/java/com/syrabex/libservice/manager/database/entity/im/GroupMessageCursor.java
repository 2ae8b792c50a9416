/*
 * Writes a GroupMessage into ObjectBox: put copies each stored field into the native cursor and
 * returns the row id, and Factory lets the store create this cursor for a transaction. The static
 * property ids are read once from the Property constants in GroupMessage_, and every non-id
 * property listed there has a matching constant here. Field values are read directly from
 * GroupMessage's package-private fields, not through its getters.
 */
package com.syrabex.libservice.manager.database.entity.im;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class GroupMessageCursor extends Cursor<GroupMessage> {
    /**
     * Shared id getter from GroupMessage_; getId below returns entity.id through it.
     */
    private static final GroupMessage_.GroupMessageIdGetter ID_GETTER =
            GroupMessage_.__ID_GETTER;

    /**
     * Property ids taken from the GroupMessage_ metadata; put pairs each one with the matching
     * field value.
     */
    private static final int __ID_action = GroupMessage_.action.id;
    private static final int __ID_msgId = GroupMessage_.msgId.id;
    private static final int __ID_seqId = GroupMessage_.seqId.id;
    private static final int __ID_ackMsgId = GroupMessage_.ackMsgId.id;
    private static final int __ID_type = GroupMessage_.type.id;
    private static final int __ID_sender = GroupMessage_.sender.id;
    private static final int __ID_toUserId = GroupMessage_.toUserId.id;
    private static final int __ID_recipient = GroupMessage_.recipient.id;
    private static final int __ID_content = GroupMessage_.content.id;
    private static final int __ID_ext = GroupMessage_.ext.id;
    private static final int __ID_timestamp = GroupMessage_.timestamp.id;
    private static final int __ID_isBanStorage = GroupMessage_.isBanStorage.id;
    private static final int __ID_status = GroupMessage_.status.id;
    private static final int __ID_nature = GroupMessage_.nature.id;
    private static final int __ID_belongUid = GroupMessage_.belongUid.id;

    @Override
    public final long getId(GroupMessage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * 保存信息
     */
    @Override
    public final long put(GroupMessage entity) {
        // A null string is paired with property id 0 instead of its real id, the same 0 used for
        // the empty slots in the calls below; for example, a message whose ext is null sends
        // __id24 = 0.
        String action = entity.action;
        int __id8 = action != null ? __ID_action : 0;
        String msgId = entity.msgId;
        int __id12 = msgId != null ? __ID_msgId : 0;
        String ackMsgId = entity.ackMsgId;
        int __id14 = ackMsgId != null ? __ID_ackMsgId : 0;
        String toUserId = entity.toUserId;
        int __id21 = toUserId != null ? __ID_toUserId : 0;
        // First of three collect calls, carrying the four nullable strings action, msgId, ackMsgId
        // and toUserId.
        collect400000(this.cursor, 0, 1, __id8, action, __id12, msgId, __id14, ackMsgId, __id21, toUserId);
        String content = entity.content;
        int __id23 = content != null ? __ID_content : 0;
        String ext = entity.ext;
        int __id24 = ext != null ? __ID_ext : 0;

        // Second call: content and ext, then belongUid, seqId, sender, type, status and nature;
        // the (0, null), (0, 0.0f) and (0, 0.0) pairs fill slots this entity has no field for.
        collect313311(this.cursor, 0, 0, __id23, content, __id24, ext, 0, null, 0, null, __ID_belongUid, entity.belongUid,
                __ID_seqId,
                entity.seqId,
                __ID_sender,
                entity.sender,
                __ID_type,
                entity.type,
                __ID_status,
                entity.status,
                __ID_nature,
                entity.nature,
                0, 0.0f,
                0, 0.0
        );

        // Last call passes entity.id together with recipient, timestamp and isBanStorage, the
        // boolean sent as 1 or 0; only this call returns an id.
        long id = collect004000(this.cursor, entity.id, 2,
                __ID_recipient, entity.recipient,
                __ID_timestamp, entity.timestamp,
                __ID_isBanStorage, entity.isBanStorage ? 1 : 0,

                0, 0
        );
        // Writes the returned id back, so the caller's object holds its row id after put even if
        // entity.id was 0 before.
        entity.id = id;
        return id;
    }

    public GroupMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, GroupMessage_.__INSTANCE, boxStore);
    }

    /**
     * Creates a GroupMessageCursor for a given transaction; GroupMessage_ exposes one instance of
     * this factory as __CURSOR_FACTORY.
     */
    @Internal
    static final class Factory implements CursorFactory<GroupMessage> {
        @Override
        public Cursor<GroupMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new GroupMessageCursor(tx, cursor, boxStore);
        }
    }
}
