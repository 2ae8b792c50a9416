// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox;

/**
 * A transaction of the store, handed to the generated cursor factories. In memory there is nothing to commit: the
 * store's lock keeps one transaction at a time (see {@link BoxStore}).
 */
public class Transaction {

    Transaction() {
    }
}
