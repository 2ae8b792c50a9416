// Stand-in for ObjectBox (io.objectbox:objectbox-java): no native library for Arm JVMs; an in-memory store.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;
import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The objects of one entity class. Each stored object is a record of (property id, value) written by the generated
 * cursor, kept in id order. Reading creates the object through its no-arg constructor and sets the fields named by
 * the properties (looked up through the superclasses); values a put skipped (null strings and dates) are left as
 * the constructor made them.
 */
public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;
    private TreeMap<Long, Map<Integer, Object>> rows = new TreeMap<>();
    private long lastId;
    private final Map<Property<T>, Field> fields = new HashMap<>();

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    public BoxStore getStore() {
        return store;
    }

    public EntityInfo<T> getEntityInfo() {
        return entityInfo;
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Inserts the object when its id is 0 (and writes the new id into it), else replaces the object with that id. */
    public long put(T entity) {
        return store.write(() -> {
            try (Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(), store.nextCursorHandle(), store)) {
                return cursor.put(entity);
            }
        });
    }

    public void put(Collection<T> entities) {
        store.write(() -> {
            for (T entity : entities) {
                put(entity);
            }
            return null;
        });
    }

    public T get(long id) {
        Map<Integer, Object> record = store.read(() -> rows.get(id));
        return record == null ? null : internalEntity(id, record);
    }

    public List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (Map.Entry<Long, Map<Integer, Object>> row : internalRows().entrySet()) {
            all.add(internalEntity(row.getKey(), row.getValue()));
        }
        return all;
    }

    public boolean remove(long id) {
        return store.write(() -> {
            if (!rows.containsKey(id)) {
                return false;
            }
            store.touch(this);
            rows.remove(id);
            return true;
        });
    }

    public boolean remove(T entity) {
        return remove(entityInfo.getIdGetter().getId(entity));
    }

    public void removeAll() {
        store.write(() -> {
            store.touch(this);
            rows.clear();
            return null;
        });
    }

    /** The ObjectBox 2.x lookup: the objects whose string property equals the value, ignoring case. */
    public List<T> find(Property<T> property, String value) {
        return query().equal(property, value).build().find();
    }

    /** Called by {@link Cursor} when a put completes; runs inside the put's transaction. */
    long store(long key, Map<Integer, Object> record) {
        store.touch(this);
        long id = key != 0 ? key : ++lastId;
        lastId = Math.max(lastId, id);
        rows.put(id, record);
        return id;
    }

    Object[] snapshot() {
        return new Object[]{new TreeMap<>(rows), lastId};
    }

    @SuppressWarnings("unchecked")
    void restore(Object[] snapshot) {
        rows = (TreeMap<Long, Map<Integer, Object>>) snapshot[0];
        lastId = (Long) snapshot[1];
    }

    /** A copy of the stored records by id, in id order. */
    @Internal
    public Map<Long, Map<Integer, Object>> internalRows() {
        return store.read(() -> new LinkedHashMap<>(rows));
    }

    /** Creates the object of one stored record. */
    @Internal
    public T internalEntity(long id, Map<Integer, Object> record) {
        try {
            Constructor<T> constructor = entityInfo.getEntityClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            T entity = constructor.newInstance();
            for (Property<T> property : entityInfo.getAllProperties()) {
                Object value = property.isId ? (Object) id : record.get(property.id);
                if (value != null) {
                    Field field = field(property);
                    field.set(entity, convert(value, field.getType()));
                }
            }
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + entityInfo.getEntityName() + " " + id, e);
        }
    }

    private synchronized Field field(Property<T> property) throws NoSuchFieldException {
        Field field = fields.get(property);
        if (field == null) {
            for (Class<?> c = entityInfo.getEntityClass(); c != null && field == null; c = c.getSuperclass()) {
                try {
                    field = c.getDeclaredField(property.name);
                } catch (NoSuchFieldException ignored) {
                }
            }
            if (field == null) {
                throw new NoSuchFieldException(entityInfo.getEntityName() + "." + property.name);
            }
            field.setAccessible(true);
            fields.put(property, field);
        }
        return field;
    }

    /** Turns a stored value (String, byte[], Long or Double) into the field's type. */
    static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        if (type == char.class || type == Character.class) return (char) n.intValue();
        if (type == boolean.class || type == Boolean.class) return n.longValue() != 0;
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == Date.class) return new Date(n.longValue());
        return value;
    }
}
