/*
 * An ObjectBox entity with one stored row per conversation. It holds the latest message's core
 * fields plus display state such as avatar, nickname, VIP data, unread counters, draft, and room
 * and group info. The two form overloads fill it either from an ImDbMessage, copying message
 * fields and choosing which party the session is keyed on, or from another SessionMessage, copying
 * display and counter state. Both overloads replace the secretary account id with the official
 * account id, so those messages share one session. isOfficialSession, isShowStrangerSession and
 * isStranger classify the session from recipient, sender, contactLevel and createTime.
 */
package com.syrabex.libservice.manager.database.entity.im;

import com.syrabex.libservice.constant.AppConfig;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.server.impl.RequestParams;
import com.syrabex.libservice.utils.UserUtil;

import io.objectbox.annotation.Entity;

/**
 * 会话消息
 */
@Entity
public class SessionMessage extends ImStorageMessage {

    /**
     * 头像地址
     */
    String headUrl;
    /**
     * 昵称
     */
    String nickname;
    /**
     * 性别
     */
    int sex;

    long senderCharms;

    long senderRichs;

    /**
     * Time of the first message folded into this session. form(ImDbMessage) sets it from the
     * message timestamp only while it is still 0, and isOutReply measures elapsed time from it.
     */
    private long createTime;

    /**
     * 补充标题
     */
    private String extTitle;

    /**
     * 展示时间
     */
    public transient String lastOperateTime;

    /**
     * Because the field is transient, the cursor's put never writes it, so it lives only on the
     * in-memory object.
     */
    public transient long lastUpdateTime;// 最后更新时间 时间戳

    //更新头像昵称时间
    private long shareUpdateTime;

    /**
     * 是否屏蔽消息
     */
    boolean isMute;

    /**
     * @的人数
     */
    int atCount;
    /**
     * 未接来电
     */
    int callCount;

    int newCount;

    /**
     * 草稿
     */
    String draft;


    /**
     * 是否发送自我介绍
     */
    boolean isSayHello = true;

    /**
     * 是否初始化
     */
    boolean isInit;

    //vip类型
    int vipType;
    //vip有效期
    long vipExpiringTime;

    /**
     * 是否是官方账号
     */
    int official;

    /**
     * 用户权限
     */
    int userPower;

    /**
     * 头饰
     */
    String avatarFrame;

    boolean chatToll;

    /**
     * 房间头像
     */
    String roomHeadUrl;

    /**
     * 房间内名字
     */
    String roomName;

    /**
     * 房间角色类型
     */
    int roomRoleType;

    /**
     * 群名
     */
    String groupName;

    /**
     * 群头像
     */
    String groupHeadUrls;

    /**
     * 背景
     */
    String bgUrl;

    /**
     * 是否是陌生人的会话：
     * 取联系人等级：0-是好友，1-是陌生人
     */
    int contactLevel;

    /**
     * 消息状态
     */
    int status;
    /**
     * 数据库状态
     */
    private int state;

    /**
     * json 存储 top用戶label
     */
    private String topUserLabel;

    /**
     * 用户上一条消息的渠道
     */
    @Deprecated
    private int msgChannelType;

    /**
     * 是否是今日首次充值
     */
    private boolean todayFirstRecharge;

    /**
     * No-arg constructor used by ObjectBox when it builds instances from rows; fields keep their
     * defaults, with isSayHello starting true.
     */
    public SessionMessage() {
    }

    /**
     * Merges a newly stored message into this session row. Timestamp, type, content and action are
     * always taken from the message. The remaining identity fields depend on whether the session
     * is already official. The recipient then decides which conversation the row stands for.
     */
    public void form(ImDbMessage message) {
        setTimestamp(message.getTimestamp());
        setType(message.getType());
        setContent(message.getContent());
        setAction(message.getAction());

        // Only the first message sets createTime; later calls leave it, so isOutReply keeps
        // measuring from that first message.
        if (getCreateTime() == 0) {
            setCreateTime(getTimestamp());
        }

        // isOfficialSession reads the recipient held before this call, because the recipient is
        // only reassigned below. For an official session, belongUid, msgId, sender, toUserId and
        // status keep their old values, and only the fields set above advance.
        if (!isOfficialSession()) {
            setBelongUid(message.getBelongUid());
            setMsgId(message.getMsgId());
            setSender(message.getSender());
            setToUserId(message.getToUserId());
            setStatus(message.getStatus());
        }

        // Reads the action field set a few lines up. An incoming single-chat message is keyed on
        // its sender: with belongUid 10 and sender 20, the recipient becomes 20. When the sender
        // equals belongUid, the message's own recipient is kept. Both ids are compared as decimal
        // strings, which gives the same result as comparing the longs.
        if ("singleMessage".equals(action) && !String.valueOf(getBelongUid()).equals(String.valueOf(message.getSender()))) {
            setRecipient(message.getSender());
        } else {
            setRecipient(message.getRecipient());
            // The avatar frame is taken only on this branch and only when the extra payload is a
            // BaseUserMessage; otherwise the previous value stays.
            if (message.getExtra() instanceof BaseUserMessage) {
                BaseUserMessage c2cFromUser = (BaseUserMessage) message.getExtra();
                setAvatarFrame(c2cFromUser.getAvatarFrame());
            }
        }

        // 小助手会话归入官方会话
        if (getRecipient() == AppConfig.getInstance().getSecretaryId()) {
            // Runs after the recipient is chosen, so a secretary id picked by either branch ends
            // up as the official id.
            setRecipient(AppConfig.getInstance().getOfficialId());
        }
    }

