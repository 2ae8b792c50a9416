package com.syrabex.appuser.server.entity;

/**
 * Result of a USDT recharge request. No caller reads a field of it yet.
 */
public class USDTRechargeBean {
}
