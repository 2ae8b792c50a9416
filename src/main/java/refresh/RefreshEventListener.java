package refresh;

import refreshlayout.Footer;
import refreshlayout.Header;

/**
 * Combines refresh, load-more and state callbacks. Implementers must supply every method, or
 * extend RefreshEventAdapter.
 */
public interface RefreshEventListener extends RefreshLoadListener, RefreshStateListener{
    /**
     * 头部开始回弹事件
     */
    void onHeaderStartAnimator(Header header, int headerHeight, int extendHeight);

    /**
     * 脚部开始回弹事件
     */
    void onFooterStartAnimator(Footer footer, int footerHeight, int extendHeight);


    /**
     * 头部开始拖动回调事件
     */
    void onHeaderMoving(Header header, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 上拉加载的 Footer 放手事件
     */
    void onFooterReleased(Footer footer, boolean success);

    /**
     * 上拉加载完成
     */
    void onFooterFinish(Footer footer, int footerHeight, int extendHeight);

    /**
     * 下拉刷新的 Header 放手事件
     */
    void onHeaderReleased(Header header, boolean success);

    /**
     * 下拉刷新完成
     */
    void onHeaderFinish(Header header, int headerHeight, int extendHeight);

    /**
     * 脚部开始拖动时回调
     */
    void onFooterMoving(Footer footer, float percent, int offset, int footerHeight, int extendHeight);

    /**
     * 在上拉加载时执行动画
     */
    void onFooterReleasing(Footer footer, float percent, int offset, int footerHeight, int extendHeight);

    /**
     * 在下拉刷新过程中，头部组件回调 onReleaseing 事件
     */
    void onHeaderReleasing(Header header, float percent, int offset, int headerHeight, int extendHeight);
}
