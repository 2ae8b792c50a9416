// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.query;

import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * The values of one property over a query's results, in result order. Null values are left out unless
 * {@link #nullValue} gives one to use instead; {@link #distinct()} drops repeated values; with {@link #unique()}
 * the single-value finds throw when there is more than one value. Of no values, sums and counts are 0, max is
 * Long.MIN_VALUE, min Long.MAX_VALUE, and the double aggregates NaN.
 */
public class PropertyQuery {

    private final Query<?> query;
    private final Property<?> property;
    private boolean distinct;
    private boolean distinctCaseSensitive = true;
    private boolean unique;
    private Object nullValue;

    PropertyQuery(Query<?> query, Property<?> property) {
        this.query = query;
        this.property = property;
    }

    public PropertyQuery distinct() {
        distinct = true;
        return this;
    }

    /** Distinct strings, ignoring case with CASE_INSENSITIVE. */
    public PropertyQuery distinct(QueryBuilder.StringOrder stringOrder) {
        distinct = true;
        distinctCaseSensitive = stringOrder == QueryBuilder.StringOrder.CASE_SENSITIVE;
        return this;
    }

    public PropertyQuery unique() {
        unique = true;
        return this;
    }

    public PropertyQuery nullValue(Object nullValue) {
        this.nullValue = QueryBuilder.normalize(nullValue);
        return this;
    }

    private List<Object> values() {
        List<Object> values = new ArrayList<>();
        TreeSet<Object> seen = new TreeSet<>((a, b) -> QueryBuilder.compare(a, b, distinctCaseSensitive));
        for (Query<?>.Row row : query.rows()) {
            Object value = QueryBuilder.valueOf(property, row.id, row.record);
            value = value != null ? value : nullValue;
            if (value != null && (!distinct || seen.add(value))) {
                values.add(value);
            }
        }
        return values;
    }

    private Object single() {
        List<Object> values = values();
        if (unique && values.size() > 1) {
            throw new IllegalStateException("Query does not have a unique result (result count: " + values.size() + ")");
        }
        return values.isEmpty() ? null : values.get(0);
    }

    private long[] numbers() {
        List<Object> values = values();
        long[] numbers = new long[values.size()];
        for (int i = 0; i < numbers.length; i++) {
            numbers[i] = ((Number) values.get(i)).longValue();
        }
        return numbers;
    }

    private double[] fractions() {
        List<Object> values = values();
        double[] fractions = new double[values.size()];
        for (int i = 0; i < fractions.length; i++) {
            fractions[i] = ((Number) values.get(i)).doubleValue();
        }
        return fractions;
    }

    public String[] findStrings() {
        return values().toArray(new String[0]);
    }

    public long[] findLongs() {
        return numbers();
    }

    public int[] findInts() {
        long[] numbers = numbers();
        int[] result = new int[numbers.length];
        for (int i = 0; i < numbers.length; i++) result[i] = (int) numbers[i];
        return result;
    }

    public short[] findShorts() {
        long[] numbers = numbers();
        short[] result = new short[numbers.length];
        for (int i = 0; i < numbers.length; i++) result[i] = (short) numbers[i];
        return result;
    }

    public char[] findChars() {
        long[] numbers = numbers();
        char[] result = new char[numbers.length];
        for (int i = 0; i < numbers.length; i++) result[i] = (char) numbers[i];
        return result;
    }

    public byte[] findBytes() {
        long[] numbers = numbers();
        byte[] result = new byte[numbers.length];
        for (int i = 0; i < numbers.length; i++) result[i] = (byte) numbers[i];
        return result;
    }

    public float[] findFloats() {
        double[] fractions = fractions();
        float[] result = new float[fractions.length];
        for (int i = 0; i < fractions.length; i++) result[i] = (float) fractions[i];
        return result;
    }

    public double[] findDoubles() {
        return fractions();
    }

    public String findString() {
        return (String) single();
    }

    public Long findLong() {
        Object value = single();
        return value == null ? null : ((Number) value).longValue();
    }

    public Integer findInt() {
        Object value = single();
        return value == null ? null : ((Number) value).intValue();
    }

    public Short findShort() {
        Object value = single();
        return value == null ? null : ((Number) value).shortValue();
    }

    public Character findChar() {
        Object value = single();
        return value == null ? null : (char) ((Number) value).intValue();
    }

    public Byte findByte() {
        Object value = single();
        return value == null ? null : ((Number) value).byteValue();
    }

    public Boolean findBoolean() {
        Object value = single();
        return value == null ? null : ((Number) value).longValue() != 0;
    }

    public Float findFloat() {
        Object value = single();
        return value == null ? null : ((Number) value).floatValue();
    }

    public Double findDouble() {
        Object value = single();
        return value == null ? null : ((Number) value).doubleValue();
    }

    public long sum() {
        long sum = 0;
        for (long n : numbers()) sum += n;
        return sum;
    }

    public double sumDouble() {
        double sum = 0;
        for (double n : fractions()) sum += n;
        return sum;
    }

    public long max() {
        long max = Long.MIN_VALUE;
        for (long n : numbers()) max = Math.max(max, n);
        return max;
    }

    public double maxDouble() {
        double[] fractions = fractions();
        double max = fractions.length == 0 ? Double.NaN : Double.NEGATIVE_INFINITY;
        for (double n : fractions) max = Math.max(max, n);
        return max;
    }

    public long min() {
        long min = Long.MAX_VALUE;
        for (long n : numbers()) min = Math.min(min, n);
        return min;
    }

    public double minDouble() {
        double[] fractions = fractions();
        double min = fractions.length == 0 ? Double.NaN : Double.POSITIVE_INFINITY;
        for (double n : fractions) min = Math.min(min, n);
        return min;
    }

    public double avg() {
        double[] fractions = fractions();
        double sum = 0;
        for (double n : fractions) sum += n;
        return fractions.length == 0 ? Double.NaN : sum / fractions.length;
    }

    public long count() {
        return values().size();
    }
}
