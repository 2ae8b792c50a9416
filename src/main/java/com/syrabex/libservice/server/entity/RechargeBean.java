/*
 * Groups recharge price items under one recharge type with a priority, exposing them through
 * getters only, so the fields are filled from outside this class.
 */
package com.syrabex.libservice.server.entity;

import java.util.List;

public class RechargeBean {

    /**
     * 优先级
     */
    private int                  priority;
    private List<RechargeItemBean> rechargePriceVo;
    /**
     * 充值类型
     */
    private int                  rechargeType;

    public int getPriority() {
        return priority;
    }

    /**
     * Returns the stored list itself, named rechargePriceVo in the field; it is null if nothing
     * filled it, and changes made by callers affect this bean.
     */
    public List<RechargeItemBean> getRechargePriceList() {
        return rechargePriceVo;
    }

    public int getRechargeType() {
        return rechargeType;
    }
}
