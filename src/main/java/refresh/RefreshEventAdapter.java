/*
 * Implements all thirteen callbacks of RefreshEventListener, including the inherited refresh,
 * load-more and state-change ones, with empty bodies. A subclass overrides only the events it
 * needs and ignores the rest. Because the class is not abstract, it can also be created directly
 * as a listener that does nothing.
 */
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public class RefreshEventAdapter implements RefreshEventListener {

    /**
     * Header and footer hooks come in matching pairs; every default returns at once, so calling
     * super from an override adds nothing.
     */
    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    /**
     * Receives a drag percent and offset with the header and extend heights; the default ignores
     * them.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    /**
     * The success flag arrives with the release; the empty body discards it.
     */
    @Override
    public void onFooterReleased(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, boolean success) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    /**
     * Load-more and refresh are separate hooks, so overriding one leaves the other a no-op.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    /**
     * Does nothing by default; a subclass must override it to act on a refresh.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * Empty default, so a subclass that tracks state must override it; there is no inherited logic
     * to keep.
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
}
