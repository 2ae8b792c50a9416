/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.syrabex.libservice.server.entity;

public class CostDetailBean {

}
