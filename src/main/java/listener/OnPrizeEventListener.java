package listener;

/**
 * 奖品展示事件：展示动画结束。
 */
public interface OnPrizeEventListener {

    void onPrizeEnd();
}
