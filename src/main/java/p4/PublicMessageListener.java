package p4;

import com.syrabex.libservice.manager.message.core.entity.message.ImPublic;
import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;

/**
 * Listener of the system notices and room events a MessageDispatcher receives, on the main thread.
 */
public interface PublicMessageListener {

    void onPublicMessage(ImPublic message);

    void onRoomMessage(ImRoom message);
}
