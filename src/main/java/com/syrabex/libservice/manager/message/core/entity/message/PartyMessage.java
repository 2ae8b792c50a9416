/*
 * IMessage implementation for party traffic: it stores the message fields itself, with sender and
 * recipient as strings, and adds transient room, user, chat bean and changed-variable data that
 * default Gson settings skip. The empty constructor stamps a random UUID and the server time, and
 * the static factories build on it before setting routing, action and extra. The copy constructor
 * instead takes msgId and timestamp from the source via ImMessage1.form and leaves room, user,
 * chat bean and changeVars null.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyBasicUserBean;
import com.syrabex.libservice.server.impl.RequestParams;

import java.util.List;
import java.util.UUID;

import com.google.gson.annotations.Expose;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;

public class PartyMessage extends ImMessage1 {


    @Expose(deserialize = false, serialize = false)
    private String action;
    private String msgId;
    private String ackMsgId;
    private transient Room room;
    private transient User user;
    private transient PartyBasicChatBean partyBasicChatBean;        //用户信息
    private String content;
    private String ext;
    private int type;
    private String sender;
    private String recipient;
    private long timestamp;
    private long seqId;
    private transient List<String> changeVars;

    /**
     * Every factory below goes through here, so each created message gets a fresh msgId and a
     * server-time timestamp.
     */
    public PartyMessage() {
        setMsgId(UUID.randomUUID().toString());
        setTimestamp(RequestParams.getInstance().getServerTime());
    }

    /**
     * No new UUID or timestamp: both come from the source, and a LiveMessage source yields a null
     * toUserId, which the setter here ignores anyway.
     */
    public PartyMessage(IMessage message) {
        super(message);
    }

    @Override
    public int getCategory() {
        // Category 1, against 0 in LiveMessage.
        return 1;
    }

    @Override
    public void setAction(String action) {
        this.action = action;
    }

    @Override
    public String getAction() {
        return action;
    }

    @Override
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public String getMsgId() {
        return msgId;
    }

    @Override
    public void setAckMsgId(String ackMsgId) {
        this.ackMsgId = ackMsgId;
    }

    @Override
    public String getAckMsgId() {
        return ackMsgId;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public void setSender(long sender) {
        this.sender = String.valueOf(sender);
    }

    /**
     * 0 while sender was never set; throws NumberFormatException when it is not numeric.
     */
    @Override
    public long getSender() {
        return this.sender == null ? 0 : Long.parseLong(this.sender);
    }

    /**
     * Stored as decimal text, so setRecipient(7) then getRecipient() gives 7 back.
     */
    @Override
    public void setRecipient(long recipient) {
        this.recipient = String.valueOf(recipient);
    }

    @Override
    public long getRecipient() {
        return this.recipient == null ? 0 : Long.parseLong(this.recipient);
    }

    /**
     * Ignored; getToUserId always returns null.
     */
    @Override
    public void setToUserId(String toUserId) {

    }

    @Override
    public String getToUserId() {
        return null;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public void setExt(String ext) {
        this.ext = ext;
    }

    @Override
    public String getExt() {
        return ext;
    }

    @Override
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }


    @Override
    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    @Override
    public long getSeqId() {
        return seqId;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }


    public PartyBasicChatBean getPartyBasicChatBean() {
        return partyBasicChatBean;
    }

    /**
     * Builds a new PartyBasicChatBean from the sex value, fills it through its from(userBean) call
     * and replaces any chat bean set before.
     */
    public void setPartyBasicChatBean(int sex, PartyBasicUserBean userBean) {
        PartyBasicChatBean chatBean = new PartyBasicChatBean(sex);
        chatBean.from(userBean);
        this.partyBasicChatBean = chatBean;
    }

    public void setPartyBasicChatBean(PartyBasicChatBean partyBasicChatBean) {
        this.partyBasicChatBean = partyBasicChatBean;
    }

    /**
     * Passes type 0, which createMessage treats as no type, so the message keeps type 0.
     */
    public static PartyMessage createMessage(int scope, String action, Object extra) {
        return createMessage(scope, action, extra, 0);
    }
    /**
     * The scope argument is matched against IMessage codes and mapped to a different stored
     * routing: ZONE (0) gives scope ROOM with path EXPAND, SFS (3) gives ROOM with PUBLIC, and
     * ROOM (1) or any other value gives ZONE with EXPAND. For example createMessage(1, a, x)
     * matches createZoneExtensionMessage(a, x), and createMessage(0, a, x) matches
     * createRoomExtensionMessage(a, x).
     */
    public static PartyMessage createMessage(int scope, String action, Object extra, Integer type) {
        PartyMessage message = new PartyMessage();
        if (scope == IMessage.ZONE) {
            message.setScope(IMessage.ROOM);
            message.setPath(IMessage.EXPAND);
        } else if (scope == IMessage.SFS) {
            message.setScope(IMessage.ROOM);
            message.setPath(IMessage.PUBLIC);
        } else if (scope == IMessage.ROOM) {
            message.setScope(IMessage.ZONE);
            message.setPath(IMessage.EXPAND);
        } else {
            message.setScope(IMessage.ZONE);
            message.setPath(IMessage.EXPAND);
        }
        // A null or 0 type leaves the field at its default 0; the null check comes first, so a
        // null Integer is never unboxed.
        if(type != null && type != 0){
            message.setType(type);
        }
        message.setAction(action);
        message.setExtra(extra);
        return message;
    }

    /**
     * Stores scope ZONE and path EXPAND directly, with no mapping of an argument.
     */
    public static PartyMessage createZoneExtensionMessage(String action, Object extra) {
        PartyMessage message = new PartyMessage();
        message.setScope(IMessage.ZONE);
        message.setPath(IMessage.EXPAND);
        message.setAction(action);
        message.setExtra(extra);
        return message;
    }

    public static PartyMessage createRoomExtensionMessage(String action, Object extra) {
        PartyMessage message = new PartyMessage();
        message.setScope(IMessage.ROOM);
        message.setPath(IMessage.EXPAND);
        message.setAction(action);
        message.setExtra(extra);
        return message;
    }


    public User getUser() {
        return user;
    }


    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns the list as set, or null on a copied or factory-made message, since only
     * setChangeVars fills it.
     */
    public List<String> getChangeVars() {
        return changeVars;
    }

    public void setChangeVars(List<String> changeVars) {
        this.changeVars = changeVars;
    }
}
