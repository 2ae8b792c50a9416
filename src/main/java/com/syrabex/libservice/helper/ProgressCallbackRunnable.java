/*
 * Reports the output file's absolute path to onSuccess when the task's handler runs it.
 */
package com.syrabex.libservice.helper;

class ProgressCallbackRunnable implements Runnable {
    final CompressProgressListener listener;

    ProgressCallbackRunnable(CompressProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.task.callback.onSuccess(listener.file.getAbsolutePath());
    }
}
