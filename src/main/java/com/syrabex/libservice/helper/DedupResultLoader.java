/*
 * Filters the list inside each ListResult from a wrapped PagedDataSource, dropping items whose
 * comparator match an earlier page already delivered. refresh clears the seen set when subscribed,
 * while loadMore keeps adding to it.
 */
package com.syrabex.libservice.helper;

import com.syrabex.libservice.server.impl.bean.ListResult;

import app.listdata.PagedDataSource;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

public class DedupResultLoader<T> implements PagedDataSource<T> {

    private PagedDataSource<T> source;
    private Set<T> seen;

    public DedupResultLoader(PagedDataSource<T> source, Comparator<T> cmp) {
        this.source = source;
        seen = new TreeSet<>(cmp);
    }

    @Override
    public Observable<ListResult<T>> loadMore() {
        return source.loadMore().map(dedupFilter());
    }

    @Override
    public Observable<ListResult<T>> refresh() {
        return source.refresh().doOnSubscribe(this::clearSeen).map(dedupFilter());
    }

    private Function<ListResult<T>, ListResult<T>> dedupFilter() {
        return this::filterDuplicates;
    }

    /**
     * Removes duplicates in place through the iterator and returns the same ListResult, so the
     * source's list must support Iterator.remove, and any other holder of that list sees it
     * shortened.
     */
    private ListResult<T> filterDuplicates(ListResult<T> result) throws Exception {
        Iterator<T> it = result.getList().iterator();
        while (it.hasNext()) {
            T item = it.next();
            if (!seen.add(item)) it.remove();
        }
        return result;
    }

    private void clearSeen(Disposable disposable) throws Exception {
        seen.clear();
    }

}
