package com.syrabex.feature.facedetector.ui.detector

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream

/**
 * Camera frame analyzer: finds one face in each frame and reports whether its centre lies inside
 * the target ellipse (centre and radii in the coordinates of the detector square, whose side is
 * twice the centre). The frame is turned upright and mirrored like the front camera preview, and
 * handed to the callback with the result. Paused until setPaused(false).
 */
class FaceDetector(
    private val center: PointF,
    private val radiusX: Float,
    private val radiusY: Float,
    private val callback: (success: Boolean, image: Bitmap) -> Unit
) : ImageAnalysis.Analyzer {

    @Volatile
    private var paused = true

    fun setPaused(paused: Boolean) {
        this.paused = paused
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        try {
            if (paused) return
            val frame = image.image?.let { toBitmap(it) } ?: return
            val matrix = Matrix()
            matrix.postRotate(image.imageInfo.rotationDegrees.toFloat())
            val upright = Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, matrix, true)
                .flipHorizontally()
            callback(isFaceInTarget(upright), upright)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            image.close()
        }
    }

    /**
     * The centre square of the frame is scaled to the detector square, as the preview shows it.
     */
    private fun isFaceInTarget(bitmap: Bitmap): Boolean {
        // android.media.FaceDetector needs an RGB_565 bitmap of even width.
        val width = ((center.x * 2).toInt() / 2 * 2).coerceAtLeast(2)
        val height = (center.y * 2).toInt().coerceAtLeast(1)
        val side = minOf(bitmap.width, bitmap.height)
        val square = Bitmap.createBitmap(bitmap, (bitmap.width - side) / 2, (bitmap.height - side) / 2, side, side)
        val scaled = Bitmap.createScaledBitmap(square, width, height, true).copy(Bitmap.Config.RGB_565, false)

        val faces = arrayOfNulls<android.media.FaceDetector.Face>(1)
        if (android.media.FaceDetector(width, height, 1).findFaces(scaled, faces) < 1) return false
        val face = faces[0] ?: return false
        if (face.confidence() < android.media.FaceDetector.Face.CONFIDENCE_THRESHOLD) return false

        val mid = PointF()
        face.getMidPoint(mid)
        val dx = (mid.x - center.x) / radiusX
        val dy = (mid.y - center.y) / radiusY
        return dx * dx + dy * dy <= 1f
    }

    /**
     * YUV_420_888 frame to bitmap, through NV21 and JPEG.
     */
    private fun toBitmap(image: Image): Bitmap? {
        val width = image.width
        val height = image.height
        val nv21 = ByteArray(width * height * 3 / 2)
        val yPlane = image.planes[0]
        var pos = 0
        for (row in 0 until height) {
            for (col in 0 until width) {
                nv21[pos++] = yPlane.buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
            }
        }
        val uPlane = image.planes[1]
        val vPlane = image.planes[2]
        for (row in 0 until height / 2) {
            for (col in 0 until width / 2) {
                nv21[pos++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
                nv21[pos++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
            }
        }
        val out = ByteArrayOutputStream()
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, out)
        val bytes = out.toByteArray()
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }
}
