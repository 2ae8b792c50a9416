/*
 * Metadata for the BatchNumListBean entity: its database and entity names, entity id, class, three
 * properties, id property, cursor factory and id getter. The interface methods only return these
 * static constants. BatchNumListBeanCursor reads its property ids from the Property fields here,
 * and the same fields can be used as query conditions on this entity.
 */
package com.syrabex.libservice.manager.database.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BatchNumListBean_ implements EntityInfo<BatchNumListBean> {

    public static final String __DB_NAME = "BatchNumListBean";

    public static final int __ENTITY_ID = 33;

    public static final String __ENTITY_NAME = "BatchNumListBean";

    public static final Class<BatchNumListBean> __ENTITY_CLASS = BatchNumListBean.class;

    /**
     * Returns a BatchNumListBeanCursor for each transaction that reads or writes this entity.
     */
    public static final CursorFactory<BatchNumListBean> __CURSOR_FACTORY = new BatchNumListBeanCursor.Factory();
    @Internal
    static final BatchNumListBeanIdGetter __ID_GETTER = new BatchNumListBeanIdGetter();

    /**
     * Must stay ahead of the Property fields, which pass it as their owner while static
     * initialization runs.
     */
    public static final BatchNumListBean_ __INSTANCE = new BatchNumListBean_();

    /**
     * Index 0 and property id 1, flagged as the key; batchNum and cornerMarkUrl follow with ids 2
     * and 3.
     */
    public static final Property<BatchNumListBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BatchNumListBean> batchNum = new Property<>(__INSTANCE, 1, 2, int.class, "batchNum");

    public static final Property<BatchNumListBean> cornerMarkUrl = new Property<>(__INSTANCE, 2, 3, String.class, "cornerMarkUrl");

    /**
     * Lists properties in index order. getAllProperties returns this same array, so callers must
     * not change it.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BatchNumListBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            batchNum,
            cornerMarkUrl
    };

    public static final Property<BatchNumListBean> __ID_PROPERTY = id;

    @Override
    public Property<BatchNumListBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BatchNumListBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BatchNumListBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BatchNumListBean> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BatchNumListBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    static final class BatchNumListBeanIdGetter implements IdGetter<BatchNumListBean> {
        @Override
        public long getId(BatchNumListBean object) {
            return object.id;
        }
    }

}
