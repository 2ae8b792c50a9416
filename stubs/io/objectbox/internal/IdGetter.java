// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.internal;

/** Reads the id of an entity object (generated {@code X_.XIdGetter}). */
public interface IdGetter<T> {
    long getId(T object);
}
