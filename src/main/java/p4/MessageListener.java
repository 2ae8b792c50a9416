package p4;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;

/**
 * Listener of one message type M that a MessageDispatcher hands each received message to, on the
 * main thread.
 */
public interface MessageListener<M extends IMessage> {

    void onMessage(M message) throws Exception;
}
