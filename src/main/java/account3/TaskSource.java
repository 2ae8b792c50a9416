/*
 * Contract for a source that returns a Task<TaskResult> on request, with a refresh flag, and lets
 * ResultListener instances be added and removed.
 */
package account3;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import tasks.TaskResult;

public interface TaskSource {

    @NonNull
    Task<TaskResult> fetchTask(boolean isRefresh);

    void addListener(@NonNull ResultListener listener);

    void removeListener(@NonNull ResultListener listener);
}
