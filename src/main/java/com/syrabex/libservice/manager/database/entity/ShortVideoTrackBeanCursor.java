/*
 * Writes ShortVideoTrackBean objects into an ObjectBox store. The constructor binds a native
 * cursor handle to the entity description in ShortVideoTrackBean_. getId reads the id field
 * through the id getter shared with that class. put sends all five non-id fields to the native
 * side in two chained calls, then stores the returned id back on the object.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "ShortVideoTrackBean".
 *
 * @see ShortVideoTrackBean
 */
public final class ShortVideoTrackBeanCursor extends Cursor<ShortVideoTrackBean> {
    private static final ShortVideoTrackBean_.ShortVideoTrackBeanIdGetter ID_GETTER = ShortVideoTrackBean_.__ID_GETTER;


    /**
     * These property ids are copied from ShortVideoTrackBean_ when the class loads. saveTime is
     * declared there with id 6, so __ID_saveTime is 6, and put tags the saveTime value with it.
     */
    private final static int __ID_saveTime = ShortVideoTrackBean_.saveTime.id;
    private final static int __ID_videoId = ShortVideoTrackBean_.videoId.id;
    private final static int __ID_watchSecond = ShortVideoTrackBean_.watchSecond.id;
    private final static int __ID_videoSecond = ShortVideoTrackBean_.videoSecond.id;
    private final static int __ID_cycle = ShortVideoTrackBean_.cycle.id;

    public ShortVideoTrackBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ShortVideoTrackBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(ShortVideoTrackBean entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(ShortVideoTrackBean entity) {
        // flag 1 opens the put, flag 2 completes it and yields the id
        Cursor.collect313311(cursor, 0L, 1, 0, null, 0, null, 0, null, 0, null, __ID_saveTime, entity.saveTime,
                __ID_videoId, entity.videoId, __ID_watchSecond, entity.watchSecond, __ID_cycle, entity.cycle, 0, 0, 0, 0, 0,
                0.0F, 0, 0.0);
        // entity.id goes only into this closing call. The id the store returns is written back on
        // the object, so a new object with id 0 gets its assigned id and the next put updates the
        // same record.
        return entity.id = Cursor.collect004000(cursor, entity.id, 2, __ID_videoSecond, entity.videoSecond, 0, 0L, 0, 0L, 0,
                0L);
    }

    @Internal
    static final class Factory implements CursorFactory<ShortVideoTrackBean> {
        @Override
        public Cursor<ShortVideoTrackBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ShortVideoTrackBeanCursor(tx, cursor, boxStore);
        }
    }
}
