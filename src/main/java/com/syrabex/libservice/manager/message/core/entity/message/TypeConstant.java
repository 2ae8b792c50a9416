/*
 * Defines the numeric type codes carried in SFS message bodies, mostly powers of two written as
 * shifts. The codes fall into groups for chat content, party notices, hints, calls and party room
 * events. Several groups reuse the same numbers; for example, 1 is text, the party notice dialog
 * and party room enter. A bare number therefore does not identify its group without the action it
 * came with.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

/**
 * Sfs消息体Type类型定义
 */
public interface TypeConstant {

    /**
     * 1<<n has only bit n set: 1<<0 is 1, 1<<3 is 8, 1<<9 is 512, and 1<<31 further down is the
     * negative int -2147483648.
     */
    int TYPE_MESSAGE_TEXT = 1<<0;
    int TYPE_MESSAGE_IMAGE = 1<<1;
    int TYPE_MESSAGE_AUDIO = 1<<2;
    int TYPE_MESSAGE_VIDEO = 1<<3;
    int TYPE_MESSAGE_GIFT = 1<<5;
    int TYPE_MESSAGE_SHARE = 1<<7;
    int TYPE_MESSAGE_IMAGE_PREMIUM = 1<<9;
    int TYPE_MESSAGE_NOTICE = 1<<8;

    int TYPE_PARTY_NOTICE_DIALOG = 1<<0;
    int TYPE_PARTY_NOTICE_CHAT = 1<<1;

    int TYPE_PARTY_CHAT_TEXT = 1<<10;

    int TYPE_MESSAGE_ACK = 1<<27;
    int TYPE_MESSAGE_INVITATION_REWARD = 1<<9;
    /** 邀请充值消息 */
    int TYPE_MESSAGE_INVITE_RECHARGE = 1<<15;
    /** 通知邀请充值消息 */
    int TYPE_MESSAGE_NOTIFY_INVITE_RECHARGE = 1<<16;
    /** 通话付费提示 */
    int TYPE_MESSAGE_CALL_PAY_HINT = 1<<12;
    /** 收入提示 */
    int TYPE_MESSAGE_INCOME_HINT = 1<<13;
    /** 直播间用户上线 */
    int TYPE_MESSAGE_LIVE_USER_ONLINE = 1<<14;
    /** 客户提问 */
    int TYPE_MESSAGE_CUSTOMER_QUESTION = 1<<31;
    /** 通话更新 */
    int TYPE_MESSAGE_CALL_UPDATE = 1<<17;
    /** 视频通话 */
    int TYPE_MESSAGE_CALL_VIDEO = 1<<30;
    /** 语音通话 */
    int TYPE_MESSAGE_CALL_AUDIO = 1<<29;
    /** 更新会话标记 */
    int TYPE_MESSAGE_UPDATE_SESSION = 1<<24;
    /** 付费内容标记 */
    int TYPE_MESSAGE_PREMIUM_CONTENT = 1<<25;
    /** 礼物横幅消息标记 */
    int GIFT_BANNER_MESSAGE = 1<<27;
    /** 派对房-H5文案消息 */
    int TYPE_PARTY_H5_CONTENT = 1<<30;

    /** 派对进入房间 */
    int TYPE_PARTY_ROOM_ENTER = 1;
    /** 派对离开房间 */
    int TYPE_PARTY_ROOM_EXIT = 1<<1;
    /** 派对用户进入通知 */
    int TYPE_PARTY_ROOM_USER_ENTER = 3;
    /** 派对用户离开通知 */
    int TYPE_PARTY_ROOM_USER_EXIT = 4;
    /** 派对房间变量变更 */
    int TYPE_PARTY_ROOM_VARIABLE = 5;
    /** 派对用户变量变更 */
    int TYPE_PARTY_ROOM_VARIABLE_USER = 6;
    /** 派对礼物 */
    int TYPE_PARTY_GIFT = 1<<4;
    /**
     * In Java, + binds tighter than <<, so 1<<14 + 1 is 1<<15, which is 32768. The same holds for
     * each shift written with + 1 below.
     */
    int TYPE_PARTY_GIFT_ALL = 1<<14 + 1;
    /** 派对礼物-转发不同房间消息 */
    int TYPE_PARTY_GIFT_OTHER_ROOM = 1<<21 + 1;
    int TYPE_PARTY_GAME_WIN = 1<<15 + 1;
    /**
     * 1<<4 + 1 evaluates as 1<<5, which is 32.
     */
    int TYPE_PARTY_ROOM_END = 1<<4 + 1;
    int TYPE_PARTY_FLOAT_GIFT = 1<<13 + 1;
    int TYPE_PARTY_GAME_FLOAT = 1<<16 + 1;
    int TYPE_PARTY_LOCAL = 1<<20 + 1;
    /** 邀请消息 */
    int TYPE_PARTY_INVITE = 1<<19 + 1;

    /** 礼物飘屏 */
    int GIFT_FLOWING_LIGHT = 1<<6;
    /** 游戏飘屏 */
    int GAME_FLOWING_LIGHT = 1<<7;
}
