/*
 * Receives the result of a message load, either the list or the error.
 */
package app.chat.db;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;

import java.util.List;

public interface MessageLoadCallback<T extends IMessage> {

    void onLoadMessage(List<T> messages);

    void onLoadFailure(Throwable throwable);
}
