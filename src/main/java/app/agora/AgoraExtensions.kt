/*
 * Sets a named property on a fixed engine extension, logs the call and returns its result code.
 */
package app.agora

import io.agora.rtc2.RtcEngine

fun setFaceUnityProperty(rtcEngine: RtcEngine, key: String, property: String): Int {
    val result = rtcEngine.setExtensionProperty("FaceUnity", "Effect", key, property)
    log("setExtensionProperty: key=$key; property=$property; result=$result")
    return result
}
