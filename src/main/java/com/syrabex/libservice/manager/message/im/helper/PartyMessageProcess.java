/*
 * Converts public and room events into PartyMessage objects and feeds them into the typed listener
 * path, where PartyEventListener instances receive them on the main thread. preprocess returns
 * each message unchanged, so nothing is filtered here. Most of the class is string keys for party
 * actions, room entry data, user fields, mic seats and public-screen statistics.
 */
package com.syrabex.libservice.manager.message.im.helper;

import com.syrabex.libservice.manager.message.core.entity.message.ImPublic;
import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;

import java.util.List;

import p4.MessageListener;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;

/**
 * @describe 处理 Sfs 消息
 */

public class PartyMessageProcess extends MessageDispatcher<PartyMessage, PartyMessageProcess.PartyEventListener> {

    /***派对房生命周期字段*/
    public static final String PARTY_START = "partyStart";//派对开始
    /**
     * The values are plain strings. Constants with the same text, such as PARTY_USER_NUMBER and
     * ROOM_USER_NUMBER, which both hold userNumber, cannot be told apart once compared by value.
     */
    public static final String PARTY_STOP = "partyStop";//派对关闭
    public static final String PARTY_JOIN = "partyJoin";//进入房间
    public static final String PARTY_QUIT = "partyQuit";//退出房间
    public static final String PARTY_RECOVER = "partyRecover";//房间恢复
    public static final String PARTY_MIC_START = "partyMicStart";//上麦
    public static final String PARTY_MIC_STOP = "partyMicStop";//下麦
    public static final String PARTY_MIC_RECOVER = "partyMicRecover";//麦位恢复
    public static final String PARTY_MIC_SITE = "partyMicSite";//麦位状态变更
    public static final String PARTY_MIC_INVITE = "partyMicInvite";//上麦邀请
    public static final String REFRESH_AGORA_TOKEN = "refreshAgoraToken";//刷新声网token
    public static final String PARTY_SWITCH = "partySwitch";//派对开关
    public static final String PARTY_MESSAGE_PUBLIC = "partyMessagePublic";//公屏消息
    public static final String PARTY_GIFT_BATCH = "partyGiftBatch";//礼物连击
    public static final String PARTY_MUTE_USER = "partyMuteUser";//静音
    public static final String PARTY_USER_NUMBER = "userNumber";//派对内人数
    public static final String FOLLOW_ANCHOR = "followAnchor";
    public static final String PARTY_PUBLIC_SCREEN_MESSAGE = "partyPublicScreenMessage";

    /***进入派对房间字段*/
    public static final String BAN = "ban";//禁言开关
    /**
     * Several keys here and below share text with others. HEAD_URL, USER_HEAD_URL and
     * SEAT_HEAD_URL are all headUrl, and the nickname keys are all nickname, so changing one value
     * leaves its twins unchanged.
     */
    public static final String TOTAL_VIEW_NUM = "totalViewNum";//房间总浏览量
    public static final String VIEW_NUM = "viewNum";//房间人数
    public static final String AGORA_TOKEN = "agoraToken";//声网token
    public static final String ROLE_TYPE = "roleType";//身份
    public static final String CURRENT_COINS = "currentCoins";//进房用户金币
    public static final String CURRENT_GAIN_COINS = "currentGainCoins";
    public static final String BG_URL = "bgUrl";//背景
    public static final String LAST_DETAIL_ID = "lastDetailId";
    public static final String PARTY_ID = "partyId";//派对id
    public static final String LAST_START_TIME = "lastStartTime";//上次开始时间
    public static final String PARTY_TYPE = "partyType";//派对类型
    public static final String RECONNECT = "reconnect"; // 是否是重连

    /***公屏字段*/
    public static final String CAR_FLOAT = "carFloat";//进房浮层
    public static final String CALL_SHOW_URL = "callShowUrl";//进房背景
    public static final String ROOM_USER_NUMBER = "userNumber";//派对内人数


    /***房间用户信息字段*/
    public static final String HEAD_URL = "headUrl";
    public static final String NICKNAME = "nickname";
    public static final String SEX = "sex";//性别
    public static final String COUNTRY = "country";

