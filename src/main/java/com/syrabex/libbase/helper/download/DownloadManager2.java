package com.syrabex.libbase.helper.download;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrabex.libbase.exceptions.DownloadException;
import com.syrabex.libbase.utils.logger.L;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.listener.DownloadListener3;

import java.io.File;

import callback.DownloadCallback;

/**
 * Manages OkDownload tasks under integer ids, where one id covers a single file or a whole batch.
 * Each enqueue call takes the next id, records the URLs and tasks in a TaskHolder, and attaches
 * one TaskListener that sums the total length and downloaded bytes across every task under that
 * id. The listener turns those sums into DownloadCallback events, and it removes the id from the
 * shared tasks map on success or failure. The cancel methods cancel a holder's tasks and drop its
 * id. URL lookups scan every recorded holder, so a URL counts as downloading until its id is
 * removed.
 */
public class DownloadManager2 {

    protected static final String TAG = "Download";

    /**
     * <p>下一次生成的任务的ID</p>
     */
    private int nextTaskId;

    /**
     * 所有的任务记录列表
     */
    protected final SparseArray<TaskHolder> tasks = new SparseArray<>();

    /**
     * <p>根据请求创建单个请求任务</p>
     *
     * @param path 文件存放路径
     * @param url  文件的下载url
     */
    private DownloadTask createTask(String path, String url) {
        DownloadTask.Builder builder = new DownloadTask.Builder(url, new File(path));
        // Throttles progress callbacks for this task to at most one every 66 ms.
        builder.setMinIntervalMillisCallbackProcess(66);
        return builder.build();
    }

    /**
     * 取消任务
     *
     * @param taskId 任务id
     */
    public void cancelTask(@NonNull Integer taskId) {
        // SparseArray.get returns null for unknown or already-removed ids, so cancelling twice, or
        // after success or failure, does nothing.
        TaskHolder taskHolder = tasks.get(taskId);
        if (taskHolder == null) {
            return;
        }
        // Cancels every task in the holder, which for a batch id means all its files. Removal here
        // is what frees the id, because the listener's canceled path only releases the callback
        // and leaves the map alone.
        DownloadTask.cancel(taskHolder.tasks);
        tasks.remove(taskId);
    }

