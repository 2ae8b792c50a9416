/*
 * Describes the FollowFriendBean entity to ObjectBox: four stored properties (tableId, nickname,
 * userId, headUrl), with tableId as the id. The single __INSTANCE is passed into every Property.
 * The EntityInfo getters then hand the store the property array, the id property, the cursor
 * factory and the id getter.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FollowFriendBean".
 */
public final class FollowFriendBean_ implements EntityInfo<FollowFriendBean> {

    public static final String __DB_NAME = "FollowFriendBean";
    public static final int __ENTITY_ID = 38;
    public static final String __ENTITY_NAME = "FollowFriendBean";

    public static final Class<FollowFriendBean> __ENTITY_CLASS = FollowFriendBean.class;
    /**
     * Cursors for this entity are built through FollowFriendBeanCursor.Factory, and
     * getCursorFactory returns this same object.
     */
    public static final CursorFactory<FollowFriendBean> __CURSOR_FACTORY = new FollowFriendBeanCursor.Factory();

    /**
     * Internal keeps this getter class from being stripped or renamed, because it is reached only
     * through getIdGetter.
     */
    @Internal
    static final FollowFriendBeanIdGetter __ID_GETTER = new FollowFriendBeanIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialise in text order, so a Property
     * declared earlier would receive a null __INSTANCE.
     */
    public final static FollowFriendBean_ __INSTANCE = new FollowFriendBean_();

    /**
     * The first number is the property's position in __ALL_PROPERTIES and the second is its
     * property id; the true flag marks tableId as the id property.
     */
    public final static Property<FollowFriendBean> tableId = new Property<>(__INSTANCE, 0, 1, long.class, "tableId", true, "tableId");
    public final static Property<FollowFriendBean> nickname = new Property<>(__INSTANCE, 1, 2, String.class, "nickname");
    public final static Property<FollowFriendBean> userId = new Property<>(__INSTANCE, 2, 3, long.class, "userId");

    public final static Property<FollowFriendBean> headUrl = new Property<>(__INSTANCE, 3, 4, String.class, "headUrl");

    /**
     * Entries follow the ordinal given to each Property, 0 to 3, and must come after those fields
     * so none of them is still null here.
     */
    public final static Property<FollowFriendBean>[] __ALL_PROPERTIES = new Property[]{
            tableId,
            nickname,
            userId,
            headUrl
    };
    public final static Property<FollowFriendBean> __ID_PROPERTY = tableId;

    @Override
    public Property<FollowFriendBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<FollowFriendBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "FollowFriendBean";
    }

    @Override
    public Class<FollowFriendBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "FollowFriendBean";
    }

    @Override
    public int getEntityId() {
        // Returns the same value as __ENTITY_ID, so the two must be changed together.
        return 38;
    }

    @Override
    public Property<FollowFriendBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FollowFriendBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class FollowFriendBeanIdGetter implements IdGetter<FollowFriendBean> {
        @Override
        public long getId(FollowFriendBean object) {
            // Reads the tableId field directly, so that field must stay visible to this package.
            return object.tableId;
        }
    }
}
