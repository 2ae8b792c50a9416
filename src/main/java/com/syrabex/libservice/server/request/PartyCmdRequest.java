/*
 * Builds Party command messages. The constructor is private, so instances come only from the
 * static factories, and each factory names the command in cmd, picks a requestType and fills only
 * the fields that command uses. Every other boxed field stays null, and the primitive partyType
 * stays 0 outside createPartyStartRequest. cmd and requestType are transient, so Java
 * serialization and any serializer that honours the modifier leave them out, keeping just the
 * remaining fields as the body.
 */
package com.syrabex.libservice.server.request;

import java.util.List;

/**
 * Party协议的内部转换对象
 */
public class PartyCmdRequest {
    /**
     * Body fields. Each factory sets only its own subset, so the rest stay null.
     */
    private Integer amount;
    private String bgUrl;
    private List<Long> collectIds;
    private String content;
    private String coverUrl;
    private String ext;
    private Long giftId;
    private Long inviteId;
    private Integer isMute;
    private Long micUid;
    private Integer gameType;
    private Long partyId;
    /**
     * This field is primitive, so unlike the boxed fields it reads 0 rather than null when a
     * factory does not set it.
     */
    private int partyType;
    private Boolean reconnect;
    private Integer site;
    private Integer sourceType;
    private Integer statue;
    private Integer type;
    private Long userId;
    private Integer sendGiftPayType;

    /**
     * These hold the command name and request kind. They are transient, so serializers that skip
     * transient fields drop them, and callers read them through getCmd and getRequestType.
     */
    private transient String cmd;
    private transient int requestType;

    public Integer getAmount() {
        return amount;
    }

    public String getBgUrl() {
        return bgUrl;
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

    public Integer getGameType() {
        return gameType;
    }

    public Long getGiftId() {
        return giftId;
    }

    public Long getInviteId() {
        return inviteId;
    }

    public Integer getIsMute() {
        return isMute;
    }

    public Long getMicUid() {
        return micUid;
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

    public Integer getSite() {
        return site;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public Integer getStatue() {
        return statue;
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

    public void setGameType(Integer gameType) {
        this.gameType = gameType;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setInviteId(Long inviteId) {
        this.inviteId = inviteId;
    }

    public void setIsMute(Integer isMute) {
        this.isMute = isMute;
    }

    public void setMicUid(Long micUid) {
        this.micUid = micUid;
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

    public void setSite(Integer site) {
        this.site = site;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatue(Integer statue) {
        this.statue = statue;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    // 创建语音房开始
    public static PartyCmdRequest createPartyStartRequest(int partyType,String coverUrl, String bgUrl, Integer gameType){
        // The room-level commands (start, join, recover, quit and stop) all use requestType 1.
        // This one also carries partyType, cover, background and game type, and gameType may be
        // null.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyStart");
        requset.setRequestType(1);
        requset.setPartyType(partyType);
        requset.setCoverUrl(coverUrl);
        requset.setBgUrl(bgUrl);
        requset.setGameType(gameType);
        return requset;
    }

    // 加入语音房
    public static PartyCmdRequest createPartyJoinRequest(long partyId, boolean reconnect){
        // reconnect is boxed from a primitive, so it is always true or false here, never null.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyJoin");
        requset.setRequestType(1);
        requset.setPartyId(partyId);
        requset.setReconnect(reconnect);
        return requset;
    }

    // 重新加入语音房
    public static PartyCmdRequest createPartyRecoverRequest(long partyId){
        // Recover and quit build identical bodies holding only partyId; only cmd tells them apart.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyRecover");
        requset.setRequestType(1);
        requset.setPartyId(partyId);
        return requset;
    }

    // 退出语音房
    public static PartyCmdRequest createPartyQuitRequest(long partyId){
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyQuit");
        requset.setRequestType(1);
        requset.setPartyId(partyId);
        return requset;
    }

    // 关闭语音房
    public static PartyCmdRequest createPartyStopRequest(){
        // Stop sets no body field at all, only cmd and requestType 1.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyStop");
        requset.setRequestType(1);
        return requset;
    }

    // 申请上麦
    public static PartyCmdRequest createMicStartRequest(long micUid){
        // Mic commands use requestType 0. Start and stop both carry the target uid in micUid and
        // differ only in cmd.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyMicStart");
        requset.setRequestType(0);
        requset.setMicUid(micUid);
        return requset;
    }

    // 申请下麦
    public static PartyCmdRequest createMicStopRequest(long micUid){
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyMicStop");
        requset.setRequestType(0);
        requset.setMicUid(micUid);
        return requset;
    }

    // 房主或者管理员邀请当前麦位用户上麦
    public static PartyCmdRequest createMicInviteRequest(long invitedMicUid){
        // The invited uid goes into inviteId, not micUid, even though the parameter is named
        // invitedMicUid.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyMicInvite");
        requset.setRequestType(0);
        requset.setInviteId(invitedMicUid);
        return requset;
    }

    // 重新获取最新麦位信息
    public static PartyCmdRequest createMicRecoverRequest(){
        // Carries no body fields, only cmd and requestType 0.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyMicRecover");
        requset.setRequestType(0);
        return requset;
    }

    // 操作麦位（开关、禁麦等）
    public static PartyCmdRequest createMicSiteRequest(int site, int statue){
        // Both site and statue are stored without validation, and this class defines no meaning
        // for particular statue values.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyMicSite");
        requset.setRequestType(0);
        requset.setSite(site);
        requset.setStatue(statue);
        return requset;
    }

    // 批量赠送礼物
    public static PartyCmdRequest createSendGiftRequest(long giftId, int amount, List<Long> toUserIds, int source){
        // The recipient list is stored by reference, so later changes to toUserIds show up in the
        // request. source is stored in sourceType, and none of the factories sets sendGiftPayType.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyGiftBatch");
        requset.setRequestType(0);
        requset.setGiftId(giftId);
        requset.setAmount(amount);
        requset.setCollectIds(toUserIds);
        requset.setSourceType(source);
        return requset;
    }

    // 发送公屏消息
    public static PartyCmdRequest createPublicMessageRequest(String text){
        // This is the only factory that uses requestType 3. content is a fixed literal and type a
        // fixed constant, so the caller's text travels in ext rather than content.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyMessagePublic");
        requset.setRequestType(3);
        requset.setContent("PLACEHOLDER");
        requset.setType(2097152);
        requset.setExt(text);
        return requset;
    }

    public static PartyCmdRequest createChatRequest(String content, String extra){
        // Unlike createPublicMessageRequest, this passes content and extra straight through, uses
        // requestType 0 and leaves type null.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyPublicScreenMessage");
        requset.setRequestType(0);
        requset.setContent(content);
        requset.setExt(extra);
        return requset;
    }

    // 禁言
    public static PartyCmdRequest createChatMuteRequest(long partyId, long userId, int statue){
        // The statue argument is stored in isMute, while partyId and userId identify the room and
        // the target user.
        PartyCmdRequest requset = new PartyCmdRequest();
        requset.setCmd("partyMuteUser");
        requset.setRequestType(0);
        requset.setPartyId(partyId);
        requset.setUserId(userId);
        requset.setIsMute(statue);
        return requset;
    }


    /**
     * Private, so every instance starts from a factory above with cmd and requestType already
     * chosen.
     */
    private PartyCmdRequest() {
    }
}
