/*
 * Holds the result of a match request: two dialog-type codes, the remaining card count, a discount
 * and the list of card price options, each read and written directly.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class MatchDetailBean {
    /**
     * matchCardNum : 10
     * discount : 0
     * matchCardDialogType	//快速匹配结果弹窗
     * NotMatch:0	//未匹配到男生
     * MatchSuccess:1	//匹配到用户（通用）
     * CardOver:2	//匹次数用完（适用未匹配到男用户+有卡情况）
     * CardRemain:3	//卡片还有（适用未匹配到男+无卡情况/匹配到用户）
     * quickMatchDialogType	//快速匹配结果弹窗
     * NoCard:0	//适用于未付费身份/无卡
     * CardHave:1	//有卡
     * matchCardPriceList [ // 匹配卡相关信息
     * ]
     */

    private int matchCardDialogType;
    private int quickMatchDialogType;
    private int matchCardNum;
    /**
     * discount is text, not a number, and is not parsed here.
     */
    private String discount;

    /**
     * Null until setMatchCardPriceList is called; the given list is kept by reference.
     */
    private List<MatchCardPriceBean> matchCardPriceList;

    public String getDiscount() {
        return discount;
    }

    public int getMatchCardDialogType() {
        return matchCardDialogType;
    }

    public int getMatchCardNum() {
        return matchCardNum;
    }

    public List<MatchCardPriceBean> getMatchCardPriceList() {
        return matchCardPriceList;
    }

    public int getQuickMatchDialogType() {
        return quickMatchDialogType;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMatchCardDialogType(int matchCardDialogType) {
        this.matchCardDialogType = matchCardDialogType;
    }

    public void setMatchCardNum(int matchCardNum) {
        this.matchCardNum = matchCardNum;
    }

    public void setMatchCardPriceList(List<MatchCardPriceBean> matchCardPriceList) {
        this.matchCardPriceList = matchCardPriceList;
    }

    public void setQuickMatchDialogType(int quickMatchDialogType) {
        this.quickMatchDialogType = quickMatchDialogType;
    }
}
