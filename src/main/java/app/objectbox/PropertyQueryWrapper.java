/*
 * Wraps one ObjectBox PropertyQuery so that single-property results come back as RxJava
 * Observables. Setting methods change the wrapped query and return this for chaining. Each result
 * method passes a method reference to RxUtil.wrap, so the query itself runs only when that helper
 * invokes the reference. All methods share the same PropertyQuery, so a setting made through one
 * call carries over to every later result call on this wrapper.
 */
package app.objectbox;

import androidx.annotation.CheckResult;

import com.syrabex.libbase.utils.rx.RxUtil;

import io.objectbox.query.PropertyQuery;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;

public class PropertyQueryWrapper {

    /**
     * Assigned only in the constructor; every method reads this one instance.
     */
    private PropertyQuery propertyQuery;

    public PropertyQueryWrapper(PropertyQuery propertyQuery) {
        this.propertyQuery = propertyQuery;
    }

    @CheckResult
    public PropertyQueryWrapper equalTo(Object value) {
        propertyQuery.nullValue(value);
        return this;
    }

    /**
     * Changes the shared query in place, so later find, count and sum calls through this wrapper
     * return each value once.
     */
    @CheckResult
    public PropertyQueryWrapper distinct() {
        propertyQuery.distinct();
        return this;
    }

    @CheckResult
    public Observable<Long> sumLong() {
        // propertyQuery::sum binds the current instance now, but sum itself runs only when
        // RxUtil.wrap calls the reference.
        return RxUtil.wrap(propertyQuery::sum);
    }

    @CheckResult
    public Observable<Double> sumDouble() {
        // The floating-point counterpart of sum, for float and double properties.
        return RxUtil.wrap(propertyQuery::sumDouble);
    }

    @CheckResult
    public PropertyQueryWrapper distinctValues() {
        propertyQuery.unique();
        return this;
    }

    /**
     * avg yields a double even for integer properties, hence Observable<Double>.
     */
    @CheckResult
    public Observable<Double> average() {
        return RxUtil.wrap(propertyQuery::avg);
    }

    @CheckResult
    public Observable<Long> minLong() {
        return RxUtil.wrap(propertyQuery::min);
    }

    /**
     * Turns on distinct results that compare strings without regard to case, so "Ab" and "ab"
     * count as one value.
     */
    @CheckResult
    public PropertyQueryWrapper ignoreCase() {
        propertyQuery.distinct(QueryBuilder.StringOrder.CASE_INSENSITIVE);
        return this;
    }

    @CheckResult
    public PropertyQueryWrapper orderBy(QueryBuilder.StringOrder flags) {
        propertyQuery.distinct(flags);
        return this;
    }

    /**
     * The singular ObjectBox calls such as findBoolean give one value, so these Observables carry
     * a boxed single value. The matching ...Array methods call the plural forms, which return
     * every value as a primitive array.
     */
    @CheckResult
    public Observable<Boolean> findBooleans() {
        return RxUtil.wrap(propertyQuery::findBoolean);
    }

    @CheckResult
    public Observable<Byte> findBytes() {
        return RxUtil.wrap(propertyQuery::findByte);
    }

    @CheckResult
    public Observable<byte[]> findBytesArray() {
        return RxUtil.wrap(propertyQuery::findBytes);
    }

    @CheckResult
    public Observable<Character> findChars() {
        return RxUtil.wrap(propertyQuery::findChar);
    }

    @CheckResult
    public Observable<char[]> findCharArray() {
        return RxUtil.wrap(propertyQuery::findChars);
    }

    @CheckResult
    public Observable<Double> findDoubles() {
        return RxUtil.wrap(propertyQuery::findDouble);
    }

    @CheckResult
    public Observable<double[]> findDoubleArray() {
        return RxUtil.wrap(propertyQuery::findDoubles);
    }

    @CheckResult
    public Observable<Float> findFloats() {
        return RxUtil.wrap(propertyQuery::findFloat);
    }

    @CheckResult
    public Observable<float[]> findFloatArray() {
        return RxUtil.wrap(propertyQuery::findFloats);
    }

    @CheckResult
    public Observable<Integer> findInts() {
        return RxUtil.wrap(propertyQuery::findInt);
    }

    @CheckResult
    public Observable<int[]> findIntArray() {
        return RxUtil.wrap(propertyQuery::findInts);
    }

    @CheckResult
    public Observable<Long> findLongs() {
        return RxUtil.wrap(propertyQuery::findLong);
    }

    @CheckResult
    public Observable<long[]> findLongArray() {
        return RxUtil.wrap(propertyQuery::findLongs);
    }

    @CheckResult
    public Observable<Short> findShorts() {
        return RxUtil.wrap(propertyQuery::findShort);
    }

    @CheckResult
    public Observable<short[]> findShortArray() {
        return RxUtil.wrap(propertyQuery::findShorts);
    }

    @CheckResult
    public Observable<String> findStrings() {
        return RxUtil.wrap(propertyQuery::findString);
    }

    @CheckResult
    public Observable<String[]> findStringArray() {
        return RxUtil.wrap(propertyQuery::findStrings);
    }

    /**
     * Returns the wrapped instance itself, so changes made on it also affect this wrapper's later
     * results.
     */
    @CheckResult
    public PropertyQuery getPropertyQuery() {
        return propertyQuery;
    }

    @CheckResult
    public Observable<Long> count() {
        return RxUtil.wrap(propertyQuery::count);
    }

    @CheckResult
    public Observable<Double> minDouble() {
        return RxUtil.wrap(propertyQuery::minDouble);
    }

    /**
     * min and max give longs for integer properties; minDouble and maxDouble are the
     * floating-point forms.
     */
    @CheckResult
    public Observable<Long> maxLong() {
        return RxUtil.wrap(propertyQuery::max);
    }

    @CheckResult
    public Observable<Double> maxDouble() {
        return RxUtil.wrap(propertyQuery::maxDouble);
    }

}
