// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.reactive;

/** A subscription; after {@link #cancel()} its observer gets nothing more. */
public interface DataSubscription {
    void cancel();

    boolean isCanceled();
}
