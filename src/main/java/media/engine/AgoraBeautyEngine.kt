/*
 * Joins the RTC and beauty contracts and adds BeautyListener registration.
 */
package media.engine

import app.agora.dispatch.BeautyListener

interface AgoraBeautyEngine : AgoraRtcEngine, BeautyEngine
{
    fun addBeautyListener(listener: BeautyListener)
    fun removeBeautyListener(listener: BeautyListener)
}
