/*
 * Turns a camera frame into an upright Bitmap. imageProxyToBitmap records size and rotation, and
 * packNv21 repacks the three YUV planes into one NV21 array: full Y, then interleaved V/U.
 * nv21ToBitmap compresses that array through YuvImage to JPEG, decodes it, and rotates the result.
 * Packing bulk-copies when the U and V buffers already overlap as NV21 and copies pixel by pixel
 * through copyPlane otherwise. The public entry points catch exceptions and return null instead of
 * throwing.
 */
package app.camera.yuv

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object YuvBitmapConverter {

    // Checks whether the U and V planes share one interleaved buffer (NV21 layout)
    private fun isSemiPlanarNv21(planes: Array<Image.Plane>, width: Int, height: Int): Boolean {

        // Moving V's position forward one byte and U's limit back one byte leaves two windows.
        // They hold equal bytes only when V and U view the same interleaved memory one byte apart.
        // Both buffers are restored before returning.
        return try {
            val imageSize = width * height
            val uBuffer: ByteBuffer = planes[1].buffer
            val vBuffer: ByteBuffer = planes[2].buffer
            val savePosChroma = vBuffer.position()
            val savedUPos = uBuffer.limit()
            vBuffer.position(savePosChroma + 1)
            uBuffer.limit(savedUPos - 1)
            // Worked case for 4x4: imageSize is 16, so V must have 16*2/4-2 = 6 bytes left after
            // skipping its first.
            val result = vBuffer.remaining() == imageSize * 2 / 4 - 2 && vBuffer.compareTo(uBuffer) == 0
            vBuffer.position(savePosChroma)
            uBuffer.limit(savedUPos)
            result

        } catch (e: Exception) {
            // Any failure, such as fewer than three planes, counts as not NV21.
            false
        }
    }


    // rotate and flip
    private fun rotateAndFlip(bitmap: Bitmap, rotationDegrees: Int, flipX: Boolean, flipY: Boolean): Bitmap? {
        // Rotation is applied before mirroring. createBitmap can hand back the source itself, so
        // the source is recycled only when a different bitmap came back.
        return try {
            val matrix = Matrix()
            matrix.postRotate(rotationDegrees.toFloat())
            matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
            val rotatedBitmap: Bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            if (rotatedBitmap != bitmap) {
                bitmap.recycle()
            }
            rotatedBitmap

        } catch (e: Exception) {
            null
        }
    }

    private fun copyPlane(plane: Image.Plane, width: Int, height: Int, data: ByteArray, offset: Int, pixelStride: Int) {

        try {
            val buffer = plane.buffer
            buffer.rewind()

            // Number of rows in this plane; the last row may be shorter than the row stride
            val rows = (buffer.limit() + plane.rowStride - 1) / plane.rowStride
            // An empty buffer gives zero rows, and the plane is skipped without writing.
            if (rows == 0) {
                return
            }
            // Columns scaled by the plane's vertical subsampling
            val cols = width / (height / rows)
            var rowStart = 0
            var channelOffset = offset
            for (row in 0 until rows) {
                var pos = rowStart
                for (col in 0 until cols) {
                    // Reads use the plane's own pixel stride and writes use the caller's, so two
                    // chroma planes written with stride 2 interleave.
                    data[channelOffset] = buffer[pos]
                    channelOffset += pixelStride
                    pos += plane.pixelStride
                }
                // Rows advance by rowStride, so padding past the visible width is never copied.
                rowStart += plane.rowStride
            }
        } catch (e: Exception) {
            // swallow exception
        }
    }

    private fun packNv21(yuv420888planes: Array<Image.Plane>, width: Int, height: Int): ByteBuffer? {

        return try {
            val ySize = width * height
            // The full Y plane plus quarter-size V and U: 640x480 gives 307200 + 153600 = 460800
            // bytes.
            val nv21: ByteArray = ByteArray(ySize / 4 * 2 + ySize)

            val sameAddress = isSemiPlanarNv21(yuv420888planes, width, height)

            // The bulk path reads from the buffers' current positions, which isSemiPlanarNv21 has
            // just restored.
            if (sameAddress) {
                // bulk-read the full resolution Y channel
                yuv420888planes[0].buffer.get(nv21, 0, ySize)

                // first V byte, then the interleaved rest from the U buffer
                val uBuffer: ByteBuffer = yuv420888planes[1].buffer
                val vBuffer: ByteBuffer = yuv420888planes[2].buffer
                // V's first byte lands at ySize. Then ySize/2-1 bytes from U, which starts one
                // byte after V in shared memory, fill the rest as U,V,U,V.
                vBuffer.get(nv21, ySize, 1)
                uBuffer.get(nv21, ySize + 1, ySize * 2 / 4 - 1)

            } else {
                // copy the full resolution Y channel
                copyPlane(yuv420888planes[0], width, height, nv21, 0, 1)

                // interleave chroma in pixel stride 2
                copyPlane(yuv420888planes[1], width, height, nv21, ySize + 1, 2)
                // V starts at ySize and U one byte later, each every second byte, giving NV21's
                // V-first order.
                copyPlane(yuv420888planes[2], width, height, nv21, ySize, 2)
            }

            return ByteBuffer.wrap(nv21)
        } catch (e: Exception) {
            null
        }
    }

    // Convert Image to bitmap, handle offset stride along the way
    @ExperimentalGetImage
    fun imageProxyToBitmap(image: ImageProxy): Bitmap? {

        return try {
            // Camera facing is never set, so it stays 0. Only width, height and rotation feed
            // later steps.
            val frameMetadata = FrameMetadata.FrameMetadataBuilder()
                .setWidth(image.width)
                .setHeight(image.height)
                .setRotation(image.imageInfo.rotationDegrees)
                .build()

            val frameImage: Image? = image.image
            // A missing media Image gives an empty plane array. packNv21 then fails on plane
            // access and returns null.
            val planes = frameImage?.planes ?: arrayOf()
            nv21ToBitmap(packNv21(planes, image.width, image.height), frameMetadata)
        } catch (e: Exception) {
            null
        }
    }

    // Convert NV21 data to a bitmap, straight into YUVImage
    fun nv21ToBitmap(data: ByteBuffer?, metadata: FrameMetadata): Bitmap? {

        try {
            // Rewinding ensures the whole buffer up to its limit is copied into the fresh array,
            // whatever was read before.
            data?.rewind()
            val imageInBuffer = data?.let { ByteArray(it.limit()) }

            if (imageInBuffer != null) {
                data?.get(imageInBuffer, 0, imageInBuffer.size)
            }

            val qScale = "1"
            val useDefaultQuality = qScale.isEmpty()
            // qScale is the constant "1", so quality is 1 and the JPEG quality passed below is
            // 100.
            val yuvQuality = if (!useDefaultQuality) qScale.toFloat() else 1f

            val yuvImage = YuvImage(imageInBuffer, ImageFormat.NV21, metadata.width, metadata.height, null)
            val byteArrayOutputStream = ByteArrayOutputStream()
            // The crop Rect spans the full width and height from metadata, which must match the
            // NV21 array's dimensions.
            yuvImage.compressToJpeg(
                Rect(0, 0, metadata.width, metadata.height), (yuvQuality * 100).toInt(),
                byteArrayOutputStream
            )
            val bitmap = BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size())
            byteArrayOutputStream.close()
            // Only rotation is applied; both flips are off.
            return rotateAndFlip(bitmap, metadata.rotation, false , false)

        } catch (e: Exception) {
            return null
        }
    }

}
