/*
 * ObjectBox cursor that writes SessionMessage rows into the native store. Property ids are
 * resolved once from the SessionMessage_ model into static fields. put then streams the entity's
 * fields through a chain of collect calls: the first carries PUT_FLAG_FIRST, the last carries
 * PUT_FLAG_COMPLETE together with the entity id, and that last call returns the row id. The store
 * returns that id to the entity. The nested Factory lets ObjectBox create a cursor for each
 * transaction that needs one.
 */
package com.syrabex.libservice.manager.database.entity.im;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class SessionMessageCursor extends Cursor<SessionMessage> {
  /**
   * Reads the entity id for getId without going through the entity's own accessor.
   */
  private static final SessionMessage_.SessionMessageIdGetter ID_GETTER = SessionMessage_.__ID_GETTER;

  /**
   * Each property id is looked up from the SessionMessage_ model at class initialisation, so every
   * value in put is written under the id the model assigns to that field.
   */
  private static final int __ID_action = SessionMessage_.action.id;

  private static final int __ID_msgId = SessionMessage_.msgId.id;

  private static final int __ID_seqId = SessionMessage_.seqId.id;

  private static final int __ID_ackMsgId = SessionMessage_.ackMsgId.id;

  private static final int __ID_type = SessionMessage_.type.id;

  private static final int __ID_sender = SessionMessage_.sender.id;

  private static final int __ID_recipient = SessionMessage_.recipient.id;

  private static final int __ID_toUserId = SessionMessage_.toUserId.id;

  private static final int __ID_content = SessionMessage_.content.id;

  private static final int __ID_ext = SessionMessage_.ext.id;

  private static final int __ID_timestamp = SessionMessage_.timestamp.id;

  private static final int __ID_belongUid = SessionMessage_.belongUid.id;

  private static final int __ID_headUrl = SessionMessage_.headUrl.id;

  private static final int __ID_nickname = SessionMessage_.nickname.id;

  private static final int __ID_sex = SessionMessage_.sex.id;

  private static final int __ID_senderCharms = SessionMessage_.senderCharms.id;

  private static final int __ID_senderRichs = SessionMessage_.senderRichs.id;

  private static final int __ID_avatarFrame = SessionMessage_.avatarFrame.id;

  private static final int __ID_extTitle = SessionMessage_.extTitle.id;

  private static final int __ID_shareUpdateTime = SessionMessage_.shareUpdateTime.id;

  private static final int __ID_isMute = SessionMessage_.isMute.id;

  private static final int __ID_atCount = SessionMessage_.atCount.id;

  private static final int __ID_callCount = SessionMessage_.callCount.id;

  private static final int __ID_newCount = SessionMessage_.newCount.id;

  private static final int __ID_draft = SessionMessage_.draft.id;

  private static final int __ID_isSayHello = SessionMessage_.isSayHello.id;

  private static final int __ID_isInit = SessionMessage_.isInit.id;

  private static final int __ID_chatToll = SessionMessage_.chatToll.id;

  private static final int __ID_vipType = SessionMessage_.vipType.id;

  private static final int __ID_vipExpiringTime = SessionMessage_.vipExpiringTime.id;

  private static final int __ID_official = SessionMessage_.official.id;

  private static final int __ID_userPower = SessionMessage_.userPower.id;

  private static final int __ID_roomHeadUrl = SessionMessage_.roomHeadUrl.id;

  private static final int __ID_roomName = SessionMessage_.roomName.id;

  private static final int __ID_roomRoleType = SessionMessage_.roomRoleType.id;

  private static final int __ID_groupName = SessionMessage_.groupName.id;

  private static final int __ID_groupHeadUrls = SessionMessage_.groupHeadUrls.id;

  private static final int __ID_bgUrl = SessionMessage_.bgUrl.id;

  private static final int __ID_contactLevel = SessionMessage_.contactLevel.id;

  private static final int __ID_status = SessionMessage_.status.id;

  private static final int __ID_state = SessionMessage_.state.id;

  private static final int __ID_topUserLabel = SessionMessage_.topUserLabel.id;

  private static final int __ID_msgChannelType = SessionMessage_.msgChannelType.id;

  private static final int __ID_todayFirstRecharge = SessionMessage_.todayFirstRecharge.id;

  private static final int __ID_createTime = SessionMessage_.createTime.id;

  @Override
  public final long getId(SessionMessage entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(SessionMessage entity) {
    String action = entity.getAction();
    // A null string is passed with property id 0, so that slot is ignored and nothing is written
    // for the property. The same pattern applies to every string field below.
    int __id2 = action != null ? __ID_action : 0;
    String msgId = entity.getMsgId();
    int __id3 = msgId != null ? __ID_msgId : 0;
    String ackMsgId = entity.ackMsgId;
    int __id4 = ackMsgId != null ? __ID_ackMsgId : 0;
    String toUserId = entity.getToUserId();
    int __id5 = toUserId != null ? __ID_toUserId : 0;
    // The first call of the chain carries PUT_FLAG_FIRST and id 0; the real entity id is supplied
    // only in the final call.
    collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, action, __id3, msgId, __id4, ackMsgId, __id5, toUserId);
    String content = entity.getContent();
    int __id6 = content != null ? __ID_content : 0;
    String ext = entity.ext;
    int __id7 = ext != null ? __ID_ext : 0;
    String headUrl = entity.getHeadUrl();
    int __id8 = headUrl != null ? __ID_headUrl : 0;
    String nickname = entity.getNickname();
    int __id9 = nickname != null ? __ID_nickname : 0;
    // Second batch of four string properties; no flags, since it continues the record started
    // above.
    collect400000(cursor, 0, 0, __id6, content, __id7, ext, __id8, headUrl, __id9, nickname);
    String avatarFrame = entity.getAvatarFrame();
    int __id10 = avatarFrame != null ? __ID_avatarFrame : 0;
    String extTitle = entity.getExtTitle();
    int __id11 = extTitle != null ? __ID_extTitle : 0;
    String draft = entity.getDraft();
    int __id12 = draft != null ? __ID_draft : 0;
    String roomHeadUrl = entity.getRoomHeadUrl();
    int __id13 = roomHeadUrl != null ? __ID_roomHeadUrl : 0;
    collect400000(cursor, 0, 0, __id10, avatarFrame, __id11, extTitle, __id12, draft, __id13, roomHeadUrl);
    String roomName = entity.getRoomName();
    int __id14 = roomName != null ? __ID_roomName : 0;
    String groupName = entity.getGroupName();
    int __id15 = groupName != null ? __ID_groupName : 0;
    String groupHeadUrls = entity.getGroupHeadUrls();
    int __id16 = groupHeadUrls != null ? __ID_groupHeadUrls : 0;
    String bgUrl = entity.getBgUrl();
    int __id17 = bgUrl != null ? __ID_bgUrl : 0;
    collect400000(cursor, 0, 0, __id14, roomName, __id15, groupName, __id16, groupHeadUrls, __id17, bgUrl);
    String topUserLabel = entity.getTopUserLabel();
    int __id18 = topUserLabel != null ? __ID_topUserLabel : 0;
    // This call has four string slots but only topUserLabel is left to write, so the other three
    // are passed as 0 and null. The numeric slots carry seqId, sender, recipient, type, sex and
    // atCount.
    collect313311(cursor, 0, 0, __id18, topUserLabel, 0, null, 0, null, 0, null, __ID_seqId, entity.seqId, __ID_sender, entity.getSender(), __ID_recipient, entity.getRecipient(), __ID_type, entity.getType(), __ID_sex, entity.getSex(), __ID_atCount, entity.getAtCount(), 0, 0, 0, 0);
    // Numeric-only batch; every string slot is passed as 0 and null.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_timestamp, entity.getTimestamp(), __ID_belongUid, entity.getBelongUid(), __ID_senderCharms, entity.getSenderCharms(), __ID_callCount, entity.getCallCount(), __ID_newCount, entity.getNewCount(), __ID_vipType, entity.getVipType(), 0, 0, 0, 0);
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_senderRichs, entity.getSenderRichs(), __ID_shareUpdateTime, entity.getShareUpdateTime(), __ID_vipExpiringTime, entity.getVipExpiringTime(), __ID_official, entity.getOfficial(), __ID_userPower, entity.getUserPower(), __ID_roomRoleType, entity.getRoomRoleType(), 0, 0, 0, 0);
    // isMute is stored as 1 or 0. msgChannelType is still written even though its accessors are
    // deprecated.
    collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_createTime, entity.getCreateTime(), __ID_contactLevel, entity.contactLevel, __ID_status, entity.getStatus(), __ID_state, entity.getState(), __ID_msgChannelType, entity.getMsgChannelType(), __ID_isMute, entity.isMute() ? 1 : 0, 0, 0, 0, 0);
    // The closing call passes the entity id with PUT_FLAG_COMPLETE plus the four remaining
    // booleans as 1 or 0. It returns the id of the stored row.
    long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_isSayHello, entity.isSayHello() ? 1 : 0, __ID_isInit, entity.isInit() ? 1 : 0, __ID_chatToll, entity.isChatToll() ? 1 : 0, __ID_todayFirstRecharge, entity.isTodayFirstRecharge() ? 1 : 0);
    // Writing the returned id back means a later put of the same object updates that row. For
    // example, an entity with id 0 comes back with, say, 42, and the next put sends 42.
    entity.setId(__assignedId);
    return __assignedId;
  }

  /**
   * Binds the cursor to its transaction and native handle, with the entity info from
   * SessionMessage_.__INSTANCE.
   */
  public SessionMessageCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, SessionMessage_.__INSTANCE, boxStore);
  }

  @Internal
  static final class Factory implements CursorFactory<SessionMessage> {
    @Override
    public Cursor<SessionMessage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new SessionMessageCursor(tx, cursor, boxStore);
    }
  }
}
