/*
 * Describes the FansMessage entity to ObjectBox: its name, entity id, thirteen stored properties,
 * which of them is the primary key, how to read an object's id and how to create a cursor.
 * FansMessageCursor takes its property ids from the Property constants declared here. The
 * EntityInfo methods at the end hand the same static objects to the store. __INSTANCE is declared
 * before the Property constants because each of them is built with it.
 */
package com.syrabex.libservice.manager.message.core.entity.message.impl;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "FansMessage".
 */
public final class FansMessage_ implements EntityInfo<FansMessage> {

    /**
     * Name of the entity inside the database, here the same as the entity name.
     */
    public static final String __DB_NAME = "FansMessage";

    /**
     * Returned by getEntityId as the number that identifies this entity within the store model.
     */
    public static final int __ENTITY_ID = 29;

    public static final String __ENTITY_NAME = "FansMessage";

    public static final Class<FansMessage> __ENTITY_CLASS = FansMessage.class;

    /**
     * One Factory instance serves every request for a FansMessage cursor.
     */
    public static final CursorFactory<FansMessage> __CURSOR_FACTORY = new FansMessageCursor.Factory();

    @Internal
    static final FansMessageIdGetter __ID_GETTER = new FansMessageIdGetter();

    // Properties
    public final static FansMessage_ __INSTANCE = new FansMessage_();

    /**
     * Each Property receives the owning EntityInfo, its position in __ALL_PROPERTIES, its property
     * id, its Java type and its name. For id, the extra true marks the primary key and the last
     * argument gives its database name. Example: belongUid has position 1 and property id 2, and
     * FansMessageCursor uses that 2 when writing the field.
     */
    public final static Property<FansMessage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<FansMessage> belongUid = new Property<>(__INSTANCE, 1, 2, long.class, "belongUid");

    public final static Property<FansMessage> action = new Property<>(__INSTANCE, 2, 3, String.class, "action");

    public final static Property<FansMessage> msgId = new Property<>(__INSTANCE, 3, 4, String.class, "msgId");

    public final static Property<FansMessage> seqId = new Property<>(__INSTANCE, 4, 5, long.class, "seqId");

    public final static Property<FansMessage> type = new Property<>(__INSTANCE, 5, 6, int.class, "type");

    public final static Property<FansMessage> sender = new Property<>(__INSTANCE, 6, 7, long.class, "sender");

    public final static Property<FansMessage> recipient = new Property<>(__INSTANCE, 7, 8, long.class, "recipient");

    public final static Property<FansMessage> content = new Property<>(__INSTANCE, 8, 9, String.class, "content");

    public final static Property<FansMessage> ext = new Property<>(__INSTANCE, 9, 10, String.class, "ext");

    public final static Property<FansMessage> timestamp = new Property<>(__INSTANCE, 10, 11, long.class, "timestamp");

    public final static Property<FansMessage> haveRead = new Property<>(__INSTANCE, 11, 12, boolean.class, "haveRead");

    /**
     * status has position 12, so it must stay last in __ALL_PROPERTIES to keep positions and array
     * indexes equal. The cursor writes by property id, so its put order does not follow these
     * positions.
     */
    public final static Property<FansMessage> status = new Property<>(__INSTANCE, 12, 13, int.class, "status");

    /**
     * Listed in position order, so __ALL_PROPERTIES[i] has position i. Reordering the array
     * without renumbering the positions breaks that match.
     */
    @SuppressWarnings("unchecked")
    public final static Property<FansMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            belongUid,
            action,
            msgId,
            seqId,
            type,
            sender,
            recipient,
            content,
            ext,
            timestamp,
            haveRead,
            status
    };

    /**
     * Primary key property returned by getIdProperty.
     */
    public final static Property<FansMessage> __ID_PROPERTY = id;

    /**
     * Returns the shared static array itself, so a caller that changed its contents would change
     * it for every other caller.
     */
    @Override
    public Property<FansMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<FansMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<FansMessage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<FansMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<FansMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the package-private id field directly, which is why FansMessage keeps that field
     * non-private.
     */
    @Internal
    static final class FansMessageIdGetter implements IdGetter<FansMessage> {
        @Override
        public long getId(FansMessage object) {
            return object.id;
        }
    }
}
