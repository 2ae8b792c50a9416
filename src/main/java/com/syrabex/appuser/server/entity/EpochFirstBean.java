package com.syrabex.appuser.server.entity;

/**
 * Answer of the first-order check (GET /v1/user/epoch/isFirstOrder). No caller reads a field of
 * it yet.
 */
public class EpochFirstBean {
}
