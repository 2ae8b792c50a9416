/*
 * A started service that downloads an update package through the system DownloadManager and
 * installs it when the download finishes. onStart reads the download URL and version from intent
 * extras. If a file for that version already exists and installs, it stops there. Otherwise it
 * enqueues a request and registers a receiver that waits for that request's completion broadcast.
 * onDestroy unregisters the receiver, and binding is not supported.
 */
package com.syrabex.libservice.helper.update;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.syrabex.libbase.utils.UpdateUtil;
import com.syrabex.libservice.R;

public class UpdateService extends Service {

    private DownloadManager downloadManager;
    /**
     * The id returned by enqueue; the receiver compares incoming broadcasts against it.
     */
    private long downloadId;
    private BroadcastReceiver receiver;

    @Override
    public void onDestroy() {
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (intent == null) {
            return;
        }
        String downloadUrl = intent.getStringExtra("downloadUrl");
        String appVersion = intent.getStringExtra("appVersion");

        if (TextUtils.isEmpty(downloadUrl) || TextUtils.isEmpty(appVersion)) {
            return;
        }
        // Rejecting path separators keeps the version-based file name inside the update directory.
        if (appVersion.indexOf('/') >= 0 || appVersion.indexOf(java.io.File.separatorChar) >= 0) {
            return;
        }

        // For example, appVersion 1.2.3 gives psd_1.2.3.apk, and the download is written to that
        // same Uri.
        final Uri path = UpdateUtil.getPath(String.format("psd_%s.apk", appVersion));
        final String filePath = path.getPath();

        if (filePath != null && UpdateUtil.exists(filePath)) {
            final boolean result = UpdateUtil.installPsdApk(this, filePath);
            if (result) {
                return;
            }
        }

        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager == null) {
            return;
        }

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl))
                .setTitle(String.format("%s update", getString(R.string.app_name)))
                .setDescription("downloading...")
                .setDestinationUri(path);
        downloadId = downloadManager.enqueue(request);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts for other downloads, or with no id (the -1 default), are ignored.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId != id) {
                    return;
                }
                UpdateUtil.installPsdApk(UpdateService.this, filePath);
            }
        };
        // From API 33 an export flag is passed. The completion broadcast is sent by the system
        // download service, so the receiver is registered as exported.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
