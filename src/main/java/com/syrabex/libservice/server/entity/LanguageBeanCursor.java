/*
 * Writes LanguageBean objects into the ObjectBox store by passing their fields to the native
 * cursor in chunked collect calls. The property ids it sends come from LanguageBean_ and are
 * cached in static fields when the class loads. Factory lets the store build one cursor for a
 * given transaction. put must send its chunks in order: the first call carries PUT_FLAG_FIRST, the
 * middle calls no flag, and the last call PUT_FLAG_COMPLETE with the id, after which the returned
 * id is written back to the entity.
 */
package com.syrabex.libservice.server.entity;

import io.objectbox.annotation.apihint.Internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * A Cursor for accessing "LanguageBean" entity data.
 */
public final class LanguageBeanCursor extends Cursor<LanguageBean> {
	@Override
	public final long getId(LanguageBean entity) {
		// Reads the package-private id field through LanguageBean_'s getter rather than through
		// the entity's getId method.
		return ID_GETTER.getId(entity);
	}

	public LanguageBeanCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
		// Passing LanguageBean_.__INSTANCE tells the base cursor which entity and properties it
		// serves.
		super(tx, rawCursor, LanguageBean_.__INSTANCE, boxStore);
	}

	@SuppressWarnings("IgnoreCast")
	@Override
	public final long put(LanguageBean entity) {
		// Each string's property id is sent only when the value is non-null. An id of 0 makes
		// collect skip that slot, so a null field is never stored as a value.
		String en = entity.getEn();
		int __id6 = en != null ? __ID_en : 0;
		String zh_cn = entity.getZh_cn();
		int __id7 = zh_cn != null ? __ID_zh_cn : 0;
		String zh_tw = entity.getZh_tw();
		int __id8 = zh_tw != null ? __ID_zh_tw : 0;
		String de = entity.getDe();
		int __id12 = de != null ? __ID_de : 0;
		// Each collect400000 call takes four string slots. Thirteen strings need three such calls
		// (12 strings) plus the final call for ms.
		collect400000(cursor, 0, PUT_FLAG_FIRST, __id6, en, __id7, zh_cn, __id8, zh_tw, __id12, de);
		String ru = entity.getRu();
		int __id10 = ru != null ? __ID_ru : 0;
		String ko = entity.getKo();
		int __id13 = ko != null ? __ID_ko : 0;
		String pt = entity.getPt();
		int __id14 = pt != null ? __ID_pt : 0;
		String it = entity.getIt();
		int __id15 = it != null ? __ID_it : 0;
		// Middle chunks pass flag 0, so the native side keeps adding to the same pending row.
		collect400000(cursor, 0, 0, __id10, ru, __id13, ko, __id14, pt, __id15, it);
		String fr = entity.getFr();
		int __id16 = fr != null ? __ID_fr : 0;
		String es = entity.getEs();
		int __id11 = es != null ? __ID_es : 0;
		String ar = entity.getAr();
		int __id17 = ar != null ? __ID_ar : 0;
		String ja = entity.getJa();
		int __id18 = ja != null ? __ID_ja : 0;
		collect400000(cursor, 0, 0, __id16, fr, __id11, es, __id17, ar, __id18, ja);
		String ms = entity.getMs();
		int __id19 = ms != null ? __ID_ms : 0;
		// The final call sends the entity's current id (0 for a new object), ms, and the code and
		// type columns. Unused slots get id 0. PUT_FLAG_COMPLETE finishes the row, and the store
		// returns the id it used.
		long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id19, ms, 0, null, 0, null, 0, null, __ID_code, entity.getCode(), __ID_type, entity.getType(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
		// Writing the id back means a later put of the same object updates this row instead of
		// inserting another.
		entity.setId(__assignedId);
		return __assignedId;
	}

	@Internal
	static final class Factory implements CursorFactory<LanguageBean> {
		@Override
		public Cursor<LanguageBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
			return new LanguageBeanCursor(tx, cursor, boxStore);
		}
	}

	/**
	 * Property ids are copied once into statics, so put does not look them up on every write.
	 * Their values come from the Property objects declared in LanguageBean_.
	 */
	private static final LanguageBean_.LanguageBeanIdGetter ID_GETTER = LanguageBean_.__ID_GETTER;

	private final static int __ID_type = LanguageBean_.type.id;
	private final static int __ID_code = LanguageBean_.code.id;
	private final static int __ID_en = LanguageBean_.en.id;
	private final static int __ID_zh_cn = LanguageBean_.zh_cn.id;
	private final static int __ID_zh_tw = LanguageBean_.zh_tw.id;
	private final static int __ID_de = LanguageBean_.de.id;
	private final static int __ID_ru = LanguageBean_.ru.id;
	private final static int __ID_ko = LanguageBean_.ko.id;
	private final static int __ID_pt = LanguageBean_.pt.id;
	private final static int __ID_it = LanguageBean_.it.id;
	private final static int __ID_fr = LanguageBean_.fr.id;
	private final static int __ID_es = LanguageBean_.es.id;
	private final static int __ID_ar = LanguageBean_.ar.id;
	private final static int __ID_ja = LanguageBean_.ja.id;
	private final static int __ID_ms = LanguageBean_.ms.id;
}
