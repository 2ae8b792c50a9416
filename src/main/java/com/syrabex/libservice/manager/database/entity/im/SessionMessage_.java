/*
 * Describes the SessionMessage entity to ObjectBox. Each static Property pairs a Java field with
 * its position in __ALL_PROPERTIES and its model property id. The EntityInfo getters hand these
 * constants, the cursor factory and the id getter to the framework. All members are static
 * constants built once at class initialization, in declaration order, so __INSTANCE must exist
 * before any Property that refers to it. Query code can use the Property constants to name fields
 * in conditions and orderings.
 */
package com.syrabex.libservice.manager.database.entity.im;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/** A meta class for the SessionMessage class with entity meta constants and "link" properties. */
public final class SessionMessage_ implements EntityInfo<SessionMessage> {

  /**
   * Numeric entity id returned by getEntityId; ObjectBox matches entities by this id and the
   * property ids below, so it is a fixed constant rather than a derived value.
   */
  public static final int __ENTITY_ID = 27;
  public static final String __DB_NAME = "SessionMessage";
  public static final String __ENTITY_NAME = "SessionMessage";
  public static final Class<SessionMessage> __ENTITY_CLASS = SessionMessage.class;
  /**
   * Returned by getCursorFactory so the framework can build SessionMessageCursor instances for
   * reading and writing this entity.
   */
  public static final CursorFactory<SessionMessage> __CURSOR_FACTORY = new SessionMessageCursor.Factory();
  /**
   * Package-private, so it is reachable only through getIdGetter from outside this package.
   */
  @Internal
  static final SessionMessageIdGetter __ID_GETTER = new SessionMessageIdGetter();
  /**
   * Declared before the Property fields because static initializers run top to bottom; each
   * Property takes this instance as its owner, and declaring it later would hand them null.
   */
  public static final SessionMessage_ __INSTANCE = new SessionMessage_();

  /**
   * The arguments are owner, ordinal (position in __ALL_PROPERTIES, counting from 0), model
   * property id, Java type and field name; here action sits at ordinal 0 with id 1, and each
   * following property raises both numbers by one until contactLevel.
   */
  public static final Property<SessionMessage> action =
      new Property<>(__INSTANCE, 0, 1, String.class, "action");

  public static final Property<SessionMessage> msgId =
      new Property<>(__INSTANCE, 1, 2, String.class, "msgId");

  public static final Property<SessionMessage> seqId =
      new Property<>(__INSTANCE, 2, 3, Long.TYPE, "seqId");

  public static final Property<SessionMessage> ackMsgId =
      new Property<>(__INSTANCE, 3, 4, String.class, "ackMsgId");

  public static final Property<SessionMessage> type =
      new Property<>(__INSTANCE, 4, 5, Integer.TYPE, "type");

  public static final Property<SessionMessage> sender =
      new Property<>(__INSTANCE, 5, 6, Long.TYPE, "sender");

  public static final Property<SessionMessage> recipient =
      new Property<>(__INSTANCE, 6, 7, Long.TYPE, "recipient");

  public static final Property<SessionMessage> toUserId =
      new Property<>(__INSTANCE, 7, 8, String.class, "toUserId");

  public static final Property<SessionMessage> content =
      new Property<>(__INSTANCE, 8, 9, String.class, "content");

  public static final Property<SessionMessage> ext =
      new Property<>(__INSTANCE, 9, 10, String.class, "ext");

  public static final Property<SessionMessage> timestamp =
      new Property<>(__INSTANCE, 10, 11, Long.TYPE, "timestamp");

  /**
   * The only property built with the extra flag true and a database name, which marks it as the
   * id; __ID_PROPERTY and SessionMessageIdGetter both point back to this field.
   */
  public static final Property<SessionMessage> id =
      new Property<>(__INSTANCE, 11, 12, Long.TYPE, "id", true, "id");

  public static final Property<SessionMessage> belongUid =
      new Property<>(__INSTANCE, 12, 13, Long.TYPE, "belongUid");

  public static final Property<SessionMessage> headUrl =
      new Property<>(__INSTANCE, 13, 14, String.class, "headUrl");

  public static final Property<SessionMessage> nickname =
      new Property<>(__INSTANCE, 14, 15, String.class, "nickname");

  public static final Property<SessionMessage> sex =
      new Property<>(__INSTANCE, 15, 16, Integer.TYPE, "sex");

  public static final Property<SessionMessage> senderCharms =
      new Property<>(__INSTANCE, 16, 17, Long.TYPE, "senderCharms");

  public static final Property<SessionMessage> senderRichs =
      new Property<>(__INSTANCE, 17, 18, Long.TYPE, "senderRichs");

  public static final Property<SessionMessage> avatarFrame =
      new Property<>(__INSTANCE, 18, 19, String.class, "avatarFrame");

  public static final Property<SessionMessage> extTitle =
      new Property<>(__INSTANCE, 19, 20, String.class, "extTitle");

  public static final Property<SessionMessage> shareUpdateTime =
      new Property<>(__INSTANCE, 20, 21, Long.TYPE, "shareUpdateTime");

  public static final Property<SessionMessage> isMute =
      new Property<>(__INSTANCE, 21, 22, Boolean.TYPE, "isMute");

  public static final Property<SessionMessage> atCount =
      new Property<>(__INSTANCE, 22, 23, Integer.TYPE, "atCount");

  public static final Property<SessionMessage> callCount =
      new Property<>(__INSTANCE, 23, 24, Integer.TYPE, "callCount");

