package com.syrabex.apphome.server.entity;

/**
 * 推荐用户bean
 */
public class RecommendUserBean {
}
