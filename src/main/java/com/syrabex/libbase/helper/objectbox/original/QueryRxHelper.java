package com.syrabex.libbase.helper.objectbox.original;

import java.util.List;

import io.objectbox.query.Query;
import io.reactivex.Observable;

/**
 * Query 的结果转成 Observable
 */
public class QueryRxHelper {

    /**
     * 订阅时查询一次，发出全部结果（没有结果时为空列表）
     */
    public static <T> Observable<List<T>> findAll(final Query<T> query) {
        return Observable.create(emitter -> {
            List<T> list = query.find();
            if (!emitter.isDisposed()) {
                emitter.onNext(list);
                emitter.onComplete();
            }
        });
    }
}
