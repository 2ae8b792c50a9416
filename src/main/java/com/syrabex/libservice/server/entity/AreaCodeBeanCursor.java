/*
 * ObjectBox cursor that writes AreaCodeBean objects into the store within a transaction.
 * AreaCodeBean_ holds the Factory that creates one for each transaction, and ID_GETTER reads the
 * id through that metadata. put gathers the three string properties, passes them with the entity's
 * current tableId to the native collect call, and stores the returned id back into the entity.
 */
package com.syrabex.libservice.server.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code used to collect all the ObjectBox generated things for AreaCodeBean.
 */
public final class AreaCodeBeanCursor extends Cursor<AreaCodeBean> {
    /**
     * The property ids are copied from AreaCodeBean_ once, when the class loads, so each put
     * reuses them.
     */
    private final static AreaCodeBean_.AreaCodeBeanIdGetter ID_GETTER = AreaCodeBean_.__ID_GETTER;
    private final static int __ID_nameCode = AreaCodeBean_.nameCode.id;
    private final static int __ID_phoneCode = AreaCodeBean_.phoneCode.id;
    private final static int __ID_name = AreaCodeBean_.name.id;

    @Internal
    static final class Factory implements CursorFactory<AreaCodeBean> {
        @Override
        public Cursor<AreaCodeBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new AreaCodeBeanCursor(tx, cursor, boxStore);
        }
    }

    @Override
    public final long getId(AreaCodeBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(AreaCodeBean entity) {
        String nameCode = entity.getNameCode();
        // A null string is passed with property id 0 instead of its real id. The unused trailing
        // slots of the collect call are filled with id 0 in the same way.
        int __id1 = nameCode != null ? __ID_nameCode : 0;
        String phoneCode = entity.getPhoneCode();
        int __id2 = phoneCode != null ? __ID_phoneCode : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;

        long __assignedId = collect313311(cursor, entity.tableId, 3,
                __id1, nameCode, __id2, phoneCode, __id3, name,
                0, null, 0, 0L,
                0, 0L, 0, 0L,
                0, 0, 0, 0,
                0, 0, 0, 0.0F,
                0, 0.0);
        // Writing the assigned id back lets a new object (tableId 0) learn its id, so a later put
        // of the same object updates that row instead of adding another.
        entity.tableId = __assignedId;
        return __assignedId;
    }

    public AreaCodeBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AreaCodeBean_.__INSTANCE, boxStore);
   }

  
}
