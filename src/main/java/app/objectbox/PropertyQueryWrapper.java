package app.objectbox;

import androidx.annotation.CheckResult;

import com.syrabex.libbase.utils.rx.RxUtil;

import io.objectbox.query.PropertyQuery;
import io.objectbox.query.QueryBuilder;
import io.reactivex.Observable;

/**
 * Wraps one PropertyQuery. Setting methods change it in place and return this; result methods wrap
 * a call on it.
 */
public class PropertyQueryWrapper {

    private PropertyQuery propertyQuery;

    /**
     * No null check; a null PropertyQuery surfaces as NullPointerException when any method is
     * called.
     */
    public PropertyQueryWrapper(PropertyQuery propertyQuery) {
        this.propertyQuery = propertyQuery;
    }

    @CheckResult
    public PropertyQueryWrapper equalTo(Object value) {
        // Changes the shared PropertyQuery; apply settings before the result methods that depend
        // on them.
        propertyQuery.A(value);
        return this;
    }

    @CheckResult
    public PropertyQueryWrapper distinct() {
        propertyQuery.B();
        return this;
    }

    @CheckResult
    public Observable<Long> sumLong() {
        // The method reference captures propertyQuery now; settings made later still change that
        // same object.
        return RxUtil.wrap(propertyQuery::C);
    }

    @CheckResult
    public Observable<Double> sumDouble() {
        return RxUtil.wrap(propertyQuery::D);
    }

    @CheckResult
    public PropertyQueryWrapper distinctValues() {
        // distinct() and distinctValues() forward to different calls; they are not aliases here.
        propertyQuery.E();
        return this;
    }

    @CheckResult
    public Observable<Double> average() {
        return RxUtil.wrap(propertyQuery::a);
    }

    @CheckResult
    public Observable<Long> minLong() {
        return RxUtil.wrap(propertyQuery::b);
    }

    @CheckResult
    public PropertyQueryWrapper ignoreCase() {
        propertyQuery.c();
        return this;
    }

    @CheckResult
    public PropertyQueryWrapper orderBy(QueryBuilder.StringOrder flags) {
        // Flags are forwarded unchanged; null is not checked here.
        propertyQuery.d(flags);
        return this;
    }

    @CheckResult
    public Observable<Boolean> findBooleans() {
        return RxUtil.wrap(propertyQuery::e);
    }

    @CheckResult
    public Observable<Byte> findBytes() {
        return RxUtil.wrap(propertyQuery::f);
    }

    @CheckResult
    public Observable<byte[]> findBytesArray() {
        return RxUtil.wrap(propertyQuery::g);
    }

    @CheckResult
    public Observable<Character> findChars() {
        return RxUtil.wrap(propertyQuery::h);
    }

    @CheckResult
    public Observable<char[]> findCharArray() {
        return RxUtil.wrap(propertyQuery::i);
    }

    @CheckResult
    public Observable<Double> findDoubles() {
        return RxUtil.wrap(propertyQuery::j);
    }

    @CheckResult
    public Observable<double[]> findDoubleArray() {
        return RxUtil.wrap(propertyQuery::k);
    }

    @CheckResult
    public Observable<Float> findFloats() {
        return RxUtil.wrap(propertyQuery::l);
    }

    @CheckResult
    public Observable<float[]> findFloatArray() {
        return RxUtil.wrap(propertyQuery::m);
    }

    @CheckResult
    public Observable<Integer> findInts() {
        return RxUtil.wrap(propertyQuery::n);
    }

    @CheckResult
    public Observable<int[]> findIntArray() {
        return RxUtil.wrap(propertyQuery::o);
    }

    @CheckResult
    public Observable<Long> findLongs() {
        return RxUtil.wrap(propertyQuery::p);
    }

    @CheckResult
    public Observable<long[]> findLongArray() {
        return RxUtil.wrap(propertyQuery::q);
    }

    @CheckResult
    public Observable<Short> findShorts() {
        return RxUtil.wrap(propertyQuery::s);
    }

    @CheckResult
    public Observable<short[]> findShortArray() {
        return RxUtil.wrap(propertyQuery::t);
    }

    @CheckResult
    public Observable<String> findStrings() {
        return RxUtil.wrap(propertyQuery::u);
    }

    @CheckResult
    public Observable<String[]> findStringArray() {
        return RxUtil.wrap(propertyQuery::v);
    }

    @CheckResult
    public PropertyQuery getPropertyQuery() {
        // Returns the live object shared with every result this wrapper created.
        return propertyQuery;
    }

    @CheckResult
    public Observable<Long> count() {
        // count() here is on the property query, separate from QueryWrapper.count().
        return RxUtil.wrap(propertyQuery::w);
    }

    @CheckResult
    public Observable<Double> minDouble() {
        return RxUtil.wrap(propertyQuery::x);
    }

    @CheckResult
    public Observable<Long> maxLong() {
        return RxUtil.wrap(propertyQuery::y);
    }

    @CheckResult
    public Observable<Double> maxDouble() {
        return RxUtil.wrap(propertyQuery::z);
    }

}
