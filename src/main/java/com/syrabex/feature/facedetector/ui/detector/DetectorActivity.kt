/*
 * Runs a timed front-camera face check. CameraX hands the latest frames to a FaceDetector on the
 * main thread. On a success, the detector's image is saved to the cache as a JPEG and its path is
 * passed to the view model for upload. Camera permission must be granted before the first
 * countdown starts. Each countdown resumes detection for ten seconds and then pauses it and offers
 * a retry. When the view model emits Upload, the screen shows success, ignores back and retry for
 * three seconds, then finishes with RESULT_OK.
 */
package com.syrabex.feature.facedetector.ui.detector

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.common.ext.clickWithTrigger
import com.syrabex.feature.facedetector.databinding.FaceDetectorActivityBinding
import com.permissionx.guolindev.PermissionX
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import com.syrabex.libbase.utils.image.BitmapUtil
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.syrabex.feature.facedetector.R

@AndroidEntryPoint
@Route(path = "/face_detector/work")
class DetectorActivity : Hilt_DetectorActivity<FaceDetectorActivityBinding>() {

    private val viewModel by viewModels<DetectorViewModel>()
    /**
     * Read from resources on each access. FaceDetector gets half of this value both as the point's
     * two coordinates and as its next two arguments, so 651 px gives 325.5 for all four.
     */
    private val detectorRadius: Float
        get() = resources.getDimension(R.dimen.dp_217)

    private var cameraController: LifecycleCameraController? = null

    /**
     * Built on first use, which is the analyzer registration in initViews, so resources are ready
     * by then.
     */
    private val faceDetector: FaceDetector by lazy {
        FaceDetector(
            PointF(detectorRadius / 2, detectorRadius / 2),
            detectorRadius / 2f,
            detectorRadius / 2f
        ) { success, image ->
            if(success) {
                // Detection is paused on the first success so later frames cannot write Selfie.jpg
                // again or start another upload; a retry resumes it.
                faceDetector.setPaused(true)
                // Any failure while saving or uploading is only printed, and detection stays
                // paused. The running countdown still ends in the error state with a retry button.
                lifecycleScope.launch {
                    try {
                        // The fixed name means every attempt reuses one cache file. createNewFile
                        // just returns false when the file already exists, so a second attempt
                        // does not throw here.
                        val file = File(cacheDir, "Selfie.jpg")
                        file.createNewFile()

                        BitmapUtil.saveBitmap(file.path, image)

                        viewModel.upload(file.path)
                    }
                    catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private var countDownTimer: CountDownTimer? = null
    /**
     * True only between the Upload state and the delayed finish. While it is set, system back,
     * toolbar navigation and retry are all ignored.
     */
    private var detected = false

    override fun initViews() {
        // The callback is always enabled, so system back never falls through to the default
        // behaviour and closes the screen only while detected is false.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if(!detected) finish()
            }
        })

        cameraController = LifecycleCameraController(this)
        cameraController?.cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            .build()
        // Frames that arrive while the analyzer is still busy are dropped, so it only ever sees
        // the newest image.
        cameraController?.imageAnalysisBackpressureStrategy = ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST
        cameraController?.bindToLifecycle(this)

        // The main executor runs the analyzer on the UI thread, the same thread as the view
        // updates and the timer.
        cameraController?.setImageAnalysisAnalyzer(ContextCompat.getMainExecutor(this), faceDetector)

        with(binding) {
            toolbar.setNavigationOnClickListener {
                if(!detected) {
                    finish()
                }
            }
            retry.clickWithTrigger {
                if(!detected) startDetectionCountdown()
            }

            previewView.controller = cameraController
        }

        // The countdown starts only after the permission is granted; a denial closes the screen.
        requestCameraPermission()

        lifecycleScope.launch {
            // Collection continues while the activity is stopped but still created, so an Upload
            // state is handled even when the screen is not visible.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect {
                    onNewState(it)
                }
            }
        }
    }

    private fun requestCameraPermission() {
        if(isFinishing) return

        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA)
            .request { allGranted, grantedList, deniedList ->
                if(allGranted) {
                    startDetectionCountdown()
                }
                else {
                    finish()
                }
            }
    }

    private fun showOperatingError() {
        binding.apply {
            detectorState.setImageResource(R.drawable.face_detector_warn_icon)
            detectorTips.setText(R.string.face_detector_operating_error)
            (detectorTips.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_34)
                detectorTips.layoutParams = this
            }
            detectorTips.gravity = Gravity.START
            retry.isVisible = true
            detectorState.isVisible = true

            operatingTips.isVisible = false
        }
    }

    private fun showOperatingTips() {
        binding.apply {
            retry.isVisible = false
            detectorState.isVisible = false
            detectorTips.setText(R.string.face_detector_operating_tips_actual)
            (detectorTips.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_8)
                detectorTips.layoutParams = this
            }
            detectorTips.gravity = Gravity.CENTER

            operatingTips.isVisible = true
        }
    }

    /**
     * Only Upload changes the screen; every other state is ignored.
     */
    private fun onNewState(value: DetectorResult) {
        when(value) {
            is DetectorResult.Upload -> {

                showSuccessState()

                detected = true

                // If the activity is destroyed during the 3000 ms delay, lifecycleScope cancels
                // this coroutine and no result is set.
                lifecycleScope.launch {
                    delay(3000)
                    detected = false
                    setResult(RESULT_OK)
                    finish()
                }
            }
            else -> {}
        }
    }

    private fun startDetectionCountdown() {
        HcTracker.get().track(
            "pop_up_page",
            "enter_all_pages",
            "null",
            -1,
            TrackUtils.getTrackExtJsonStr(TrackExtBean("page_type", "under_detection"))
        )
        // Detection resumes before the tips show. Cancelling the old timer keeps repeated retries
        // from leaving two countdowns running.
        faceDetector.setPaused(false)
        showOperatingTips()
        countDownTimer?.cancel()
        // Runs 10000 ms with 1000 ms ticks. onTick does nothing; only onFinish acts.
        countDownTimer = object : CountDownTimer(10000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                // Pausing here means frames after the timeout cannot start another save or upload
                // until the user retries.
                faceDetector.setPaused(true)
                showOperatingError()
                HcTracker.get().track(
                    "pop_up_page",
                    "enter_all_pages",
                    "null",
                    -1,
                    TrackUtils.getTrackExtJsonStr(TrackExtBean("page_type", "failed_detection"))
                )
            }
        }
        countDownTimer?.start()
    }

    private fun showSuccessState() {
        HcTracker.get().track(
            "pop_up_page",
            "enter_all_pages",
            "null",
            -1,
            TrackUtils.getTrackExtJsonStr(TrackExtBean("page_type", "successful_detection"))
        )
        // Cancelling the timer stops a pending onFinish from replacing the success view with the
        // error view.
        countDownTimer?.cancel()
        binding.apply {
            detectorState.setImageResource(R.drawable.face_detector_success_icon)
            detectorTips.setText(R.string.face_detector_operating_success)
            (detectorTips.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = resources.getDimensionPixelSize(R.dimen.dp_25)
                detectorTips.layoutParams = this
            }
            detectorTips.gravity = Gravity.CENTER

            operatingTips.isVisible = false
            retry.isVisible = false
            detectorState.isVisible = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onFinish from touching views after the activity has been
        // destroyed.
        countDownTimer?.cancel()
    }

}
