/*
 * Optional-like holder of either one non-null value or nothing. The empty state is one shared
 * instance, of rejects null with NullPointerException, and ofNullable picks between the two. get
 * throws NoSuchElementException when nothing is held. Equality and hash follow the held value, so
 * all empty holders are equal and hash to 0.
 */
package com.syrabex.libbase.utils.rx;

import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * 类似 Optional 的值容器
 */
public final class Steam<T> {

    private static final Steam<?> EMPTY = new Steam<>();
    private final T value;

    private Steam() {
        this.value = null;
    }

    private Steam(T value) {
        this.value = Objects.requireNonNull(value);
    }

    public static<T> Steam<T> empty() {
        // The unchecked cast works for any T because the shared empty instance holds no value.
        @SuppressWarnings("unchecked")
        Steam<T> t = (Steam<T>) EMPTY;
        return t;
    }

    public static <T> Steam<T> of(T value) {
        return new Steam<>(value);
    }


    public static <T> Steam<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
    /**
     * If a value is present, returns {@code true}, otherwise {@code false}.
     *
     * @return {@code true} if a value is present, otherwise {@code false}
     */
    public boolean isPresent() {
        return value != null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Steam)) {
            return false;
        }

        Steam<?> other = (Steam<?>) obj;
        return Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        // Uses String.format, so the value's toString decides the text inside the brackets.
        return value != null
                ? String.format("Steam[%s]", value)
                : "Steam.empty";
    }

}
