/*
 * Runs a built ObjectBox Query through RxUtil so that results arrive as Observables. Each result
 * method hands a Query method reference, or a lambda, to RxUtil.wrap or wrapSteam, so the query
 * runs only when that helper invokes it. property passes a single-property view to
 * PropertyQueryWrapper.
 */
package app.objectbox;

import androidx.annotation.CheckResult;

import com.syrabex.libbase.helper.objectbox.original.QueryRxHelper;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.rx.Steam;

import io.objectbox.Property;
import io.objectbox.query.LazyList;
import io.objectbox.query.Query;
import io.reactivex.Observable;

import java.util.List;

public class QueryWrapper<T> {

    private Query<T> query;

    public QueryWrapper(Query<T> query) {
        this.query = query;
    }

    /**
     * query.find(offset, limit) skips offset matches and returns at most limit of them; offset 20
     * with limit 10 gives matches 21 to 30.
     */
    private List listRange(long offset, long limit) throws Exception {
        return query.find(offset, limit);
    }

    @CheckResult
    public Observable<Long> count() {
        return RxUtil.wrap(query::count);
    }

    @CheckResult
    public Observable<List<T>> findAll() {
        return RxUtil.wrap(query::find);
    }

    @CheckResult
    public Observable<List<T>> findRange(final long offset, final long limit) {
        return RxUtil.wrap(() -> listRange(offset, limit));
    }

    /**
     * findFirst returns null when nothing matches; its result goes through wrapSteam rather than
     * wrap.
     */
    @CheckResult
    public Observable<Steam<T>> findStream() {
        return RxUtil.wrapSteam(query::findFirst);
    }

    @CheckResult
    public Observable<long[]> findIds() {
        return RxUtil.wrap(query::findIds);
    }

    @CheckResult
    public Observable<LazyList<T>> findRelations() {
        return RxUtil.wrap(query::findLazy);
    }

    @CheckResult
    public Observable<LazyList<T>> findRelationsLazy() {
        return RxUtil.wrap(query::findLazyCached);
    }

    /**
     * findUnique also gives null when nothing matches, and it throws when more than one entity
     * matches.
     */
    @CheckResult
    public Observable<Steam<T>> findIdStream() {
        return RxUtil.wrapSteam(query::findUnique);
    }

    @CheckResult
    public Query<T> getQuery() {
        return query;
    }

    public PropertyQueryWrapper property(Property<T> property) {
        return new PropertyQueryWrapper(query.property(property));
    }

    /**
     * query.remove deletes every matching entity and yields the number removed.
     */
    @CheckResult
    public Observable<Long> removeCount() {
        return RxUtil.wrap(query::remove);
    }

    @CheckResult
    public Observable<List<T>> findAllSafe() {
        return QueryRxHelper.findAll(query);
    }

}