    /**
     * Checks both ids because setRecipient can store the secretary id without the replacement that
     * the form methods apply.
     */
    public boolean isOfficialSession() {
        return getRecipient() == AppConfig.getInstance().getOfficialId() ||
                getRecipient() == AppConfig.getInstance().getSecretaryId();
    }

    /**
     * Builds a session row directly from a stored message through form(ImDbMessage).
     */
    public SessionMessage(ImDbMessage message) {
        form(message);
    }

    /**
     * Copy constructor; all copying goes through form(SessionMessage), including its skip rules
     * for avatar and nickname.
     */
    public SessionMessage(SessionMessage message) {
        form(message);
    }

    /**
     * Copies display state and counters from another session after super.form has run. Avatar and
     * nickname are skipped when this object, as super.form left it, is a stranger-list or official
     * session, so those rows keep their current head and name. lastOperateTime is assigned
     * directly since it is transient and has no setter.
     */
    public void form(SessionMessage sessionMessage) {
        super.form(sessionMessage);
        if (!isShowStrangerSession() && !isOfficialSession()) {
            setHeadUrl(sessionMessage.getHeadUrl());
            setNickname(sessionMessage.getNickname());
        }
        setSex(sessionMessage.getSex());
        setExtTitle(sessionMessage.getExtTitle());
        setShareUpdateTime(sessionMessage.getShareUpdateTime());
        setMute(sessionMessage.isMute());
        setAtCount(sessionMessage.getAtCount());
        setCallCount(sessionMessage.getCallCount());
        setNewCount(sessionMessage.getNewCount());
        setDraft(sessionMessage.getDraft());
        setSayHello(sessionMessage.isSayHello());
        setInit(sessionMessage.isInit());
        setVipType(sessionMessage.getVipType());
        setVipExpiringTime(sessionMessage.getVipExpiringTime());
        setOfficial(sessionMessage.getOfficial());
        setUserPower(sessionMessage.getUserPower());
        setRoomHeadUrl(sessionMessage.getRoomHeadUrl());
        setRoomName(sessionMessage.getRoomName());
        setRoomRoleType(sessionMessage.getRoomRoleType());
        setGroupName(sessionMessage.getGroupName());
        setGroupHeadUrls(sessionMessage.getGroupHeadUrls());
        setBgUrl(sessionMessage.getBgUrl());
        this.lastOperateTime = sessionMessage.lastOperateTime;
        setStatus(sessionMessage.getStatus());
        setAvatarFrame(sessionMessage.getAvatarFrame());
        setTimestamp(sessionMessage.getTimestamp());
        // An existing topUserLabel wins; the source's label only fills a null one.
        if (getTopUserLabel() == null) {
            setTopUserLabel(sessionMessage.getTopUserLabel());
        }

        // The same secretary-to-official replacement as form(ImDbMessage), repeated so a copied
        // session is also keyed on the official id.
        if (getRecipient() == AppConfig.getInstance().getSecretaryId()) {
            setRecipient(AppConfig.getInstance().getOfficialId());
        }
    }

    /**
     * 显示新会话列表
     */
    public boolean isShowStrangerSession() {
        // True when either party is -100, compared as a long.
        return getRecipient() == -100L
                || getSender() == -100L;
    }

    /**
     * 是陌生人
     */
    public boolean isStranger() {
        //官方、动态消息、 粉丝
        return !isOfficialSession() && !isShowStrangerSession() && contactLevel == 1 && isOutReply();
    }

