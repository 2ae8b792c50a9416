package app.ui.banner

import android.content.Context
import android.view.View

/**
 * TYPE is contravariant, so a binder for a supertype can serve subtype data.
 */
interface ViewBinder<in TYPE : Any> {

    /**
     * create View for Banner
     */
    fun createView(context: Context, position: Int, data: TYPE): View

    /**
     * bind data for BannerView
     */
    fun bindView(context: Context, position: Int, data: TYPE)
}
