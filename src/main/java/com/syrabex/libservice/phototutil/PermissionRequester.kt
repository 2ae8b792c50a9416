package com.syrabex.libservice.phototutil

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Runtime permission requests through PermissionX; each reports whether all asked permissions
 * were granted.
 */
object PermissionRequester {

    /**
     * Phone state, and on Android 13+ notifications (start of the app).
     */
    fun requestPhoneAndNotificationPermissions(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val permissions = mutableListOf(Manifest.permission.READ_PHONE_STATE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        request(activity, permissions, callback)
    }

    /**
     * Reading the user's photos and videos (media images and videos on Android 13+).
     */
    fun requestStoragePermissions(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        request(activity, permissions, callback)
    }

    /**
     * Camera and microphone (calls, voice messages).
     */
    fun requestAvCapturePermissions(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        request(activity, listOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), callback)
    }

    private fun request(activity: FragmentActivity, permissions: List<String>, callback: (Boolean) -> Unit) {
        PermissionX.init(activity)
            .permissions(permissions)
            .request { allGranted, _, _ -> callback(allGranted) }
    }
}
