package app.cachepolicy

import android.view.View

/**
 * View提供者
 */
interface ViewProvider {
    /**
     * 获取view
     */
    val view: View?

}
