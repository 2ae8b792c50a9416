/*
 * Callback that receives string values through onValue; the parameter is annotated non-null.
 */
package callback2;

import androidx.annotation.NonNull;

public interface StringCallback {
    void onValue(@NonNull String value);
}
