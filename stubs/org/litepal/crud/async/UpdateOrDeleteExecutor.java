// Stand-in for LitePal (org.litepal): not served by any registry.
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;

import org.litepal.crud.callback.UpdateOrDeleteCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs an update or delete off the main thread; the listener hears the row count on the main
 * thread.
 */
public class UpdateOrDeleteExecutor {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final Callable<Integer> task;

    public UpdateOrDeleteExecutor(Callable<Integer> task) {
        this.task = task;
    }

    public void listen(final UpdateOrDeleteCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            int rows;
            try {
                rows = task.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (callback != null) {
                final int count = rows;
                main.post(() -> callback.onFinish(count));
            }
        });
    }
}
