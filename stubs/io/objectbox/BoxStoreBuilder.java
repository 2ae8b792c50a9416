// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

/** Builds a {@link BoxStore} of the entities given; the model bytes and the Android context are not needed in memory. */
public class BoxStoreBuilder {

    final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    public BoxStore build() {
        return new BoxStore(this);
    }
}
