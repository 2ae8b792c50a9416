/*
 * Builds the command objects for a live room. Each static factory sets a command name in cmd, a
 * requestType number, partyType 2, and the fields that command needs. The constructor is private,
 * so these eight factories are the only way to get an instance, and any field a factory does not
 * set stays null or zero. cmd and requestType are transient, so serializers that honor that
 * modifier leave them out of the serialized form.
 */
package com.syrabex.libservice.server.request;

import java.util.List;

public class LiveRoomCmdRequest {

    /**
     * Uses requestType 0 and sets partyId, userId and the mute value. isMute is stored as given,
     * with no check on its range.
     */
    public static LiveRoomCmdRequest createChatMuteRequest(long partyId, long userId, int isMute) {
        LiveRoomCmdRequest request = new LiveRoomCmdRequest();
        request.setCmd("partyMuteUser");
        request.setRequestType(0);
        request.setPartyId(partyId);
        request.setUserId(userId);
        request.setIsMute(isMute);
        request.setPartyType(2);
        return request;
    }

    /**
     * Uses requestType 0 with only content and ext; no partyId is set.
     */
    public static LiveRoomCmdRequest createChatRequest(String content, String ext) {
        LiveRoomCmdRequest request = new LiveRoomCmdRequest();
        request.setCmd("partyPublicScreenMessage");
        request.setRequestType(0);
        request.setContent(content);
        request.setExt(ext);
        request.setPartyType(2);
        return request;
    }

    /**
     * Uses requestType 1. reconnect is boxed from a primitive, so a join request always carries an
     * explicit true or false rather than null.
     */
    public static LiveRoomCmdRequest createPartyJoinRequest(long partyId, boolean reconnect) {
        LiveRoomCmdRequest request = new LiveRoomCmdRequest();
        request.setCmd("liveJoin");
        request.setRequestType(1);
        request.setPartyId(partyId);
        request.setReconnect(reconnect);
        request.setPartyType(2);
        return request;
    }

    /**
     * Uses the same requestType 1 as join, but carries only partyId.
     */
    public static LiveRoomCmdRequest createPartyQuitRequest(long partyId) {
        LiveRoomCmdRequest request = new LiveRoomCmdRequest();
        request.setCmd("liveQuit");
        request.setRequestType(1);
        request.setPartyId(partyId);
        request.setPartyType(2);
        return request;
    }

    /**
     * Sets empty strings rather than null for bgUrl and coverUrl; liveMode is the only value taken
     * from the caller.
     */
    public static LiveRoomCmdRequest createPartyStartRequest(int liveMode) {
        LiveRoomCmdRequest request = new LiveRoomCmdRequest();
        request.setCmd("liveStart");
        request.setRequestType(1);
        request.setBgUrl("");
        request.setCoverUrl("");
        request.setPartyType(2);
        request.setLiveMode(liveMode);
        return request;
    }

    /**
     * Only closeType comes from the caller; no partyId is set.
     */
    public static LiveRoomCmdRequest createPartyStopRequest(int closeType) {
        LiveRoomCmdRequest request = new LiveRoomCmdRequest();
        request.setCmd("liveStop");
        request.setRequestType(1);
        request.setPartyType(2);
        request.setCloseType(closeType);
        return request;
    }

    /**
     * The only factory that uses requestType 3. Content and the type value are fixed here, and
     * only ext comes from the caller.
     */
    public static LiveRoomCmdRequest createPublicMessageRequest(String ext) {
        LiveRoomCmdRequest request = new LiveRoomCmdRequest();
        request.setCmd("partyMessagePublic");
        request.setRequestType(3);
        request.setContent("PLACEHOLDER");
        request.setType(0x200000);
        request.setExt(ext);
        request.setPartyType(2);
        return request;
    }

    /**
     * Uses requestType 0 with giftId, amount, the recipient list and sourceType. collectIds keeps
     * the caller's list reference, so later changes to that list show up in the request.
     */
    public static LiveRoomCmdRequest createSendGiftRequest(long giftId, int amount, List<Long> collectIds, int sourceType) {
        LiveRoomCmdRequest request = new LiveRoomCmdRequest();
        request.setCmd("partyGiftBatch");
        request.setRequestType(0);
        request.setGiftId(giftId);
        request.setAmount(amount);
        request.setCollectIds(collectIds);
        request.setSourceType(sourceType);
        request.setPartyType(2);
        return request;
    }

    /**
     * Private, so instances come only from the factories above.
     */
    private LiveRoomCmdRequest() {
    }

    // ---------------------- Request ---------------------

    /**
     * 直播间ext参数
     */
    private String ext;

    /**
     * 公屏消息内容
     */
    private String content;

    /**
     * 送礼 礼物ID
     */
    private Long giftId;
    /**
     * 送礼 赠送数量
     */
    private Integer amount;
    /**
     * 送礼 赠送对象ID
     */
    private List<Long> collectIds;
    /**
     * 送礼数量来源
     */
    private Integer sourceType;
    /**
     * 消息禁言 禁言用户ID
     */
    private Long userId;
    /**
     * 消息禁言 禁言状态
     */
    private Integer isMute;

    /**
     * 接口请求类型 用于区分做什么事情
     */
    private transient int requestType;
    /**
     * Command name chosen by each factory, such as liveJoin or partyGiftBatch. Like requestType,
     * it is transient and stays out of the serialized form.
     */
    private transient String cmd;
    /**
     * Every factory sets this to 2; only setPartyType changes it afterward.
     */
    private int partyType;

    /**
     * 结束直播的关闭类型
     */
    private int closeType;

    /**
     * 重新进入 时的 reconnect
     */
    private Boolean reconnect;

    // 打开直播 背景图的url
    private String bgUrl;
    // 打开直播 封面的url
    private String coverUrl;

    /**
     * Set only by the mute, join and quit factories; it is null for the other five.
     */
    private Long partyId;

    // 直播模式
    private Integer liveMode;

    /**
     * No factory sets this, so it stays null unless setSendGiftPayType is called.
     */
    private Integer sendGiftPayType;

    // 公屏消息类型
    private Integer type;

    public Integer getAmount() {
        return amount;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public int getCloseType() {
        return closeType;
    }

    public String getCmd() {
        return cmd;
    }

    public List<Long> getCollectIds() {
        return collectIds;
    }

    public String getContent() {
        return content;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getExt() {
        return ext;
    }

    public Long getGiftId() {
        return giftId;
    }

    public Integer getIsMute() {
        return isMute;
    }

    public Integer getLiveMode() {
        return liveMode;
    }

    public Long getPartyId() {
        return partyId;
    }

    public int getPartyType() {
        return partyType;
    }

    public Boolean getReconnect() {
        return reconnect;
    }

    public int getRequestType() {
        return requestType;
    }

    public Integer getSendGiftPayType() {
        return sendGiftPayType;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getType() {
        return type;
    }

    public Long getUserId() {
        return userId;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setCloseType(int closeType) {
        this.closeType = closeType;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setCollectIds(List<Long> collectIds) {
        this.collectIds = collectIds;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setIsMute(Integer isMute) {
        this.isMute = isMute;
    }

    public void setLiveMode(Integer liveMode) {
        this.liveMode = liveMode;
    }

    public void setPartyId(Long partyId) {
        this.partyId = partyId;
    }

    public void setPartyType(int partyType) {
        this.partyType = partyType;
    }

    public void setReconnect(Boolean reconnect) {
        this.reconnect = reconnect;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setSendGiftPayType(Integer sendGiftPayType) {
        this.sendGiftPayType = sendGiftPayType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
