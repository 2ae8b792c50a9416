/*
 * Contract each chat message type implements: routing through scope and path codes, identifiers,
 * sender and recipient ids, content, timestamps and an untyped extra object. Within this code
 * LiveMessage reports category 0 and PartyMessage category 1.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IMessage {


    /**
     * Source-only marker for the scope codes ZONE and ROOM below; it has no members and is gone
     * after compilation.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Scope {
    }

    int ZONE = 0;
    int ROOM = 1;

    /**
     * Source-only marker for the path codes; PartyMessage.createMessage also compares its scope
     * argument against SFS.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Path {
    }

    int EXPAND = 0;
    int PUBLIC = 1;     //房间公屏消息
    int PRIVATE = 2;    //房间私信消息
    int SFS = 3;

    int getCategory();

    int getScope();

    int getPath();

    void setAction(String action);

    String getAction();

    void setMsgId(String msgId);

    String getMsgId();

    void setAckMsgId(String ackMsgId);

    String getAckMsgId();

    void setType(int type);

    int getType();

    void setSender(long uid);

    long getSender();

    void setRecipient(long uid);

    long getRecipient();

    void setToUserId(String toUserId);

    String getToUserId();

    void setContent(String content);

    String getContent();

    void setExt(String ext);

    String getExt();

    void setTimestamp(long timestamp);

    long getTimestamp();

    void setSeqId(long seqId);

    long getSeqId();

    String getTranslateContent();

    void setTranslateContent(String content);

    Object getExtra();

    void setExtra(Object object);

}
