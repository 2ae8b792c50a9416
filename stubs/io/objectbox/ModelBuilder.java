// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox;

import java.nio.charset.StandardCharsets;

/**
 * Collects the model that the generated {@code MyObjectBox.getModel()} describes. The in-memory store does not
 * read it; {@link #build()} gives it as text, one line per entity and property.
 */
public class ModelBuilder {

    private final StringBuilder model = new StringBuilder();

    public ModelBuilder lastEntityId(int id, long uid) {
        model.append("lastEntityId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    public ModelBuilder lastIndexId(int id, long uid) {
        model.append("lastIndexId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    public ModelBuilder lastRelationId(int id, long uid) {
        model.append("lastRelationId ").append(id).append(' ').append(uid).append('\n');
        return this;
    }

    public EntityBuilder entity(String name) {
        model.append("entity ").append(name);
        return new EntityBuilder();
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {

        public EntityBuilder id(int id, long uid) {
            model.append(" id ").append(id).append(' ').append(uid);
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            model.append(" lastPropertyId ").append(id).append(' ').append(uid);
            return this;
        }

        public EntityBuilder flags(int flags) {
            model.append(" flags ").append(flags);
            return this;
        }

        public PropertyBuilder property(String name, int type) {
            model.append("\n  property ").append(name).append(" type ").append(type);
            return new PropertyBuilder();
        }

        public ModelBuilder entityDone() {
            model.append('\n');
            return ModelBuilder.this;
        }
    }

    public class PropertyBuilder {

        public PropertyBuilder id(int id, long uid) {
            model.append(" id ").append(id).append(' ').append(uid);
            return this;
        }

        public PropertyBuilder flags(int flags) {
            model.append(" flags ").append(flags);
            return this;
        }

        public PropertyBuilder indexId(int id, long uid) {
            model.append(" indexId ").append(id).append(' ').append(uid);
            return this;
        }
    }
}
