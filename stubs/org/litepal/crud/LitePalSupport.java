// Stand-in for LitePal (org.litepal): not served by any registry.
package org.litepal.crud;

/**
 * Base of the models LitePal stores: one table per model class, one column per field, plus the
 * row id.
 */
public class LitePalSupport {

    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }
}
