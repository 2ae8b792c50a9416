/*
 * Deprecated chat message that adds a subType and a ban flag. Both constructors delegate to the
 * parent, so sourceType is read from KVUtil and showType defaults to 0 unless given.
 */
package com.syrabex.libservice.server.entity;

/**
 * 参照聊天消息实体bean
 */
@Deprecated
public class PartyChatBanBean extends PartyBasicChatBean {

	protected int subType;
	/**
	 * Package-private, so other classes in this package can read and write it directly.
	 */
	boolean ban;

    public PartyChatBanBean() {
        super();
    }

    public PartyChatBanBean(int showType) {
        super(showType);
    }

    public int getSubType() {
        return subType;
    }

    public boolean isBan() {
        return ban;
    }

    public void setBan(boolean ban) {
        this.ban = ban;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
