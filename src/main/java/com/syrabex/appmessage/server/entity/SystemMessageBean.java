/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.syrabex.appmessage.server.entity;

public class SystemMessageBean {

}
