/*
 * Contract for creating and removing the surface view that renders a uid.
 */
package app.surface

import android.view.SurfaceView

interface AgoraView {
    /**
     * 本地渲染View的uid
     */
    val uid: Int

    fun createSurfaceView(uid: Int): SurfaceView

    fun removeSurfaceView()
}
