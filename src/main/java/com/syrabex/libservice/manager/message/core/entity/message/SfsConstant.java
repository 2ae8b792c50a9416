/*
 * Collects the string keys and values used in SFS messages: action names for each message kind,
 * batch and batch-ack field names, argument keys for the room, user, message, params, command,
 * sender and data slots, and two category numbers. As interface fields they are compile-time
 * constants, usable directly, including as switch labels. The two heartbeat actions differ only in
 * the case of one letter, so String.equals tells them apart while equalsIgnoreCase would not. The
 * nested SFSMessageCategory annotation has source retention and no elements, so it is dropped at
 * compile time and constrains no values.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface SfsConstant {

    /**
     * 成功
     */
    String ACTION_SUCCESS = "success";
    /**
     * 心跳
     */
    String ACTION_HEARTBEAT = "keepconnection";
    /**
     * 心跳
     */
    String ACTION_HEARTBEAT_PARTY = "keepConnection";
    /**
     * 动态通知
     */
    String ACTION_TIMELINE_NOTIFICATION = "cmdPostDynamic";
    /**
     * 错误
     */
    String ACTION_ERROR = "error";
    /**
     * 系统消息
     */
    String ACTION_MESSAGE_NOTICE = "noticeMessage";
    /**
     * 直播间消息
     */
    String ACTION_MESSAGE_LIVE = "liveMessage";
    /**
     * 直播间公告消息
     */
    String ACTION_MESSAGE_LIVE_PUBLIC = "liveMessagePublic";
    /**
     * 派对间消息
     */
    String ACTION_MESSAGE_PARTY = "partyMessage";
    /**
     * 派对间公告消息
     */
    String ACTION_MESSAGE_PARTY_PUBLIC = "partyMessagePublic";
    /**
     * 关注提醒
     */
    String ACTION_MESSAGE_FANS = "fansNotice";
    /**
     * 聊天消息
     */
    String ACTION_MESSAGE_CHAT = "singleMessage";
    /**
     * 群聊消息
     */
    String ACTION_MESSAGE_GROUP = "groupMessage";
    /**
     * 通话消息
     */
    String ACTION_MESSAGE_CALL = "callMessage";
    /**
     * 通话场景的全局消息
     */
    String ACTION_MESSAGE_CALL_GLOBAL = "callGlobalMessage";
    /**
     * 邀请消息
     */
    String ACTION_MESSAGE_INVITE = "inviteMessage";
    /**
     * 聊天房间消息
     */
    String ACTION_MESSAGE_ROOM = "chatroomMessage";
    /**
     * 账户状态推送
     */
    String ACTION_MESSAGE_ACCOUNT = "accountMessage";
    /**
     * 更新消息
     */
    String ACTION_MESSAGE_UPDATE = "updateMessage";
    String ACTION_MESSAGE_UPDATE_SESSION = "updateSession";
    /**
     * 提示消息
     */
    String ACTION_MESSAGE_PROMPT = "promptMessage";
    /** 批量消息 */
    String ACTION_MESSAGE_BATCH = "batchCommand";
    String ACTION_BATCH_COMMAND = "command";
    String ACTION_BATCH_COUNT = "count";
    String ACTION_BATCH_LIST = "list";
    String ACTION_BATCH_MESSAGES = "messages";

    String ACTION_MESSAGE_BATCH_ACK = "batchAckCommand";
    String ACTION_BATCH_RECIPIENTS = "recipients";
    String ACTION_BATCH_SEQ_IDS = "seqIds";
    String ACTION_BATCH_RECIPIENT = "recipient";


    /**
     * The key string is changedVars, spelled differently from the RoomMessage field changeVars, so
     * the two cannot be matched by name.
     */
    String ARGUMENTS_CHANGE_VARS = "changedVars";
    String ARGUMENTS_ROOM = "room";
    String ARGUMENTS_USER = "user";

    /**
     * IM消息类型 - 消息体
     */
    String ARGUMENTS_MESSAGE = "message";

    //IM消息通讯 - 参数
    String ARGUMENTS_PARAMS = "params";

    String ARGUMENTS_COMMAND = "cmd";

    String ARGUMENTS_SENDER = "sender";

    String ARGUMENTS_DATA = "data";

    /**
     * 0 is also what PromptMessage.getCategory and UpdateMessage.getCategory always return.
     */
    int CATEGORY_DEFAULT = 0;
    int CATEGORY_PARTY = 1;

    /**
     * 消息Category
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface SFSMessageCategory {
    }
}
