/*
 * Abstract base for message types: it owns routing (scope, path), the untyped extra and an
 * optional receipt, while subclasses store the remaining IMessage fields behind the abstract
 * setters. The copy constructor calls form, which pulls each value through the source's getters
 * and pushes it through this object's overridden setters, so that work runs before the subclass
 * constructor body.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import com.google.gson.annotations.Expose;

import translate.MessageTranslator;

public abstract class ImMessage1 implements IMessage {

    @Expose(deserialize = false)
    private int scope = IMessage.ZONE;         //0： zone ,1: room
    @Expose(deserialize = false)
    private int path = IMessage.EXPAND;        //0: expand, 1: public, 2: private

    /**
     * Transient, so Gson with default settings neither writes nor reads it; only the copy
     * constructor and setExtra fill it, and form leaves it alone.
     */
    private transient Object extra;

    /**
     * Shared by reference when form copies from another ImMessage1; also transient.
     */
    public transient ImReceipt receipt;

    public ImMessage1() {
    }

    public ImMessage1(int scope, int path) {
        this.scope = scope;
        this.path = path;
    }

    public ImMessage1(int scope, int path, Object extra) {
        this.scope = scope;
        this.path = path;
        this.extra = extra;
    }

    /**
     * Subclass setters run inside this super call, before subclass field initializers; a subclass
     * field given an initializer would overwrite the value form just set.
     */
    public ImMessage1(IMessage message) {
        this.scope = message.getScope();
        this.path = message.getPath();
        this.extra = message.getExtra();
        form(message);
    }


    /**
     * Copies every IMessage field except extra. getSender and getRecipient on the source throw if
     * the source holds a non-numeric sender or recipient.
     */
    public void form(IMessage message) {
        setScope(message.getScope());
        setPath(message.getPath());
        setAction(message.getAction());

        setMsgId(message.getMsgId());
        setSeqId(message.getSeqId());
        setAckMsgId(message.getAckMsgId());
        setType(message.getType());
        setSender(message.getSender());
        setToUserId(message.getToUserId());
        setRecipient(message.getRecipient());
        setContent(message.getContent());
        setExt(message.getExt());
        setTimestamp(message.getTimestamp());
        if (message instanceof ImMessage1) {
            receipt = ((ImMessage1) message).receipt;
        }
    }

    @Override
    public Object getExtra() {
        return extra;
    }

    @Override
    public int getPath() {
        return path;
    }

    @Override
    public int getScope() {
        return scope;
    }

    @Override
    public String getTranslateContent() {
        return MessageTranslator.getTranslateContent(this);
    }

    @Override
    public void setExtra(Object object) {
        this.extra = object;
    }

    public void setPath(int path) {
        this.path = path;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }

    @Override
    public void setTranslateContent(String content) {
        MessageTranslator.setTranslateContent(this, content);
    }
}
