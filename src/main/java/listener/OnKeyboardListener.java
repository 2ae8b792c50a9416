package listener;

/**
 * 聊天输入框软键盘事件：键盘是否显示。
 */
public interface OnKeyboardListener {

    void onKeyboardStateChanged(boolean visible);
}
