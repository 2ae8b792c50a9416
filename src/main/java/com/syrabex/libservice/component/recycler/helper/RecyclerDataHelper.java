/*
 * Binds a RecyclerLoadRefreshView to an adapter and a data source, and loads pages through RxJava
 * observables on pull-to-refresh and load-more. A staged builder fills fields in a fixed order:
 * view, layout manager, adapter, data source, then options. build() checks them and wires the
 * RecyclerView and refresh layout. Refresh replaces the adapter data, or shows a state view when
 * the result is empty or fails; load-more appends. hasMore is cleared when a load starts, set only
 * from a PagedDataSource result, and applied to the load-more switch when each load finishes.
 */
package com.syrabex.libservice.component.recycler.helper;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.listdata.DataSource;
import app.listdata.PagedDataSource;
import app.listdata.StateListener;

import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.adapter.BaseAdapter;
import com.syrabex.libbase.base.exceptions.ServerException;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.recycler.manager.ICardLayoutManager;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;
import com.syrabex.libservice.server.impl.bean.ListResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import io.reactivex.functions.Function;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RecyclerDataHelper<T> implements OnRefreshLoadMoreListener, RecyclerActionListener {

  private RecyclerLoadRefreshView loadRefreshView;
  private BaseAdapter<T, ?> adapter;
  /**
   * Created only when a comparator is set. TreeSet uses the comparator for equality, so items that
   * compare as 0 count as duplicates.
   */
  private Set<T> uniqueSet;
  private Comparator<T> comparator;
  boolean showEmptyAction;
  private String emptyText;
  private String emptyActionText;
  private int emptyImageRes;
  private boolean clearOnEmptyError;
  /**
   * Starts true, but onRefresh and onLoadMore clear it before each load. With a plain DataSource
   * nothing sets it again, so load-more ends up disabled after any load.
   */
  private boolean hasMore = true;
  private ItemRemoveListener listActionListener;
  private SnapHelper snapHelper;
  private View headerView;
  private StateListener loadCallback;
  private DataSource<T> listDataListener;
  private RecyclerView.LayoutManager layoutManager;
  private PagedDataSource<T> listResultDataListener;
  private View.OnClickListener emptyActionListener;
  private RecyclerView.ItemDecoration itemDecoration;
  boolean refreshDisabled;
  boolean loadMoreDisabled;
  boolean lazyRefresh;
  private Context context;

  private void setupRecyclerView() {
    //初始化RecyclerView和SmartRefreshLayout
    Objects.requireNonNull(loadRefreshView, "The RecyclerLoadRefreshView parameter is required.");
    // resolveEmptyText needs this context, so build must run before any load or removal.
    this.context = loadRefreshView.getContext();

    //设置瀑布流的拖拽、滑动事件
    Objects.requireNonNull(layoutManager, "The LayoutManager parameter is required.");
    // A card layout manager gets this helper as its RecyclerActionListener, so swiped cards reach
    // onItemSwiped.
    if (layoutManager instanceof ICardLayoutManager) {
      ((ICardLayoutManager) layoutManager).attachCardHelper(this);
    }

    Objects.requireNonNull(adapter, "The BaseAdapter parameter is required.");

    if (comparator != null) {
      uniqueSet = new TreeSet<>(comparator);
    }

    // At least one source is required; when both are set, the loaders use listDataListener.
    if (listDataListener == null) {
      Objects.requireNonNull(listResultDataListener, "The argument ListDataListener " +
              "or ListResultDataListener must have an implementation class.");
    }

    if (snapHelper != null) {
      snapHelper.attachToRecyclerView(loadRefreshView.getRecyclerView());
    }
    loadRefreshView.getRecyclerView().setLayoutManager(layoutManager);
    loadRefreshView.getRecyclerView().setAdapter(adapter);
    if (itemDecoration != null) {
      loadRefreshView.getRecyclerView().addItemDecoration(itemDecoration);
    }

    loadRefreshView.getSmartRefreshLayout().setOnRefreshLoadMoreListener(this);

    // Load-more is enabled here from the builder flag; unless it is disabled, every finished load
    // overrides it with hasMore.
    loadRefreshView.getSmartRefreshLayout().setEnableRefresh(!refreshDisabled);
    loadRefreshView.getSmartRefreshLayout().setEnableLoadMore(!loadMoreDisabled);

    //初始化空数据视图
    loadRefreshView.setEmptyViewData(showEmptyAction, resolveEmptyText(),
            getEmptyImage(), emptyActionText, emptyActionListener);
  }


  /**
   * Error code -1000 marks "no data". onRefreshSuccess and removeItem build exceptions with this
   * code so an empty list follows the error path.
   */
  private static boolean isEmptyException(Throwable throwable) {
    // -1000 表示无数据
    if (throwable instanceof ServerException && ((ServerException) throwable).getErrorCode() == -1000) {
      return true;
    }
    return false;
  }


  /**
   * Used for load-more; unlike extractRefreshList it reports no total to the callback.
   */
  private List<T> extractList(ListResult<T> listResult) throws Exception {
    hasMore = listResult.isHasMore();
    return listResult.getList();
  }

  /**
   * Runs from doFinally, so the footer stops and the load-more switch updates on success and on
   * error alike.
   */
  private void finishLoadMore() throws Exception {
    loadRefreshView.finishLoadMore();
    if (loadCallback != null) {
      loadCallback.onComplete();
    }
    updateLoadMoreState();
  }

  private static void showError(Throwable throwable) throws Exception {
    throwable.printStackTrace();
    ToastUtils.showLong(throwable.getMessage());
  }

  private List<T> extractRefreshList(ListResult<T> listResult) throws Exception {
    hasMore = listResult.isHasMore();
    if (loadCallback != null) {
      loadCallback.onProgress(listResult.getTotal());
    }
    return listResult.getList();
  }

  private void finishRefreshing() throws Exception {
    loadRefreshView.finishRefresh();
    updateLoadMoreState();
  }

  /**
   * An empty page is turned into a -1000 ServerException and handled like a failure. Callbacks
   * hear onDataEmpty before onErrorHandled, and onSuccess is still reported afterwards.
   */
  private void onRefreshSuccess(List dataList) throws Exception {
    if (dataList.isEmpty()) {
      // 数据为空情况
      ServerException throwable = new ServerException(-1000, resolveEmptyText());
      if (loadCallback != null) {
        loadCallback.onDataEmpty();
        loadCallback.onErrorHandled(throwable);
      }
      handleLoadError(throwable);
    } else {
      if (loadCallback != null) {
        loadCallback.onDataLoaded();
      }
      showData(dataList);
    }
    if (headerView != null) {
      // The header is set again after every refresh, including an empty one.
      adapter.setHeaderView(headerView);
    }
    if (loadCallback != null) {
      loadCallback.onSuccess();
    }
  }

  private void onRefreshError(Throwable throwable) throws Exception {
    if (loadCallback != null) {
      loadCallback.onError(throwable);
      loadCallback.onErrorHandled(throwable);
    }
    handleLoadError(throwable);
  }

  /**
   * Example with a comparator on id: a refresh of [a1, b2, null, a1] clears the set and returns
   * [a1, b2]. A later load-more of [b2, c3] returns [c3]. Without a comparator only nulls are
   * dropped. An empty list returns before the clear, so an empty refresh keeps the old entries.
   */
  private List filterUnique(boolean isRefresh, List dataList) throws Exception {
    if (dataList.isEmpty()) {
      return dataList;
    }
    if (uniqueSet != null && isRefresh) {
      uniqueSet.clear();
    }
    List result = new ArrayList<>();
    for (Object data : dataList) {
      if (data == null) {
        continue;
      }
      if (uniqueSet != null) {
        boolean add = uniqueSet.add((T) data);
        if (add) {
          result.add(data);
        }
      } else {
        result.add(data);
      }
    }
    return result;
  }


  /**
   * If the adapter is empty, the state view shows. If it holds data, a -1000 error clears it and
   * shows the state view only when clearOnEmptyError is set. Any other case keeps the data and
   * shows a toast.
   */
  private void handleLoadError(Throwable throwable) {
    boolean emptyException = isEmptyException(throwable);
    if (adapter.getData().isEmpty()) {
      showStateView(throwable);
    } else {
      if (clearOnEmptyError && emptyException) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        showStateView(throwable);
      } else {
        ToastUtils.showLong(throwable.getMessage());
      }
    }
  }

  private void showData(List<T> dataList) {
    // Replaces the whole list rather than appending.
    adapter.setNewData(dataList);
    loadRefreshView.hideStateView();
  }

  private RecyclerDataHelper() {
  }

  private int getEmptyImage() {
    // 0 means no image was configured, so the library default is used.
    return emptyImageRes == 0 ? R.drawable.state_view_empty : emptyImageRes;
  }

  private String resolveEmptyText() {
    return TextUtils.isEmpty(emptyText) ? context.getString(R.string.data_empty) : emptyText;
  }

  private void updateLoadMoreState() {
    loadRefreshView.getSmartRefreshLayout().setEnableLoadMore(hasMore && !loadMoreDisabled);
  }

  private void appendData(List list) throws Exception {
    adapter.addData(list);
  }

  /**
   * Passing true clears the dedupe set before filtering, so a refresh starts from scratch.
   */
  private Function<List<T>, List<T>> createFilter(boolean isRefresh) {
    return list -> filterUnique(isRefresh, list);
  }

  @SuppressLint("CheckResult")
  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Cleared first so a failed load leaves load-more disabled.
    hasMore = false;
    if (loadCallback != null) {
      loadCallback.onStart();
    }
    // The DataSource branch skips extractRefreshList, so it reports no total and leaves hasMore
    // false.
    Observable<List<T>> loadObservable = listDataListener != null ?
            listDataListener.refresh().map(createFilter(true)) :
            listResultDataListener.refresh()
                    .map(this::extractRefreshList)
                    .map(createFilter(true));
    // The subscription is not kept. finishRefreshing runs after the success or error handler once
    // the stream ends.
    loadObservable.doFinally(this::finishRefreshing).
            subscribe(this::onRefreshSuccess, this::onRefreshError);
  }

  public void reloadData() {
    // With refresh disabled the pull gesture cannot fire, so onRefresh is called directly.
    loadRefreshView.refresh(isEmpty(), refreshDisabled, lazyRefresh);
    if (refreshDisabled) {
      onRefresh(loadRefreshView.getSmartRefreshLayout());
    }
  }

  private void showStateView(Throwable throwable) {
    loadRefreshView.showStateView(throwable);
  }

  @Override
  public void removeItem(int position) {
    // The whole list is redrawn. If this removal left it empty, the empty state appears with the
    // same -1000 error used for empty pages.
    adapter.remove(position);
    adapter.notifyDataSetChanged();
    if (isEmpty()) {
      showStateView(new ServerException(-1000, resolveEmptyText()));
    }
  }

  @Override
  public void onItemSwiped(int position) {
    if (listActionListener != null) {
      // The listener receives the position while the item is still in the adapter.
      listActionListener.onItemRemoved(position);
    }
    removeItem(position);
    // Once the last card is swiped away, the next page is requested.
    if (isEmpty()) {
      reloadData();
    }
  }


  @SuppressLint("CheckResult")
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    hasMore = false;
    // A null loadMore from a DataSource becomes an empty list, so nothing is appended and
    // load-more stays disabled.
    Observable<List<T>> loadObservable = listDataListener != null ?
            (listDataListener.loadMore() == null ?
                    Observable.just(new ArrayList<T>()) :
                    listDataListener.loadMore().map(createFilter(false))) :
            listResultDataListener.loadMore().map(this::extractList).map(createFilter(false));
    // Load-more failures only print and toast; existing data and the state view are left as they
    // are.
    loadObservable.doFinally(this::finishLoadMore).subscribe(this::appendData, RecyclerDataHelper::showError);
  }

  /**
   * Each stage returns only the next stage, so the view, layout manager, adapter and data source
   * must be given in order. Every stage writes into the one helper created here.
   */
  public static class Builder<T> {

    private RecyclerDataHelper<T> dataHelper;
    private LayoutStage<T> layoutStage;

    public Builder() {
      dataHelper = new RecyclerDataHelper<>();
      layoutStage = new LayoutStage<>(dataHelper);
    }

    public LayoutStage<T> bindView(RecyclerLoadRefreshView loadRefreshView) {
      dataHelper.loadRefreshView = loadRefreshView;
      return layoutStage;
    }
  }

  public static class LayoutStage<T> {

    RecyclerDataHelper<T> dataHelper;
    AdapterStage<T> adapterStage;

    private LayoutStage(RecyclerDataHelper<T> dataHelper) {
      this.dataHelper = dataHelper;
      adapterStage = new AdapterStage<>(this.dataHelper);
    }

    public AdapterStage<T> setLayoutManager2(RecyclerView.LayoutManager layoutManager) {
      dataHelper.layoutManager = layoutManager;
      return adapterStage;
    }
  }

  public static class AdapterStage<T> {

    private final RecyclerDataHelper<T> dataHelper;
    private final DataStage<T> dataStage;

    public DataStage<T> setAdapter2(BaseAdapter<T, ?> adapter) {
      dataHelper.adapter = adapter;
      return dataStage;
    }

    public DataStage<T> setAdapterWithHeader(BaseAdapter<T, ?> adapter, View headerView) {
      dataHelper.adapter = adapter;
      dataHelper.headerView = headerView;
      return dataStage;
    }

    private AdapterStage(RecyclerDataHelper<T> dataHelper) {
      this.dataHelper = dataHelper;
      this.dataStage = new DataStage<>(this.dataHelper);
    }
  }

  public static class DataStage<T> {

    private final RecyclerDataHelper<T> dataHelper;
    private final OptionStage<T> optionStage;

    private DataStage(RecyclerDataHelper<T> dataHelper) {
      this.dataHelper = dataHelper;
      this.optionStage = new OptionStage<>(this.dataHelper);
    }

    public OptionStage<T> setListDataListener(DataSource<T> listDataListener) {
      dataHelper.listDataListener = listDataListener;
      return optionStage;
    }

    public OptionStage<T> setListResultDataListener(PagedDataSource<T> listResultDataListener) {
      dataHelper.listResultDataListener = listResultDataListener;
      return optionStage;
    }
  }

  public static class OptionStage<T> {

    private final RecyclerDataHelper<T> dataHelper;

    /**
     * Runs setupRecyclerView, which throws NullPointerException if a required part is missing.
     * Options set after build mostly have no effect, because setup has already read them.
     */
    public RecyclerDataHelper<T> build() {
      dataHelper.setupRecyclerView();
      return dataHelper;
    }

    private OptionStage(RecyclerDataHelper<T> dataHelper) {
      this.dataHelper = dataHelper;
    }

    /** 开启空状态操作*/
    public OptionStage<T> enableEmptyAction() {
      dataHelper.showEmptyAction = true;
      return this;
    }

    /**
     * When enable is false, any earlier text and listener are kept.
     */
    public OptionStage<T> setEmptyActionIf(boolean enable, String actionText, View.OnClickListener listener){
      if (enable) {
        dataHelper.emptyActionText = actionText;
        dataHelper.emptyActionListener = listener;
      }
      return this;
    }

    /**
     * Sets only the text and listener; whether the action shows still depends on
     * enableEmptyAction.
     */
    public OptionStage<T> setEmptyAction(String actionText, View.OnClickListener listener) {
      dataHelper.emptyActionText = actionText;
      dataHelper.emptyActionListener = listener;
      return this;
    }

    /** 取消加载更多*/
    public OptionStage<T> disableLoadMore() {
      dataHelper.loadMoreDisabled = true;
      return this;
    }

    /** 取消刷新*/
    public OptionStage<T> disableRefresh() {
      dataHelper.refreshDisabled = true;
      return this;
    }

    /** 开启懒加载*/
    public OptionStage<T> enableLazyRefresh() {
      dataHelper.lazyRefresh = true;
      return this;
    }

    /**
     * Must be set before build, because the dedupe set is created during setup.
     */
    public OptionStage<T> setComparator(Comparator<T> comparator) {
      dataHelper.comparator = comparator;
      return this;
    }

    public OptionStage<T> setClearOnEmptyError(boolean clearOnEmptyError) {
      dataHelper.clearOnEmptyError = clearOnEmptyError;
      return this;
    }

    public OptionStage<T> setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
      dataHelper.itemDecoration = itemDecoration;
      return this;
    }

    public OptionStage<T> setLoadCallback(StateListener loadCallback) {
      dataHelper.loadCallback = loadCallback;
      return this;
    }

    public OptionStage<T> setListActionListener(ItemRemoveListener listActionListener) {
      dataHelper.listActionListener = listActionListener;
      return this;
    }

    public OptionStage<T> setEmptyImage(int emptyImageRes) {
      dataHelper.emptyImageRes = emptyImageRes;
      return this;
    }

    public OptionStage<T> setEmptyText(String emptyText) {
      dataHelper.emptyText = emptyText;
      return this;
    }

    public OptionStage<T> setSnapHelper(SnapHelper snapHelper) {
      dataHelper.snapHelper = snapHelper;
      return this;
    }


  }

  public BaseAdapter<T, ?> getAdapter() {
    return adapter;
  }

  @Override
  public void reset() {
    // Delegates to RecyclerDispatchUtils.dispatchReset with this helper.
    RecyclerDispatchUtils.dispatchReset(this);
  }

  @Override
  public boolean isEmpty() {
    // Emptiness is read from the adapter's data list.
    return adapter.getData().isEmpty();
  }

}
