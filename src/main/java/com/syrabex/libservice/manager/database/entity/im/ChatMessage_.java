/*
 * Describes the ChatMessage entity to ObjectBox: its stored names, entity id 23, one Property per
 * persisted field with its ordinal and property id, the id getter, and the factory for
 * ChatMessageCursor. The store reaches these statics through the EntityInfo overrides at the end,
 * and ChatMessageCursor copies its property ids from the Property fields. Statics initialize in
 * source order. __INSTANCE therefore has to come before the Property fields that take it, and
 * those before __ALL_PROPERTIES and __ID_PROPERTY, or the array and the alias would hold null.
 */
package com.syrabex.libservice.manager.database.entity.im;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ChatMessage".
 */
public final class ChatMessage_ implements EntityInfo<ChatMessage> {

    public final static String __DB_NAME = "ChatMessage";

    public final static int __ENTITY_ID = 23;

    public final static String __ENTITY_NAME = "ChatMessage";

    public final static Class<ChatMessage> __ENTITY_CLASS = ChatMessage.class;

    public final static CursorFactory<ChatMessage> __CURSOR_FACTORY = new ChatMessageCursor.Factory();

    @Internal
    static final ChatMessageIdGetter __ID_GETTER = new ChatMessageIdGetter();

    public final static ChatMessage_ __INSTANCE = new ChatMessage_();

    /**
     * After __INSTANCE come the ordinal, the property id, the Java type and the name. The trailing
     * true marks the id property, and the last "id" is its stored name.
     */
    public final static Property<ChatMessage> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<ChatMessage> belongUid = new Property<>(__INSTANCE, 1, 2, long.class, "belongUid");

    public final static Property<ChatMessage> action = new Property<>(__INSTANCE, 2, 3, String.class, "action");

    public final static Property<ChatMessage> msgId = new Property<>(__INSTANCE, 3, 4, String.class, "msgId");

    public final static Property<ChatMessage> seqId = new Property<>(__INSTANCE, 4, 5, long.class, "seqId");

    public final static Property<ChatMessage> ackMsgId = new Property<>(__INSTANCE, 5, 6, String.class, "ackMsgId");

    public final static Property<ChatMessage> type = new Property<>(__INSTANCE, 6, 7, int.class, "type");

    public final static Property<ChatMessage> sender = new Property<>(__INSTANCE, 7, 8, long.class, "sender");

    public final static Property<ChatMessage> recipient = new Property<>(__INSTANCE, 8, 9, long.class, "recipient");

    public final static Property<ChatMessage> content = new Property<>(__INSTANCE, 9, 10, String.class, "content");

    public final static Property<ChatMessage> translateContent = new Property<>(__INSTANCE, 10, 11, String.class, "translateContent");

    public final static Property<ChatMessage> ext = new Property<>(__INSTANCE, 11, 12, String.class, "ext");

    public final static Property<ChatMessage> timestamp = new Property<>(__INSTANCE, 12, 13, long.class, "timestamp");

    public final static Property<ChatMessage> payCoin = new Property<>(__INSTANCE, 13, 14, long.class, "payCoin");

    public final static Property<ChatMessage> officialType = new Property<>(__INSTANCE, 14, 15, int.class, "officialType");

    /**
     * Property ids do not follow ordinals. Up to officialType the id is the ordinal plus one;
     * msgChannelType jumps to 23; from hotLevel on, id and ordinal are equal, for example 16 and
     * 16. Changing an id here changes the tag the cursor writes for that field.
     */
    public final static Property<ChatMessage> msgChannelType = new Property<>(__INSTANCE, 15, 23, int.class, "msgChannelType");

    public final static Property<ChatMessage> hotLevel = new Property<>(__INSTANCE, 16, 16, int.class, "hotLevel");

    public final static Property<ChatMessage> chargeCoin = new Property<>(__INSTANCE, 17, 17, int.class, "chargeCoin");

    /**
     * showCoin and isBanStorage are declared boolean here, while the cursor stores them as the
     * numbers 1 or 0.
     */
    public final static Property<ChatMessage> showCoin = new Property<>(__INSTANCE, 18, 18, boolean.class, "showCoin");

    public final static Property<ChatMessage> isBanStorage = new Property<>(__INSTANCE, 19, 19, boolean.class, "isBanStorage");

    public final static Property<ChatMessage> status = new Property<>(__INSTANCE, 20, 20, int.class, "status");

    /**
     * The array order matches the ordinals, from 0 for id to 20 for status. getAllProperties
     * returns this array itself, not a copy.
     */
    @SuppressWarnings("unchecked")
    public final static Property<ChatMessage>[] __ALL_PROPERTIES = new Property[] {
        id,
        belongUid,
        action,
        msgId,
        seqId,
        ackMsgId,
        type,
        sender,
        recipient,
        content,
        translateContent,
        ext,
        timestamp,
        payCoin,
        officialType,
        msgChannelType,
        hotLevel,
        chargeCoin,
        showCoin,
        isBanStorage,
        status
    };

    public final static Property<ChatMessage> __ID_PROPERTY = id;

    @Internal
    static final class ChatMessageIdGetter implements IdGetter<ChatMessage> {

        /**
         * This reads the package-private id field directly, which works because this class shares
         * ChatMessage's package.
         */
        @Override
        public long getId(ChatMessage object) {
            return object.id;
        }

    }


    @Override
    public Property<ChatMessage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ChatMessage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<ChatMessage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<ChatMessage> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * These methods return literals rather than __DB_NAME, __ENTITY_NAME and __ENTITY_ID, so both
     * sets must agree if the entity is renamed or renumbered.
     */
    @Override
    public String getDbName() {
        return "ChatMessage";
    }

    @Override
    public Class<ChatMessage> getEntityClass() {
        return ChatMessage.class;
    }

    @Override
    public String getEntityName() {
        return "ChatMessage";
    }

    @Override
    public int getEntityId() {
        return 23;
    }

}
