package app.customer;

/**
 * @Description: 好友信息更新监听器
 **/
public interface FriendInfoListener extends ChatMessageListener {

    /**
     * 好友信息更新时回调
     */
    void onMessageUpdateFriendInfo();

}
