/*
 * Describes GiftBean to ObjectBox: its name, numeric entity id, entity class, the cursor factory
 * that writes it and the getter that reads its key. Each Property carries an ordinal that matches
 * its index in __ALL_PROPERTIES, a model property id used by GiftBeanCursor.put, its Java type and
 * its name. tableId is the key property, and the getters below return these static fields.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox entity metadata for {@link GiftBean}.
 */
public final class GiftBean_ implements EntityInfo<GiftBean> {
    public static final String __ENTITY_NAME = "GiftBean";
    public static final String __DB_NAME = "GiftBean";
    public static final int __ENTITY_ID = 19;
    public static final Class<GiftBean> __ENTITY_CLASS = GiftBean.class;
    /**
     * The factory that creates the GiftBeanCursor instances used for put; GiftBeanCursor in turn
     * reads __INSTANCE, __ID_GETTER and the property ids from this class.
     */
    public static final CursorFactory<GiftBean> __CURSOR_FACTORY = new GiftBeanCursor.Factory();
    @Internal
    static final GiftBeanIdGetter __ID_GETTER = new GiftBeanIdGetter();
    public static final GiftBean_ __INSTANCE = new GiftBean_();

    /**
     * The only property with the id flag set; it is a long, and both __ID_PROPERTY and
     * GiftBeanIdGetter point at it.
     */
    public static final Property<GiftBean> tableId = new Property<>(__INSTANCE, 0, 1, long.class, "tableId", true, "tableId");
    public static final Property<GiftBean> id = new Property<>(__INSTANCE, 1, 2, int.class, "id");
    public static final Property<GiftBean> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final Property<GiftBean> coin = new Property<>(__INSTANCE, 3, 4, long.class, "coin");
    public static final Property<GiftBean> pic = new Property<>(__INSTANCE, 4, 5, String.class, "pic");
    public static final Property<GiftBean> status = new Property<>(__INSTANCE, 5, 6, int.class, "status");
    public static final Property<GiftBean> type = new Property<>(__INSTANCE, 6, 7, int.class, "type");
    public static final Property<GiftBean> repeat = new Property<>(__INSTANCE, 7, 8, int.class, "repeat");
    public static final Property<GiftBean> aimPicSmall = new Property<>(__INSTANCE, 8, 9, String.class, "aimPicSmall");
    public static final Property<GiftBean> aimPicLarge = new Property<>(__INSTANCE, 9, 10, String.class, "aimPicLarge");
    public static final Property<GiftBean> aimPicSvga = new Property<>(__INSTANCE, 10, 11, String.class, "aimPicSvga");
    public static final Property<GiftBean> orderNum = new Property<>(__INSTANCE, 11, 12, int.class, "orderNum");
    public static final Property<GiftBean> count = new Property<>(__INSTANCE, 12, 13, int.class, "count");
    /**
     * The ordinal is 13 but the property id is 24, out of step with its neighbours; the cursor
     * writes by id, so the two numbers are not interchangeable.
     */
    public static final Property<GiftBean> floatGiftUrl = new Property<>(__INSTANCE, 13, 24, String.class, "floatGiftUrl");
    public static final Property<GiftBean> isMyGift = new Property<>(__INSTANCE, 14, 14, boolean.class, "isMyGift");
    public static final Property<GiftBean> specType = new Property<>(__INSTANCE, 15, 15, int.class, "specType");
    public static final Property<GiftBean> drawType = new Property<>(__INSTANCE, 16, 16, int.class, "drawType");
    public static final Property<GiftBean> sensitive = new Property<>(__INSTANCE, 17, 17, boolean.class, "sensitive");
    public static final Property<GiftBean> lucky = new Property<>(__INSTANCE, 18, 18, boolean.class, "lucky");
    public static final Property<GiftBean> recall = new Property<>(__INSTANCE, 19, 19, boolean.class, "recall");
    public static final Property<GiftBean> official = new Property<>(__INSTANCE, 20, 20, boolean.class, "official");
    public static final Property<GiftBean> combo = new Property<>(__INSTANCE, 21, 21, boolean.class, "combo");
    public static final Property<GiftBean> floated = new Property<>(__INSTANCE, 22, 22, boolean.class, "floated");
    public static final Property<GiftBean> colors = new Property<>(__INSTANCE, 23, 23, String.class, "colors");

    /**
     * Listed in ordinal order 0 through 23, so the Property with ordinal n sits at index n; a new
     * property has to keep that alignment.
     */
    public static final Property<GiftBean>[] __ALL_PROPERTIES = new Property[]{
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

    public static final Property<GiftBean> __ID_PROPERTY = tableId;

    @Override
    public Property<GiftBean>[] getAllProperties() {
        // Returns the shared static array itself, so a caller that writes into it changes it for
        // every user.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GiftBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<GiftBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public io.objectbox.internal.IdGetter<GiftBean> getIdGetter() {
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
     * Reads the key straight from the tableId field that GiftBeanCursor.put fills with the stored
     * id.
     */
    @Internal
    static final class GiftBeanIdGetter implements io.objectbox.internal.IdGetter<GiftBean> {
        @Override
        public long getId(GiftBean object) {
            return object.tableId;
        }
    }

}
