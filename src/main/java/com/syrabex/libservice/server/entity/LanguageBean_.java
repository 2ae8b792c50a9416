/*
 * Describes the LanguageBean entity to ObjectBox: its database name, entity id 31, its class, a
 * cursor factory, an id getter and one Property object per stored field, sixteen in all. The store
 * reads this description through the EntityInfo methods. LanguageBeanCursor takes its property ids
 * from these Property objects, and queries can use the same objects to name columns. Static fields
 * initialize top to bottom, which is why __INSTANCE is created before the Property fields that
 * take it as their owner.
 */
package com.syrabex.libservice.server.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "LanguageBean". Can be used for QueryBuilder and for referencing DB names.
 */
public final class LanguageBean_ implements EntityInfo<LanguageBean> {

	public static final String __DB_NAME = "LanguageBean";
	/**
	 * getEntityId returns the literal 31 rather than this constant, so both must change together.
	 */
	public static final int __ENTITY_ID = 31;
	public static final String __ENTITY_NAME = "LanguageBean";
	public static final Class<LanguageBean> __ENTITY_CLASS = LanguageBean.class;
	/**
	 * Ties the entity to LanguageBeanCursor. The store calls getCursorFactory when it needs a
	 * cursor for this entity.
	 */
	public static final CursorFactory<LanguageBean> __CURSOR_FACTORY = new LanguageBeanCursor.Factory();

	@Internal
	static final LanguageBeanIdGetter __ID_GETTER = new LanguageBeanIdGetter();

	/**
	 * Must stay above the Property fields. Each of them passes __INSTANCE to its constructor and
	 * would receive null if this line came later.
	 */
	public static final LanguageBean_ __INSTANCE = new LanguageBean_();

	/**
	 * The arguments are the owner, the index into __ALL_PROPERTIES, the property id the cursor
	 * sends, the Java type and the name. For id only, they also include the flag marking it as the
	 * id and its database name. Each id is its index plus one; for example, type has index 1 and
	 * id 2.
	 */
	public static final Property<LanguageBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

	public static final Property<LanguageBean> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");

	public static final Property<LanguageBean> code = new Property<>(__INSTANCE, 2, 3, long.class, "code");

	public static final Property<LanguageBean> en = new Property<>(__INSTANCE, 3, 4, String.class, "en");

	public static final Property<LanguageBean> zh_cn = new Property<>(__INSTANCE, 4, 5, String.class, "zh_cn");

	public static final Property<LanguageBean> zh_tw = new Property<>(__INSTANCE, 5, 6, String.class, "zh_tw");

	public static final Property<LanguageBean> de = new Property<>(__INSTANCE, 6, 7, String.class, "de");

	public static final Property<LanguageBean> ru = new Property<>(__INSTANCE, 7, 8, String.class, "ru");

	public static final Property<LanguageBean> ko = new Property<>(__INSTANCE, 8, 9, String.class, "ko");

	public static final Property<LanguageBean> pt = new Property<>(__INSTANCE, 9, 10, String.class, "pt");

	public static final Property<LanguageBean> it = new Property<>(__INSTANCE, 10, 11, String.class, "it");

	public static final Property<LanguageBean> fr = new Property<>(__INSTANCE, 11, 12, String.class, "fr");

	public static final Property<LanguageBean> es = new Property<>(__INSTANCE, 12, 13, String.class, "es");

	public static final Property<LanguageBean> ar = new Property<>(__INSTANCE, 13, 14, String.class, "ar");

	public static final Property<LanguageBean> ja = new Property<>(__INSTANCE, 14, 15, String.class, "ja");

	public static final Property<LanguageBean> ms = new Property<>(__INSTANCE, 15, 16, String.class, "ms");

	/**
	 * Kept in the same order as the indexes 0 to 15 given above, so each property's position in
	 * this array equals its index.
	 */
	@SuppressWarnings("unchecked")
	public static final Property<LanguageBean>[] __ALL_PROPERTIES = new Property[]{
			id,
			type,
			code,
			en,
			zh_cn,
			zh_tw,
			de,
			ru,
			ko,
			pt,
			it,
			fr,
			es,
			ar,
			ja,
			ms
	};

	/**
	 * getIdProperty returns this, so the store knows which column holds the key.
	 */
	public static final Property<LanguageBean> __ID_PROPERTY = id;

	@SuppressWarnings("ALL")
	@Internal
	static final class LanguageBeanIdGetter implements IdGetter<LanguageBean> {
		/**
		 * Reads the field directly because it is package-private. The cursor's getId uses this to
		 * get the current key before a write.
		 */
		@Override
		public long getId(LanguageBean entity) {
			return entity.id;
		}
	}

	@Override
	public String getDbName() {
		return __DB_NAME;
	}

	@Override
	public Property<LanguageBean>[] getAllProperties() {
		return __ALL_PROPERTIES;
	}

	@Override
	public Property<LanguageBean> getIdProperty() {
		return __ID_PROPERTY;
	}

	@Override
	public IdGetter<LanguageBean> getIdGetter() {
		return __ID_GETTER;
	}

	@Override
	public CursorFactory<LanguageBean> getCursorFactory() {
		return __CURSOR_FACTORY;
	}

	@Override
	public int getEntityId() {
		// Same value as __ENTITY_ID, written as a literal.
		return 31;
	}

	@Override
	public String getEntityName() {
		return __ENTITY_NAME;
	}

	@Override
	public Class<LanguageBean> getEntityClass() {
		return __ENTITY_CLASS;
	}
}
