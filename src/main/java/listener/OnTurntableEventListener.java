package listener;

/**
 * 转盘事件：开始转动、点击转盘中心、停止转动。
 */
public interface OnTurntableEventListener {

    void onStart();

    void onClick();

    void onStop();
}
