/*
 * Feeds UserWishBean items to a banner: each page inflates the wish item layout, loads the gift
 * image with a placeholder, and shows progress as current index over end index.
 */
package com.syrabex.applive.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.libservice.server.result.UserWishBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.youth.banner.adapter.BannerAdapter

class BannerCallWishAdapter(datas: List<UserWishBean>, private val mContext: Context) :
    BannerAdapter<UserWishBean, BaseViewHolder>(datas) {

    /**
     * Returns the base adapter's list itself, not a copy.
     */
    fun getData(): List<UserWishBean> {
        return mDatas
    }

    override fun onBindView(
        holder: BaseViewHolder,
        data: UserWishBean,
        position: Int,
        size: Int
    ) {

        GlideImageUtils.loadImageWithPlaceholder(
            holder.getView<ImageView>(R.id.imgWishGift),
            data.giftUrl
        )

        // A bean with curIndex 3 and endIndex 10 shows "3/10".
        val text = "${data.curIndex}/${data.endIndex}"

        holder.setText(R.id.tvProgressNumber, text)

    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflated without attaching to the parent, because the banner's list adds the view
        // itself.
        return BaseViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.live_item_banner_wish, parent, false)
        )
    }

}
