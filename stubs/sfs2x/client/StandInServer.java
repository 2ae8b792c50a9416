// Stand-in for a SmartFox 2X game server, run in-process for the stand-in client (sfs2x.client.SmartFox): zones, users, rooms and variables, messages.
package sfs2x.client;

import com.smartfoxserver.v2.entities.data.ISFSObject;
import com.smartfoxserver.v2.entities.data.SFSObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.entities.variables.RoomVariable;
import sfs2x.client.entities.variables.UserVariable;
import sfs2x.client.entities.variables.Variable;
import sfs2x.client.requests.BaseRequest;
import sfs2x.client.requests.ExtensionRequest;
import sfs2x.client.requests.JoinRoomRequest;
import sfs2x.client.requests.LeaveRoomRequest;
import sfs2x.client.requests.LoginRequest;
import sfs2x.client.requests.LogoutRequest;
import sfs2x.client.requests.PrivateMessageRequest;
import sfs2x.client.requests.PublicMessageRequest;
import sfs2x.client.requests.SetRoomVariablesRequest;
import sfs2x.client.requests.SetUserVariablesRequest;

/**
 * Accepts every connection and every login (a user name may be logged in once per zone), creates a
 * room on its first join, and delivers public and private messages and variable changes to the
 * users concerned. Extension commands go to the handler a run or test sets with
 * {@link #setExtensionHandler}; a command without a handler gets no answer.
 */
public final class StandInServer {

    /**
     * Answers one extension command, e.g. with {@link #sendExtensionResponse} or {@link #setRoomVariables}.
     */
    public interface ExtensionHandler {
        void onRequest(StandInServer server, User sender, String cmd, ISFSObject params, Room room);
    }

    private static final StandInServer INSTANCE = new StandInServer();
    private static final int ROOM_CAPACITY = 10000;

    private final Set<SmartFox> clients = new LinkedHashSet<>();
    private final Map<String, Map<String, ServerUser>> usersByZone = new HashMap<>();
    private final Map<String, Map<String, ServerRoom>> roomsByZone = new HashMap<>();
    private final Map<String, ExtensionHandler> extensionHandlers = new HashMap<>();
    private int nextUserId = 1;
    private int nextRoomId = 1;

    public static StandInServer get() {
        return INSTANCE;
    }

    public synchronized void setExtensionHandler(String cmd, ExtensionHandler handler) {
        if (handler == null) {
            extensionHandlers.remove(cmd);
        } else {
            extensionHandlers.put(cmd, handler);
        }
    }

    /**
     * Drops every client, user, room and handler without events, so the next run starts empty.
     */
    public synchronized void reset() {
        for (SmartFox client : clients) {
            clearSession(client);
            client.connected = false;
        }
        clients.clear();
        usersByZone.clear();
        roomsByZone.clear();
        extensionHandlers.clear();
    }

    public synchronized Room getRoom(String zoneName, String roomName) {
        return rooms(zoneName).get(roomName);
    }

    public synchronized User getUser(String zoneName, String userName) {
        return users(zoneName).get(userName);
    }

    /**
     * Joins the user to the room of that name from the server side (as an extension does with the
     * server API's joinRoom), with the same events as the client's own join request.
     */
    public synchronized void joinRoom(User user, String roomName) {
        joinRoom((ServerUser) user, (Object) roomName);
    }

    public synchronized void sendExtensionResponse(User to, String cmd, ISFSObject params, Room room) {
        Map<String, Object> args = new HashMap<>();
        args.put("cmd", cmd);
        args.put("params", params);
        args.put("room", room);
        ((ServerUser) to).client.deliver("extensionResponse", args);
    }

    public synchronized void setRoomVariables(Room room, List<? extends RoomVariable> variables) {
        ServerRoom serverRoom = (ServerRoom) room;
        List<String> changed = serverRoom.apply(variables);
        for (User user : serverRoom.users) {
            Map<String, Object> args = new HashMap<>();
            args.put("room", room);
            args.put("changedVars", changed);
            ((ServerUser) user).client.deliver("roomVariablesUpdate", args);
        }
    }

    public synchronized void setUserVariables(User user, List<? extends UserVariable> variables) {
        ServerUser serverUser = (ServerUser) user;
        List<String> changed = serverUser.apply(variables);
        // The user and everyone sharing a room with the user hear of the change once each.
        Set<ServerUser> receivers = new LinkedHashSet<>();
        receivers.add(serverUser);
        for (Room room : serverUser.client.joinedRooms) {
            for (User other : ((ServerRoom) room).users) {
                receivers.add((ServerUser) other);
            }
        }
        for (ServerUser receiver : receivers) {
            Map<String, Object> args = new HashMap<>();
            args.put("user", user);
            args.put("changedVars", changed);
            receiver.client.deliver("userVariablesUpdate", args);
        }
    }

