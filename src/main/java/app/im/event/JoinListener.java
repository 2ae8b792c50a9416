package app.im.event;

/**
 * 加入回调事件
 */
public interface JoinListener {

    /**
     * 加入成功
     */
    void onJoinSuccess();

    /**
     * 加入失败
     */
    void onJoinFail(long roomId, Throwable ex);
}
