/*
 * Concrete MediaBean with no added state; both constructors hand their arguments straight to the
 * matching MediaBean constructors.
 */
package com.syrabex.libservice.component.photo.entity;

public class DefaultMediaBean extends MediaBean {
    public DefaultMediaBean(String path) {
        super(path);
    }

    public DefaultMediaBean(String key, int index, long id, String path, long date) {
        super(key, index, id, path, date);
    }
}
