package listener;

/**
 * 聊天面板的通话按钮事件：点击发起通话，取消通话。
 */
public interface OnCallListener {

    void onCallClick();

    void onCallCancel();
}
