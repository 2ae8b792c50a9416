/*
 * Gathers refresh, load-more and state-change callbacks with header and footer drag, release,
 * rebound and finish events into one listener type for the whole pull gesture.
 */
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * Header and footer events mirror each other: moving and releasing pass a percent and offset with
 * the component and extend heights, released passes a success flag, and finish and start-animator
 * pass only the heights.
 */
public interface RefreshEventListener extends RefreshLoadListener, RefreshStateListener{
    /**
     * 头部开始回弹事件
     */
    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    /**
     * 脚部开始回弹事件
     */
    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);


    /**
     * 头部开始拖动回调事件
     */
    void onHeaderMoving(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 上拉加载的 RefreshFooter 放手事件
     */
    void onFooterReleased(RefreshFooter footer, boolean success);

    /**
     * 上拉加载完成
     */
    void onFooterFinish(RefreshFooter footer, int footerHeight, int extendHeight);

    /**
     * 下拉刷新的 RefreshHeader 放手事件
     */
    void onHeaderReleased(RefreshHeader header, boolean success);

    /**
     * 下拉刷新完成
     */
    void onHeaderFinish(RefreshHeader header, int headerHeight, int extendHeight);

    /**
     * 脚部开始拖动时回调
     */
    void onFooterMoving(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight);

    /**
     * 在上拉加载时执行动画
     */
    void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight);

    /**
     * 在下拉刷新过程中，头部组件回调 onReleaseing 事件
     */
    void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight);
}
