/*
 * Holds one stored row for the ObjectBox store: an int type, a long code and thirteen nullable
 * string fields, keyed by a long id that the store assigns. LanguageBeanCursor reads these getters
 * when writing a row and then calls setId with the id the store returns. LanguageBean_ describes
 * each field as a Property for queries and for the cursor.
 */
package com.syrabex.libservice.server.entity;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

@Entity
public class LanguageBean {
    /**
     * Package-private rather than private so LanguageBean_'s id getter can read it directly. An id
     * of 0 means the object has not been stored yet, and put replaces it with the id the store
     * assigns.
     */
    @Id
    long id;

    private int type;

    /**
     * Stored as its own long column. As a primitive it reads 0 when never set, and it is always
     * written, unlike the string fields.
     */
    private long code;
    /**
     * Any of these string fields may be null. The cursor then passes property id 0 for that slot,
     * so the column is left out of the write instead of being stored.
     */
    private String en;
    private String zh_cn;
    private String zh_tw;
    private String ru;
    private String de;
    private String ko;
    private String pt;
    private String it;
    private String fr;
    private String es;
    private String ar;
    private String ja;
    private String ms;

    public String getAr() {
        return ar;
    }

    public long getCode() {
        return code;
    }

    public String getDe() {
        return de;
    }

    public String getEn() {
        return en;
    }

    public String getEs() {
        return es;
    }

    public String getFr() {
        return fr;
    }

    public long getId() {
        return id;
    }

    public String getIt() {
        return it;
    }

    public String getJa() {
        return ja;
    }

    public String getKo() {
        return ko;
    }

    public String getMs() {
        return ms;
    }

    public String getPt() {
        return pt;
    }

    public String getRu() {
        return ru;
    }

    public int getType() {
        return type;
    }

    public String getZh_cn() {
        return zh_cn;
    }

    public String getZh_tw() {
        return zh_tw;
    }

    public void setAr(String ar) {
        this.ar = ar;
    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setDe(String de) {
        this.de = de;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    /**
     * Called by LanguageBeanCursor.put after each write, so the object carries the store's id.
     * Setting an existing id by hand makes the next put overwrite that row rather than insert a
     * new one.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setIt(String it) {
        this.it = it;
    }

    public void setJa(String ja) {
        this.ja = ja;
    }

    public void setKo(String ko) {
        this.ko = ko;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setZh_cn(String zh_cn) {
        this.zh_cn = zh_cn;
    }

    public void setZh_tw(String zh_tw) {
        this.zh_tw = zh_tw;
    }
}
