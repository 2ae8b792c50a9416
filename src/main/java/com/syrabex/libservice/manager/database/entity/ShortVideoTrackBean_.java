/*
 * Describes the ShortVideoTrackBean entity to ObjectBox: its names, entity id, the six stored
 * properties with their ordinals and property ids, the id getter and the factory for
 * ShortVideoTrackBeanCursor. The store reaches these statics through the EntityInfo overrides at
 * the bottom, and the cursor copies its property ids from the Property fields. Statics initialize
 * in source order. __INSTANCE must therefore stay above the Property fields that take it, and
 * those fields above __ALL_PROPERTIES and __ID_PROPERTY, or those would hold null.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ShortVideoTrackBean".
 */
public final class ShortVideoTrackBean_ implements EntityInfo<ShortVideoTrackBean> {

    public final static String __DB_NAME = "ShortVideoTrackBean";

    public final static int __ENTITY_ID = 39;

    public final static String __ENTITY_NAME = "ShortVideoTrackBean";

    public final static Class<ShortVideoTrackBean> __ENTITY_CLASS = ShortVideoTrackBean.class;

    public final static CursorFactory<ShortVideoTrackBean> __CURSOR_FACTORY = new ShortVideoTrackBeanCursor.Factory();

    @Internal
    static final ShortVideoTrackBeanIdGetter __ID_GETTER = new ShortVideoTrackBeanIdGetter();

    public final static ShortVideoTrackBean_ __INSTANCE = new ShortVideoTrackBean_();

    /**
     * After __INSTANCE come the ordinal, the property id, the Java type and the name. The trailing
     * true marks id as the id property, and the last "id" is its stored name.
     */
    public final static Property<ShortVideoTrackBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals follow the order of __ALL_PROPERTIES, but property ids do not. saveTime is ordinal
     * 1 with property id 6, while videoId is ordinal 2 with id 2. Changing an id here changes the
     * tag the cursor writes for that field.
     */
    public final static Property<ShortVideoTrackBean> saveTime = new Property<>(__INSTANCE, 1, 6, long.class, "saveTime");

    public final static Property<ShortVideoTrackBean> videoId = new Property<>(__INSTANCE, 2, 2, long.class, "videoId");

    public final static Property<ShortVideoTrackBean> watchSecond = new Property<>(__INSTANCE, 3, 7, long.class, "watchSecond");

    public final static Property<ShortVideoTrackBean> videoSecond = new Property<>(__INSTANCE, 4, 8, long.class, "videoSecond");

    public final static Property<ShortVideoTrackBean> cycle = new Property<>(__INSTANCE, 5, 9, int.class, "cycle");

    @SuppressWarnings("unchecked")
    public final static Property<ShortVideoTrackBean>[] __ALL_PROPERTIES = new Property[] {
        id,
        saveTime,
        videoId,
        watchSecond,
        videoSecond,
        cycle
    };

    public final static Property<ShortVideoTrackBean> __ID_PROPERTY = id;

    @Internal
    static final class ShortVideoTrackBeanIdGetter implements IdGetter<ShortVideoTrackBean> {

        @Override
        public long getId(ShortVideoTrackBean object) {
            return object.id;
        }

    }


    /**
     * This returns the array itself, not a copy.
     */
    @Override
    public Property<ShortVideoTrackBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ShortVideoTrackBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ShortVideoTrackBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ShortVideoTrackBean> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * These methods return literals rather than __DB_NAME, __ENTITY_NAME and __ENTITY_ID, so both
     * sets must be changed together if the entity is renamed or renumbered.
     */
    @Override
    public String getDbName() {
        return "ShortVideoTrackBean";
    }

    @Override
    public Class<ShortVideoTrackBean> getEntityClass() {
        return ShortVideoTrackBean.class;
    }

    @Override
    public String getEntityName() {
        return "ShortVideoTrackBean";
    }

    @Override
    public int getEntityId() {
        return 39;
    }

}
