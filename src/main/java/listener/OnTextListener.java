package listener;

/**
 * 聊天输入框发送文本事件：输入的内容。
 */
public interface OnTextListener {

    void onTextSend(String text);
}
