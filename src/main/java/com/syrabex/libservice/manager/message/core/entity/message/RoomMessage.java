/*
 * Wraps a room-level event for the SFS2X client: an action name, a numeric type, the affected Room
 * and/or User, and the names of changed variables. Each constructor overload fills only the parts
 * an event has and leaves the rest null. The ImRoom constructor copies all five fields from an
 * ImRoom.
 */
package com.syrabex.libservice.manager.message.core.entity.message;

import java.util.List;

import com.google.gson.annotations.Expose;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;

public class RoomMessage {

    /**
     * Only deserialize is off, so under excludeFieldsWithoutExposeAnnotation Gson writes action to
     * JSON but does not read it back.
     */
    @Expose(deserialize = false)
    private String action;
    private long type;
    /**
     * Room and user are transient, so Gson never serializes these client objects; they live only
     * in memory.
     */
    private transient Room room;
    private transient User user;
    private List<String> changeVars;

    public RoomMessage() {
    }

    /**
     * The int type widens into the long field, and changeVars is stored as the given list, not a
     * copy.
     */
    public RoomMessage(String action, int type, Room room, List<String> changeVars) {
        this.action = action;
        this.type = type;
        this.room = room;
        this.changeVars = changeVars;
    }

    public RoomMessage(String action, int type, User user, List<String> changeVars) {
        this.action = action;
        this.type = type;
        this.user = user;
        this.changeVars = changeVars;
    }

    public RoomMessage(String action, int type, Room room, User user, List<String> changeVars) {
        this.action = action;
        this.type = type;
        this.room = room;
        this.user = user;
        this.changeVars = changeVars;
    }

    public RoomMessage(ImRoom room) {
        this.action = room.getAction();
        this.type = room.getType();
        this.room = room.getRoom();
        this.user = room.getUser();
        this.changeVars = room.getChangeVars();
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<String> getChangeVars() {
        return changeVars;
    }

    public void setChangeVars(List<String> changeVars) {
        this.changeVars = changeVars;
    }

    public Room getRoom() {
        return room;
    }

    public void setRoom(Room room) {
        this.room = room;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
