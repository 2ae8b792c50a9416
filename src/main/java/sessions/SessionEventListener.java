package sessions;

import com.syrabex.libservice.manager.database.entity.im.SessionMessage;

/**
 * Told about the IM sessions (the conversation list): a session that changed, or one removed.
 */
public interface SessionEventListener {

    void onMessage(SessionMessage sessionMessage);

    void onDelete(SessionMessage sessionMessage) throws Exception;
}
