/*
 * Router-provider contract that reports a face check result through a boolean callback.
 */
package com.syrabex.facedetector.api

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface FaceDetectorService : IProvider {
    fun checkFaceDetector(activity: FragmentActivity, callback: (Boolean) -> Unit)
}
