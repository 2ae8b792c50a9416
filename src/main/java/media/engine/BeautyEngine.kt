/*
 * Declares beauty controls: parameters, a nullable bundle, an on/off switch, and face tracking
 * that defaults to two faces.
 */
package media.engine

import app.beauty.BeautyParamsEntity
import app.beauty.FuBundleEntity

interface BeautyEngine
{
    fun setBeautyParams(beautyParamsEntity: BeautyParamsEntity): Int
    fun setBundle(read: FuBundleEntity?): Int
    fun setBeautyOn(enableBeauty: Boolean): Int
    fun enableFaceTracking(enable: Boolean, faceNumber: Int=2): Int
}
