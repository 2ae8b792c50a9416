package listeners;

import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;

/**
 * Changes of a room or of its users.
 */
public interface RoomListener {
    void onRoom(ImRoom message);
}
