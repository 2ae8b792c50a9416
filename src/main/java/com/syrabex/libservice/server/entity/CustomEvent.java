/*
 * Describes one event by code and name, with a boolean switch that defaults to false. There is no
 * logic beyond getters and setters.
 */
package com.syrabex.libservice.server.entity;

public class CustomEvent {

    private int eventCode;
    private String eventName;
    private boolean eventSwitch;

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public boolean isEventSwitch() {
        return eventSwitch;
    }

    public void setEventSwitch(boolean eventSwitch) {
        this.eventSwitch = eventSwitch;
    }
}
