package listeners;

import com.syrabex.libservice.manager.message.core.entity.message.ImCount;
import com.syrabex.libservice.manager.message.core.entity.message.ImSession;

/**
 * Session events from the server: a session, and the count of its unread messages.
 */
public interface SessionListener {
    void onSession(ImSession message);

    void onCount(ImCount event);
}
