/*
 * Describes the GroupMessage entity to ObjectBox: its names, entity id, Property table, id getter
 * and cursor factory, all handed out through the EntityInfo methods below. GroupMessageCursor
 * reads its property ids from the Property constants here and reads ids through the same id
 * getter. Static fields initialize top to bottom, so __INSTANCE has to be created before the
 * Property constants that take it, and __ALL_PROPERTIES after them. Moving a declaration above one
 * it uses would pass null into a Property or the array.
 */
package com.syrabex.libservice.manager.database.entity.im;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GroupMessage_ implements EntityInfo<GroupMessage> {
    public static final String __DB_NAME = "GroupMessage";
    public static final int __ENTITY_ID = 24;
    public static final String __ENTITY_NAME = "GroupMessage";
    public static final Class<GroupMessage> __ENTITY_CLASS = GroupMessage.class;
    public static final CursorFactory<GroupMessage> __CURSOR_FACTORY = new GroupMessageCursor.Factory();
    @Internal
    static final GroupMessageIdGetter __ID_GETTER = new GroupMessageIdGetter();
    public static final GroupMessage_ __INSTANCE = new GroupMessage_();
    /**
     * Each Property takes this metadata, an ordinal, a property id, the Java type and the name.
     * Here the ordinal matches the position in __ALL_PROPERTIES and the property id is the ordinal
     * plus one, e.g. id is 0 and 1, and nature is 15 and 16. Only id passes true, marking it the
     * primary key, with "id" as its stored name.
     */
    public static final Property<GroupMessage> id =
        new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<GroupMessage> belongUid =
        new Property<>(__INSTANCE, 1, 2, long.class, "belongUid");
    public static final Property<GroupMessage> action =
        new Property<>(__INSTANCE, 2, 3, String.class, "action");
    public static final Property<GroupMessage> msgId =
        new Property<>(__INSTANCE, 3, 4, String.class, "msgId");
    public static final Property<GroupMessage> seqId =
        new Property<>(__INSTANCE, 4, 5, long.class, "seqId");
    public static final Property<GroupMessage> ackMsgId =
        new Property<>(__INSTANCE, 5, 6, String.class, "ackMsgId");
    public static final Property<GroupMessage> type =
        new Property<>(__INSTANCE, 6, 7, int.class, "type");
    public static final Property<GroupMessage> sender =
        new Property<>(__INSTANCE, 7, 8, long.class, "sender");
    public static final Property<GroupMessage> toUserId =
        new Property<>(__INSTANCE, 8, 9, String.class, "toUserId");
    public static final Property<GroupMessage> recipient =
        new Property<>(__INSTANCE, 9, 10, long.class, "recipient");
    public static final Property<GroupMessage> content =
        new Property<>(__INSTANCE, 10, 11, String.class, "content");
    public static final Property<GroupMessage> ext =
        new Property<>(__INSTANCE, 11, 12, String.class, "ext");
    public static final Property<GroupMessage> timestamp =
        new Property<>(__INSTANCE, 12, 13, long.class, "timestamp");
    public static final Property<GroupMessage> isBanStorage =
        new Property<>(__INSTANCE, 13, 14, boolean.class, "isBanStorage");
    public static final Property<GroupMessage> status =
        new Property<>(__INSTANCE, 14, 15, int.class, "status");
    public static final Property<GroupMessage> nature =
        new Property<>(__INSTANCE, 15, 16, int.class, "nature");
    /**
     * Listed in ordinal order 0 to 15; getAllProperties returns this same array object, not a
     * copy.
     */
    public static final Property<GroupMessage>[] __ALL_PROPERTIES = new Property[]{
            id,
            belongUid,
            action,
            msgId,
            seqId,
            ackMsgId,
            type,
            sender,
            toUserId,
            recipient,
            content,
            ext,
            timestamp,
            isBanStorage,
             status,
             nature
    };
    /**
     * Is the id Property itself, returned by getIdProperty.
     */
    public static final Property<GroupMessage> __ID_PROPERTY = id;

    /**
     * All of these getters return the static constants above unchanged, so every caller shares the
     * same objects.
     */
    @Override
    public Property<GroupMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<GroupMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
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
    public Class<GroupMessage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public CursorFactory<GroupMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<GroupMessage> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the package-private id field directly; GroupMessageCursor.getId and getIdGetter both
     * go through the single __ID_GETTER instance.
     */
    @Internal
    static final class GroupMessageIdGetter implements IdGetter<GroupMessage> {
        @Override
        public long getId(GroupMessage object) {
            return object.id;
        }
    }
}
