package refresh;

import refreshlayout.RefreshLayout;

public interface LoadMoreListener {
    /**
     * Receives the triggering layout, so one listener can serve several layouts.
     */
    void onLoadMore(RefreshLayout refreshLayout);
}