    public static final String USER_HEAD_URL = "headUrl";
    public static final String USER_NICKNAME = "nickname";
    public static final String USER_ID = "userId";

    public static final String AVATAR_FRAME = "avatarFrame";//头像框
    public static final String MEDAL = "medal";//勋章


    /***麦位信息字段*/
    public static final String MIC_SITE = "micSite";//位置
    /**
     * Eight numbered seat keys, micSite1 through micSite8, sit alongside the general micSite key.
     */
    public static final String MIC_SITE_1 = "micSite1";
    public static final String MIC_SITE_2 = "micSite2";
    public static final String MIC_SITE_3 = "micSite3";
    public static final String MIC_SITE_4 = "micSite4";
    public static final String MIC_SITE_5 = "micSite5";
    public static final String MIC_SITE_6 = "micSite6";
    public static final String MIC_SITE_7 = "micSite7";
    public static final String MIC_SITE_8 = "micSite8";
    public static final String MIC_ID = "micId";//麦位 id
    public static final String COINS = "coins";//麦位当前金币总和
    /**
     * SEAT_GAIN_COINS and GAIN_COINS both hold gainCoins.
     */
    public static final String SEAT_GAIN_COINS = "gainCoins";//麦位总金币
    public static final String BAN_MIC = "banMic";//是否被禁麦
    public static final String AUDIT = "audit";//是否待审核


    public static final String SEAT_NICKNAME = "nickname";//麦位上的用户名字
    public static final String SEAT_HEAD_URL = "headUrl";//麦位上的用户头像
    public static final String SEAT_AVATAR_FRAME = "avatarFrame";//麦位上的用户头像框
    public static final String SEAT_MEDAL = "medal";//麦位上的用户勋章框

    public static final String AUDIO = "audio";//语音

    /***公屏统计***/
    public static final String JOIN_TIME = "joinTime";
    public static final String GAIN_COINS = "gainCoins";//麦位总金币
    public static final String CHARMS = "charms";//麦位总魅力值
    public static final String RICHS = "richs";//麦位总富豪值
    public static final String TURNTABLE = "turntable";//麦位转盘
    public static final String CAR = "car";//麦位座驾


    public static final String BIRTHDAY = "birthday";//生日

    public static final String USER_COUNTRY = "country";//国家

    public static final String GAME_ROOM_INFO = "gameRoomInfo";

    /**
     * Copies action, type, room, user, content and ext into a new PartyMessage; change variables
     * stay unset. The message then goes through receiveMessage, so it reaches PartyEventListener
     * instances rather than the public listeners.
     */
    public void sendPublic(ImPublic message) {
        PartyMessage partyMessage = new PartyMessage();
        partyMessage.setAction(message.getAction());
        partyMessage.setType(message.getType());
        partyMessage.setRoom(message.getRoom());
        partyMessage.setUser(message.getUser());
        partyMessage.setContent(message.getContent());
        partyMessage.setExt(message.getExt());
        receiveMessage(partyMessage);
    }

    /**
     * The long type is narrowed to int for PartyMessage. Room events carry the changed variable
     * names but no content or ext.
     */
    public void sendRoom(ImRoom message) {
        String action = message.getAction();
        int type = (int) message.getType();
        Room room = message.getRoom();
        User user = message.getUser();
        List<String> changeVars = message.getChangeVars();
        PartyMessage partyMessage = new PartyMessage();
        partyMessage.setAction(action);
        partyMessage.setType(type);
        partyMessage.setRoom(room);
        partyMessage.setUser(user);
        partyMessage.setChangeVars(changeVars);
        receiveMessage(partyMessage);
    }

    /**
     * Returns every message unchanged, so no party event is dropped or rewritten before dispatch.
     */
    @Override
    protected PartyMessage preprocess(PartyMessage msg) {
        return msg;
    }

    /**
     * Listener type for this dispatcher; instances are added through addListener and called on the
     * main thread.
     */
    public interface PartyEventListener extends MessageListener<PartyMessage> {

    }
}
