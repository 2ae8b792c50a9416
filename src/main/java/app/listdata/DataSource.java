/*
 * Supplies list items as observables: one stream for a full reload and one for the next batch.
 */
package app.listdata;

import io.reactivex.Observable;

import java.util.List;

/**
 * 封装数据加载方式
 */
public interface DataSource<T> {

    /**
     * 获取数据
     */
    Observable<List<T>> refresh();

    /**
     * Supplies the items that follow those already loaded.
     */
    Observable<List<T>> loadMore();
}
