/*
 * Carries a diamond recharge order. It holds a pay type code, a channel type code, a price tier
 * id, an optional other-amount value and an entrance type. It also holds two CodaPay fields,
 * country code and pay type, which neither constructor sets. The two constructors differ only in
 * whether otherAmount is supplied.
 */
package com.syrabex.appuser.server.request;

public class DiamondRechargeRequest {

    /**
     * These are the payType codes 1 through 6. The comment on payType covers 1 to 5, and 6 is the
     * CodaPay type.
     */
    public static final int TYPE_EPAY_USDT = 1;

    public static final int TYPE_EPAY_USD = 2;

    public static final int TYPE_EPOCH_CC = 3;

    public static final int TYPE_EPOCH_PP = 4;

    public static final int TYPE_OTHER = 5;

    public static final int TYPE_CODAPAY = 6;

    /**
     * Epay支付
     */
    public static final int CHANNEL_TYPE_EPAY = 1;

    /**
     * Channel codes form a separate scale from the payType codes: Epoch is 2 as a channelType, but
     * the Epoch card type is 3 as a payType.
     */
    public static final int CHANNEL_TYPE_EPOCH = 2;

    public static final int CHANNEL_TYPE_CODAPAY = 3;

    /**
     * CodaPay支付的国家码
     */
    private Integer cpCountryCode;

    /**
     * CodaPay支付的渠道
     */
    private Integer cpPayType;

    //1 Epay的USDT 2 Epay的USD 3 CC 4 PayPal 5 其他金额
    private Integer payType;

    //档位ID
    private Integer priceId;

    private Integer channelType;

    /**
     * Boxed and passed through unchanged, so it may be null. No constant in this class names its
     * values.
     */
    private Integer epochEntranceType;

    //其他金额数
    private Integer otherAmount;


    /**
     * Sets otherAmount along with the other four values. cpCountryCode and cpPayType stay null
     * here and in the other constructor, so a CodaPay order must call their setters afterwards.
     */
    public DiamondRechargeRequest(Integer payType, Integer priceId, Integer otherAmount, Integer channelType, Integer epochEntranceType) {
        this.payType = payType;
        this.priceId = priceId;
        this.otherAmount = otherAmount;
        this.channelType = channelType;
        this.epochEntranceType = epochEntranceType;
    }

    /**
     * Leaves otherAmount null, so any reader of getOtherAmount must handle null when this
     * constructor was used.
     */
    public DiamondRechargeRequest(Integer payType, Integer priceId, Integer channelType, Integer epochEntranceType) {
        this.payType = payType;
        this.priceId = priceId;
        this.channelType = channelType;
        this.epochEntranceType = epochEntranceType;
    }


    public Integer getChannelType() {
        return channelType;
    }

    public Integer getCpCountryCode() {
        return cpCountryCode;
    }

    public Integer getCpPayType() {
        return cpPayType;
    }

    public Integer getEpochEntranceType() {
        return epochEntranceType;
    }

    public Integer getOtherAmount() {
        return otherAmount;
    }

    public Integer getPayType() {
        return payType;
    }

    public Integer getPriceId() {
        return priceId;
    }

    public void setChannelType(Integer channelType) {
        this.channelType = channelType;
    }

    public void setCpCountryCode(Integer cpCountryCode) {
        this.cpCountryCode = cpCountryCode;
    }

    public void setCpPayType(Integer cpPayType) {
        this.cpPayType = cpPayType;
    }

    public void setEpochEntranceType(Integer epochEntranceType) {
        this.epochEntranceType = epochEntranceType;
    }

    public void setOtherAmount(Integer otherAmount) {
        this.otherAmount = otherAmount;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPriceId(Integer priceId) {
        this.priceId = priceId;
    }
}
