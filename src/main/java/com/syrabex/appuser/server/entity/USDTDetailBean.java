package com.syrabex.appuser.server.entity;

/**
 * One row of the USDT details list. No caller reads a field of it yet.
 */
public class USDTDetailBean {
}
