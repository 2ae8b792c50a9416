package p4;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;

/**
 * Told of each message a MessageDispatcher receives, synchronously on the receiving thread.
 */
public interface MessageCallback<M extends IMessage> {

    void onReceive(M message);
}
