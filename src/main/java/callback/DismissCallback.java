package callback;

/**
 * 弹窗关闭后的回调
 */
public interface DismissCallback {

    void onDismiss();
}
