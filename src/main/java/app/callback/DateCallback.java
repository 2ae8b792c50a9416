/*
 * Callback that receives a single Date value through onDate.
 */
package app.callback;

import java.util.Date;

public interface DateCallback {
    void onDate(Date date);
}
