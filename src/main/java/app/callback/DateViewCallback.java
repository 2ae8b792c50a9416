/*
 * Callback that receives a Date together with the View it relates to.
 */
package app.callback;

import android.view.View;

import java.util.Date;

public interface DateViewCallback {
    void onDateView(Date date, View view);
}
