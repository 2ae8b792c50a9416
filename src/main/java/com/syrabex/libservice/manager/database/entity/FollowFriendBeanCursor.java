/*
 * Writes FollowFriendBean objects into the store. The nested factory creates one cursor for each
 * transaction handle. put reads the nickname, head URL and user id through the entity's getters,
 * tags each with its property id from FollowFriendBean_, and stores them in one native call keyed
 * on tableId. getId reads that key through the shared id getter.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class FollowFriendBeanCursor extends Cursor<FollowFriendBean> {
    @Internal
    static final class Factory implements CursorFactory<FollowFriendBean> {
        @Override
        public Cursor<FollowFriendBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new FollowFriendBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final FollowFriendBean_.FollowFriendBeanIdGetter ID_GETTER = FollowFriendBean_.__ID_GETTER;

    /**
     * Property ids are read once from FollowFriendBean_, and each must match the metadata declared
     * there.
     */
    private static final int __ID_nickname = FollowFriendBean_.nickname.id;
    private static final int __ID_userId = FollowFriendBean_.userId.id;
    private static final int __ID_headUrl = FollowFriendBean_.headUrl.id;

    @Override
    public final long getId(FollowFriendBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(FollowFriendBean entity) {
        String nickname = entity.getNickname();
        // A null nickname is sent with property id 0, so its slot carries no value; headUrl below
        // is handled the same way.
        int __id2 = nickname != null ? __ID_nickname : 0;
        String headUrl = entity.getHeadUrl();
        int __id3 = headUrl != null ? __ID_headUrl : 0;

        // Writes all properties in one call and returns the stored id
        long __assignedId = collect313311(cursor, entity.tableId,
                3, __id2, nickname, __id3, headUrl, 0, null,
                0, null, __ID_userId, entity.getUserId(),
                0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0);

        // The assigned key goes back into tableId, the entity's Id field, so a later put of this
        // object updates the same record.
        entity.tableId = __assignedId;
        return __assignedId;
    }

    /**
     * Ties the cursor to FollowFriendBean_ metadata for this transaction and native cursor handle.
     */
    public FollowFriendBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FollowFriendBean_.__INSTANCE, boxStore);
    }
}
