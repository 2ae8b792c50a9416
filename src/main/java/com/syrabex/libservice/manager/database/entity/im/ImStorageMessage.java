/*
 * Extends ImMessage with the ObjectBox primary key and a value-indexed owning-user id, and every
 * constructor sets the owner to UserUtil.getUserId2.
 */
package com.syrabex.libservice.manager.database.entity.im;

import com.syrabex.libservice.manager.database.IStorage;
import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.utils.UserUtil;

import io.objectbox.annotation.BaseEntity;
import io.objectbox.annotation.Id;
import io.objectbox.annotation.Index;
import io.objectbox.annotation.IndexType;

import com.google.gson.annotations.Expose;

@BaseEntity
public abstract class ImStorageMessage extends ImMessage implements IStorage {
    @Expose(deserialize = false, serialize = false)
    @Id
    long id;
    @Index(type = IndexType.VALUE)
    long belongUid;

    public ImStorageMessage() {
        setBelongUid(UserUtil.getUserId2());
    }

    /**
     * Copies the key and owner after the message fields, so the copy refers to the same row.
     * Overload resolution picks this method only when the argument's static type is
     * ImStorageMessage; passed as an IMessage, the ImMessage version runs and id and belongUid
     * stay unchanged.
     */
    public void form(ImStorageMessage message) {
        super.form(message);
        id = message.id;
        belongUid = message.belongUid;
    }

    public ImStorageMessage(int scope, int path) {
        super(scope, path);
        setBelongUid(UserUtil.getUserId2());
    }

    public ImStorageMessage(int scope, int path, Object extra) {
        super(scope, path, extra);
        setBelongUid(UserUtil.getUserId2());
    }

    public ImStorageMessage(IMessage message) {
        super(message);
        setBelongUid(UserUtil.getUserId2());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getBelongUid() {
        return this.belongUid;
    }

    public void setBelongUid(long belongUid) {
        this.belongUid = belongUid;
    }
}
