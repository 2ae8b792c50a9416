package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Single-method callback that receives the refresh layout on a refresh.
 */
public interface RefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
