/*
 * Describes the MessageExcludeTable entity to ObjectBox: id, messageId and createTime, with id as
 * the key. MessageExcludeTableCursor reads its property ids and id getter from here. The
 * EntityInfo getters return the shared constants so the store and the cursor work from one
 * description.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "MessageExcludeTable".
 */
public final class MessageExcludeTable_ implements EntityInfo<MessageExcludeTable> {

    public static final String __DB_NAME = "MessageExcludeTable";
    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = "MessageExcludeTable";

    public static final Class<MessageExcludeTable> __ENTITY_CLASS = MessageExcludeTable.class;
    /**
     * Ties the entity to MessageExcludeTableCursor, whose put does the actual field writes.
     */
    public static final CursorFactory<MessageExcludeTable> __CURSOR_FACTORY = new MessageExcludeTableCursor.Factory();

    @Internal
    static final MessageExcludeTableIdGetter __ID_GETTER = new MessageExcludeTableIdGetter();

    /**
     * Declared before the Property fields, which take it as their owner. Static fields initialise
     * in text order, so moving it below them would leave their owner null.
     */
    public final static MessageExcludeTable_ __INSTANCE = new MessageExcludeTable_();



    /**
     * Each Property's second number is the property id the cursor caches in its __ID_ fields, and
     * the true flag marks id as the key.
     */
    public final static Property<MessageExcludeTable> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<MessageExcludeTable> messageId = new Property<>(__INSTANCE, 1, 2, String.class, "messageId");

    /**
     * Typed as Date, which the cursor stores as its getTime millisecond value.
     */
    public final static Property<MessageExcludeTable> createTime = new Property<>(__INSTANCE, 2, 3, Date.class, "createTime");

    public final static Property<MessageExcludeTable>[] __ALL_PROPERTIES = new Property[]{
            id,
            messageId,
            createTime
    };
    public final static Property<MessageExcludeTable> __ID_PROPERTY = id;

    @Override
    public Property<MessageExcludeTable>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public CursorFactory<MessageExcludeTable> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "MessageExcludeTable";
    }

    @Override
    public Class<MessageExcludeTable> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return "MessageExcludeTable";
    }

    @Override
    public int getEntityId() {
        // Same value as __ENTITY_ID, so the two must change together.
        return 28;
    }

    @Override
    public Property<MessageExcludeTable> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<MessageExcludeTable> getIdGetter() {
        return __ID_GETTER;
    }

    @Internal
    static final class MessageExcludeTableIdGetter implements IdGetter<MessageExcludeTable> {
        @Override
        public long getId(MessageExcludeTable object) {
            // Reads the id field directly; MessageExcludeTableCursor.put sets it after each write.
            return object.id;
        }
    }
}
