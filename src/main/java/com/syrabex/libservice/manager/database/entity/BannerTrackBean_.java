/*
 * Describes the BannerTrackBean entity to ObjectBox: its names, entity id, class, properties, id
 * property, cursor factory and id getter. These are held as static constants, and each interface
 * method returns one of them. The Property objects are also where BannerTrackBeanCursor gets its
 * property ids, and they can be used to build queries on this entity.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BannerTrackBean_ implements EntityInfo<BannerTrackBean> {

    public static final String __DB_NAME = "BannerTrackBean";

    public static final int __ENTITY_ID = 40;

    public static final String __ENTITY_NAME = "BannerTrackBean";

    public static final Class<BannerTrackBean> __ENTITY_CLASS = BannerTrackBean.class;

    /**
     * Factory the store uses to create a BannerTrackBeanCursor for each transaction that touches
     * this entity.
     */
    public static final CursorFactory<BannerTrackBean> __CURSOR_FACTORY = new BannerTrackBeanCursor.Factory();
    @Internal
    static final BannerTrackBeanIdGetter __ID_GETTER = new BannerTrackBeanIdGetter();

    /**
     * Declared before the Property fields because each of them takes this instance as its owner.
     * Moving it below them would give them a null owner during static initialization.
     */
    public static final BannerTrackBean_ __INSTANCE = new BannerTrackBean_();

    /**
     * Index 0 and property id 1, flagged as the id property. The cursor passes the id value that
     * follows the index when it writes.
     */
    public static final Property<BannerTrackBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BannerTrackBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");

    public static final Property<BannerTrackBean> objectId = new Property<>(__INSTANCE, 2, 3, String.class, "objectId");

    /**
     * Lists properties in index order. getAllProperties returns this same array, not a copy, so
     * callers must not change it.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BannerTrackBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            objectId
    };

    public static final Property<BannerTrackBean> __ID_PROPERTY = id;

    @Override
    public Property<BannerTrackBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BannerTrackBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BannerTrackBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BannerTrackBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BannerTrackBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class BannerTrackBeanIdGetter implements IdGetter<BannerTrackBean> {
        @Override
        public long getId(BannerTrackBean object) {
            return object.id;
        }
    }

}
