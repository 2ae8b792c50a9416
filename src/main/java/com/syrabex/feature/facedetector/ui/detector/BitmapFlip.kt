package com.syrabex.feature.facedetector.ui.detector

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Returns a new mirrored bitmap of the same size; the source bitmap is left as it is.
 */
fun Bitmap.flipHorizontally(): Bitmap {
    val width = this.width
    val height = this.height

    val matrix = Matrix()
    // Rotate the image horizontally, -1 flip horizontally, 1 normal display, if you want to flip up and down, you can set the -1 to y
    matrix.preScale(-1f, 1f)

    // Passing true filters pixels while the matrix is applied.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
