/*
 * Holds one seat of a party room, adding seat number, coin tallies, a requested mic id and a lock
 * flag to the room user record. The seat number is fixed by the constructor and survives reset, so
 * a seat object can be cleared and reused for the next occupant while keeping its position.
 */
package com.syrabex.libservice.server.entity;

public class PartyRoomSeatBean extends PartyRoomUserBean {
    /**
     * 金币
     */
    private long                coins;
    /**
     * 本轮分成金币
     */
    private long                currentGainCoins;
    /**
     * 本场分成金币
     */
    private long                gainCoins;
    /**
     * 申请连麦的id
     */
    private long                micId;
    /**
     * 座位编号
     */
    private int                 seatIndex;
    /**
     * 麦位被锁
     */
    private boolean             banMic;

    public PartyRoomSeatBean(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    @Override
    public void reset() {
        // The parent reset runs first so every inherited user field is cleared before the
        // seat-specific fields, and any override in PartyRoomUserBean still runs.
        super.reset();
        // Zeroing micId, coins and gainCoins and unlocking the seat leaves seatIndex untouched, so
        // the seat keeps its index across occupants.
        micId = 0;
        coins = 0;
        gainCoins = 0;
        banMic = false;
    }

    public long getCoins() {
        return coins;
    }

    public long getCurrentGainCoins() {
        return currentGainCoins;
    }

    public long getGainCoins() {
        return gainCoins;
    }

    public long getMicId() {
        return micId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public boolean isBanMic() {
        return banMic;
    }

    public void setBanMic(boolean banMic) {
        this.banMic = banMic;
    }

    public void setCoins(long coins) {
        this.coins = coins;
    }

    public void setCurrentGainCoins(long currentGainCoins) {
        this.currentGainCoins = currentGainCoins;
    }

    public void setGainCoins(long gainCoins) {
        this.gainCoins = gainCoins;
    }

    public void setMicId(long micId) {
        this.micId = micId;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }
}
