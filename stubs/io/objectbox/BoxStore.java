// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox;

import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataSubscription;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

/**
 * The store: one {@link Box} per entity class given to the builder, kept in memory. Transactions run one at a time
 * (a lock); a transaction that throws puts the boxes it changed back as they were. After a write transaction the
 * observers of the changed entity classes are called on the writing thread.
 */
public class BoxStore {

    private final Map<Class<?>, EntityInfo<?>> entities = new LinkedHashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new ConcurrentHashMap<>();
    private final Object lock = new Object();
    private final ThreadLocal<Map<Box<?>, Object[]>> tx = new ThreadLocal<>();
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();
    private final AtomicLong cursorHandles = new AtomicLong();

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entities) {
            entities.put(info.getEntityClass(), info);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        EntityInfo<T> info = (EntityInfo<T>) entities.get(entityClass);
        if (info == null) {
            throw new IllegalArgumentException(entityClass + " is not a known entity");
        }
        return (Box<T>) boxes.computeIfAbsent(entityClass, c -> new Box<>(this, info));
    }

    public void runInTx(Runnable runnable) {
        write(() -> {
            runnable.run();
            return null;
        });
    }

    /** Changes of any entity class: the observer gets the class after each transaction that changed it. */
    public SubscriptionBuilder<Class> subscribe() {
        return new SubscriptionBuilder<>(observer -> observe(null, observer));
    }

    /** Changes of one entity class. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> SubscriptionBuilder<Class<T>> subscribe(Class<T> entityClass) {
        return new SubscriptionBuilder<>(observer -> observe(entityClass, (DataObserver) observer));
    }

    long nextCursorHandle() {
        return cursorHandles.incrementAndGet();
    }

    <R> R read(Supplier<R> work) {
        synchronized (lock) {
            return work.get();
        }
    }

    <R> R write(Supplier<R> work) {
        if (tx.get() != null) {
            return work.get();
        }
        Map<Box<?>, Object[]> changed = new LinkedHashMap<>();
        R result;
        synchronized (lock) {
            tx.set(changed);
            try {
                result = work.get();
            } catch (RuntimeException | Error e) {
                for (Map.Entry<Box<?>, Object[]> box : changed.entrySet()) {
                    box.getKey().restore(box.getValue());
                }
                throw e;
            } finally {
                tx.remove();
            }
        }
        for (Box<?> box : changed.keySet()) {
            Class<?> entityClass = box.getEntityInfo().getEntityClass();
            for (Observer observer : observers) {
                if (observer.entityClass == null || observer.entityClass == entityClass) {
                    try {
                        observer.observer.onData(entityClass);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return result;
    }

    /** Called by a box before it changes within the current write transaction. */
    void touch(Box<?> box) {
        Map<Box<?>, Object[]> changed = tx.get();
        if (!changed.containsKey(box)) {
            changed.put(box, box.snapshot());
        }
    }

    private DataSubscription observe(Class<?> entityClass, DataObserver<Class> dataObserver) {
        Observer observer = new Observer(entityClass, dataObserver);
        observers.add(observer);
        return observer;
    }

    private final class Observer implements DataSubscription {
        final Class<?> entityClass;
        final DataObserver<Class> observer;
        volatile boolean canceled;

        Observer(Class<?> entityClass, DataObserver<Class> observer) {
            this.entityClass = entityClass;
            this.observer = observer;
        }

        @Override
        public void cancel() {
            canceled = true;
            observers.remove(this);
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }
    }
}
