/*
 * Frame layout that hosts at most one SurfaceView, together with the uid it was last requested
 * for. The view is created lazily and dropped when the layout's children are removed.
 */
package com.valtefen.lib.agorafu.view

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout
import app.surface.AgoraView as SurfaceHost

class AgoraView : FrameLayout, SurfaceHost {
    private var surfaceView: SurfaceView? = null
    override var uid = 0
        private set
    /**
     * Also clears the field, so the next createSurfaceView builds and adds a fresh view.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        removeSurfaceView()
    }

    override fun removeSurfaceView() {
        if (surfaceView != null) removeView(surfaceView)
        surfaceView = null
    }

    /**
     * Reuses an existing surface even when the uid differs; only the stored uid changes.
     */
    override fun createSurfaceView(uid: Int): SurfaceView {
        this.uid = uid
        if (surfaceView == null) {
            surfaceView = SurfaceView(context)
            addView(surfaceView)
        }
        return surfaceView!!
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

}
