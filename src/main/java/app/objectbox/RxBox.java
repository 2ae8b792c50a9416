package app.objectbox;

import androidx.annotation.CheckResult;

import java.util.Collection;
import java.util.List;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;
import io.objectbox.reactive.DataSubscription;
import io.reactivex.Observable;

/**
 * A {@link Box} whose reads and writes run when the returned Observable is subscribed.
 */
public class RxBox<T> {

    private final Box<T> box;

    public RxBox(Box<T> box) {
        this.box = box;
    }

    public Box<T> getBox() {
        return box;
    }

    public QueryBuilder<T> query() {
        return box.query();
    }

    @CheckResult
    public Observable<List<T>> getAll() {
        return Observable.fromCallable(box::getAll);
    }

    /**
     * Emits every entity now and again after each change to the box, until disposed.
     */
    @CheckResult
    public Observable<List<T>> state() {
        return Observable.create(emitter -> {
            final DataSubscription subscription = box.query().build().subscribe().observer(list -> {
                if (!emitter.isDisposed()) {
                    emitter.onNext(list);
                }
            });
            emitter.setCancellable(subscription::cancel);
        });
    }

    /**
     * Emits the id of the stored entity.
     */
    @CheckResult
    public Observable<Long> put(T entity) {
        return Observable.fromCallable(() -> box.put(entity));
    }

    @CheckResult
    public Observable<Boolean> put(Collection<T> entities) {
        return Observable.fromCallable(() -> {
            box.put(entities);
            return true;
        });
    }

    @CheckResult
    public Observable<Long> add(T entity) {
        return put(entity);
    }

    @CheckResult
    public Observable<Boolean> removeAll() {
        return Observable.fromCallable(() -> {
            box.removeAll();
            return true;
        });
    }
}