    synchronized void connect(SmartFox client) {
        clients.add(client);
        client.connected = true;
        Map<String, Object> args = new HashMap<>();
        args.put("success", true);
        client.deliver("connection", args);
    }

    synchronized void disconnect(SmartFox client, String reason) {
        if (!clients.remove(client)) {
            return;
        }
        clearSession(client);
        client.connected = false;
        Map<String, Object> args = new HashMap<>();
        args.put("reason", reason);
        client.deliver("connectionLost", args);
    }

    synchronized void handle(SmartFox client, BaseRequest request) {
        if (!clients.contains(client)) {
            return;
        }
        if (request instanceof LoginRequest) {
            login(client, (LoginRequest) request);
            return;
        }
        ServerUser user = (ServerUser) client.mySelf;
        if (user == null) {
            return;
        }
        if (request instanceof LogoutRequest) {
            clearSession(client);
            Map<String, Object> args = new HashMap<>();
            args.put("zoneName", user.zoneName);
            client.deliver("logout", args);
        } else if (request instanceof JoinRoomRequest) {
            joinRoom(user, ((JoinRoomRequest) request).getId());
        } else if (request instanceof LeaveRoomRequest) {
            Room room = ((LeaveRoomRequest) request).getRoom();
            leaveRoom(user, room != null ? room : client.lastJoinedRoom);
        } else if (request instanceof SetRoomVariablesRequest) {
            if (client.lastJoinedRoom != null) {
                setRoomVariables(client.lastJoinedRoom, ((SetRoomVariablesRequest) request).getVariables());
            }
        } else if (request instanceof SetUserVariablesRequest) {
            setUserVariables(user, ((SetUserVariablesRequest) request).getVariables());
        } else if (request instanceof PublicMessageRequest) {
            publicMessage(user, (PublicMessageRequest) request);
        } else if (request instanceof PrivateMessageRequest) {
            privateMessage(user, (PrivateMessageRequest) request);
        } else if (request instanceof ExtensionRequest) {
            ExtensionRequest extension = (ExtensionRequest) request;
            ExtensionHandler handler = extensionHandlers.get(extension.getExtCmd());
            if (handler != null) {
                handler.onRequest(this, user, extension.getExtCmd(), extension.getParams(), extension.getRoom());
            }
        }
    }

    private void login(SmartFox client, LoginRequest request) {
        String zoneName = request.getZoneName();
        Map<String, ServerUser> users = users(zoneName);
        if (client.mySelf != null || users.containsKey(request.getUserName())) {
            Map<String, Object> args = new HashMap<>();
            args.put("errorMessage", "User already logged in: " + request.getUserName());
            args.put("errorCode", (short) 6);
            client.deliver("loginError", args);
            return;
        }
        ServerUser user = new ServerUser(nextUserId++, request.getUserName(), zoneName, client);
        users.put(user.name, user);
        client.mySelf = user;
        client.zoneName = zoneName;
        Map<String, Object> args = new HashMap<>();
        args.put("user", user);
        args.put("zone", zoneName);
        args.put("data", new SFSObject());
        client.deliver("login", args);
    }

    private void joinRoom(ServerUser user, Object id) {
        Map<String, ServerRoom> rooms = rooms(user.zoneName);
        ServerRoom room = null;
        if (id instanceof Number) {
            for (ServerRoom r : rooms.values()) {
                if (r.id == ((Number) id).intValue()) {
                    room = r;
                }
            }
        } else if (id != null) {
            room = rooms.get(String.valueOf(id));
            if (room == null) {
                room = new ServerRoom(nextRoomId++, String.valueOf(id));
                rooms.put(room.name, room);
            }
        }
        SmartFox client = user.client;
        if (room == null || room.users.contains(user)) {
            Map<String, Object> args = new HashMap<>();
            args.put("errorMessage", room == null ? "Room not found: " + id : "Already joined: " + id);
            client.deliver("roomJoinError", args);
            return;
        }
        // Like the server's default, joining a room leaves the room joined last.
        if (client.lastJoinedRoom != null) {
            leaveRoom(user, client.lastJoinedRoom);
        }
        room.users.add(user);
        client.joinedRooms.add(room);
        client.lastJoinedRoom = room;
        Map<String, Object> args = new HashMap<>();
        args.put("room", room);
        client.deliver("roomJoin", args);
        for (User other : room.users) {
            if (other != user) {
                Map<String, Object> enter = new HashMap<>();
                enter.put("room", room);
                enter.put("user", user);
                ((ServerUser) other).client.deliver("userEnterRoom", enter);
            }
        }
    }

    private void leaveRoom(ServerUser user, Room room) {
        ServerRoom serverRoom = (ServerRoom) room;
        if (serverRoom == null || !serverRoom.users.contains(user)) {
            return;
        }
        List<User> receivers = new ArrayList<>(serverRoom.users);
        serverRoom.users.remove(user);
        SmartFox client = user.client;
        client.joinedRooms.remove(room);
        if (client.lastJoinedRoom == room) {
            client.lastJoinedRoom = client.joinedRooms.isEmpty() ? null : client.joinedRooms.get(client.joinedRooms.size() - 1);
        }
        for (User receiver : receivers) {
            Map<String, Object> args = new HashMap<>();
            args.put("room", room);
            args.put("user", user);
            ((ServerUser) receiver).client.deliver("userExitRoom", args);
        }
    }

