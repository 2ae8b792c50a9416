package com.syrabex.libservice.server.entity;

/**
 * 提现银行账户类型 (WithdrawBankInfoAndRate "bankAccountTypeVos"; no caller reads its fields yet)
 */
public class WithdrawBankAccountTypeBean {
}
