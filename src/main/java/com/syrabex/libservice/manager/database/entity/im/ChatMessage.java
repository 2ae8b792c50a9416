/*
 * Holds one chat message as an ObjectBox entity and exposes it through the overridden getters and
 * setters. The two public constructors with arguments build a new message. Each gives it a random
 * UUID as msgId, the time from RequestParams as timestamp, and status 1. The no-argument
 * constructor leaves every field at its default, and the IMessage constructor passes its argument
 * to the parent. Persisted fields are package-private, so ChatMessageCursor, in the same package,
 * reads and writes them directly during put. The transient charge flags live only in memory.
 */
package com.syrabex.libservice.manager.database.entity.im;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.server.impl.RequestParams;
import com.syrabex.libservice.utils.UserUtil;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;

import java.util.UUID;

import com.google.gson.annotations.Expose;

@Entity
public class ChatMessage extends ImDbMessage {
    /**
     * This stays 0 until the first put; ChatMessageCursor then writes the id the store returns
     * back into this field.
     */
    @Id
    long id;

    @Index
    long belongUid;

    /**
     * 消息的动作类型
     */
    @Expose(deserialize = false)
    String action;

    @Index
    String msgId;

    /**
     * 序号
     */
    long seqId;

    String ackMsgId;

    /**
     * 消息的类型
     */
    int type;

    /**
     * 消息发送人id
     */
    @Index
    long sender;

    /**
     * 消息接收人的id
     */
    @Index
    long recipient;

    /**
     * 消息体
     */
    String content;


    /**
     * 消息翻译内容
     */
    String translateContent;
    /**
     * 额外的参数
     */
    String ext;

    /**
     * 时间
     */
    long timestamp;

    /**
     * 支付金币数量
     */
    long payCoin;

    /**
     * 运营类型
     */
    int officialType;

    /**
     * This is deprecated in Java but still a stored column: ChatMessageCursor writes it on every
     * put, and ChatMessage_ declares it with property id 23.
     */
    @Deprecated
    int msgChannelType = 0;

    /**
     * 热度值
     */
    int hotLevel;

    /**
     * 收费消耗金币数
     */
    int chargeCoin;

    /**
     * 是否显示金币
     */
    boolean showCoin;

    /**
     * 此消息是否禁止存储
     */
    boolean isBanStorage;

    /**
     * Stays 0 for messages made with the no-argument constructor until set; both building
     * constructors set it to 1.
     */
    int status = 0;

    /**
     * 判断收费
     */
    transient public boolean chargeOther;
    /**
     * Like chargeOther, these fields are transient, so the cursor never writes them. A message
     * read back from the store starts with them false.
     */
    transient public boolean chargeSelf;
    transient public boolean chargeNeed;
    transient public boolean isAuditUser;

    public ChatMessage() {

    }

    public ChatMessage(IMessage bean) {
        super(bean);
    }

    /**
     * Works the same as the constructor below but also sets ackMsgId. belongUid, seqId and the
     * coin and level fields stay 0.
     */
    public ChatMessage(String action, String ackMsgId, int type, long sender, long recipient, String content, String ext, BaseUserMessage extra) {
        super(0, 0);
        this.action = action;
        // A random UUID gives each new message its own msgId, even when two messages are built
        // with the same timestamp.
        this.msgId = UUID.randomUUID().toString();
        this.ackMsgId = ackMsgId;
        this.type = type;
        this.sender = sender;
        this.recipient = recipient;
        this.content = content;
        this.ext = ext;
        this.timestamp = RequestParams.getInstance().getServerTime();
        this.status = 1;
        // extra is handed to the parent's setExtra only after every field of this class is set.
        setExtra(extra);
    }

    public ChatMessage(String action, int type, long sender, long recipient, String content, String ext, BaseUserMessage extra) {
        super(0, 0);
        this.action = action;
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.sender = sender;
        this.recipient = recipient;
        this.content = content;
        this.ext = ext;
        this.timestamp = RequestParams.getInstance().getServerTime();
        this.status = 1;
        setExtra(extra);
    }


    /**
     * 消息归属
     */
    @Override
    public long getBelongUid() {
        return belongUid;
    }

    @Override
    public void setBelongUid(long belongUid) {
        this.belongUid = belongUid;
    }

    @Override
    public String getAckMsgId() {
        return ackMsgId;
    }

    @Override
    public void setAckMsgId(String ackMsgId) {
        this.ackMsgId = ackMsgId;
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
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public long getSeqId() {
        return seqId;
    }

    @Override
    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Category and nature have no fields in this class. getCategory and getNature return 0, and
     * setNature keeps nothing.
     */
    @Override
    public int getCategory() {
        return 0;
    }

    @Override
    public int getNature() {
        return 0;
    }

    @Override
    public void setNature(int nature) {

    }

    /**
     * 消息发送人id
     */
    @Override
    public long getSender() {
        return sender;
    }

    @Override
    public void setSender(long sender) {
        this.sender = sender;
    }

    /**
     * 消息接收人id
     */
    @Override
    public long getRecipient() {
        return recipient;
    }

    @Override
    public void setRecipient(long recipient) {
        this.recipient = recipient;
    }

    @Override
    public boolean isBanStorage() {
        return isBanStorage;
    }

    @Override
    public void setBanStorage(boolean banStorage) {
        isBanStorage = banStorage;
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
    public String getTranslateContent() {
        return translateContent;
    }

    @Override
    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }


    @Deprecated
    public int getMsgChannelType() {
        return msgChannelType;
    }

    @Deprecated
    public void setMsgChannelType(int msgChannelType) {
        this.msgChannelType = msgChannelType;
    }


    public int getHotLevel() {
        return hotLevel;
    }

    public void setHotLevel(int hotLevel) {
        this.hotLevel = hotLevel;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getOfficialType() {
        return officialType;
    }

    public void setOfficialType(int officialType) {
        this.officialType = officialType;
    }


    /**
     * Returns the other party relative to UserUtil.getUserId2(). If that id is the sender, it
     * returns the recipient; otherwise it returns the sender. With sender 5 and recipient 9, a
     * current id of 5 gives 9 and a current id of 9 gives 5. An id of 7, which matches neither,
     * also gives 5.
     */
    public long getOtherId() {
        if (this.sender == UserUtil.getUserId2()) {
            return this.recipient;
        }
        return this.sender;
    }

    public long getPayCoin() {
        return payCoin;
    }

    public void setPayCoin(long payCoin) {
        this.payCoin = payCoin;
    }

    public int getChargeCoin() {
        return chargeCoin;
    }

    public void setChargeCoin(int chargeCoin) {
        this.chargeCoin = chargeCoin;
    }

    public boolean isShowCoin() {
        return showCoin;
    }

    public void setShowCoin(boolean showCoin) {
        this.showCoin = showCoin;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * There is no to-user field: setToUserId keeps nothing and getToUserId returns null. The
     * receiving id is held only in recipient, as a long.
     */
    @Override
    public void setToUserId(String userId) {

    }

    @Override
    public String getToUserId() {
        return null;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        this.status = status;
    }

}
