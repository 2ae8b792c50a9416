// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;
import io.objectbox.relation.RelationInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Collects the conditions and order of a query. Conditions are joined by AND; {@link #or()} (or {@link #and()})
 * between two conditions joins just those two, left to right. A condition compares the stored value (booleans as
 * 1/0, dates as epoch millis); a string or date the put skipped is null, which only isNull, notEqual and notIn
 * match.
 */
public class QueryBuilder<T> {

    public enum StringOrder {
        CASE_INSENSITIVE,
        CASE_SENSITIVE
    }

    private final Box<T> box;
    private final List<Condition> conditions = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private Boolean pendingOr;
    private Comparator<T> comparator;
    private QueryFilter<T> filter;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public Query<T> build() {
        if (pendingOr != null) {
            throw new IllegalStateException("Incomplete logic condition. Use or()/and() between two conditions only.");
        }
        return new Query<>(box, new ArrayList<>(conditions), new ArrayList<>(orders), comparator, filter);
    }

    /** Orders the results by the property, highest first (strings ignoring case; null values first). */
    public QueryBuilder<T> orderDesc(Property<T> property) {
        orders.add(new Order(property, true));
        return this;
    }

    /** Sorts the results in Java, after {@link #orderDesc}. */
    public QueryBuilder<T> sort(Comparator<T> comparator) {
        this.comparator = comparator;
        return this;
    }

    /** The model has no relations, so there is nothing to load early. */
    public QueryBuilder<T> eager(int limit, RelationInfo relationInfo, RelationInfo... more) {
        return this;
    }

    public QueryBuilder<T> filter(QueryFilter<T> filter) {
        this.filter = filter;
        return this;
    }

    public QueryBuilder<T> or() {
        return combine(true);
    }

    public QueryBuilder<T> and() {
        return combine(false);
    }

    private QueryBuilder<T> combine(boolean or) {
        if (conditions.isEmpty()) {
            throw new IllegalStateException("No previous condition. Use operators like and() and or() only between two conditions.");
        }
        if (pendingOr != null) {
            throw new IllegalStateException("Another operator is pending. Use operators like and() and or() only between two conditions.");
        }
        pendingOr = or;
        return this;
    }

    private QueryBuilder<T> add(Property<T> property, Op op, Object value, Object value2, StringOrder order) {
        Condition condition = new PropertyCondition(property, op, normalize(value), normalize(value2),
                order == StringOrder.CASE_SENSITIVE);
        if (pendingOr != null) {
            condition = new Combined(conditions.remove(conditions.size() - 1), condition, pendingOr);
            pendingOr = null;
        }
        conditions.add(condition);
        return this;
    }

    public QueryBuilder<T> isNull(Property<T> property) {
        return add(property, Op.IS_NULL, null, null, null);
    }

    public QueryBuilder<T> notNull(Property<T> property) {
        return add(property, Op.NOT_NULL, null, null, null);
    }

    public QueryBuilder<T> equal(Property<T> property, long value) {
        return add(property, Op.EQUAL, value, null, null);
    }

    public QueryBuilder<T> notEqual(Property<T> property, long value) {
        return add(property, Op.NOT_EQUAL, value, null, null);
    }

    public QueryBuilder<T> less(Property<T> property, long value) {
        return add(property, Op.LESS, value, null, null);
    }

    public QueryBuilder<T> greater(Property<T> property, long value) {
        return add(property, Op.GREATER, value, null, null);
    }

    public QueryBuilder<T> between(Property<T> property, long value1, long value2) {
        return add(property, Op.BETWEEN, value1, value2, null);
    }

    public QueryBuilder<T> in(Property<T> property, long[] values) {
        return add(property, Op.IN, values, null, null);
    }

    public QueryBuilder<T> notIn(Property<T> property, long[] values) {
        return add(property, Op.NOT_IN, values, null, null);
    }

    public QueryBuilder<T> in(Property<T> property, int[] values) {
        return add(property, Op.IN, values, null, null);
    }

    public QueryBuilder<T> notIn(Property<T> property, int[] values) {
        return add(property, Op.NOT_IN, values, null, null);
    }

    public QueryBuilder<T> equal(Property<T> property, boolean value) {
        return add(property, Op.EQUAL, value, null, null);
    }

    public QueryBuilder<T> equal(Property<T> property, Date value) {
        return add(property, Op.EQUAL, value, null, null);
    }

    public QueryBuilder<T> notEqual(Property<T> property, Date value) {
        return add(property, Op.NOT_EQUAL, value, null, null);
    }

    public QueryBuilder<T> less(Property<T> property, Date value) {
        return add(property, Op.LESS, value, null, null);
    }

    public QueryBuilder<T> greater(Property<T> property, Date value) {
        return add(property, Op.GREATER, value, null, null);
    }

    public QueryBuilder<T> between(Property<T> property, Date value1, Date value2) {
        return add(property, Op.BETWEEN, value1, value2, null);
    }

    /** The ObjectBox 2.x form: ignores case. */
    public QueryBuilder<T> equal(Property<T> property, String value) {
        return equal(property, value, StringOrder.CASE_INSENSITIVE);
    }

    public QueryBuilder<T> equal(Property<T> property, String value, StringOrder order) {
        return add(property, Op.EQUAL, value, null, order);
    }

    public QueryBuilder<T> notEqual(Property<T> property, String value, StringOrder order) {
        return add(property, Op.NOT_EQUAL, value, null, order);
    }

    public QueryBuilder<T> contains(Property<T> property, String value, StringOrder order) {
        return add(property, Op.CONTAINS, value, null, order);
    }

    public QueryBuilder<T> startsWith(Property<T> property, String value, StringOrder order) {
        return add(property, Op.STARTS_WITH, value, null, order);
    }

    public QueryBuilder<T> less(Property<T> property, String value, StringOrder order) {
        return add(property, Op.LESS, value, null, order);
    }

    public QueryBuilder<T> less(Property<T> property, double value) {
        return add(property, Op.LESS, value, null, null);
    }

    public QueryBuilder<T> greater(Property<T> property, double value) {
        return add(property, Op.GREATER, value, null, null);
    }

    public QueryBuilder<T> between(Property<T> property, double value1, double value2) {
        return add(property, Op.BETWEEN, value1, value2, null);
    }

    /** A condition value as stored: whole numbers, booleans (1/0) and dates (millis) as Long, fractions as Double. */
    static Object normalize(Object value) {
        if (value instanceof Boolean) return (Boolean) value ? 1L : 0L;
        if (value instanceof Date) return ((Date) value).getTime();
        if (value instanceof Float || value instanceof Double) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof int[]) {
            int[] ints = (int[]) value;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) longs[i] = ints[i];
            return longs;
        }
        return value;
    }

    /** The stored value of a property in a record; the id property's value is the record's id. */
    static Object valueOf(Property<?> property, long id, Map<Integer, Object> record) {
        return property.isId ? (Object) id : record.get(property.id);
    }

    static int compare(Object a, Object b, boolean caseSensitive) {
        if (a instanceof String && b instanceof String) {
            return caseSensitive ? ((String) a).compareTo((String) b) : ((String) a).compareToIgnoreCase((String) b);
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || b instanceof Double) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        throw new IllegalArgumentException("Cannot compare " + a + " with " + b);
    }

    enum Op {IS_NULL, NOT_NULL, EQUAL, NOT_EQUAL, LESS, GREATER, BETWEEN, IN, NOT_IN, CONTAINS, STARTS_WITH}

    abstract static class Condition {
        abstract boolean test(long id, Map<Integer, Object> record);

        abstract void setParameter(Property<?> property, Object value);
    }

    static final class PropertyCondition extends Condition {
        final Property<?> property;
        final Op op;
        Object value;
        final Object value2;
        final boolean caseSensitive;

        PropertyCondition(Property<?> property, Op op, Object value, Object value2, boolean caseSensitive) {
            this.property = property;
            this.op = op;
            this.value = value;
            this.value2 = value2;
            this.caseSensitive = caseSensitive;
        }

        @Override
        void setParameter(Property<?> property, Object value) {
            if (property == this.property) {
                this.value = normalize(value);
            }
        }

        @Override
        boolean test(long id, Map<Integer, Object> record) {
            Object actual = valueOf(property, id, record);
            switch (op) {
                case IS_NULL:
                    return actual == null;
                case NOT_NULL:
                    return actual != null;
                case NOT_EQUAL:
                    return actual == null || compare(actual, value, caseSensitive) != 0;
                case NOT_IN:
                    return actual == null || !in(actual);
                default:
                    break;
            }
            if (actual == null) {
                return false;
            }
            switch (op) {
                case EQUAL:
                    return compare(actual, value, caseSensitive) == 0;
                case LESS:
                    return compare(actual, value, caseSensitive) < 0;
                case GREATER:
                    return compare(actual, value, caseSensitive) > 0;
                case BETWEEN:
                    return compare(actual, value, caseSensitive) >= 0 && compare(actual, value2, caseSensitive) <= 0;
                case IN:
                    return in(actual);
                default:
                    String s = caseSensitive ? (String) actual : ((String) actual).toLowerCase();
                    String v = caseSensitive ? (String) value : ((String) value).toLowerCase();
                    return op == Op.CONTAINS ? s.contains(v) : s.startsWith(v);
            }
        }

        private boolean in(Object actual) {
            for (long v : (long[]) value) {
                if (((Number) actual).longValue() == v) {
                    return true;
                }
            }
            return false;
        }
    }

    static final class Combined extends Condition {
        final Condition left;
        final Condition right;
        final boolean or;

        Combined(Condition left, Condition right, boolean or) {
            this.left = left;
            this.right = right;
            this.or = or;
        }

        @Override
        boolean test(long id, Map<Integer, Object> record) {
            return or ? left.test(id, record) || right.test(id, record) : left.test(id, record) && right.test(id, record);
        }

        @Override
        void setParameter(Property<?> property, Object value) {
            left.setParameter(property, value);
            right.setParameter(property, value);
        }
    }

    static final class Order {
        final Property<?> property;
        final boolean descending;

        Order(Property<?> property, boolean descending) {
            this.property = property;
            this.descending = descending;
        }

        /** Null values come first, in either direction. */
        int compare(long idA, Map<Integer, Object> a, long idB, Map<Integer, Object> b) {
            Object va = valueOf(property, idA, a);
            Object vb = valueOf(property, idB, b);
            if (va == null || vb == null) {
                return va == vb ? 0 : va == null ? -1 : 1;
            }
            int c = QueryBuilder.compare(va, vb, false);
            return descending ? -c : c;
        }
    }
}