    /**
     * 取消所有已添加的任务
     */
    public void cancelAll() {
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            // Walks by index and clears only after the loop, so the indices stay valid while
            // cancelling.
            DownloadTask.cancel(tasks.valueAt(i).tasks);
        }
        tasks.clear();
    }

    /**
     * <p>创建单个下载任务并加入队列</p>
     *
     * @param listener callback回调接口
     * @param url      下载的目标资源url
     * @param path     下载至本地的存放路径
     * @return Integer 返回唯一的管理task的id
     */
    public final Integer enqueue(@NonNull String path, @NonNull String url, DownloadCallback listener) {
        // The holder is stored before enqueueing, so isDownloading already reports this URL while
        // the task is still only queued.
        int taskId = nextId();

        //创建请求
        DownloadTask task = createTask(path, url);

        //加入管理列表
        tasks.put(taskId, new TaskHolder(url, task));
        //最终添加队列，创建队列消息监听调用
        task.enqueue(new TaskListener(taskId, listener));

        // This id is the handle for cancelTask. It stays in the map until success, failure or a
        // cancel call removes it.
        return taskId;
    }

    /**
     * 批量请求创建
     *
     * @param listener 自定义回调
     * @param downloads 批量下载的目录和地址
     * @return 返回管理这批任务的id
     */
    public final Integer enqueueBatch(DownloadCallback listener, @NonNull DownloadBean... downloads) {
        //一个id对应多个task
        int taskId = nextId();

        // urls and urlArray are parallel: index i of each comes from downloads[i]. With an empty
        // list the holder has no URLs, so findTaskId never matches it.
        String[] urls = new String[downloads.length];
        DownloadTask[] urlArray = new DownloadTask[urls.length];

        //url队列生成
        for (int i = 0; i < urls.length; i++) {
            DownloadBean download = downloads[i];
            urls[i] = download.getUrl();
            //创建请求
            urlArray[i] = createTask(download.getPath(), download.getUrl());
        }

        // All files of the batch share this one id, so cancelTask on it cancels every file.
        tasks.put(taskId,new TaskHolder(urls, urlArray));

        //最终添加队列，创建队列消息监听调用
        DownloadTask.enqueue(urlArray, new TaskListener(taskId, listener));

        return taskId;
    }

    /**
     * 根据url寻找是否在执行的任务
     *
     * @param url 文件下载地址
     * @return 任务id，不存在时为null
     */
    @Nullable
    public Integer findTaskId(@NonNull String url) {
        // Scans holders in SparseArray key order, which is ascending, and returns the first id
        // whose URL list contains url. A URL enqueued under ids 2 and 5 resolves to 2.
        int size = tasks.size();
        for (int i = 0; i < size; i++) {
            int id = tasks.keyAt(i);
            //通过id获取记录
            TaskHolder taskHolder = tasks.get(id);
            //顺序循环所有的任务链接
            for (String taskUrl : taskHolder.urls) {
                // equals is called on the argument, so null entries in a holder's urls just fail
                // to match.
                if (url.equals(taskUrl)) {
                    //存在任一的匹配，则当前是已添加的任务
                    return id;
                }
            }
        }
        // null only means no recorded id contains this URL; it says nothing about the file on
        // disk.
        return null;
    }

    /**
     * 根据url取消对应的任务
     *
     * @param url 文件下载地址
     */
    public void cancelByUrl(@NonNull String url) {
        // Only the first matching id is cancelled, so a URL recorded under several ids needs
        // repeated calls.
        Integer taskId = findTaskId(url);
        if (taskId == null) {
            return;
        }
        cancelTask(taskId);
    }

    /**
     * 不带外部回调的下载
     *
     * @param path 文件存放路径
     * @param url  下载的文件地址
     */
    public final Integer enqueueDefault(@NonNull String path, @NonNull String url) {
        // A null callback is allowed, because the listener checks for null before every callback
        // call.
        return enqueue(path, url, null);
    }

    public final Integer enqueueBatchDefault(@NonNull DownloadBean... downloads) {
        return enqueueBatch(null, downloads);
    }

    /**
     * <p>生成ID</p>
     *
     * @return 返回新的ID值
     */
    protected Integer nextId() {
        // Post-increment returns the current value and then advances it, so ids run 0, 1, 2 and so
        // on.
        return nextTaskId++;
    }

    /**
     * 是否正在下载
     *
     * @param url
     * @return
     */
    public boolean isDownloading(@NonNull String url) {
        // True from enqueue until the id is removed by success, failure or a cancel call.
        return findTaskId(url) != null;
    }

    /**
     * 对象任务管理类，避免维护3个以上对象列表供循环使用
     */
    private static class TaskHolder {

        final String[] urls;
        final DownloadTask[] tasks;

        TaskHolder(@NonNull String url, @NonNull DownloadTask task) {
            // A single download is wrapped as one-element arrays, so single and batch ids are
            // handled the same way.
            this(new String[]{url}, new DownloadTask[]{task});
        }

        /**
         * The arrays are stored as given, so a batch holder shares the arrays built in
         * enqueueBatch.
         */
        TaskHolder(@NonNull String[] urls, @NonNull DownloadTask[] tasks) {
            this.urls = urls;
            this.tasks = tasks;
        }
    }

    /**
     * 请求队列中的监听（只负责处理进度判断）
     */
    private class TaskListener extends DownloadListener3 {

        /**
         * 总大小所处下标
         */
        private final int totalLengthIndex = 0;

        /**
         * 临时文件offset所处下标
         */
        private final int offsetIndex = 1;

        /**
         * 文件的总大小
         */
        long totalLength;

        /**
         * 当前下载进度
         */
        long currentOffset;

        /**
         * 回调
         */
        DownloadCallback callback;

        /**
         * 根据task开关关闭对应的key，解除引用
         */
        Integer taskId;

        /**
         * 单次下载是否完毕
         */
        boolean finished = false;

        /**
         * Built before the task is enqueued, so onStart runs on the caller's thread ahead of any
         * download event.
         */
        TaskListener(Integer taskId, DownloadCallback callback) {
            this.taskId = taskId;
            this.callback = callback;
            if (null != callback) {
                callback.onStart();
            }
        }

        /**
         * 释放资源
         */
        private void release() {
            // The finished flag guards every terminal path. onStop, onSuccess and onFailure
            // therefore each run at most once per listener, even when several tasks in a batch
            // report errors or cancellation.
            if (finished) {
                return;
            }
            finished = true;
            //关闭回调
            if (null != callback) {
                callback.onStop();
            }
            // Once callback is cleared, later events from other still-running tasks in the batch
            // cannot reach the caller.
            callback = null;
            taskId = null;
        }

        /**
         * 通知任务失败
         *
         * @param e 错误信息
         */
        private void fail(Throwable e) {
            if (finished) {
                return;
            }
            if (null != callback) {
                callback.onFailure(e);
            }
            // The id must be removed before release, because release sets taskId to null.
            tasks.remove(taskId);
            //释放自身
            release();
        }

        /**
         * 通知下载已完成
         */
        private void succeed() {
            if (finished) {
                return;
            }
            L.i(TAG, "总文件下载完成" +
                    " [totalLength = " + totalLength + "]" +
                    " [currentOffset = " + currentOffset + "]");
            if (null != callback) {
                //完全下载完成再做回调
                callback.onSuccess();
            }
            tasks.remove(taskId);
            //释放自身
            release();
        }

        /**
         * 读取保存的偏移量
         */
        private long readOffset(DownloadTask task) {
            // The tag holds the last absolute offset this listener saw for the task, as a Long. A
            // missing tag reads as 0, so the first progress call adds the full offset.
            Object tag = task.getTag(offsetIndex);
            if (tag instanceof Long) {
                return (long) tag;
            } else {
                return 0;
            }
        }

        /**
         * 根据下载任务读取目标文件大小
         */
        private long readTotalLength(DownloadTask task) {
            // Same tag scheme as readOffset, but for the task's total length.
            Object tag = task.getTag(totalLengthIndex);
            if (tag instanceof Long) {
                return (long) tag;
            } else {
                return 0;
            }
        }

        /**
         * 回调进度
         *
         * @param basicTask 任务
         */
        private void notifyProgress(DownloadTask basicTask) {
            // The snapshot carries the totals summed across all tasks of the id, but the path and
            // URL of the one task that reported.
            if (finished) {
                return;
            }
            if (null != callback) {
                callback.onProgress(new DownloadProgress(
                        basicTask.getFile().getPath(),
                        basicTask.getUrl(),
                        totalLength,
                        currentOffset));
            }
        }

        @Override
        public void retry(@NonNull DownloadTask task, @NonNull com.liulishuo.okdownload.core.cause.ResumeFailedCause cause) {
            L.i(TAG, "文件重试下载 [" + task.getFilename() + "]");
        }

        /**
         * Only the change in this task's total is added, so a reconnect with the same length adds
         * nothing. Example: a first connect at 1000 adds 1000 - 0, a later connect at 1000 adds 0,
         * and the tag then stores 1000.
         */
        @Override
        public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            //累加此任务总大小的变化量
            addTotalLength(totalLength, readTotalLength(task));
            //保存已获得的总大小
            task.addTag(totalLengthIndex, totalLength);
        }

        @Override
        protected void started(@NonNull DownloadTask task) {
            L.i(TAG, "文件开始下载 [" + task.getFilename() + "]");
        }

        /**
         * Bytes use the same delta scheme. Task A at 300 and then 500 adds 300 and then 200, while
         * task B at 400 adds 400, for a currentOffset of 900. The tag is saved only after the
         * delta has been read.
         */
        @Override
        public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
            //累加此任务下载量的变化量
            addOffset(currentOffset, readOffset(task));
            //回调
            notifyProgress(task);
            //保存已获得的下载量
            task.addTag(offsetIndex, currentOffset);
        }

        @Override
        protected void canceled(@NonNull DownloadTask task) {
            // Cancellation only releases the callback, and sends no success or failure event. It
            // also ends the listener for every other file in the batch.
            L.i(TAG, "文件下载取消 [" + task.getFilename() + "]");
            release();
        }

        @Override
        protected void completed(@NonNull DownloadTask task) {
            L.i(TAG, "文件下载完成" +
                    " [" + task.getFilename() + "]" +
                    " [totalLength = " + readTotalLength(task) + "]" +
                    " [currentOffset = " + readOffset(task) + "]");
            //每个子任务完成不一定能到总完成的条件
            if (!DownloadProgress.isComplete(totalLength, currentOffset)) {
                // A batch finishes only when the summed offset equals the summed total and is
                // positive. Example: with totals of 1000 and 500, once both have connected, the
                // first file completing at 1000 of 1500 returns here.
                return;
            }
            succeed();
        }

        @Override
        protected void warn(@NonNull DownloadTask task) {
            L.i(TAG, "已有相同任务在下载 [" + task.getFilename() + "]");
            // Fails the whole id, not just this file, so the other files in a batch stop
            // reporting.
            fail(new DownloadException("文件正在下载！"));
        }

        @Override
        protected void error(@NonNull DownloadTask task, @NonNull Exception e) {
            L.i(TAG, "文件下载出错 [" + task.getFilename() + "]" + " [" + e.getMessage() + "]");
            // The original exception is only logged; the callback receives a generic
            // DownloadException instead.
            fail(new DownloadException("文件下载失败，请重试！"));
        }

        /**
         * 累计增加
         *
         * @param currentOffset 本次读取的下载量
         * @param lastOffset    上一次保存的下载量
         */
        private void addOffset(long currentOffset, long lastOffset) {
            // A task whose reported offset drops, for example a restart from 0, produces a
            // negative delta that lowers the sum.
            this.currentOffset += currentOffset - lastOffset;
        }

        /**
         * 累计文档的头部总大小
         */
        private void addTotalLength(long currentOffset, long lastOffset) {
            this.totalLength += currentOffset - lastOffset;
        }
    }
}
