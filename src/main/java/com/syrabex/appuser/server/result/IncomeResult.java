/*
 * Holds one income summary. It includes bonus and point totals, live, party and single-message
 * bonus figures and durations, complaint and negative-comment counts, an expected cash figure, a
 * total, a date, and a nested IncomeCallResult for timings. Two flags govern display: showExpected
 * starts true and showWithdrawButton starts false. Values are only stored and returned, and
 * nothing here sums the parts into total.
 */
package com.syrabex.appuser.server.result;

public class IncomeResult {

    private long bonus;
    /**
     * Although it is named callTime, this field is typed IncomeCallResult, so it holds all three
     * call timings at once. It stays null until setCallTime is called.
     */
    private IncomeCallResult callTime;
    private int complaintUsers;
    /**
     * date is free text, and no format is imposed or checked here.
     */
    private String date;
    private int expectedCash;
    private int liveTotalBonus;
    private int liveValidDuration;
    private int negativeCommentUsers;
    private int partyTotalBonus;
    private int partyValidDuration;
    /**
     * bonus and point are long, while every other count and amount in this type is int.
     */
    private long point;
    private int singleMsgTotalBonus;
    private int total;
    /**
     * Unlike showWithdrawButton, this defaults to true, so the expected figure counts as shown
     * unless a caller sets it to false.
     */
    private boolean showExpected = true;
    /**
     * Stays false until setShowWithdrawButton(true) is called.
     */
    private boolean showWithdrawButton;

    public long getBonus() {
        return bonus;
    }

    public IncomeCallResult getCallTime() {
        return callTime;
    }

    public int getComplaintUsers() {
        return complaintUsers;
    }

    public String getDate() {
        return date;
    }

    public int getExpectedCash() {
        return expectedCash;
    }

    public int getLiveTotalBonus() {
        return liveTotalBonus;
    }

    public int getLiveValidDuration() {
        return liveValidDuration;
    }

    public int getNegativeCommentUsers() {
        return negativeCommentUsers;
    }

    public int getPartyTotalBonus() {
        return partyTotalBonus;
    }

    public int getPartyValidDuration() {
        return partyValidDuration;
    }

    public long getPoint() {
        return point;
    }

    public int getSingleMsgTotalBonus() {
        return singleMsgTotalBonus;
    }

    public int getTotal() {
        return total;
    }

    public boolean isShowExpected() {
        return showExpected;
    }

    public boolean isShowWithdrawButton() {
        return showWithdrawButton;
    }

    public void setBonus(long bonus) {
        this.bonus = bonus;
    }

    public void setCallTime(IncomeCallResult callTime) {
        this.callTime = callTime;
    }

    public void setComplaintUsers(int complaintUsers) {
        this.complaintUsers = complaintUsers;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExpectedCash(int expectedCash) {
        this.expectedCash = expectedCash;
    }

    public void setLiveTotalBonus(int liveTotalBonus) {
        this.liveTotalBonus = liveTotalBonus;
    }

    public void setLiveValidDuration(int liveValidDuration) {
        this.liveValidDuration = liveValidDuration;
    }

    public void setNegativeCommentUsers(int negativeCommentUsers) {
        this.negativeCommentUsers = negativeCommentUsers;
    }

    public void setPartyTotalBonus(int partyTotalBonus) {
        this.partyTotalBonus = partyTotalBonus;
    }

    public void setPartyValidDuration(int partyValidDuration) {
        this.partyValidDuration = partyValidDuration;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setShowExpected(boolean showExpected) {
        this.showExpected = showExpected;
    }

    public void setShowWithdrawButton(boolean showWithdrawButton) {
        this.showWithdrawButton = showWithdrawButton;
    }

    public void setSingleMsgTotalBonus(int singleMsgTotalBonus) {
        this.singleMsgTotalBonus = singleMsgTotalBonus;
    }

    /**
     * Stores total as given, without checking it against the bonus figures or other amounts.
     */
    public void setTotal(int total) {
        this.total = total;
    }

}
