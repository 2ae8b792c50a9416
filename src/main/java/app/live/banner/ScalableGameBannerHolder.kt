/*
 * Banner item that shows one game icon and reports taps on it to a listener. createView inflates
 * the binding and must run before bindView, which reads the lateinit binding. bindView skips any
 * BannerBean that is not a ScalableGameBannerBean. For matching beans it loads the icon with
 * rounding of 10, using an empty URL when none is given. The listener is read at click time, so
 * setting it after binding still works.
 */
package app.live.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.syrabex.applive.business.scalablegame.banner.ScalableGameBannerBean
import com.syrabex.applive.databinding.LiveItemScalableGameBannerBinding
import com.syrabex.libservice.component.banner.BannerItemHolder
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.live.api.ScalableGameInfoBean

/**
 * 可扩展的游戏Banner
 * */
class ScalableGameBannerHolder : BannerItemHolder<BannerBean>() {

    private lateinit var binding: LiveItemScalableGameBannerBinding
    private var gameIconClickListener: ((scalableGameInfoBean: ScalableGameInfoBean) -> Unit)? = null

    override fun createView(context: Context, position: Int, data: BannerBean): View {
        binding = LiveItemScalableGameBannerBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun bindView(context: Context, position: Int, data: BannerBean) {
        // Returning early leaves the previous icon and click handler on the view.
        if (data !is ScalableGameBannerBean) {
            return
        }

        GlideImageUtils.loadRoundedImageDefault(binding.ivGameIcon, data.scalableGameInfoBean.gameIcon ?: "", 10)

        binding.ivGameIcon.setOnClickListener {
            gameIconClickListener?.invoke(data.scalableGameInfoBean)
        }
    }

    fun setOnGameIconClickListener(onGameIconClickListener: (scalableGameInfoBean: ScalableGameInfoBean) -> Unit) {
        gameIconClickListener = onGameIconClickListener
    }
}
