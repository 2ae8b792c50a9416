/*
 * Holds localized text groups from the server, with one LanguageBeanResult per message category
 * and a version number. The int constants number the categories, from system error codes (1) to
 * evaluation (6), and 9999 covers anything else. Nothing in the class maps a constant to a field,
 * so callers choose the field that matches a type. It is a mutable holder: every category field is
 * null and the version is 0 until its setter runs.
 */
package com.syrabex.libservice.server.result;

/**
 * Deprecated only at compile time: every reference to the type gets a warning, but getters and
 * setters behave as usual.
 */
@Deprecated
public class LanguageResult {
    /**
     * 系统错误码
     */
    public static final int TYPE_ERRORCODE = 1;

    /**
     * 金币操作
     */
    public static final int TYPE_COINOPERATE = 2;

    /**
     * 货币状态(是否可用和不可用)
     */
    public static final int TYPE_CURRENCYSTATUS = 3;
    /**
     * 充值状态(成功或失败)
     */
    public static final int TYPE_RECHARGESTATUS = 4;

    /**
     * 兑换金币状态(成功或失败)
     */
    public static final int TYPE_BUYCOINSTATUS = 5;

    /**
     * 评价
     */
    public static final int TYPE_EVALUATE = 6;

    /**
     * 其他
     */
    public static final int TYPE_OTHER = 9999;

    private LanguageBeanResult errorCode;
    private LanguageBeanResult currencyStatus;
    private LanguageBeanResult buyCoinStatus;
    private LanguageBeanResult rechargeStatus;
    private LanguageBeanResult coinOperate;
    private LanguageBeanResult other;
    /**
     * No constructor assigns the version, so it reads 0 until setVersion is called; comparing
     * against 0 cannot tell an unset version from a real one.
     */
    private long version;

    public LanguageBeanResult getBuyCoinStatus() { return buyCoinStatus; }

    public LanguageBeanResult getCoinOperate() { return coinOperate; }

    public LanguageBeanResult getCurrencyStatus() { return currencyStatus; }

    public LanguageBeanResult getErrorCode() {return errorCode; }

    public LanguageBeanResult getOther() { return other; }

    public LanguageBeanResult getRechargeStatus() { return rechargeStatus; }

    public long getVersion() { return version; }

    public void setBuyCoinStatus(LanguageBeanResult buyCoinStatus) { this.buyCoinStatus = buyCoinStatus; }

    public void setCoinOperate(LanguageBeanResult coinOperate) { this.coinOperate = coinOperate; }

    public void setCurrencyStatus(LanguageBeanResult currencyStatus) { this.currencyStatus = currencyStatus; }

    public void setErrorCode(LanguageBeanResult errorCode) { this.errorCode = errorCode; }

    public void setOther(LanguageBeanResult other) { this.other = other; }

    public void setRechargeStatus(LanguageBeanResult rechargeStatus) { this.rechargeStatus = rechargeStatus; }

    public void setVersion(long version) { this.version = version; }
}
