/*
 * ObjectBox metadata for AreaCodeBean: database and entity names, entity id, four Property
 * descriptors, the id property, an id getter and the cursor factory, all returned through the
 * EntityInfo getters. Static fields initialise in textual order, so __INSTANCE is created before
 * the Property fields that take it as their owner. Moving it below them would hand those
 * properties a null owner. The cursor reads property ids from here, and the id getter reads
 * tableId directly.
 */
package com.syrabex.libservice.server.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;

/**
 * CAUTION: Generated code used to collect all the ObjectBox generated things for AreaCodeBean.
 */
public final class AreaCodeBean_ implements EntityInfo<AreaCodeBean> {

    public static final String __DB_NAME = "AreaCodeBean";

    public static final int __ENTITY_ID = 30;

    public static final String __ENTITY_NAME = "AreaCodeBean";

    public static final Class<AreaCodeBean> __ENTITY_CLASS = AreaCodeBean.class;

    public static final CursorFactory<AreaCodeBean> __CURSOR_FACTORY = new AreaCodeBeanCursor.Factory();
    
    @Internal
    static final AreaCodeBeanIdGetter __ID_GETTER = new AreaCodeBeanIdGetter();

    public final static AreaCodeBean_ __INSTANCE = new AreaCodeBean_();

    /**
     * The arguments are ordinal (0 to 3 across the four properties) and property id (1 to 4). The
     * true flag marks tableId as the id property, matching __ID_PROPERTY.
     */
    public final static Property<AreaCodeBean> tableId = new Property<>(__INSTANCE, 0, 1, long.class, "tableId", true, "tableId");

    public final static Property<AreaCodeBean> nameCode = new Property<>(__INSTANCE, 1, 2, String.class, "nameCode");

    public final static Property<AreaCodeBean> phoneCode = new Property<>(__INSTANCE, 2, 3, String.class, "phoneCode");

    public final static Property<AreaCodeBean> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    
    /**
     * The array order follows the ordinals 0 to 3: tableId, nameCode, phoneCode, name.
     */
    @SuppressWarnings("unchecked")
    public final static Property<AreaCodeBean>[] __ALL_PROPERTIES = new Property[]{
        tableId,
        nameCode,
        phoneCode,
        name
    };
    
    public final static Property<AreaCodeBean> __ID_PROPERTY = tableId;
    
    @Override
    public Property<AreaCodeBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }
    
    @Override
    public Property<AreaCodeBean> getIdProperty() {
        return __ID_PROPERTY;
    }
    
    @Override
    public io.objectbox.internal.IdGetter<AreaCodeBean> getIdGetter() {
        return __ID_GETTER;
    }
    
    @Override
    public CursorFactory<AreaCodeBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }
    
    @Override
    public String getDbName() {
        return __DB_NAME;
    }
    
    @Override
    public Class<AreaCodeBean> getEntityClass() {
        return __ENTITY_CLASS;
    }
    
    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }
    
    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }
    
    @Internal
    static final class AreaCodeBeanIdGetter implements io.objectbox.internal.IdGetter<AreaCodeBean> {
        @Override
        public long getId(AreaCodeBean object) {
            return object.tableId;
        }
    }
}
