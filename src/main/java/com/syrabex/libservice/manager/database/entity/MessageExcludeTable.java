package com.syrabex.libservice.manager.database.entity;

import java.util.Date;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox entity: the id of a message already handled, so the same message is not handled
 * twice, and when it was recorded (old rows are dropped by age).
 */
@Entity
public class MessageExcludeTable {

    @Id
    long id;

    String messageId;

    Date createTime;

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
