/*
 * Detects screen recording by watching the media store's internal and external video collections
 * and matching each changed item's file path against recorder-related keywords. One shared
 * instance is used. startListen stores the activity, asks for video read permission if needed and
 * registers two observers on a main-thread handler; stopListen clears the activity and unregisters
 * them, and isHasScreenShotListen keeps either step from running twice. On each change the
 * observer queries the changed URI for its newest row. A keyword match with an insert flag records
 * the URI path, fires the start callback and starts a once-a-second ticker; any other flag removes
 * the path, stops the ticker and fires the end callback.
 */
package com.syrabex.libbase.utils.screenrecord

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.android.screenshot.utils.WeakReferenceDelegate
import com.syrabex.libbase.utils.logger.L
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import permission.PermissionRequester

/**
 * 录屏行为监测
 */
class ScreenRecordMonitor {
    companion object {
        private const val TAG = "ScreenShotMonitor"
        /**
         * Projection for Android Q and later; it adds width and height, though only the data
         * column is read.
         */
        private val MEDIA_PROJECTIONS_API_16 = arrayOf(
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.DATE_ADDED,
            MediaStore.Video.VideoColumns.WIDTH,
            MediaStore.Video.VideoColumns.HEIGHT
        )
        private val MEDIA_PROJECTIONS = arrayOf(
            MediaStore.Video.VideoColumns.DATA,
            MediaStore.Video.VideoColumns.DATE_ADDED
        )
        /**
         * Matched as substrings of the lower-cased file path, so a path under a "Screen Recorder"
         * folder becomes "screen recorder" and matches.
         */
        private val KEYWORDS = listOf(
            "screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture",
            "screen_capture", "screen-capture", "screen capture", "screencap", "screen_cap",
            "screen-cap", "screen cap", "screenrecorder", "screen_recorder", "screen-recorder",
            "screen recorder"
        )

        /**
         * Created on the first call to instance and then shared, so the listeners and recording
         * state are process-wide.
         */
        private val monitor by lazy { ScreenRecordMonitor() }

        @JvmStatic
        fun instance(): ScreenRecordMonitor {
            return monitor
        }
    }

    private var onVideoRecordStartListener: (() -> Unit)? = null
    private var onVideoRecordingListener: (() -> Unit)? = null
    private var onVideoRecordEndListener: (() -> Unit)? = null

    private var activity by WeakReferenceDelegate<AppCompatActivity?> { null }
    private val uiHandler = Handler(Looper.getMainLooper())
    private var internalObserver: MediaContentObserver? = null
    private var externalObserver: MediaContentObserver? = null
    private var isHasScreenShotListen: Boolean = false
    /**
     * Holds the URI path of each matching insert not yet followed by an end; the same path can
     * appear more than once.
     */
    private var videoRecordingUriPathList = mutableListOf<String>()
    private var videoRecordingJob: Job? = null

