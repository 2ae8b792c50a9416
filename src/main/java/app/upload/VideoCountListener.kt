/*
 * Single-method callback that receives a video count.
 */
package app.upload

/**
 * 功能：视频数量监听
 */
fun interface VideoCountListener {
    fun onValue(count: Int)
}
