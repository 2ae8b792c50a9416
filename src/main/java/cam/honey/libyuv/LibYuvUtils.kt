/*
 * Converts NV21 frames into Bitmaps with native code from the yuvutil library: nv21ToBitmap
 * decodes into a byte buffer, copies it into an ARGB_8888 bitmap, then rotates it when asked.
 */
package cam.honey.libyuv

import android.graphics.Bitmap
import android.graphics.Matrix
import java.nio.ByteBuffer

object LibYuvUtils {

    @MustBeDocumented
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class Rotate

    const val ROTATE_90 = 90
    const val ROTATE_180 = 180
    const val ROTATE_270 = 270

    const val RGBA_TO_I420 = 16781376
    const val ARGB_TO_I420 = 16781379
    const val RGB24_TO_I420 = 16781364
    const val RGB565_TO_I420 = 16781349
    const val ABGR_TO_I420 = 16781377
    const val BGRA_TO_I420 = 16781378

    external fun nv21ToABGR(nv21: ByteArray, abgr: ByteArray, width: Int, height: Int)

    external fun rgbaToI420(type: Int, rgba: ByteArray, yuv: ByteArray, width: Int, height: Int)

    fun nv21ToBitmap(nv21: ByteArray, width: Int, height: Int, @Rotate rotate: Int): Bitmap {
        // Four bytes per pixel, so a 640x480 frame needs 1,228,800 bytes.
        val abgr = ByteArray(width * height * 4)
        nv21ToABGR(nv21, abgr, width, height)
        var bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(abgr))
        // Any multiple of 360, including 0 and -360, returns the unrotated bitmap.
        if (rotate % 360 == 0) return bitmap
        val matrix = android.graphics.Matrix().apply { setRotate(rotate.toFloat()) }
        val rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        // The source is recycled because only the rotated copy is returned.
        bitmap.recycle()
        bitmap = rotateBitmap
        return bitmap
    }

    /**
     * Runs on first access to the object, so the library loads before any external call.
     */
    init {
        System.loadLibrary("yuvutil")
    }

}
