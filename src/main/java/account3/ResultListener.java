/*
 * Callback contract that receives each non-null TaskResult delivered to a listener.
 */
package account3;

import androidx.annotation.NonNull;

import tasks.TaskResult;

public interface ResultListener {
    void onResult(@NonNull TaskResult result);
}
