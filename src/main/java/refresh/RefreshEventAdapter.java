package refresh;

import refreshlayout.Footer;
import refreshlayout.Header;
import refreshlayout.RefreshLayout;
import refreshstate.RefreshState;

/**
 * Every method is empty. Subclasses override only the events they need, and the rest are ignored.
 */
public class RefreshEventAdapter implements RefreshEventListener {

    @Override
    public void onHeaderStartAnimator(Header header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(Footer footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderMoving(Header header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleased(Footer footer, boolean success) {

    }

    @Override
    public void onFooterFinish(Footer footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(Header header, boolean success) {

    }

    @Override
    public void onHeaderFinish(Header header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterMoving(Footer footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterReleasing(Footer footer, float percent, int offset, int footerHeight, int extendHeight) {

    }

    /**
     * Empty here. A subclass must override it for load-more to do anything.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onHeaderReleasing(Header header, float percent, int offset, int headerHeight, int extendHeight) {

    }

    /**
     * Empty here. A subclass must override it for refresh to do anything.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
}
