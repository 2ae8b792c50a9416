package media.engine

import app.beauty.BeautyParamsEntity
import app.beauty.FuBundleEntity

/**
 * Beauty control contract; methods return integer status codes like the RTC engine.
 */
interface BeautyEngine
{
    fun setBeautyParams(beautyParamsEntity: BeautyParamsEntity): Int
    // Accepts null, matching the loader that yields null when bundle copying fails.
    fun loadFaceBundle(faceBundle: FuBundleEntity?): Int
    fun enableBeauty(enable: Boolean): Int
    // Tracks up to two faces unless the caller passes another limit.
    fun enableFaceTracking(enable: Boolean, maxFaceNum: Int=2): Int
}
