/*
 * Wraps a DataSource and drops items already delivered, judging duplicates by the TreeSet's
 * comparator rather than equals. The seen set spans every loadMore, so pages [A, B] then [B, C]
 * come out as [A, B] and [C]. refresh empties the set on subscription, before the source emits.
 */
package com.syrabex.libservice.helper;

import app.listdata.DataSource;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class DedupListLoader<T> implements DataSource<T> {
    private DataSource<T> source;
    private Set<T> seen;

    public DedupListLoader(DataSource<T> source, Comparator<T> cmp) {
        this.source = source;
        seen = new TreeSet<>(cmp);
    }

    @Override
    public Observable<List<T>> loadMore() {
        return source.loadMore().map(dedupFilter());
    }

    @Override
    public Observable<List<T>> refresh() {
        return source.refresh().doOnSubscribe(this::clearSeen).map(dedupFilter());
    }

    private Function<List<T>, List<T>> dedupFilter() {
        return this::filterDuplicates;
    }

    private List<T> filterDuplicates(List<T> result) throws Exception {
        List<T> filter = new ArrayList<>();
        for (T item : result) {
            // Only items that add accepts as new are copied into a fresh list; the source's list
            // is left as it was.
            if (seen.add(item)) filter.add(item);
        }
        return filter;
    }

    private void clearSeen(Disposable disposable) throws Exception {
        seen.clear();
    }

}
