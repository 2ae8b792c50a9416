/*
 * Connects a RefreshRecyclerView to an adapter built by reflection and drives pull-to-refresh and
 * load-more from either a DataSource or a PagedDataSource. A constructor calls initAdapter, which
 * stores the view and source and registers this object as the view's refresh listener. The view
 * then calls onRefresh or onLoadMore, which subscribe to the source and route results to the
 * matching success or error handler. Paged results update hasMore before their list is used, and
 * hasMore together with pageSize decides whether load-more stays on. Empty refreshes and refresh
 * failures both go through handleError, which picks a handler, the error view or a toast.
 */
package app.listdata;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libbase.utils.ReflectInstance;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.helper.DedupListLoader;
import com.syrabex.libservice.helper.DedupResultLoader;
import com.syrabex.libservice.server.impl.bean.ListResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ListDataHelper<A extends BaseAdapter<T, ?>, T> implements RefreshRecyclerView.OnRecyclerRefreshListener {

    private static final String TAG = "ListDataHelper";

    private A adapter;
    private RefreshRecyclerView refreshView;
    private DataSource<T> dataSource;
    private PagedDataSource<T> pagedDataSource;

    /**
     * Text for the empty-data state. initAdapter replaces it with a string resource, so
     * setEmptyMessage only takes effect when called after construction.
     */
    private String emptyMessage = "";

    /**
     * Stays -1 until setEmptyImageRes is called, and is passed unchanged to setErrorMessage.
     */
    private int emptyImageRes = -1;

    private String emptyButtonText = null;

    private View.OnClickListener emptyButtonClickListener = null;

    /**
     * A value of 0 or less disables the page-size test, so only hasMore decides whether more pages
     * are loaded.
     */
    private int pageSize = 0;

    private ErrorCallback errorHandler;
    private ErrorCallback expiredErrorHandler;

    private StateListener stateListener;

    private RefreshCallback refreshCallback;

    /**
     * Only read in handleError. When no handler is set, the adapter has items and the error has
     * code -1000, true clears the list and shows the error view instead of a toast.
     */
    private boolean showErrorOnLoadMore;

    private boolean showLoadMoreEnd = true;

    /**
     * Reset to true on every refresh. Only paged results overwrite it, so with a plain DataSource
     * it stays true.
     */
    private boolean hasMore = true;

    public ListDataHelper(RefreshRecyclerView refreshView,
                          Class<A> convertView, DataSource<T> dataSource) {
        // Without initial data, the adapter is built from the context alone.
        this(refreshView, convertView, null, dataSource);
    }

    /**
     * Null becomes a fresh empty list; otherwise null elements are removed in place, so the
     * caller's list must support Iterator.remove. Example: [a, null, b] becomes [a, b].
     */
    private List<T> removeNulls(List<T> data) {
        if (data == null) {
            return new ArrayList<>();
        }

        if (data.isEmpty()) {
            return data;
        }

        Iterator<T> iterator = data.iterator();
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                iterator.remove();
            }
        }

        return data;
    }

    /**
     * 初始化，反射生成Adapter
     */
    private void initAdapter(RefreshRecyclerView refreshView, Class<A> convertView, List<T> data, DataSource<T> dataSource, PagedDataSource<T> pagedDataSource) {
        this.refreshView = refreshView;
        this.dataSource = dataSource;
        this.pagedDataSource = pagedDataSource;
        // 反射创建Adapter
        if (data == null) {
            adapter = ReflectInstance.newInstance(convertView, refreshView.getContext());
        } else {
            adapter = ReflectInstance.newInstance(convertView, refreshView.getContext(), data);
        }

        // Fails here with a clear message if reflection produced no adapter, before it is attached
        // to the view.
        Objects.requireNonNull(adapter, "无法反射创建Adapter，请检查传递参数！");
        emptyMessage = refreshView.getContext().getString(R.string.error_server_request_date_empty);
        this.refreshView.setAdapter(adapter);
        // Registering this object makes the view call onRefresh and onLoadMore.
        this.refreshView.setOnRefreshListener(this);
    }

    /**
     * 错误码是否为-1000（数据为空时也使用该错误码）
     */
    public static boolean isSessionExpired(Throwable throwable) {
        // True only for a ServerException with code -1000, which also covers the empty-data
        // exceptions built in onRefreshSuccess and removeItem.
        return throwable instanceof ServerException &&
                ((ServerException) throwable).getErrorCode() == -1000;
    }

    private List extractList(ListResult result) throws Exception {
        // Records hasMore before the list reaches onLoadMoreSuccess, which reads it.
        setHasMore(result.isHasMore());
        return result.getList();
    }

    /**
     * 上拉刷新成功
     */
    private void onLoadMoreSuccess(List list) throws Exception {
        list = removeNulls(list);
        // An empty page ends loading whatever hasMore says.
        if (list.isEmpty()) {
            adapter.loadMoreEnd(showLoadMoreEnd);
        } else {
            adapter.addData((List<T>) list);
            // Example with pageSize 10 and hasMore true: 10 items keep load-more open, while 7
            // items end it.
            if (hasMore && (pageSize <= 0 || list.size() >= pageSize)) {
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd(showLoadMoreEnd);
            }
        }
    }

    /**
     * 上拉加载更多失败
     */
    private void onLoadMoreError(Throwable throwable) throws Exception {
        // Load-more failures only toast and mark the footer failed. They skip handleError and the
        // state listener, so the items already shown remain.
        if (throwable instanceof ServerException) {
            ToastUtils.showLong(throwable.getMessage());
        } else {
            ToastUtils.showLong(refreshView.getContext().getString(R.string.error_server_request_date_fail));
        }

        adapter.loadMoreFail();
        L.e(TAG, throwable);
    }

    public A getListAdapter() {
        return adapter;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setShowLoadMoreEnd(boolean showLoadMoreEnd) {
        this.showLoadMoreEnd = showLoadMoreEnd;
    }

    public void setExpiredErrorHandler(ErrorCallback expiredErrorHandler) {
        this.expiredErrorHandler = expiredErrorHandler;
    }

    public void setErrorHandler(ErrorCallback errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onLoadMore() {

        Observable<List<T>> observable;

        if (dataSource != null) {
            observable = dataSource.loadMore();
        } else {
            // Paged results pass through extractList so hasMore is updated first.
            observable = pagedDataSource.loadMore().map(this::extractList);
        }

        observable.subscribe(this::onLoadMoreSuccess, this::onLoadMoreError);
    }

    /**
     * 下拉刷新数据
     */
    private List extractRefreshList(ListResult result) throws Exception {

        // Works like extractList; the updated hasMore drives the load-more switch at the end of
        // onRefreshSuccess.
        setHasMore(result.isHasMore());
        return result.getList();
    }

    /**
     * 下拉刷新成功
     */
    private void onRefreshSuccess(List list) throws Exception {

        list = removeNulls(list);
        if (list.isEmpty()) {
            // An empty refresh is reported as code -1000, so it reaches expiredErrorHandler if one
            // is set. Because setNewData is skipped, the adapter keeps its previous items.
            ServerException exception = new ServerException(-1000, emptyMessage);
            if (stateListener != null) {
                stateListener.onDataEmpty();
                stateListener.onErrorHandled(exception);
            }

            handleError(exception);
        } else {

            if (stateListener != null) {
                stateListener.onDataLoaded();
            }

            // Resets the view state that showErrorView sets to 1.
            refreshView.setState(0);
            adapter.setNewData((List<T>) list);
        }

        // Also runs after an empty refresh: with pageSize 20, 0 items end loading, but with
        // pageSize 0 and hasMore true load-more stays enabled. With pageSize 20, 12 items disable
        // it.
        if (hasMore && (pageSize <= 0 || list.size() >= pageSize)) {
            refreshView.setEnableLoadMore(true);
        } else {
            adapter.loadMoreEnd(showLoadMoreEnd);
            refreshView.setEnableLoadMore(false);
        }

        if (refreshCallback != null) {
            refreshCallback.onRefreshComplete();
        }

        if (stateListener != null) {
            stateListener.onSuccess();
        }
    }

    /**
     * 下拉刷新失败
     */
    private void onRefreshError(Throwable throwable) throws Exception {
        if (stateListener != null) {
            stateListener.onError(throwable);
            stateListener.onErrorHandled(throwable);
        }

        handleError(throwable);
        refreshView.setEnableLoadMore(false);
        // Needed because RxJava does not call the completion action after an error.
        refreshView.finishRefresh(false);
        L.e(TAG, throwable);
    }

    /**
     * 获取错误提示
     */
    private String resolveErrorMessage(Throwable throwable) {
        // Errors other than ServerException get a generic parse-failure string; a ServerException
        // supplies its own message.
        String message = refreshView.getContext().getString(R.string.server_exception_json_parse);
        if (throwable instanceof ServerException) {
            message = throwable.getMessage();
        }

        return message;
    }

    /**
     * The expired handler wins for code -1000, then the general handler. Only when neither applies
     * does the helper show the error view for an empty adapter, or otherwise a toast.
     */
    private void handleError(Throwable throwable) {
        boolean isSessionExpired = isSessionExpired(throwable);
        if (expiredErrorHandler != null && isSessionExpired) {
            expiredErrorHandler.handle(throwable);
        } else if (errorHandler != null) {
            errorHandler.handle(throwable);
        } else {
            if (adapter.isEmpty()) {
                showErrorView(throwable);
            } else {
                if (showErrorOnLoadMore && isSessionExpired) {
                    showErrorView(throwable);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(resolveErrorMessage(throwable));
                }
            }
        }
    }

    public void removeItem(int position) {
        adapter.remove(position);
        adapter.notifyDataSetChanged();
        // Removing the last item shows the same empty state as an empty refresh, without calling
        // any handler.
        if (adapter.getData().isEmpty()) {
            showErrorView(new ServerException(-1000, emptyMessage));
        }
    }

    public void showErrorView(Throwable throwable) {
        refreshView.setState(1);
        // 20 dp is converted to pixels and passed along with the empty image and button settings.
        refreshView.setErrorMessage(resolveErrorMessage(throwable), emptyImageRes, SizeUtils.dp2px(20), emptyButtonText, emptyButtonClickListener);
    }

    public void setEmptyButton(String btn, View.OnClickListener listener) {
        emptyButtonText = btn;
        emptyButtonClickListener = listener;
    }

    @Override
    @SuppressLint("CheckResult")
    public void onRefresh() {
        // Reset before each refresh so that the last page of a previous load does not block
        // loading.
        hasMore = true;
        Observable<List<T>> observable;
        if (dataSource != null) {
            observable = dataSource.refresh();
        } else {
            observable = pagedDataSource.refresh().map(this::extractRefreshList);
        }

        // The completion action ends the refresh indicator on success; onRefreshError ends it on
        // failure.
        observable.subscribe(this::onRefreshSuccess, this::onRefreshError, refreshView::finishRefresh);
    }

    /**
     * 设置每页条数
     * @param pageSize 每页显示条数
     */
    public void setPageSize(int pageSize) {
        // Used by both the refresh and load-more decisions, so set it before the first refresh.
        this.pageSize = pageSize;
    }

    /**
     * Passing data builds the adapter with it as the initial items.
     */
    public ListDataHelper(RefreshRecyclerView refreshView,
                          Class<A> clazz, List<T> data, DataSource<T> dataSource) {
        initAdapter(refreshView, clazz, data, dataSource, null);
    }

    public ListDataHelper(RefreshRecyclerView refreshView,
                          Class<A> clazz, PagedDataSource<T> dataSource) {
        this(refreshView, clazz, null, dataSource);
    }

    public ListDataHelper(RefreshRecyclerView refreshView,
                          Class<A> clazz, List<T> data, PagedDataSource<T> dataSource) {
        initAdapter(refreshView, clazz, data, null, dataSource);
    }

    public void setShowErrorOnLoadMore(boolean showErrorOnLoadMore) {
        this.showErrorOnLoadMore = showErrorOnLoadMore;
    }

    public void setStateListener(StateListener stateListener) {
        this.stateListener = stateListener;
    }

    public void setRefreshCallback(RefreshCallback refreshCallback) {
        this.refreshCallback = refreshCallback;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public void setEmptyImageRes(@DrawableRes int emptyImageRes) {
        this.emptyImageRes = emptyImageRes;
    }

    /**
     * 根据位置获取数据
     */
    public T getItem(int position) {
        return adapter.getItem(position);
    }

    public A getAdapter2() {
        return adapter;
    }

    public T getFirstItem() {
        return getItem(0);
    }

    public T getLastItem() {
        return getItem(adapter.getData().size() - 1);
    }

    public RecyclerView getRecyclerView2() {
        return refreshView.getRecyclerView();
    }

    public boolean isEmpty2() {
        return adapter.getData().isEmpty();
    }

    public static <T> DedupListLoader<T> createSortedDataSource(DataSource<T> dataSource, Comparator<T> comparator) {
        return new DedupListLoader<>(dataSource, comparator);
    }

    public static <T> DedupResultLoader<T> createSortedPagedDataSource(PagedDataSource<T> originalDataSource, Comparator<T> comparator) {
        return new DedupResultLoader<>(originalDataSource, comparator);
    }
}
