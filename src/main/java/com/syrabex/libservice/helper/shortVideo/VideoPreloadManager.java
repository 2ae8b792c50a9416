package com.syrabex.libservice.helper.shortVideo;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 短视频预加载：把列表里视频的开头一段读进 VideoCacheHelper 的缓存代理，滑到时可直接从缓存播放。
 * Tasks are added and removed on the main thread; reading runs on one background thread.
 */
public class VideoPreloadManager {

    /** 每个视频预加载的字节数 */
    private static final int PRELOAD_LENGTH = 512 * 1024;

    private static VideoPreloadManager instance;

    private final HttpProxyCacheServer proxy;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Map<String, PreloadTask> tasks = new LinkedHashMap<>();
    private boolean paused;

    private VideoPreloadManager(Context context) {
        proxy = VideoCacheHelper.getProxy(context.getApplicationContext());
    }

    public static synchronized VideoPreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPreloadManager(context);
        }
        return instance;
    }

    public void addPreloadTask(String url, int position) {
        if (tasks.containsKey(url)) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        tasks.put(url, task);
        if (!paused) {
            task.start();
        }
    }

    public void removePreloadTask(String url) {
        PreloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public void removeAllPreloadTasks() {
        for (PreloadTask task : tasks.values()) {
            task.cancel();
        }
        tasks.clear();
    }

    /**
     * While scrolling, the tasks on the side the list moves away from (at or before position when
     * scrolling forward, at or after it when scrolling back) are stopped.
     */
    public void pausePreload(int position, boolean isScrollDown) {
        paused = true;
        for (PreloadTask task : tasks.values()) {
            if (isScrollDown ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Once the pager is idle, the unfinished tasks ahead of position in the scroll direction run
     * again.
     */
    public void resumePreload(int position, boolean isScrollDown) {
        paused = false;
        for (PreloadTask task : tasks.values()) {
            if (isScrollDown ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    /**
     * The video about to play no longer needs its preload; it is played through the cache proxy,
     * which serves the preloaded part and caches the rest.
     */
    public String getPlayUrl(String url) {
        PreloadTask task = tasks.get(url);
        if (task != null) {
            task.cancel();
        }
        return proxy.getProxyUrl(url);
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private volatile boolean cancelled;
        private volatile boolean done;
        private Future<?> future;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            if (done || (future != null && !future.isDone())) {
                return;
            }
            cancelled = false;
            future = executor.submit(this);
        }

        void cancel() {
            cancelled = true;
            if (future != null) {
                future.cancel(false);
            }
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(proxy.getProxyUrl(url)).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    total += read;
                    if (total >= PRELOAD_LENGTH) {
                        break;
                    }
                }
                in.close();
                done = !cancelled;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
