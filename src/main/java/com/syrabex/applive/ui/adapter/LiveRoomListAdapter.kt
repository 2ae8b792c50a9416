/*
 * Renders the live-room list as two row kinds: an item with a non-empty bannerBeans list becomes a
 * PartyBannerView row, and every other item becomes a live-room card. getItemType decides the
 * kind, createHolder builds the matching holder, and bindView casts the holder to that class and
 * fills it. Cards show the name, gender and age, a country flag, a plain or discounted call price,
 * the cover and an optional treasure chest. Each LiveRoomViewHolder runs the chest's shake loop on
 * its own Handler; binding or reattaching starts it, and detaching or binding an item without a
 * chest stops it.
 */
package com.syrabex.applive.ui.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveAdapterLiveRoomListBinding
import com.syrabex.libbase.base.adapter.BaseMultiAdapter
import com.syrabex.libservice.component.banner.PartyBannerView
import com.syrabex.libservice.component.live.LiveItemView
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.libservice.server.entity.MainListBean
import com.syrabex.libservice.server.request.BannerRequestEnum
import com.syrabex.libservice.utils.CallChargeFormatter
import app.time.DateFormatter

/**
 * @des 直播间列表适配器
 */
class LiveRoomListAdapter(mContext: Context) : BaseMultiAdapter<MainListBean, BaseViewHolder>(mContext) {
    val context = mContext
    private val layoutInflater = LayoutInflater.from(mContext)

