// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.reactive.DataSubscription;
import io.objectbox.reactive.SubscriptionBuilder;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A built query. Each call runs it anew over the box: the conditions pick the records, the orders sort them (id
 * order otherwise), then the filter and the comparator run on the objects.
 */
public class Query<T> {

    private final Box<T> box;
    private final List<QueryBuilder.Condition> conditions;
    private final List<QueryBuilder.Order> orders;
    private final Comparator<T> comparator;
    private final QueryFilter<T> filter;

    Query(Box<T> box, List<QueryBuilder.Condition> conditions, List<QueryBuilder.Order> orders,
          Comparator<T> comparator, QueryFilter<T> filter) {
        this.box = box;
        this.conditions = conditions;
        this.orders = orders;
        this.comparator = comparator;
        this.filter = filter;
    }

    /** One matching record; its object is made when first asked for. */
    final class Row {
        final long id;
        final Map<Integer, Object> record;
        private T entity;

        Row(long id, Map<Integer, Object> record) {
            this.id = id;
            this.record = record;
        }

        T entity() {
            if (entity == null) {
                entity = box.internalEntity(id, record);
            }
            return entity;
        }
    }

    List<Row> rows() {
        List<Row> rows = new ArrayList<>();
        next:
        for (Map.Entry<Long, Map<Integer, Object>> entry : box.internalRows().entrySet()) {
            for (QueryBuilder.Condition condition : conditions) {
                if (!condition.test(entry.getKey(), entry.getValue())) {
                    continue next;
                }
            }
            rows.add(new Row(entry.getKey(), entry.getValue()));
        }
        if (!orders.isEmpty()) {
            rows.sort((a, b) -> {
                for (QueryBuilder.Order order : orders) {
                    int c = order.compare(a.id, a.record, b.id, b.record);
                    if (c != 0) {
                        return c;
                    }
                }
                return 0;
            });
        }
        if (filter != null) {
            rows.removeIf(row -> !filter.keep(row.entity()));
        }
        if (comparator != null) {
            rows.sort((a, b) -> comparator.compare(a.entity(), b.entity()));
        }
        return rows;
    }

    public List<T> find() {
        return find(0, 0);
    }

    /** The results from offset on, at most limit of them (0: no limit). */
    public List<T> find(long offset, long limit) {
        List<Row> rows = rows();
        int from = (int) Math.min(offset, rows.size());
        int to = limit == 0 ? rows.size() : (int) Math.min(rows.size(), offset + limit);
        List<T> result = new ArrayList<>();
        for (Row row : rows.subList(from, Math.max(from, to))) {
            result.add(row.entity());
        }
        return result;
    }

    public T findFirst() {
        List<Row> rows = rows();
        return rows.isEmpty() ? null : rows.get(0).entity();
    }

    /** The only result, or null when there is none; throws when there are several. */
    public T findUnique() {
        List<Row> rows = rows();
        if (rows.size() > 1) {
            throw new IllegalStateException("Query does not have a unique result (result count: " + rows.size() + ")");
        }
        return rows.isEmpty() ? null : rows.get(0).entity();
    }

    public long[] findIds() {
        List<Row> rows = rows();
        long[] ids = new long[rows.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = rows.get(i).id;
        }
        return ids;
    }

    /** The results, each read from the box when the list is asked for it. */
    public LazyList<T> findLazy() {
        return new LazyList<>(box, findIds(), false);
    }

    /** Like {@link #findLazy()}, keeping each object once read. */
    public LazyList<T> findLazyCached() {
        return new LazyList<>(box, findIds(), true);
    }

    public long count() {
        return rows().size();
    }

    /** Removes the results from the box and returns how many. */
    public long remove() {
        long[] removed = {0};
        box.getStore().runInTx(() -> {
            for (long id : findIds()) {
                if (box.remove(id)) {
                    removed[0]++;
                }
            }
        });
        return removed[0];
    }

    public PropertyQuery property(Property<T> property) {
        return new PropertyQuery(this, property);
    }

    /** Gives the conditions on this property a new value. */
    public Query<T> setParameter(Property<?> property, String value) {
        for (QueryBuilder.Condition condition : conditions) {
            condition.setParameter(property, value);
        }
        return this;
    }

    /** The results now, and again after each change of the box's entity class. */
    public SubscriptionBuilder<List<T>> subscribe() {
        return new SubscriptionBuilder<>(observer -> {
            DataSubscription subscription = box.getStore().subscribe(box.getEntityInfo().getEntityClass())
                    .observer(entityClass -> observer.onData(find()));
            observer.onData(find());
            return subscription;
        });
    }
}
