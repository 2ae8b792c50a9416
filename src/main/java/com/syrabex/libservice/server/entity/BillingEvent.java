/*
 * Holds an event string and an id, both private, next to a private constant.
 */
package com.syrabex.libservice.server.entity;

public class BillingEvent {

    private final static String EVENT_CONNECTED = "Connected";


    private String event;
    private String id;

}
