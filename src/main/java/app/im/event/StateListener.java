package app.im.event;

/**
 * 状态变化
 */
public interface StateListener {
    /**
     * 状态改变
     */
    void onStateChanged(boolean gamePush);
}
