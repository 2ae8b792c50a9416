package listener;

/**
 * 聊天输入框功能切换事件：切换后的状态（ChatEditView.STATE_*）。
 */
public interface OnChatEditFunctionListener {

    void onFunctionChanged(int state);
}
