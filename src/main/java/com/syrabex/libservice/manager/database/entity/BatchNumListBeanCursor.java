/*
 * Writes BatchNumListBean objects into the store. The nested factory creates one cursor for each
 * transaction handle. put reads the number and the URL, tags them with property ids from
 * BatchNumListBean_, and stores them in one native call that returns the record's id. getId goes
 * through the shared id getter, which reads the entity's package-private id.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BatchNumListBeanCursor extends Cursor<BatchNumListBean> {
    @Internal
    static final class Factory implements CursorFactory<BatchNumListBean> {
        @Override
        public Cursor<BatchNumListBean> createCursor(Transaction tx, long cursor, BoxStore boxStoreForEntities) {
            return new BatchNumListBeanCursor(tx, cursor, boxStoreForEntities);
        }
    }

    private static final BatchNumListBean_.BatchNumListBeanIdGetter ID_GETTER = BatchNumListBean_.__ID_GETTER;

    /**
     * Cached from the metadata once per class load; they must match the ids declared in
     * BatchNumListBean_.
     */
    private static final int __ID_batchNum = BatchNumListBean_.batchNum.id;
    private static final int __ID_cornerMarkUrl = BatchNumListBean_.cornerMarkUrl.id;

    @Override
    public final long getId(BatchNumListBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(BatchNumListBean entity) {
        String cornerMarkUrl = entity.getCornerMarkUrl();
        // A null cornerMarkUrl is passed with property id 0, so that string slot carries no value.
        int __id2 = cornerMarkUrl != null ? __ID_cornerMarkUrl : 0;

        // Writes all properties in one call and returns the stored id
        long __assignedId = collect313311(cursor, entity.id,
                3, __id2, cornerMarkUrl, 0, null, 0, null,
                0, null, __ID_batchNum, entity.getBatchNum(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);

        // Copies the returned id into the entity, so saving the same object again updates that
        // record rather than adding a second one.
        entity.id = __assignedId;
        return __assignedId;
    }

    public BatchNumListBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BatchNumListBean_.__INSTANCE, boxStore);
    }
}
