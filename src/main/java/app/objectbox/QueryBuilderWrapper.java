/*
 * Wraps an ObjectBox QueryBuilder behind typed, chainable condition methods, then turns it into a
 * Query or a QueryWrapper. Each condition method forwards to the matching builder call and returns
 * this, so conditions pile up on the one builder in call order. Plain string methods fix
 * CASE_INSENSITIVE matching, while the Options forms take the StringOrder from the caller. build
 * and buildWrapped end the chain, and getBuilder exposes the same builder for calls not covered
 * here.
 */
package app.objectbox;

import androidx.annotation.CheckResult;

import io.objectbox.Property;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;
import io.objectbox.query.QueryFilter;
import io.objectbox.relation.RelationInfo;

import java.util.Comparator;
import java.util.Date;

public class QueryBuilderWrapper< T > {

    /**
     * The only state; every method either mutates or reads this builder, so one wrapper describes
     * one query.
     */
    private QueryBuilder< T> builder;

    public QueryBuilderWrapper(QueryBuilder<T> builder) {
        this.builder = builder;
    }

    /**
     * The long, Date and boolean equality methods differ only in which builder.equal overload the
     * static type selects.
     */
    @CheckResult
    public QueryBuilderWrapper<T> equalLong(Property<T> property, long value) {
        builder.equal(property, value);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> equalDate(Property<T> property, Date value) {
        builder.equal(property, value);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> notEqualLong(Property<T> property, long value) {
        builder.notEqual(property, value);
        return this;
    }

    /**
     * Fixes CASE_INSENSITIVE, so equalString(name, "bob") also matches "Bob" and "BOB"; use
     * equalStringOptions for exact-case matching.
     */
    @CheckResult
    public QueryBuilderWrapper<T> equalString(Property<T> property, String value) {
        builder.equal(property, value, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        return this;
    }

    /**
     * The StringOrder goes to builder.equal unchanged, for example CASE_SENSITIVE to match "bob"
     * but not "Bob".
     */
    @CheckResult
    public QueryBuilderWrapper<T> equalStringOptions(Property<T> property, String value, QueryBuilder.StringOrder case_sensitive) {
        builder.equal(property, value, case_sensitive);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> notEqualDate(Property<T> property, Date value) {
        builder.notEqual(property, value);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> equalBoolean(Property<T> property, boolean value) {
        builder.equal(property, value);
        return this;
    }

    /**
     * Keeps entities whose property equals any array element; with values {1, 3}, 1 and 3 match
     * but 2 does not.
     */
    @CheckResult
    public QueryBuilderWrapper<T> inIntArray(Property<T> property, int[] values) {
        builder.in(property, values);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> inLongArray(Property<T> property, long[] values) {
        builder.in(property, values);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> isNull(Property<T> property) {
        builder.isNull(property);
        return this;
    }

    /**
     * Conditions are joined with AND by default. or() instead joins the condition before it with
     * the one after it, so greaterInt(a, 5).or().isNull(b) matches entities that meet either
     * condition.
     */
    @CheckResult
    public QueryBuilderWrapper<T> or() {
        builder.or();
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> isNotNull(Property<T> property) {
        builder.notNull(property);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> greaterInt(Property<T> property, int value) {
        builder.greater(property, value);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> isNotEmpty(Property<T> property) {
        builder.notNull(property);
        return this;
    }

    /**
     * The comparator goes to builder.sort, which orders the found entities rather than adding a
     * database condition.
     */
    @CheckResult
    public QueryBuilderWrapper<T> sorted(Comparator<T> comparator) {
        builder.sort(comparator);
        return this;
    }

    /**
     * Case-insensitive prefix match: "ab" matches "Abc" but not "cab".
     */
    @CheckResult
    public QueryBuilderWrapper<T> startsWithString(Property<T> property, String value) {
        builder.startsWith(property, value, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> startsWithStringOptions(Property<T> property, String value, QueryBuilder.StringOrder case_sensitive) {
        builder.startsWith(property, value, case_sensitive);
        return this;
    }

    /**
     * Explicit AND between neighbouring conditions, the same join used when neither and() nor or()
     * is called.
     */
    @CheckResult
    public QueryBuilderWrapper<T> and() {
        builder.and();
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> betweenDouble(Property<T> property, double value1, double value2) {
        builder.between(property, value1, value2);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> betweenLong(Property<T> property, long value1, long value2) {
        builder.between(property, value1, value2);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> betweenDate(Property<T> property, Date minValue, Date maxValue) {
        builder.between(property, minValue, maxValue);
        return this;
    }

    /**
     * Returns the raw ObjectBox Query; buildWrapped puts a built query inside a QueryWrapper to
     * get Observable results.
     */
    @CheckResult
    public Query<T> build() {
        return builder.build();
    }

    @CheckResult
    public QueryWrapper<T> buildWrapped() {
        return new QueryWrapper<>(builder.build());
    }

    /**
     * Case-insensitive substring match: "ob" matches "Bob" and "JOBS".
     */
    @CheckResult
    public QueryBuilderWrapper<T> containsString(Property<T> property, String value) {
        builder.contains(property, value, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> containsStringOptions(Property<T> property, String value, QueryBuilder.StringOrder case_sensitive) {
        builder.contains(property, value, case_sensitive);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> orderFlags(int flags, RelationInfo property, RelationInfo... further) {
        builder.eager(flags, property, further);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> order(RelationInfo property, RelationInfo... further) {
        builder.eager(0, property, further);
        return this;
    }

    /**
     * Case-insensitive, so with value "bob" an entity holding "Bob" is left out.
     */
    @CheckResult
    public QueryBuilderWrapper<T> notEqualString(Property<T> property, String value) {
        builder.notEqual(property, value, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> notEqualStringOptions(Property<T> property, String value, QueryBuilder.StringOrder case_sensitive) {
        builder.notEqual(property, value, case_sensitive);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> lessLong(Property<T> property, long value) {
        builder.less(property, value);
        return this;
    }

    /**
     * Compares string order ignoring case; lessStringOptions lets the caller choose case-sensitive
     * ordering instead.
     */
    @CheckResult
    public QueryBuilderWrapper<T> lessString(Property<T> property, String value) {
        builder.less(property, value, QueryBuilder.StringOrder.CASE_INSENSITIVE);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> lessStringOptions(Property<T> property, String value, QueryBuilder.StringOrder case_sensitive) {
        builder.less(property, value, case_sensitive);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> lessDate(Property<T> property, Date value) {
        builder.less(property, value);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> lessBoolean(Property<T> property, boolean value) {
        builder.equal(property, value);
        return this;
    }

    /**
     * The QueryFilter is checked in Java against each entity that passes the database conditions.
     */
    @CheckResult
    public QueryBuilderWrapper<T> filter(QueryFilter<T> filter) {
        builder.filter(filter);
        return this;
    }

    /**
     * Exposes the wrapped builder itself, so conditions added to it directly land in the same
     * query as the wrapper's.
     */
    @CheckResult
    public QueryBuilder<T> getBuilder() {
        return builder;
    }

    /**
     * Strict comparison: greaterDouble(p, 2.5) leaves out 2.5 itself, and the long, int and Date
     * forms behave the same way.
     */
    @CheckResult
    public QueryBuilderWrapper<T> greaterDouble(Property<T> property, double value) {
        builder.greater(property, value);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> greaterLong(Property<T> property, long value) {
        builder.greater(property, value);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> greaterDate(Property<T> property, Date value) {
        builder.greater(property, value);
        return this;
    }

    /**
     * The opposite of inIntArray: with {1, 3}, only values other than 1 and 3 match.
     */
    @CheckResult
    public QueryBuilderWrapper<T> notInIntArray(Property<T> property, int[] values) {
        builder.notIn(property, values);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> notInLongArray(Property<T> property, long[] values) {
        builder.notIn(property, values);
        return this;
    }

    @CheckResult
    public QueryBuilderWrapper<T> isEmpty(Property<T> property) {
        builder.isNull(property);
        return this;
    }

    /**
     * Strict less-than, so lessDouble(p, 2.5) drops 2.5 itself.
     */
    @CheckResult
    public QueryBuilderWrapper<T> lessDouble(Property<T> property, double value) {
        builder.less(property, value);
        return this;
    }

}
