/*
 * Writes BlackUser objects into the store. The nested factory creates one cursor for each
 * transaction handle. put reads the user id, head URL, nickname and timestamp straight from the
 * entity's fields, tags each with its property id from BlackUser_, and stores them all in one
 * native call. getId reads the key through the shared id getter.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BlackUserCursor extends Cursor<BlackUser> {
    @Internal
    static final class Factory implements CursorFactory<BlackUser> {
        @Override
        public Cursor<BlackUser> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new BlackUserCursor(tx, cursor, boxStoreForEntities);
        }
    }

    /**
     * Shared getter from BlackUser_ that returns the entity's id field.
     */
    private static final BlackUser_.BlackUserIdGetter ID_GETTER = BlackUser_.__ID_GETTER;

    /**
     * All four property ids are looked up once from the metadata; each must match its Property in
     * BlackUser_.
     */
    private static final int __ID_userId = BlackUser_.userId.id;
    private static final int __ID_headUrl = BlackUser_.headUrl.id;
    private static final int __ID_nickname = BlackUser_.nickname.id;
    private static final int __ID_timestamp = BlackUser_.timestamp.id;

    @Override
    public final long getId(BlackUser entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BlackUser entity) {
        // Reads fields directly rather than through getters, so it relies on them staying visible
        // in this package.
        String headUrl = entity.headUrl;
        int __id2 = headUrl != null ? __ID_headUrl : 0;
        String nickname = entity.nickname;
        // Each null string gets property id 0, so a missing headUrl or nickname leaves its slot
        // empty instead of storing a value.
        int __id3 = nickname != null ? __ID_nickname : 0;

        // Writes all properties in one call and returns the stored id
        long __assignedId = collect313311(cursor, entity.id,
                3, __id2, headUrl, __id3, nickname, 0, null,
                0, null, __ID_userId, entity.userId,
                __ID_timestamp, entity.timestamp, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0);

        // The id the store assigns is written back, so a second put of the same object updates
        // that record.
        entity.id = __assignedId;
        return __assignedId;
    }

    public BlackUserCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BlackUser_.__INSTANCE, boxStore);
    }
}
