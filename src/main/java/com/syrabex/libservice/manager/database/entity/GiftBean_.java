package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.n.c_2;
import io.objectbox.d_2;
import io.objectbox.i_2;
import io.objectbox.internal.b_2;

/**
 * ObjectBox entity metadata for {@link GiftBean}.
 */
public final class GiftBean_ implements d_2<GiftBean> {
    /**
     * Entity and database name; changing either points the entity at a different stored type.
     */
    public static final String __ENTITY_NAME = "GiftBean";
    public static final String __DB_NAME = "GiftBean";
    /**
     * Must match the entity id in the store model, or the store cannot match this class to its
     * data.
     */
    public static final int __ENTITY_ID = 19;
    public static final Class<GiftBean> __ENTITY_CLASS = GiftBean.class;
    public static final b_2<GiftBean> __CURSOR_FACTORY = new GiftBeanCursor.Factory();
    @c_2
    static final GiftBeanIdGetter __ID_GETTER = new GiftBeanIdGetter();
    public static final GiftBean_ __INSTANCE = new GiftBean_();

    /**
     * tableId is the id property, with the flag true set only here; the int field id is ordinary
     * data.
     */
    public static final i_2<GiftBean> tableId = new i_2<>(__INSTANCE, 0, 1, long.class, "tableId", true, "tableId");
    public static final i_2<GiftBean> id = new i_2<>(__INSTANCE, 1, 2, int.class, "id");
    public static final i_2<GiftBean> name = new i_2<>(__INSTANCE, 2, 3, String.class, "name");
    public static final i_2<GiftBean> coin = new i_2<>(__INSTANCE, 3, 4, long.class, "coin");
    public static final i_2<GiftBean> pic = new i_2<>(__INSTANCE, 4, 5, String.class, "pic");
    public static final i_2<GiftBean> status = new i_2<>(__INSTANCE, 5, 6, int.class, "status");
    public static final i_2<GiftBean> type = new i_2<>(__INSTANCE, 6, 7, int.class, "type");
    public static final i_2<GiftBean> repeat = new i_2<>(__INSTANCE, 7, 8, int.class, "repeat");
    public static final i_2<GiftBean> aimPicSmall = new i_2<>(__INSTANCE, 8, 9, String.class, "aimPicSmall");
    public static final i_2<GiftBean> aimPicLarge = new i_2<>(__INSTANCE, 9, 10, String.class, "aimPicLarge");
    public static final i_2<GiftBean> aimPicSvga = new i_2<>(__INSTANCE, 10, 11, String.class, "aimPicSvga");
    public static final i_2<GiftBean> orderNum = new i_2<>(__INSTANCE, 11, 12, int.class, "orderNum");
    public static final i_2<GiftBean> count = new i_2<>(__INSTANCE, 12, 13, int.class, "count");
    /**
     * floatGiftUrl has property id 24 while its index is 13, so ids are not in index order; the
     * cursor reads ids from these objects, so keep them unchanged.
     */
    public static final i_2<GiftBean> floatGiftUrl = new i_2<>(__INSTANCE, 13, 24, String.class, "floatGiftUrl");
    public static final i_2<GiftBean> isMyGift = new i_2<>(__INSTANCE, 14, 14, boolean.class, "isMyGift");
    public static final i_2<GiftBean> specType = new i_2<>(__INSTANCE, 15, 15, int.class, "specType");
    public static final i_2<GiftBean> drawType = new i_2<>(__INSTANCE, 16, 16, int.class, "drawType");
    public static final i_2<GiftBean> sensitive = new i_2<>(__INSTANCE, 17, 17, boolean.class, "sensitive");
    public static final i_2<GiftBean> lucky = new i_2<>(__INSTANCE, 18, 18, boolean.class, "lucky");
    public static final i_2<GiftBean> recall = new i_2<>(__INSTANCE, 19, 19, boolean.class, "recall");
    public static final i_2<GiftBean> official = new i_2<>(__INSTANCE, 20, 20, boolean.class, "official");
    public static final i_2<GiftBean> combo = new i_2<>(__INSTANCE, 21, 21, boolean.class, "combo");
    public static final i_2<GiftBean> floated = new i_2<>(__INSTANCE, 22, 22, boolean.class, "floated");
    public static final i_2<GiftBean> colors = new i_2<>(__INSTANCE, 23, 23, String.class, "colors");

    /**
     * The order follows the index passed to each property, starting at 0 for tableId.
     */
    public static final i_2<GiftBean>[] __ALL_PROPERTIES = new i_2[]{
        tableId,
        id,
        name,
        coin,
        pic,
        status,
        type,
        repeat,
        aimPicSmall,
        aimPicLarge,
        aimPicSvga,
        orderNum,
        count,
        floatGiftUrl,
        isMyGift,
        specType,
        drawType,
        sensitive,
        lucky,
        recall,
        official,
        combo,
        floated,
        colors
    };

    /**
     * Must be the same property the id getter reads, which is tableId.
     */
    public static final i_2<GiftBean> __ID_PROPERTY = tableId;

    @Override
    public i_2<GiftBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public i_2<GiftBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public b_2<GiftBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.c_2<GiftBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<GiftBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Returns tableId; 0 means the entity has not been stored yet.
     */
    @c_2
    static final class GiftBeanIdGetter implements io.objectbox.internal.c_2<GiftBean> {
        @Override
        public long getId(GiftBean object) {
            return object.tableId;
        }
    }

}
