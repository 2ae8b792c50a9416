/*
 * Metadata for the BlackUser entity: names, entity id, class, five properties, id property, cursor
 * factory and id getter, each held as a static constant that an interface method returns.
 * BlackUserCursor reads its property ids from these Property fields, and the same fields can serve
 * as query conditions. userId and timestamp are long properties, and headUrl and nickname are
 * strings.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BlackUser_ implements EntityInfo<BlackUser> {

    public static final String __DB_NAME = "BlackUser";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "BlackUser";

    public static final Class<BlackUser> __ENTITY_CLASS = BlackUser.class;

    /**
     * Gives the store a BlackUserCursor for each transaction that touches this entity.
     */
    public static final CursorFactory<BlackUser> __CURSOR_FACTORY = new BlackUserCursor.Factory();
    @Internal
    static final BlackUserIdGetter __ID_GETTER = new BlackUserIdGetter();

    /**
     * Has to be initialized before the Property fields below, each of which takes it as its owner.
     */
    public static final BlackUser_ __INSTANCE = new BlackUser_();

    /**
     * Index 0 and property id 1, flagged as the key. The other properties follow with indexes 1 to
     * 4 and ids 2 to 5.
     */
    public static final Property<BlackUser> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BlackUser> userId = new Property<>(__INSTANCE, 1, 2, long.class, "userId");

    public static final Property<BlackUser> headUrl = new Property<>(__INSTANCE, 2, 3, String.class, "headUrl");

    public static final Property<BlackUser> nickname = new Property<>(__INSTANCE, 3, 4, String.class, "nickname");

    public static final Property<BlackUser> timestamp = new Property<>(__INSTANCE, 4, 5, long.class, "timestamp");

    /**
     * Lists properties in index order. getAllProperties hands out this same array, not a copy.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BlackUser>[] __ALL_PROPERTIES = new Property[]{
            id,
            userId,
            headUrl,
            nickname,
            timestamp
    };

    public static final Property<BlackUser> __ID_PROPERTY = id;

    @Override
    public Property<BlackUser>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BlackUser> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BlackUser> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BlackUser> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BlackUser> getEntityClass() {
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
    static final class BlackUserIdGetter implements IdGetter<BlackUser> {
        @Override
        public long getId(BlackUser object) {
            return object.id;
        }
    }

}