    /**
     * viewType comes from getItemType, so every value other than TYPE_BANNER builds a live-room
     * card.
     */
    override fun createHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            TYPE_BANNER -> {
                val banner = PartyBannerView<BannerBean>(context)
                return BannerHolder(banner)
            }
            else -> {
                val binding = LiveAdapterLiveRoomListBinding.inflate(layoutInflater, parent, false)
                return LiveRoomViewHolder(binding)
            }
        }
    }

    override fun bindView(holder: BaseViewHolder, item: MainListBean) {
        // The cast is sound because createHolder uses the same view-type test to choose the holder
        // class.
        when (holder.itemViewType) {
            TYPE_BANNER -> {
                bindBanner(holder as BannerHolder, item)
            }
            else -> {
                bindLiveRoom(holder as LiveRoomViewHolder, item)
            }
        }
    }

    private fun bindBanner(holder: BannerHolder, bean: MainListBean) {
        holder.banner.setBannerRequestEnum(BannerRequestEnum.BannerLiveList)
        holder.banner.data = bean.bannerBeans
    }

    private fun bindLiveRoom(holder: LiveRoomViewHolder, bean: MainListBean) {
        holder.binding.apply {
            tvName.text = bean.nickname
            genderSexView.setData(bean.sex, DateFormatter.getAgeInYears(bean.birthday))
            // An empty or null country hides both the flag and the code text; otherwise both show
            // the country value.
            if (TextUtils.isEmpty(bean.country)) {
                imgFlag.visibility = View.GONE
                tvCountryCode.visibility = View.GONE
            } else {
                imgFlag.visibility = View.VISIBLE
                tvCountryCode.visibility = View.VISIBLE
                imgFlag.setFlag(bean.country)
                tvCountryCode.text = bean.country
            }
            // A zero price always uses the plain label and skips the discount display.
            if (bean.callVideoPrice == 0) {
                clOffDiamond.visibility = View.GONE
                tvDiamond.visibility = View.VISIBLE
                tvDiamond.text = CallChargeFormatter.formatCallMinutes(bean.callVideoPrice, context)
            } else { // 普通
                // 有折扣
                if (bean.callVideoDiscountPercent < 100 && bean.callVideoPrice > 0) {
                    tvDiamond.visibility = View.GONE
                    clOffDiamond.visibility = View.VISIBLE
                    val originalPrice = LevelRuleManager.getCharmPrice(bean.callVideoPrice)
                    // 折扣价 = 原价 × (折扣 / 100);
                    val discountPrice = originalPrice * (bean.callVideoDiscountPercent / 100.0)
                    tvOldPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    tvOldPrice.text = originalPrice.toString()
                    tvNewPrice.text = discountPrice.toInt().toString()
                } else {
                    clOffDiamond.visibility = View.GONE
                    tvDiamond.visibility = View.VISIBLE
                    tvDiamond.text = CallChargeFormatter.formatCallMinutes(bean.callVideoPrice, context)
                }
            }
            holder.binding.liveItemView.setCoverUrl(bean.callShowUrl)
            // 是否有宝箱
            if (bean.isExistLuckyBag == true) {
                ivTreasureChest.visibility = View.VISIBLE
                // 启动宝箱动画
                // 1表示钻石宝箱，2表示金币宝箱
                if (bean.bagType == 1) {
                    ivTreasureChest.setImageResource(R.drawable.live_treasure_chest_small_diamond_box)
                } else {
                    ivTreasureChest.setImageResource(R.drawable.live_treasure_chest_small_gold_box)
                }
                // 启动宝箱左右摇晃
                holder.startTreasureAnimation()
            } else {
                // Stopping here keeps a recycled card from shaking a chest that is now hidden.
                holder.stopTreasureAnimation()
                ivTreasureChest.visibility = View.GONE
            }
            holder.addOnClickListener(R.id.clContent)

        }

    }

    /**
     * A null item, or one whose bannerBeans is null or empty, counts as a live room.
     */
    override fun getItemType(position: Int): Int {
        val item = getItem(position)
        return if (item?.bannerBeans.isNullOrEmpty()) {
            TYPE_LIVE_ROOM
        } else {
            TYPE_BANNER
        }
    }

    class BannerHolder(mBanner: PartyBannerView<BannerBean>) : BaseViewHolder(mBanner) {
        val banner = mBanner

        init {
            // The banner gets 4dp padding on each side and 8dp at the bottom, with no top padding.
            val padding = mBanner.context.resources.getDimensionPixelSize(R.dimen.dp_4)
            mBanner.setPadding(padding, 0, padding, mBanner.context.resources.getDimensionPixelSize(R.dimen.dp_8))
        }
    }

    class LiveRoomViewHolder(mBinding: LiveAdapterLiveRoomListBinding) : BaseViewHolder(mBinding.root) {
        val binding: LiveAdapterLiveRoomListBinding = mBinding

        /**
         * The no-argument Handler binds to the looper of the thread that creates the holder; each
         * holder has its own, so clearing it affects only this card's loop.
         */
        private val handler = Handler()

        init {
            // Reattaching restarts the loop only while the chest is visible; detaching stops it,
            // so the reposting runnable does not keep running off-screen.
            mBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (binding.ivTreasureChest.visibility == View.VISIBLE) startTreasureAnimation()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    stopTreasureAnimation()
                }
            })
        }

        /**
         * 启动宝箱左右摇晃
         */
        fun startTreasureAnimation() {
            // Clearing first keeps two self-reposting runnables from running side by side when
            // start is called twice.
            stopTreasureAnimation()
            handler.post(object : Runnable {
                override fun run() {
                    // One swing goes from 0 to -5 to 0 to 5 to 0 degrees in 200ms; repeatCount 3
                    // plays it 4 times, about 800ms in all.
                    val animator = ObjectAnimator.ofFloat(binding.ivTreasureChest, View.ROTATION.name, 0f, -5f, 0f, 5f, 0f)
                    animator.repeatCount = 3
                    animator.repeatMode = ValueAnimator.RESTART
                    animator.duration = 200
                    animator.start()
                    // The delay counts from the start of the shake, so after the 800ms shake the
                    // chest rests about 2.2s before the next round.
                    handler.postDelayed(this, 3000) // 停 3 s再摇晃
                }
            })
        }

        /**
         * 停止宝箱左右摇晃
         */
        fun stopTreasureAnimation() {
            // A null token removes every pending callback on this holder's handler, which ends the
            // loop.
            handler.removeCallbacksAndMessages(null)
            binding.ivTreasureChest.clearAnimation()
        }
    }

    companion object {
        private const val TYPE_BANNER = 1
        private const val TYPE_LIVE_ROOM = 2
    }
}
