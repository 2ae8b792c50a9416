/*
 * Party banner view for treasure chest entries. The listener stored by setOnTreasureChestListener
 * is passed to each TreasureChestBannerViewHolder when getCustomViewHolder creates it. Set the
 * listener before holders are built, because holders made earlier keep whatever value the field
 * held then. Callers pass data in and read it back as TreasureChestBannerBean lists, though the
 * base view stores it as BannerBean.
 */
package com.syrabex.applive.business.treasurechest.banner

import android.content.Context
import android.util.AttributeSet
import com.syrabex.libservice.component.banner.BannerItemHolder
import com.syrabex.libservice.component.banner.PartyBannerView
import com.syrabex.libservice.server.entity.BannerBean

/**
 * 派对横幅控件
 */
class TreasureChestPartyBannerView : PartyBannerView<BannerBean> {

    private var onTreasureChestListener: TreasureChestBannerViewHolder.TreasureChestClickListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setOnTreasureChestListener(onTreasureChestListener: TreasureChestBannerViewHolder.TreasureChestClickListener) {
        this.onTreasureChestListener = onTreasureChestListener
    }

    override fun getCustomViewHolder(): BannerItemHolder<BannerBean> {
        val holder = TreasureChestBannerViewHolder()
        holder.setClickListener(onTreasureChestListener)
        return holder
    }

    fun setTreasureChestData(data: List<TreasureChestBannerBean>) {
        setData(data.map {
            it
        }.toList())
    }

    /**
     * The cast throws ClassCastException if the base data holds any other BannerBean subtype.
     */
    fun getTreasureChestData(): List<TreasureChestBannerBean> {
        return data.map {
            it as TreasureChestBannerBean
        }.toList()
    }

}
