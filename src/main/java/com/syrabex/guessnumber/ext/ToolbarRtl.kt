/*
 * Replaces the navigation icon with a copy of bar_arrow_bg rotated 180 degrees, but only when
 * LanguageUtil reports "ar". For any other language the toolbar keeps its current icon.
 */
package com.syrabex.guessnumber.ext

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.MaterialToolbar
import com.syrabex.guessnumber.R
import com.syrabex.libbase.utils.LanguageUtil

fun MaterialToolbar.mirrorNavigationIconForRtl() {
    if (LanguageUtil.getCurrentLanguage() == "ar") {
        // The cast requires the resource to be a bitmap drawable; any other drawable type throws
        // ClassCastException here.
        val originalDrawable = ContextCompat.getDrawable(
            context,
            R.drawable.bar_arrow_bg
        ) as BitmapDrawable
        val bitmap = originalDrawable.bitmap
        // A 180-degree rotation flips both axes, so the arrow points the other way and is also
        // upside down.
        val matrix = Matrix().apply { postRotate(180f) }
        val rotateBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        navigationIcon = BitmapDrawable(resources, rotateBitmap)
    }
}
