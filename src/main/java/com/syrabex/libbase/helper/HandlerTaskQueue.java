/*
 * Schedules Runnables on a main-thread Handler and remembers each one, so the whole group can be
 * cancelled together. The factory methods create a queue and post a first task, and the chainable
 * post methods add more tasks. cancelAll removes every remembered callback from the handler and
 * empties the list. Tasks that already ran stay in the list until cancelAll is called.
 */
package com.syrabex.libbase.helper;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class HandlerTaskQueue {
    /**
     * Bound to the main looper, so every task runs on the UI thread whichever thread posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private List<Runnable> tasks = new ArrayList<>();

    public static HandlerTaskQueue postNow(Runnable task) {
        HandlerTaskQueue queue = new HandlerTaskQueue();
        queue.post(task);
        return queue;
    }

    public static HandlerTaskQueue createDelayed(Runnable task, long delayMillis) {
        HandlerTaskQueue queue = new HandlerTaskQueue();
        queue.postDelayed(task, delayMillis);
        return queue;
    }

    public void cancelAll() {
        for (Runnable runnable : tasks) {
            cancel(runnable);
        }
        tasks.clear();
    }

    public HandlerTaskQueue postDelayed(Runnable task, long delayMillis) {
        tasks.add(task);
        handler.postDelayed(task, delayMillis);
        return this;
    }

    public HandlerTaskQueue postAtTime(Runnable task, long uptimeMillis) {
        tasks.add(task);
        handler.postAtTime(task, uptimeMillis);
        return this;
    }

    private void cancel(Runnable task) {
        if (task == null) {
            return;
        }
        handler.removeCallbacks(task);
    }

    public HandlerTaskQueue post(Runnable task) {
        postDelayed(task, 0);
        return this;
    }
}
