/*
 * Mutable state for one party room: host identity, coin totals, view counts, nine mic seats, an
 * audience list and optional turntable and game data. The seats and audience list are final and
 * created once. reset and setRoomAudiences change them in place, so references taken from the
 * getters stay valid. reset brings the bean back to an empty room so it can be reused.
 */
package com.syrabex.libservice.server.entity;

import com.syrabex.live.api.ScalableGameInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PartyRoomBean {
	private String avatarFrame;
	private String bgUrl;
	private String callShowUrl;
	/**
	 * 心动币
	 */
	private long currentCoins;
	/**
	 * 虚拟位的白拿心动币
	 */
	private long currentGainCoins;
	/**
	 * 真实位的1V1和虚拟位的白拿心动币之和
	 */
	private long gainCoins;
	private String headUrl;
	/**
	 * 礼物明细的第一项id
	 */
	private long lastDetailId;
	private long lastStartTime;
	private String medal;

	/**
	 * Nine seats, with indices 0 to 8, each built with its own index. They have no setters, so
	 * they are only changed through the seat objects themselves.
	 */
	private final PartyRoomSeatBean micSite0 = new PartyRoomSeatBean(0);
	private final PartyRoomSeatBean micSite1 = new PartyRoomSeatBean(1);
	private final PartyRoomSeatBean micSite2 = new PartyRoomSeatBean(2);
	private final PartyRoomSeatBean micSite3 = new PartyRoomSeatBean(3);
	private final PartyRoomSeatBean micSite4 = new PartyRoomSeatBean(4);
	private final PartyRoomSeatBean micSite5 = new PartyRoomSeatBean(5);
	private final PartyRoomSeatBean micSite6 = new PartyRoomSeatBean(6);
	private final PartyRoomSeatBean micSite7 = new PartyRoomSeatBean(7);
	private final PartyRoomSeatBean micSite8 = new PartyRoomSeatBean(8);

	/**
	 * 用户名
	 */
	private String nickname;
	/**
	 * 场次id
	 */
	private long partyId;
	/**
	 * 场次类型
	 * 0:默认展示0-5
	 * 1:游戏展示6-8
	 * 2:PK展示0-5
	 * 3:三国展示3-8
	 */
	private long partyType;
	/**
	 * 观众列表
	 */
	private final List<PartyRoomUserBean> roomAudiences = new ArrayList<>();
	/**
	 * 可收缩的游戏数据
	 */
	private ScalableGameInfoBean scalableGameInfoBean;
	/**
	 * 总观众数
	 */
	private long totalViewNum;
	private TurntableBean turntable;
	private long userNumber;
	/**
	 * 当前观众数
	 */
	private long viewNum;

	/**
	 * callShowUrl and medal are not cleared and keep their values. Strings go to "", while
	 * turntable and scalableGameInfoBean go to null.
	 */
	public void reset() {
		this.gainCoins = 0;
		this.currentGainCoins = 0;
		this.currentCoins = 0;
		this.viewNum = 0;
		this.totalViewNum = 0;
		this.lastDetailId = 0;
		this.lastStartTime = 0;
		this.partyId = 0;
		this.partyType = 0;
		this.userNumber = 0;
		this.nickname = "";
		this.headUrl = "";
		this.bgUrl = "";
		this.avatarFrame = "";
		this.turntable = null;
		// Seats are reset in place rather than replaced, because the fields are final.
		this.getMicSite0().reset();
		this.getMicSite1().reset();
		this.getMicSite2().reset();
		this.getMicSite3().reset();
		this.getMicSite4().reset();
		this.getMicSite5().reset();
		this.getMicSite6().reset();
		this.getMicSite7().reset();
		this.getMicSite8().reset();
		// Cleared in place, so anyone holding the list from getRoomAudiences sees it empty.
		this.getRoomAudiences().clear();
		this.scalableGameInfoBean = null;
	}

	/**
	 * Copies the elements into the owned list. A null argument makes addAll throw after the list
	 * has already been cleared. Passing the list returned by getRoomAudiences empties it first, so
	 * the room ends with no audience.
	 */
	public void setRoomAudiences(List<PartyRoomUserBean> roomAudiences) {
		this.roomAudiences.clear();
		this.roomAudiences.addAll(roomAudiences);
	}

	public String getAvatarFrame() {
		return avatarFrame;
	}

	public String getBgUrl() {
		return bgUrl;
	}

	public String getCallShowUrl() {
		return callShowUrl;
	}

	public long getCurrentCoins() {
		return currentCoins;
	}

	public long getCurrentGainCoins() {
		return currentGainCoins;
	}

	public long getGainCoins() {
		return gainCoins;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public long getLastDetailId() {
		return lastDetailId;
	}

	public long getLastStartTime() {
		return lastStartTime;
	}

	public String getMedal() {
		return medal;
	}

	public PartyRoomSeatBean getMicSite0() {
		return micSite0;
	}

	public PartyRoomSeatBean getMicSite1() {
		return micSite1;
	}

	public PartyRoomSeatBean getMicSite2() {
		return micSite2;
	}

	public PartyRoomSeatBean getMicSite3() {
		return micSite3;
	}

	public PartyRoomSeatBean getMicSite4() {
		return micSite4;
	}

	public PartyRoomSeatBean getMicSite5() {
		return micSite5;
	}

	public PartyRoomSeatBean getMicSite6() {
		return micSite6;
	}

	public PartyRoomSeatBean getMicSite7() {
		return micSite7;
	}

	public PartyRoomSeatBean getMicSite8() {
		return micSite8;
	}

	public String getNickname() {
		return nickname;
	}

	public long getPartyId() {
		return partyId;
	}

	public long getPartyType() {
		return partyType;
	}

	/**
	 * Returns the live internal list, so changes made through it change the room state directly.
	 */
	public List<PartyRoomUserBean> getRoomAudiences() {
		return roomAudiences;
	}

	public ScalableGameInfoBean getScalableGameInfoBean() {
		return scalableGameInfoBean;
	}

	public long getTotalViewNum() {
		return totalViewNum;
	}

	public TurntableBean getTurntable() {
		return turntable;
	}

	public long getUserNumber() {
		return userNumber;
	}

	public long getViewNum() {
		return viewNum;
	}

	public void setAvatarFrame(String avatarFrame) {
		this.avatarFrame = avatarFrame;
	}

	public void setBgUrl(String bgUrl) {
		this.bgUrl = bgUrl;
	}

	public void setCallShowUrl(String callShowUrl) {
		this.callShowUrl = callShowUrl;
	}

	public void setCurrentCoins(long currentCoins) {
		this.currentCoins = currentCoins;
	}

	public void setCurrentGainCoins(long currentGainCoins) {
		this.currentGainCoins = currentGainCoins;
	}

	public void setGainCoins(long gainCoins) {
		this.gainCoins = gainCoins;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setLastDetailId(long lastDetailId) {
		this.lastDetailId = lastDetailId;
	}

	public void setLastStartTime(long lastStartTime) {
		this.lastStartTime = lastStartTime;
	}

	public void setMedal(String medal) {
		this.medal = medal;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPartyId(long partyId) {
		this.partyId = partyId;
	}

	public void setPartyType(long partyType) {
		this.partyType = partyType;
	}

	public void setScalableGameInfoBean(ScalableGameInfoBean scalableGameInfoBean) {
		this.scalableGameInfoBean = scalableGameInfoBean;
	}

	public void setTotalViewNum(long totalViewNum) {
		this.totalViewNum = totalViewNum;
	}

	public void setTurntable(TurntableBean turntable) {
		this.turntable = turntable;
	}

	public void setUserNumber(long userNumber) {
		this.userNumber = userNumber;
	}

	public void setViewNum(long viewNum) {
		this.viewNum = viewNum;
	}
}
