/*
 * Builds and fills one banner page: an image plus two count labels. createView inflates the item
 * layout, caches its views in lateinit fields and sizes the image by the request type. bindView
 * loads the image and picks a count label. setRequestEnum must be called before either method,
 * because both dereference requestEnum with !! and throw on null. createView must run before
 * bindView, since bindView reads the cached views. Each createView overwrites those fields, so
 * bindView writes into the views from the last createView.
 */
package com.syrabex.libservice.component.banner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ms.banner.holder.BannerViewHolder
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.ViewBannerCommonItemBinding
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.libservice.server.request.BannerRequestEnum
import com.syrabex.libservice.utils.GlideImageUtils

open class BannerItemHolder<T : BannerBean> : BannerViewHolder<T> {

    private lateinit var mImg: ImageView
    private lateinit var flSmallCountLabel: FrameLayout //小角标
    private lateinit var tvSmallCountLabel: TextView //小角标文字
    private lateinit var tvBigCountLabel: TextView //大角标
    /**
     * Stays null until setRequestEnum is called. createView and bindView need it to be non-null.
     */
    private var requestEnum: BannerRequestEnum? = null

    private lateinit var binding: ViewBannerCommonItemBinding
    /**
     * Only returned by getLayoutRes. createView inflates through the binding class, not through
     * this id.
     */
    private val layoutRes = R.layout.view_banner_common_item

    @JvmField
    public var size: Int = 0
    /**
     * When true, bindView loads the image without rounded corners.
     */
    @JvmField
    public var rightAngle: Boolean = false

    public constructor()

    public constructor(size: Int) {
        this.size = size
    }

    public constructor(size: Int, isRightAngle: Boolean) {
        this.size = size
        this.rightAngle = isRightAngle
    }

    override fun createView(context: Context, position: Int, data: T): View {
        // Inflated without a parent, so the root gets no layout params from a container here.
        binding = ViewBannerCommonItemBinding.inflate(LayoutInflater.from(context))
        val root = binding.root

        mImg = root.findViewById(R.id.imgBanner)
        flSmallCountLabel = root.findViewById(R.id.flSmallCountLabel)
        tvSmallCountLabel = root.findViewById(R.id.tvSmallCountLabel)
        tvBigCountLabel = root.findViewById(R.id.tvBigCountLabel)

        //悬浮样式为右上角固定大小，其余样式铺满宽度
        if (requestEnum!!.isFloat) {
            // Float style is a square sized by dp_60, pinned to the parent's top-end corner with
            // dp_12 end and dp_7 top margins.
            val widthHeight =
                mImg.context.resources.getDimensionPixelSize(R.dimen.dp_60)
            val params = ConstraintLayout.LayoutParams(widthHeight, widthHeight)
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.marginEnd = mImg.context.resources.getDimensionPixelSize(R.dimen.dp_12)
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.topMargin = mImg.context.resources.getDimensionPixelSize(R.dimen.dp_7)
            mImg.layoutParams = params
        } else {
            val height = mImg.context.resources.getDimensionPixelSize(R.dimen.dp_80)
            // Width 0 with start and end constraints stretches the image across the parent. Top
            // and bottom constraints center it vertically at dp_80 height.
            val params = ConstraintLayout.LayoutParams(0, height)
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            mImg.layoutParams = params
        }
        return root
    }

    override fun bindView(context: Context, position: Int, data: T) {
        if (rightAngle) {
            GlideImageUtils.loadGifImage(mImg, data.imageUrl)
        } else {
            // Passes 12 as the corner value to the rounded loader.
            GlideImageUtils.loadRoundedGifImage(mImg, data.imageUrl, 12)
        }
        // Labels appear only in float mode with a positive count. For example, num 42 shows the
        // small label with "42". num 100 shows the big label, whose text is left as the layout has
        // it. num 0 hides both.
        if (requestEnum!!.isFloat && data.num > 0) {
            if (data.num > 99) {
                flSmallCountLabel.visibility = View.GONE
                tvBigCountLabel.visibility = View.VISIBLE
            } else {
                flSmallCountLabel.visibility = View.VISIBLE
                tvBigCountLabel.visibility = View.GONE
                tvSmallCountLabel.text = data.num.toString()
            }
        } else {
            // Both labels are hidden in every other case, including every non-float item.
            flSmallCountLabel.visibility = View.GONE
            tvBigCountLabel.visibility = View.GONE
        }
    }

    /**
     * Open so a subclass can report a different layout id.
     */
    public open fun getLayoutRes(): Int {
        return layoutRes
    }

    open fun setRequestEnum(requestEnum: BannerRequestEnum?) {
        this.requestEnum = requestEnum
    }
}
