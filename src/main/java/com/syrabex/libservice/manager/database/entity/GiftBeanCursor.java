/*
 * Writes a GiftBean into an ObjectBox store. put reads the entity's fields and sends them to the
 * native cursor in four collect calls, each taking a fixed mix of string, integer and long slots.
 * The last call returns the record's id, which is written back into tableId. The nested Factory,
 * reached through GiftBean_.__CURSOR_FACTORY, creates a cursor per transaction, and getId reads
 * tableId through the getter held in GiftBean_.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox cursor that writes the fields of a {@link GiftBean} to the store.
 */
public final class GiftBeanCursor extends Cursor<GiftBean> {
    /**
     * Reads tableId, the same field put assigns, so the id reported for an entity matches the one
     * stored.
     */
    private final static GiftBean_.GiftBeanIdGetter ID_GETTER = GiftBean_.__ID_GETTER;

    /**
     * These are the model's property ids taken from GiftBean_, not positions in its property
     * array; for example, floatGiftUrl has id 24 but sits at index 13.
     */
    private final static int __ID_id = GiftBean_.id.id;                      //id
    private final static int __ID_name = GiftBean_.name.id;                  //name
    private final static int __ID_coin = GiftBean_.coin.id;                  //coin
    private final static int __ID_pic = GiftBean_.pic.id;                    //pic
    private final static int __ID_status = GiftBean_.status.id;              //status
    private final static int __ID_type = GiftBean_.type.id;                  //type
    private final static int __ID_repeat = GiftBean_.repeat.id;              //repeat
    private final static int __ID_aimPicSmall = GiftBean_.aimPicSmall.id;    //aimPicSmall
    private final static int __ID_aimPicLarge = GiftBean_.aimPicLarge.id;    //aimPicLarge
    private final static int __ID_aimPicSvga = GiftBean_.aimPicSvga.id;      //aimPicSvga
    private final static int __ID_orderNum = GiftBean_.orderNum.id;          //orderNum
    private final static int __ID_count = GiftBean_.count.id;                //count
    private final static int __ID_floatGiftUrl = GiftBean_.floatGiftUrl.id;  //floatGiftUrl
    private final static int __ID_isMyGift = GiftBean_.isMyGift.id;          //isMyGift
    private final static int __ID_specType = GiftBean_.specType.id;          //specType
    private final static int __ID_drawType = GiftBean_.drawType.id;          //drawType
    private final static int __ID_sensitive = GiftBean_.sensitive.id;        //sensitive
    private final static int __ID_lucky = GiftBean_.lucky.id;                //lucky
    private final static int __ID_recall = GiftBean_.recall.id;              //recall
    private final static int __ID_official = GiftBean_.official.id;          //official
    private final static int __ID_combo = GiftBean_.combo.id;                //combo
    private final static int __ID_floated = GiftBean_.floated.id;            //floated
    private final static int __ID_colors = GiftBean_.colors.id;              //colors


    public GiftBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, GiftBean_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(GiftBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public final long put(GiftBean entity) {
        String name = entity.name;
        // A null string gets 0 in place of its property id, so the collect call receives no
        // property for that slot instead of the string.
        int __id2 = name != null ? __ID_name : 0;
        String pic = entity.pic;
        int __id8 = pic != null ? __ID_pic : 0;
        String aimPicSmall = entity.aimPicSmall;
        int __id9 = aimPicSmall != null ? __ID_aimPicSmall : 0;
        String aimPicLarge = entity.aimPicLarge;
        int __id10 = aimPicLarge != null ? __ID_aimPicLarge : 0;

        // Fields are split over several calls because each collect method takes a fixed number of
        // slots per type. This one takes the first four strings, and earlier calls pass 0L where
        // the last passes the entity's key.
        Cursor.collect400000(cursor, 0L, 1, __id2, name, __id8, pic, __id9, aimPicSmall, __id10, aimPicLarge);

        String aimPicSvga = entity.aimPicSvga;
        int __id11 = aimPicSvga != null ? __ID_aimPicSvga : 0;
        String floatGiftUrl = entity.floatGiftUrl;
        int __id14 = floatGiftUrl != null ? __ID_floatGiftUrl : 0;
        String colors = entity.colors;
        int __id24 = colors != null ? __ID_colors : 0;

        // Carries the remaining three strings plus coin, id, status, type, repeat and orderNum;
        // the spare string, float and double slots are filled with id 0 so they carry nothing.
        Cursor.collect313311(cursor, 0L, 0, __id11, aimPicSvga, __id14, floatGiftUrl, __id24, colors, 0, null,
                __ID_coin, entity.coin, __ID_id, entity.id, __ID_status, entity.status, __ID_type, entity.type,
                __ID_repeat, entity.repeat, __ID_orderNum, entity.orderNum, 0, 0.0F, 0, 0.0);

        // Booleans are passed as 1 or 0 because these slots take integers; no strings remain, so
        // every string slot is id 0.
        Cursor.collect313311(cursor, 0L, 0, 0, null, 0, null, 0, null, 0, null,
                __ID_count, entity.count, __ID_specType, entity.specType, __ID_drawType, entity.drawType,
                __ID_isMyGift, entity.isMyGift ? 1 : 0, __ID_sensitive, entity.sensitive ? 1 : 0,
                __ID_lucky, entity.lucky ? 1 : 0, 0, 0.0F, 0, 0.0);

        // Only this final call passes entity.tableId as the key, and its return value is the id
        // the store used for the record; the four remaining booleans go in as 1L or 0L.
        long insertId = Cursor.collect004000(cursor,
                entity.tableId, 2, __ID_recall, entity.recall ? 1L : 0L, __ID_official, entity.official ? 1L : 0L,
                __ID_combo, entity.combo ? 1L : 0L, __ID_floated, entity.floated ? 1L : 0L);

        // Writing the id back means a later put of the same object addresses this record rather
        // than adding another.
        entity.tableId = insertId;
        return insertId;
    }

    @Internal
    static final class Factory implements CursorFactory<GiftBean> {
        @Override
        public Cursor<GiftBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            // Gives ObjectBox a GiftBeanCursor bound to the given transaction and native cursor
            // handle.
            return new GiftBeanCursor(tx, cursor, boxStore);
        }
    }
}
