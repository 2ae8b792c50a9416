// Stand-in for LitePal (org.litepal): not served by any registry.
package org.litepal;

import java.util.List;

/**
 * A query under construction.
 */
public class FluentQuery {

    private String limit;

    FluentQuery() {
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    /**
     * The matching rows, in id order.
     */
    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, limit);
    }
}