    private void publicMessage(ServerUser sender, PublicMessageRequest request) {
        Room room = sender.client.lastJoinedRoom;
        if (room == null) {
            return;
        }
        for (User receiver : ((ServerRoom) room).users) {
            Map<String, Object> args = new HashMap<>();
            args.put("room", room);
            args.put("sender", sender);
            args.put("message", request.getMessage());
            args.put("data", request.getParams());
            ((ServerUser) receiver).client.deliver("publicMessage", args);
        }
    }

    private void privateMessage(ServerUser sender, PrivateMessageRequest request) {
        ServerUser recipient = null;
        for (ServerUser user : users(sender.zoneName).values()) {
            if (user.id == request.getRecipientId()) {
                recipient = user;
            }
        }
        if (recipient == null) {
            return;
        }
        Set<ServerUser> receivers = new LinkedHashSet<>();
        receivers.add(recipient);
        receivers.add(sender);
        for (ServerUser receiver : receivers) {
            Map<String, Object> args = new HashMap<>();
            args.put("sender", sender);
            args.put("recipient", recipient);
            args.put("message", request.getMessage());
            args.put("data", request.getParams());
            receiver.client.deliver("privateMessage", args);
        }
    }

    /**
     * Takes the client's user out of its rooms (the others hear of it) and out of its zone.
     */
    private void clearSession(SmartFox client) {
        ServerUser user = (ServerUser) client.mySelf;
        if (user != null) {
            for (Room room : new ArrayList<>(client.joinedRooms)) {
                leaveRoom(user, room);
            }
            users(user.zoneName).remove(user.name);
        }
        client.mySelf = null;
        client.zoneName = null;
        client.joinedRooms.clear();
        client.lastJoinedRoom = null;
    }

    private Map<String, ServerUser> users(String zoneName) {
        return usersByZone.computeIfAbsent(zoneName, k -> new HashMap<>());
    }

    private Map<String, ServerRoom> rooms(String zoneName) {
        return roomsByZone.computeIfAbsent(zoneName, k -> new HashMap<>());
    }

    /**
     * Sets each variable in order (a null value removes it) and returns the changed names.
     */
    private static <V extends Variable> List<String> applyVariables(Map<String, V> target, List<? extends V> variables) {
        List<String> changed = new ArrayList<>();
        synchronized (target) {
            for (V variable : variables) {
                if (variable.isNull()) {
                    target.remove(variable.getName());
                } else {
                    target.put(variable.getName(), variable);
                }
                changed.add(variable.getName());
            }
        }
        return changed;
    }

    private static final class ServerUser implements User {
        final int id;
        final String name;
        final String zoneName;
        final SmartFox client;
        final Map<String, UserVariable> variables = new LinkedHashMap<>();

        ServerUser(int id, String name, String zoneName, SmartFox client) {
            this.id = id;
            this.name = name;
            this.zoneName = zoneName;
            this.client = client;
        }

        List<String> apply(List<? extends UserVariable> changes) {
            return applyVariables(variables, changes);
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public List<UserVariable> getVariables() {
            synchronized (variables) {
                return new ArrayList<>(variables.values());
            }
        }

        @Override
        public UserVariable getVariable(String name) {
            synchronized (variables) {
                return variables.get(name);
            }
        }

        @Override
        public String toString() {
            return "User(" + id + ", " + name + ")";
        }
    }

    private static final class ServerRoom implements Room {
        final int id;
        final String name;
        final List<User> users = new CopyOnWriteArrayList<>();
        final Map<String, RoomVariable> variables = new LinkedHashMap<>();

        ServerRoom(int id, String name) {
            this.id = id;
            this.name = name;
        }

        List<String> apply(List<? extends RoomVariable> changes) {
            return applyVariables(variables, changes);
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getGroupId() {
            return "default";
        }

        @Override
        public int getCapacity() {
            return ROOM_CAPACITY;
        }

        @Override
        public List<User> getUserList() {
            return new ArrayList<>(users);
        }

        @Override
        public User getUserByName(String name) {
            for (User user : users) {
                if (user.getName().equals(name)) {
                    return user;
                }
            }
            return null;
        }

        @Override
        public List<RoomVariable> getVariables() {
            synchronized (variables) {
                return new ArrayList<>(variables.values());
            }
        }

        @Override
        public RoomVariable getVariable(String name) {
            synchronized (variables) {
                return variables.get(name);
            }
        }

        @Override
        public String toString() {
            return "Room(" + id + ", " + name + ")";
        }
    }
}
