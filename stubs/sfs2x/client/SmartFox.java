// Stand-in for the SmartFox 2X client (sfs2x.client): not served; talks to the in-process stand-in server (StandInServer).
package sfs2x.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import sfs2x.client.core.BaseEvent;
import sfs2x.client.core.IEventListener;
import sfs2x.client.entities.Room;
import sfs2x.client.entities.User;
import sfs2x.client.requests.BaseRequest;

/**
 * Every host and port reach the one in-process server; events arrive on the thread that caused them.
 */
public class SmartFox {

    private final Map<String, List<IEventListener>> listeners = new ConcurrentHashMap<>();

    volatile boolean connected;
    volatile User mySelf;
    volatile String zoneName;
    final List<Room> joinedRooms = new CopyOnWriteArrayList<>();
    volatile Room lastJoinedRoom;

    public SmartFox(boolean debug) {
    }

    public void addEventListener(String eventType, IEventListener listener) {
        listeners.computeIfAbsent(eventType, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void removeAllEventListeners() {
        listeners.clear();
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return false;
    }

    public void connect(String host, int port) {
        StandInServer.get().connect(this);
    }

    public void disconnect() {
        StandInServer.get().disconnect(this, "manual");
    }

    public void send(BaseRequest request) {
        StandInServer.get().handle(this, request);
    }

    public User getMySelf() {
        return mySelf;
    }

    public Room getLastJoinedRoom() {
        return lastJoinedRoom;
    }

    void deliver(String type, Map<String, Object> arguments) {
        List<IEventListener> list = listeners.get(type);
        if (list == null) {
            return;
        }
        BaseEvent event = new BaseEvent(type, arguments);
        for (IEventListener listener : new ArrayList<>(list)) {
            try {
                listener.dispatch(event);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
