// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox.relation;

import java.io.Serializable;

/** A relation between two entities. The app's model has none; queries take them only for eager loading. */
public class RelationInfo<SOURCE, TARGET> implements Serializable {
}
