/*
 * Callback contract for a chat screen: a request to scroll to the bottom, and a hook that turns a
 * stored ImDbMessage into a ChatUserMessage.
 */
package chat;

import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;

public interface ChatEventListener {

     void onScrollToBottom ();

    ChatUserMessage onHandleMessage(ImDbMessage item);

}
