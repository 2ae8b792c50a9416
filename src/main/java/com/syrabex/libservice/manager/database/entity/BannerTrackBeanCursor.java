/*
 * Writes BannerTrackBean objects into the store. The nested factory builds a cursor for a given
 * transaction and native cursor handle. put reads the entity's values, tags each one with its
 * property id taken from BannerTrackBean_, and sends them all in a single native write. getId
 * reads the key through the shared id getter from BannerTrackBean_.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BannerTrackBeanCursor extends Cursor<BannerTrackBean> {
    @Internal
    static final class Factory implements CursorFactory<BannerTrackBean> {
        @Override
        public Cursor<BannerTrackBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new BannerTrackBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final BannerTrackBean_.BannerTrackBeanIdGetter ID_GETTER = BannerTrackBean_.__ID_GETTER;

    /**
     * Property ids are read once from the metadata class, so each put avoids looking them up
     * again.
     */
    private static final int __ID_type = BannerTrackBean_.type.id;
    private static final int __ID_objectId = BannerTrackBean_.objectId.id;

    @Override
    public final long getId(BannerTrackBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BannerTrackBean entity) {
        String objectId = entity.getObjectId();
        // A null objectId is sent with property id 0, so that string slot carries no value.
        int __id2 = objectId != null ? __ID_objectId : 0;

        // Writes all properties in one call and returns the stored id
        long __assignedId = collect313311(cursor, entity.id,
                3, __id2, objectId, 0, null, 0, null,
                0, null, __ID_type, entity.getType(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Writing the returned id back into the entity means a later put of the same object
        // updates that record instead of adding a new one.
        entity.id = __assignedId;
        return __assignedId;
    }

    public BannerTrackBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BannerTrackBean_.__INSTANCE, boxStore);
    }
}