  public static final Property<SessionMessage> newCount =
      new Property<>(__INSTANCE, 24, 25, Integer.TYPE, "newCount");

  public static final Property<SessionMessage> draft =
      new Property<>(__INSTANCE, 25, 26, String.class, "draft");

  public static final Property<SessionMessage> isSayHello =
      new Property<>(__INSTANCE, 26, 27, Boolean.TYPE, "isSayHello");

  public static final Property<SessionMessage> isInit =
      new Property<>(__INSTANCE, 27, 28, Boolean.TYPE, "isInit");

  public static final Property<SessionMessage> chatToll =
      new Property<>(__INSTANCE, 28, 29, Boolean.TYPE, "chatToll");

  public static final Property<SessionMessage> vipType =
      new Property<>(__INSTANCE, 29, 30, Integer.TYPE, "vipType");

  public static final Property<SessionMessage> vipExpiringTime =
      new Property<>(__INSTANCE, 30, 31, Long.TYPE, "vipExpiringTime");

  public static final Property<SessionMessage> official =
      new Property<>(__INSTANCE, 31, 32, Integer.TYPE, "official");

  public static final Property<SessionMessage> userPower =
      new Property<>(__INSTANCE, 32, 33, Integer.TYPE, "userPower");

  public static final Property<SessionMessage> roomHeadUrl =
      new Property<>(__INSTANCE, 33, 34, String.class, "roomHeadUrl");

  public static final Property<SessionMessage> roomName =
      new Property<>(__INSTANCE, 34, 35, String.class, "roomName");

  public static final Property<SessionMessage> roomRoleType =
      new Property<>(__INSTANCE, 35, 36, Integer.TYPE, "roomRoleType");

  public static final Property<SessionMessage> groupName =
      new Property<>(__INSTANCE, 36, 37, String.class, "groupName");

  public static final Property<SessionMessage> groupHeadUrls =
      new Property<>(__INSTANCE, 37, 38, String.class, "groupHeadUrls");

  public static final Property<SessionMessage> bgUrl =
      new Property<>(__INSTANCE, 38, 39, String.class, "bgUrl");

  /**
   * Ordinal and property id stop moving in step here: ordinal 39 takes id 42, because ids 40 and
   * 41 belong to no property of this class.
   */
  public static final Property<SessionMessage> contactLevel =
      new Property<>(__INSTANCE, 39, 42, Integer.TYPE, "contactLevel");

  public static final Property<SessionMessage> status =
      new Property<>(__INSTANCE, 40, 43, Integer.TYPE, "status");

  public static final Property<SessionMessage> state =
      new Property<>(__INSTANCE, 41, 44, Integer.TYPE, "state");

  public static final Property<SessionMessage> topUserLabel =
      new Property<>(__INSTANCE, 42, 45, String.class, "topUserLabel");

  public static final Property<SessionMessage> msgChannelType =
      new Property<>(__INSTANCE, 43, 46, Integer.TYPE, "msgChannelType");

  /**
   * A second gap: id 47 is skipped, so todayFirstRecharge has ordinal 44 and id 48, and createTime
   * follows at ordinal 45 with id 49.
   */
  public static final Property<SessionMessage> todayFirstRecharge =
      new Property<>(__INSTANCE, 44, 48, Boolean.TYPE, "todayFirstRecharge");

  public static final Property<SessionMessage> createTime =
      new Property<>(__INSTANCE, 45, 49, Long.TYPE, "createTime");

  /**
   * Entry n of this array must be the property built with ordinal n, so the order here follows the
   * ordinals passed above; it holds 46 properties, ordinals 0 to 45.
   */
  @SuppressWarnings("unchecked")
  public static final Property<SessionMessage>[] __ALL_PROPERTIES = new Property[] {
          action,
          msgId,
          seqId,
          ackMsgId,
          type,
          sender,
          recipient,
          toUserId,
          content,
          ext,
          timestamp,
          id,
          belongUid,
          headUrl,
          nickname,
          sex,
          senderCharms,
          senderRichs,
          avatarFrame,
          extTitle,
          shareUpdateTime,
          isMute,
          atCount,
          callCount,
          newCount,
          draft,
          isSayHello,
          isInit,
          chatToll,
          vipType,
          vipExpiringTime,
          official,
          userPower,
          roomHeadUrl,
          roomName,
          roomRoleType,
          groupName,
          groupHeadUrls,
          bgUrl,
          contactLevel,
          status,
          state,
          topUserLabel,
          msgChannelType,
          todayFirstRecharge,
          createTime
  };

  /**
   * Alias of id, declared after it so the field is already set; returned by getIdProperty.
   */
  public static final Property<SessionMessage> __ID_PROPERTY = id;

  @Override
  public Property<SessionMessage>[] getAllProperties() {
    // Returns the shared array itself rather than a copy, so writing into the result changes the
    // metadata seen by every caller.
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<SessionMessage> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public CursorFactory<SessionMessage> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public IdGetter<SessionMessage> getIdGetter() {
    return __ID_GETTER;
  }

  @Internal
  static final class SessionMessageIdGetter implements IdGetter<SessionMessage> {
    @Override
    public long getId(SessionMessage object) {
      // Reads the id field directly, so a null object throws NullPointerException; ObjectBox
      // treats an id of 0 as an object that has not been put yet.
      return object.id;
    }
  }

  @Override
  public String getDbName() {
    // Database name and entity name hold the same string, so this getter and getEntityName both
    // return SessionMessage.
    return __DB_NAME;
  }

  @Override
  public Class<SessionMessage> getEntityClass() {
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
}
