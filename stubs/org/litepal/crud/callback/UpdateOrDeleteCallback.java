// Stand-in for LitePal (org.litepal): not served by any registry.
package org.litepal.crud.callback;

public interface UpdateOrDeleteCallback {
    void onFinish(int rowsAffected);
}
