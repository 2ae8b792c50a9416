/*
 * Final holder for a static helper that takes a chat view and a friend id.
 */
package messaging;

public final class ChatViewUtils {

    public static void attachFriendId(ChatContract.ChatView view, long friendId) {
        // No-op.
    }
}
