/*
 * Carries a chat text message: the content, an optional translation with its language, state and
 * timestamp, and several numeric tags such as callId, fromType, officialType and sourceType. Only
 * the sourceType initializer has logic of its own; every other member gets or sets one field.
 */
package com.syrabex.libservice.manager.message.im.entity.chat;

import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

public class ChatTextMessage extends ChatUserMessage {

    private long callId;

    private String content;

    /**
     * Boxed Integer, so it can be null and mean "not set", unlike the primitive int fields.
     */
    private Integer debugMode;

    private int fromType;

    /**
     * transient, so Java serialization skips this flag and it comes back false after
     * deserialization.
     */
    @Deprecated
    private transient boolean isTranslate;

    private int officialType;

    /**
     * Read through KVUtil on each construction under the key "baseTagCallSource", falling back to
     * 0. It therefore holds whatever was stored when the object was created, until setSourceType
     * changes it.
     */
    private int sourceType = KVUtil.get("baseTagCallSource", 0);

    private String translateContent;

    private String translateLanguage;

    /**
     * Boxed Boolean with three states: null means no state has been recorded.
     */
    private Boolean translateState;

    private long translateTextTimestamp;

    public long getCallId() {
        return callId;
    }

    public String getContent() {
        return content;
    }

    public Integer getDebugMode() {
        return debugMode;
    }

    public int getFromType() {
        return fromType;
    }

    public int getOfficialType() {
        return officialType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    public String getTranslateLanguage() {
        return translateLanguage;
    }

    public long getTranslateTextTimestamp() {
        return translateTextTimestamp;
    }

    public boolean isTranslate() {
        return isTranslate;
    }

    /**
     * Can return null; unboxing the result straight into a boolean then throws
     * NullPointerException.
     */
    public Boolean isTranslateState() {
        return this.translateState;
    }

    public void setCallId(long callId) {
        this.callId = callId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDebugMode(Integer debugMode) {
        this.debugMode = debugMode;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setOfficialType(int officialType) {
        this.officialType = officialType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTranslate(boolean translate) {
        isTranslate = translate;
    }

    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public void setTranslateLanguage(String translateLanguage) {
        this.translateLanguage = translateLanguage;
    }

    public void setTranslateState(Boolean translateState) {
        this.translateState = translateState;
    }

    public void setTranslateTextTimestamp(long translateTextTimestamp) {
        this.translateTextTimestamp = translateTextTimestamp;
    }
}
