/*
 * Holder pairing an action and a long type with a room, a user, or both, plus the list of changed
 * variable names. Each constructor fills only the entities it takes and leaves the other null, so
 * getRoom or getUser can return null depending on which constructor built the object.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import java.util.List;

import com.google.gson.annotations.Expose;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;

public class ImRoom {

    @Expose(deserialize = false)
    private String action;
    private long type;
    /**
     * Room and user are transient, so default Gson output of this object carries only action, type
     * and changeVars.
     */
    private transient Room room;
    private transient User user;
    /**
     * Stored as given; the list is neither copied nor checked for null.
     */
    private List<String> changeVars;

    public ImRoom() {
    }

    public ImRoom(String action, long type, Room room, List<String> changeVars) {
        this.action = action;
        this.type = type;
        this.room = room;
        this.changeVars = changeVars;
    }

    public ImRoom(String action, long type, User user, List<String> changeVars) {
        this.action = action;
        this.type = type;
        this.user = user;
        this.changeVars = changeVars;
    }

    public ImRoom(String action, long type, Room room, User user, List<String> changeVars) {
        this.action = action;
        this.type = type;
        this.room = room;
        this.user = user;
        this.changeVars = changeVars;
    }

    public String getAction() {
        return action;
    }

    public List<String> getChangeVars() {
        return changeVars;
    }

    public Room getRoom() {
        return room;
    }

    public long getType() {
        return type;
    }

    public User getUser() {
        return user;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setChangeVars(List<String> changeVars) {
        this.changeVars = changeVars;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public void setType(long type) {
        this.type = type;
    }

    public void setUser(User user) {
        this.user = user;
    }

}
