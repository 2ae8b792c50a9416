package app.listdata;

import com.syrabex.libservice.server.impl.bean.ListResult;

import io.reactivex.b0_2;

/**
 * 封装数据加载方式
 */
public interface PagedDataSource<T> {

    /**
     * 获取数据
     */
    b0_2<ListResult<T>> refresh();

    b0_2<ListResult<T>> loadMore();
}
