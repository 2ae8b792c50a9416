package app.listdata;

import io.reactivex.b0_2;

import java.util.List;

/**
 * 封装数据加载方式
 */
public interface DataSource<T> {

    /**
     * 获取数据
     */
    b0_2<List<T>> refresh();

    b0_2<List<T>> loadMore();
}