    /**
     * True once more than 1,800,000 ms (30 minutes) have passed since createTime. For example,
     * createTime 31 minutes ago gives true and 29 minutes ago gives false; a createTime of 0 gives
     * true. isStranger requires this in addition to contactLevel 1 and a non-official,
     * non-stranger-list session.
     */
    public boolean isOutReply() {
        //如果当前时间与最后一次会话创建时间超过30分钟
        return System.currentTimeMillis() - getCreateTime() > 30 * 60 * 1000;
    }

    public boolean isVip() {
        // Compares against the server time from RequestParams, not the local clock. An expiry
        // equal to the server time still counts as VIP, and vipType 0 is never VIP whatever the
        // expiry.
        return vipType != 0 && vipExpiringTime >= RequestParams.getInstance().getServerTime();
    }

    @Override
    public int getCategory() {
        // Every session row reports category 0.
        return 0;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public long getSender() {
        return sender;
    }

    @Override
    public void setSender(long sender) {
        this.sender = sender;
    }

    @Override
    public long getRecipient() {
        return recipient;
    }

    @Override
    public void setRecipient(long recipient) {
        this.recipient = recipient;
    }

    @Override
    public String getToUserId() {
        return toUserId;
    }

    @Override
    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getBelongUid() {
        return belongUid;
    }

    @Override
    public void setBelongUid(long belongUid) {
        this.belongUid = belongUid;
    }

    /**
     * 获取对方 Uid
     */
    public long getOtherId() {
        // If the current user (UserUtil.getUserId2) is the recipient, the other party is the
        // sender; otherwise it is the recipient. With recipient 5 equal to the current user and
        // sender 9, the result is 9.
        if (getRecipient() == UserUtil.getUserId2()) {
            return getSender();
        }
        return getRecipient();
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getExtTitle() {
        return extTitle;
    }

    public void setExtTitle(String extTitle) {
        this.extTitle = extTitle;
    }

    public long getShareUpdateTime() {
        return shareUpdateTime;
    }

    public void setShareUpdateTime(long shareUpdateTime) {
        this.shareUpdateTime = shareUpdateTime;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }

    public int getAtCount() {
        return atCount;
    }

    public void setAtCount(int atCount) {
        this.atCount = atCount;
    }

    public int getCallCount() {
        return callCount;
    }

    public void setCallCount(int callCount) {
        this.callCount = callCount;
    }

    public int getNewCount() {
        return newCount;
    }

    public void setNewCount(int newCount) {
        this.newCount = newCount;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public boolean isSayHello() {
        return isSayHello;
    }

    public void setSayHello(boolean sayHello) {
        isSayHello = sayHello;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public long getVipExpiringTime() {
        return vipExpiringTime;
    }

    public void setVipExpiringTime(long vipExpiringTime) {
        this.vipExpiringTime = vipExpiringTime;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public int getUserPower() {
        return userPower;
    }

    public void setUserPower(int userPower) {
        this.userPower = userPower;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public boolean isChatToll() {
        return chatToll;
    }

    public void setChatToll(boolean chatToll) {
        this.chatToll = chatToll;
    }

    public String getRoomHeadUrl() {
        return roomHeadUrl;
    }

    public void setRoomHeadUrl(String roomHeadUrl) {
        this.roomHeadUrl = roomHeadUrl;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getRoomRoleType() {
        return roomRoleType;
    }

    public void setRoomRoleType(int roomRoleType) {
        this.roomRoleType = roomRoleType;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupHeadUrls() {
        return groupHeadUrls;
    }

    public void setGroupHeadUrls(String groupHeadUrls) {
        this.groupHeadUrls = groupHeadUrls;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    public void setContactLevel(int contactLevel) {
        this.contactLevel = contactLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTopUserLabel() {
        return topUserLabel;
    }

    public void setTopUserLabel(String topUserLabel) {
        this.topUserLabel = topUserLabel;
    }

    @Deprecated
    public int getMsgChannelType() {
        return msgChannelType;
    }

    @Deprecated
    public void setMsgChannelType(int msgChannelType) {
        this.msgChannelType = msgChannelType;
    }

    public boolean isTodayFirstRecharge() {
        return todayFirstRecharge;
    }

    public void setTodayFirstRecharge(boolean todayFirstRecharge) {
        this.todayFirstRecharge = todayFirstRecharge;
    }

    public long getSenderCharms() {
        return senderCharms;
    }

    public void setSenderCharms(long senderCharms) {
        this.senderCharms = senderCharms;
    }

    public long getSenderRichs() {
        return senderRichs;
    }

    public void setSenderRichs(long senderRichs) {
        this.senderRichs = senderRichs;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

}
