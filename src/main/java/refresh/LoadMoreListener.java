package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Single-method callback that receives the refresh layout on a load-more event.
 */
public interface LoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
