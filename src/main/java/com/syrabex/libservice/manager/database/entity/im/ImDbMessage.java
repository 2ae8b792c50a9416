/*
 * Abstract base for messages kept in the database. It adds id, status, ban-storage, owning-user
 * and nature accessors that subclasses back with their own fields, plus transient flags that are
 * not persisted. Every constructor assigns the user from UserUtil.getUserId2 as owner through the
 * abstract setBelongUid, so a subclass's field receives it during construction.
 */
package com.syrabex.libservice.manager.database.entity.im;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.ImMessage1;
import com.syrabex.libservice.utils.UserUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class ImDbMessage extends ImMessage1 {
    /**
     * Values for getNature and setNature; GroupMessage starts every message at NATURE_NORMAL.
     */
    public static final int NATURE_NORMAL = 0;
    /**
     * 通知性质的消息，事件消息
     */
    public static final int NATURE_NOTICE = 1;
    public static final int NATURE_LOCAL = 2;

    public transient boolean needsOnlineAck;
    public transient boolean alreadySaveSession;
    public transient boolean isBanStorage;

    public ImDbMessage() {
        setBelongUid(UserUtil.getUserId2());
    }

    /**
     * Copies the base message, then the two transient flags directly; the ban flag goes through
     * the abstract accessors, so a subclass that holds its own copy, as GroupMessage does,
     * receives it.
     */
    public void form(ImDbMessage imMessage){
        super.form(imMessage);
        needsOnlineAck = imMessage.needsOnlineAck;
        alreadySaveSession = imMessage.alreadySaveSession;
        setBanStorage(imMessage.isBanStorage());
    }

    public ImDbMessage(int scope, int path) {
        super(scope, path);
        setBelongUid(UserUtil.getUserId2());
    }

    public ImDbMessage(int scope, int path, Object extra) {
        super(scope, path, extra);
        setBelongUid(UserUtil.getUserId2());
    }

    public ImDbMessage(IMessage message) {
        super(message);
        setBelongUid(UserUtil.getUserId2());
    }

    /**
    *主键
    */
    public abstract long getId();
    public abstract void setId(long id);

    public abstract boolean isBanStorage();

    public abstract void setBanStorage(boolean banStorage);

    /**
     * 状态
     */
    public abstract int getStatus();

    public abstract void setStatus(int status);

    /**
     * 所属用户
     */
    public abstract long getBelongUid();


    public abstract void setBelongUid(long belongUid);

    /**
     * 消息的性质
     */
    public abstract int getNature();

    public abstract void setNature(int nature);

    @Retention(RetentionPolicy.SOURCE)
    @interface Nature {
    }

}
