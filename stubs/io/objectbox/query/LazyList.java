// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.query;

import io.objectbox.Box;

import java.util.AbstractList;

/** The results of a query as ids; each object is read from the box when asked for (and kept, if cached). */
public class LazyList<E> extends AbstractList<E> {

    private final Box<E> box;
    private final long[] ids;
    private final Object[] cache;

    LazyList(Box<E> box, long[] ids, boolean cacheEntities) {
        this.box = box;
        this.ids = ids;
        this.cache = cacheEntities ? new Object[ids.length] : null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int location) {
        if (cache == null) {
            return box.get(ids[location]);
        }
        if (cache[location] == null) {
            cache[location] = box.get(ids[location]);
        }
        return (E) cache[location];
    }

    @Override
    public int size() {
        return ids.length;
    }
}
