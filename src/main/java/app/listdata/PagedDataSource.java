/*
 * Like DataSource, but each emission wraps the list in a ListResult that also carries a has-more
 * flag.
 */
package app.listdata;

import com.syrabex.libservice.server.impl.bean.ListResult;

import io.reactivex.Observable;

/**
 * 封装数据加载方式
 */
public interface PagedDataSource<T> {

    /**
     * 获取数据
     */
    Observable<ListResult<T>> refresh();

    Observable<ListResult<T>> loadMore();
}
