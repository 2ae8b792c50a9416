/*
 * Shows scalable game items and treasure chest items together in one party banner carousel. Each
 * kind lives in its own list, and a setter replaces one list and rebuilds the combined list, with
 * games first, for the base view's setData. getCustomViewHolder maps each bean class to its own
 * holder and passes that holder's clicks on to the listeners the caller registered.
 */
package com.syrabex.applive.component.banner

import android.content.Context
import android.util.AttributeSet
import com.syrabex.applive.business.scalablegame.banner.ScalableGameBannerBean
import com.syrabex.applive.business.treasurechest.banner.TreasureChestBannerBean
import com.syrabex.applive.business.treasurechest.banner.TreasureChestBannerViewHolder
import com.syrabex.libservice.component.banner.BannerItemHolder
import com.syrabex.libservice.component.banner.MappedBannerHolder
import com.syrabex.libservice.component.banner.PartyBannerView
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.live.api.ScalableGameInfoBean
import app.live.banner.ScalableGameBannerHolder

class ClientSpecialPartyBannerView : PartyBannerView<BannerBean> {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var onTreasureChestListener: TreasureChestBannerViewHolder.TreasureChestClickListener? = null

    private var onGameIconClickListener: ((ScalableGameInfoBean) -> Unit)? = null


    val treasureChestData: MutableList<TreasureChestBannerBean> = mutableListOf()

    val scalableGameData: MutableList<ScalableGameBannerBean> = mutableListOf()

    /**
     * Rebuilds the whole item list from both lists on every change, so games always come before
     * treasure chests; for example 2 games and 1 chest give the order game, game, chest.
     */
    private fun setData() {
        val data: MutableList<BannerBean> = mutableListOf()
        this.scalableGameData.forEach {
            data.add(it)
        }
        this.treasureChestData.forEach {
            data.add(it)
        }
        setData(data.toList())
    }

    override fun getCustomViewHolder(): BannerItemHolder<BannerBean> {

        val treasureChestBannerViewHolder = TreasureChestBannerViewHolder()
        val scalableGameBannerViewHolder = ScalableGameBannerHolder()


        // The wrapper reads onTreasureChestListener when the click happens, so a listener set
        // after the holder is built still gets clicks, and a click with no listener set does
        // nothing.
        treasureChestBannerViewHolder.setClickListener(object : TreasureChestBannerViewHolder.TreasureChestClickListener {
            override fun onTreasureChestClick() {
                onTreasureChestListener?.onTreasureChestClick()
            }
        })


        scalableGameBannerViewHolder.setOnGameIconClickListener {
            this.onGameIconClickListener?.invoke(it)
        }

        // Each item is matched to its holder by the item's bean class.
        return MappedBannerHolder(hashMapOf(
            TreasureChestBannerBean::class.java to treasureChestBannerViewHolder,
            ScalableGameBannerBean::class.java to scalableGameBannerViewHolder,
        ))

    }

    /**
     * Replaces every game item; an empty list removes the games and keeps the chest items.
     */
    fun setScalableGameData(data: List<ScalableGameBannerBean>) {
        this.scalableGameData.clear()
        this.scalableGameData.addAll(data)
        setData()
    }

    fun setTreasureChestData(data: List<TreasureChestBannerBean>) {
        this.treasureChestData.clear()
        this.treasureChestData.addAll(data)
        setData()
    }

    fun setOnGameIconClickListener(onGameIconClickListener: (ScalableGameInfoBean) -> Unit) {
        this.onGameIconClickListener = onGameIconClickListener
    }

    fun setOnTreasureChestListener(onTreasureChestListener: TreasureChestBannerViewHolder.TreasureChestClickListener) {
        this.onTreasureChestListener = onTreasureChestListener
    }

}
