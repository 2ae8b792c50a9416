package app.objectbox;

import androidx.annotation.CheckResult;

import com.syrabex.libbase.utils.rx.RxUtil;

import io.objectbox.query.PropertyQuery;
import io.objectbox.query.QueryBuilder;
import io.reactivex.b0_2;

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
    public b0_2<Long> sumLong() {
        // The method reference captures propertyQuery now; settings made later still change that
        // same object.
        return RxUtil.wrap(propertyQuery::C);
    }

    @CheckResult
    public b0_2<Double> sumDouble() {
        return RxUtil.wrap(propertyQuery::D);
    }

    @CheckResult
    public PropertyQueryWrapper distinctValues() {
        // distinct() and distinctValues() forward to different calls; they are not aliases here.
        propertyQuery.E();
        return this;
    }

    @CheckResult
    public b0_2<Double> average() {
        return RxUtil.wrap(propertyQuery::a);
    }

    @CheckResult
    public b0_2<Long> minLong() {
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
    public b0_2<Boolean> findBooleans() {
        return RxUtil.wrap(propertyQuery::e);
    }

    @CheckResult
    public b0_2<Byte> findBytes() {
        return RxUtil.wrap(propertyQuery::f);
    }

    @CheckResult
    public b0_2<byte[]> findBytesArray() {
        return RxUtil.wrap(propertyQuery::g);
    }

    @CheckResult
    public b0_2<Character> findChars() {
        return RxUtil.wrap(propertyQuery::h);
    }

    @CheckResult
    public b0_2<char[]> findCharArray() {
        return RxUtil.wrap(propertyQuery::i);
    }

    @CheckResult
    public b0_2<Double> findDoubles() {
        return RxUtil.wrap(propertyQuery::j);
    }

    @CheckResult
    public b0_2<double[]> findDoubleArray() {
        return RxUtil.wrap(propertyQuery::k);
    }

    @CheckResult
    public b0_2<Float> findFloats() {
        return RxUtil.wrap(propertyQuery::l);
    }

    @CheckResult
    public b0_2<float[]> findFloatArray() {
        return RxUtil.wrap(propertyQuery::m);
    }

    @CheckResult
    public b0_2<Integer> findInts() {
        return RxUtil.wrap(propertyQuery::n);
    }

    @CheckResult
    public b0_2<int[]> findIntArray() {
        return RxUtil.wrap(propertyQuery::o);
    }

    @CheckResult
    public b0_2<Long> findLongs() {
        return RxUtil.wrap(propertyQuery::p);
    }

    @CheckResult
    public b0_2<long[]> findLongArray() {
        return RxUtil.wrap(propertyQuery::q);
    }

    @CheckResult
    public b0_2<Short> findShorts() {
        return RxUtil.wrap(propertyQuery::s);
    }

    @CheckResult
    public b0_2<short[]> findShortArray() {
        return RxUtil.wrap(propertyQuery::t);
    }

    @CheckResult
    public b0_2<String> findStrings() {
        return RxUtil.wrap(propertyQuery::u);
    }

    @CheckResult
    public b0_2<String[]> findStringArray() {
        return RxUtil.wrap(propertyQuery::v);
    }

    @CheckResult
    public PropertyQuery getPropertyQuery() {
        // Returns the live object shared with every result this wrapper created.
        return propertyQuery;
    }

    @CheckResult
    public b0_2<Long> count() {
        // count() here is on the property query, separate from QueryWrapper.count().
        return RxUtil.wrap(propertyQuery::w);
    }

    @CheckResult
    public b0_2<Double> minDouble() {
        return RxUtil.wrap(propertyQuery::x);
    }

    @CheckResult
    public b0_2<Long> maxLong() {
        return RxUtil.wrap(propertyQuery::y);
    }

    @CheckResult
    public b0_2<Double> maxDouble() {
        return RxUtil.wrap(propertyQuery::z);
    }

}
