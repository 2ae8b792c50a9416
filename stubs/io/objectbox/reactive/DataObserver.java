// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.reactive;

/** Receives the data of a subscription. */
public interface DataObserver<T> {
    void onData(T data);
}