    private fun getContentResolverCursor(
        contentUri: Uri, context: Context, maxImages: Int = 1
    ): Cursor? {
        // On Q and later, sort and limit go through query-argument bundle keys. Older releases
        // append the limit to the sort-order string instead, giving "date_modified desc limit 1"
        // for the default maxImages of 1.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val queryArgs = Bundle().apply {
                putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.Images.ImageColumns.DATE_MODIFIED)
                )
                putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
                putInt(ContentResolver.QUERY_ARG_LIMIT, maxImages)
            }

            context.contentResolver.query(
                contentUri,
                MEDIA_PROJECTIONS_API_16,
                queryArgs,
                null
            )
        } else {
            context.contentResolver.query(
                contentUri,
                MEDIA_PROJECTIONS,
                null,
                null,
                MediaStore.Images.ImageColumns.DATE_MODIFIED + " desc limit " + maxImages
            )
        }
    }

    /**
     * Each call creates fresh observers and overwrites the fields, so it depends on the flag check
     * in startListen to avoid registering twice.
     */
    private fun registerObserver(activity: Activity) {
        internalObserver = MediaContentObserver(uiHandler)
        externalObserver = MediaContentObserver(uiHandler)
        internalObserver?.also {
            // notifyForDescendants is true only above Android P, so on those releases a change to
            // an individual item URI under the collection also reaches the observer.
            activity.applicationContext.contentResolver.registerContentObserver(
                MediaStore.Video.Media.INTERNAL_CONTENT_URI,
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P,
                it
            )
        }
        externalObserver?.also {
            activity.applicationContext.contentResolver.registerContentObserver(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                Build.VERSION.SDK_INT > Build.VERSION_CODES.P,
                it
            )
        }
        L.i(TAG, "[$activity] start listen")
        isHasScreenShotListen = true
    }

    /**
     * Each unregister has its own try, so a failure on the first still lets the second run; both
     * fields and the flag are reset either way.
     */
    private fun unregisterObserver(activity: Activity) {
        try {
            internalObserver?.also {
                activity.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            L.e(TAG, e.toString())
        }
        internalObserver = null
        try {
            externalObserver?.also {
                activity.contentResolver.unregisterContentObserver(it)
            }
        } catch (e: Exception) {
            L.e(TAG, e.toString())
        }
        externalObserver = null
        L.i(TAG, "[$activity] Stop listen")
        isHasScreenShotListen = false
    }

    /**
     * 开始监听
     */
    fun startListen(activity: AppCompatActivity) {
        // The activity is replaced even when already listening, so later queries go through the
        // newest one.
        this.activity = activity
        L.d(TAG, "Activity[$activity]: Try to start screen shot listener: isHasScreenShotListen: $isHasScreenShotListen")
        if (!isHasScreenShotListen) {
            val permissionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_VIDEO
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
            if (ContextCompat.checkSelfPermission(
                    activity,
                    permissionName
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Registration waits for the grant. If it is denied, nothing is registered and the
                // flag stays false, so a later startListen asks again.
                PermissionRequester.with(activity).permissions(permissionName).request { granted, _, _ ->
                    if (granted) {
                        registerObserver(activity)
                    }
                }
            } else {
                registerObserver(activity)
            }
        }
    }

    /**
     * 停止监听
     */
    fun stopListen(activity: Activity) {
        // Clearing the activity first makes any later onChange return early.
        this.activity = null
        L.i(TAG, "Activity[$activity]: Try to stop screen shot listener: isHasScreenShotListen: $isHasScreenShotListen")
        if (isHasScreenShotListen) {
            unregisterObserver(activity)
        }
    }

    /**
     * 媒体内容观察者
     */
    inner class MediaContentObserver(handler: Handler) : ContentObserver(handler) {
        /**
         * Runs on the main thread through uiHandler; every exception is caught and printed so a
         * bad row never escapes the callback.
         */
        override fun onChange(selfChange: Boolean, uri: Uri?, flags: Int) {
            try {
                L.d(TAG, "onChange: selfChange=$selfChange uri=$uri flags=$flags")
                if (uri == null) {
                    return
                }
                if (null == activity) {
                    return
                }
                var cursor: Cursor? = null
                try {
                    // The changed URI itself is queried, newest first and limited to one row; a
                    // failed query leaves the cursor null and reaches the early return below.
                    cursor = getContentResolverCursor(uri, activity!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                if (null == cursor || !cursor.moveToFirst()) {
                    L.e(TAG, "cannot move to first")
                    return
                }
                // 媒体数据库字段
                val mediaPath =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA))
                        ?: ""
                val lowerPath = mediaPath.lowercase(Locale.getDefault())
                if (TextUtils.isEmpty(lowerPath)) {
                    return
                }
                // 判断路径是否包含录屏关键字
                val isRecordPath = KEYWORDS.any { lowerPath.contains(it) }
                if (isRecordPath) {
                    // NOTIFY_INSERT is 4 and NOTIFY_UPDATE is 8, so flags from 4 to 7 mean the
                    // insert bit is set without update or delete. A value of 8 (update), 16
                    // (delete) or 0 goes to the end branch.
                    if (flags >= ContentResolver.NOTIFY_INSERT && flags < ContentResolver.NOTIFY_UPDATE) {
                        // 正在录制中
                        videoRecordingUriPathList.add(uri.path ?: "")
                        L.d(TAG, "videoRecordingPathList.add(${uri.path ?: ""})")
                        onVideoRecordStartListener?.invoke()
                        // Each insert cancels the earlier ticker before starting a new one and
                        // storing it in the field.
                        videoRecordingJob?.cancel()
                        videoRecordingJob = (GlobalScope + Dispatchers.Main).launch {
                            while (isActive) {
                                // 每隔一秒回调一次
                                onVideoRecordingListener?.invoke()
                                delay(1000L)
                            }
                        }
                    } else {
                        // 录制结束
                        videoRecordingUriPathList.removeAll {
                            // Removes every copy of this path, so one end clears it even if
                            // several inserts added it.
                            TextUtils.equals(it, uri.path ?: "")
                        }
                        L.d(TAG, "videoRecordingPathList.remove(${uri.path ?: ""})")
                        // The ticker is cancelled before the end callback, so no recording tick
                        // follows it on the main thread.
                        videoRecordingJob?.cancel()
                        onVideoRecordEndListener?.invoke()
                    }
                }
                } finally {
                    // The cursor is closed on every path once the query has run.
                    if (null != cursor && !cursor.isClosed) {
                        cursor.close()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True from a matching insert until an update or delete for the same URI path removes it.
     */
    fun isScreenRecording(): Boolean {
        return videoRecordingUriPathList.isNotEmpty()
    }

    fun setOnVideoRecordEndListener(onVideoRecordEndListener: () -> Unit) {
        this.onVideoRecordEndListener = onVideoRecordEndListener
    }

    fun setOnVideoRecordStartListener(onVideoRecordStartListener: () -> Unit) {
        this.onVideoRecordStartListener = onVideoRecordStartListener
    }

    fun setOnVideoRecordingListener(onVideoRecordingListener: () -> Unit) {
        this.onVideoRecordingListener = onVideoRecordingListener
    }
}
