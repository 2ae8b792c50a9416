// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.query;

/** Keeps (true) or drops (false) an object from a query's results; runs in Java after the conditions. */
public interface QueryFilter<T> {
    boolean keep(T entity);
}
