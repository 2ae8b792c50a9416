package app.im.event;

/**
 * 开关回调
 */
public interface ToggleListener {

    /**
     * 状态改变
     */
    void onToggle(boolean enabled);

}
