/*
 * Renders a row of recharge price tiers and keeps one of them selected. Each tile shows the coin
 * amount, any bonus coins, the dollar price and a discount badge. bindView sizes the tile from
 * mData.size and picks a big or small badge by comparing this item's discount, then its bonus
 * coins, then its position against every entry. It draws selected or unselected styling by
 * comparing selectedPosition with the item's position. A tap goes through onItemClick, which
 * stores the position, resets the RecyclerView padding, rebinds every row and sends a tracking
 * event.
 */
package com.syrabex.mobile.ui.offrechargedialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.server.entity.ActiveRechargePrice
import com.syrabex.mobile.R
import com.syrabex.mobile.databinding.OffRechargeChildItemBinding
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils

/**
 * selectGearTrackName is the first argument of every select_gear click event, and context supplies
 * the dimensions for margins and padding.
 */
class OffRechargeChildItemAdapter(private val context: Context, private val selectGearTrackName : String) : BaseViewBindingAdapter<ActiveRechargePrice, OffRechargeChildItemAdapter.ViewHolder>(context) {
    /**
     * Starts at 0, so the first tier is drawn selected until a tap changes it.
     */
    var selectedPosition = 0
    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
       return ViewHolder(OffRechargeChildItemBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    /**
     * Every branch resets widths, padding, visibility, images and margins, so a recycled holder
     * never keeps a previous tier's look. The layout branch depends only on mData.size: one entry,
     * two entries, or three or more.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun bindView(viewHolder: ViewHolder, item: ActiveRechargePrice) {
        // 大小切图
        if (mData.size <= 1) {
            // 列表宽
            viewHolder.itemView.layoutParams.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewHolder.itemView.layoutParams = it
            }
            // 背景
            viewHolder.binding.ivBg.layoutParams.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                viewHolder.binding.ivBg.layoutParams = it
            }
            // One entry, and three or more entries, get dp_3 padding on all sides; two entries get
            // it only on the left and top.
            viewHolder.binding.ivBg.setPadding(viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3), viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3), viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3), viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3))
            // 背景按宽
            viewHolder.binding.ivBg.adjustViewBounds = false
        } else if (mData.size <= 2) {
            // 列表宽
            viewHolder.itemView.layoutParams.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewHolder.itemView.layoutParams = it
            }
            // 背景
            viewHolder.binding.ivBg.layoutParams.let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                viewHolder.binding.ivBg.layoutParams = it
            }
            viewHolder.binding.ivBg.setPadding(viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3), viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3), 0, 0)
            // 背景按高
            viewHolder.binding.ivBg.adjustViewBounds = true
        } else {
            // 列表宽
            viewHolder.itemView.layoutParams.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                viewHolder.itemView.layoutParams = it
            }
            // 背景
            viewHolder.binding.ivBg.layoutParams.let {
                it.width = ViewGroup.LayoutParams.WRAP_CONTENT
                viewHolder.binding.ivBg.layoutParams = it
            }
            viewHolder.binding.ivBg.setPadding(viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3), viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3), viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3), viewHolder.binding.ivBg.resources.getDimensionPixelSize(R.dimen.dp_3))
            // 背景按宽
            viewHolder.binding.ivBg.adjustViewBounds = false
        }
        viewHolder.binding.tvToken1.setText(item.coin.toString())
        // The bonus views are made INVISIBLE rather than GONE, so they keep their space and the
        // other texts do not shift.
        if (item.giveAmount > 0) {
            viewHolder.binding.tvAdd.visibility = View.VISIBLE
            viewHolder.binding.tvToken2.visibility = View.VISIBLE
            viewHolder.binding.tvToken2.setText(item.giveAmount.toString())
        } else {
            viewHolder.binding.tvAdd.visibility = View.INVISIBLE
            viewHolder.binding.tvToken2.visibility = View.INVISIBLE
        }
        viewHolder.binding.tvPrice.setText("$" + item.price)
        // 解析discount，判断是否超过0
        var discount = 0
        if (!TextUtils.isEmpty(item.discount)) {
            // The code expects strings such as "+20%": removing + and % leaves "20", which parses
            // to 20. Any other leftover text makes toInt throw, and an empty discount stays 0.
            discount = item.discount.replace("+", "").replace("%", "").toInt()
        }
        // 第一步，判断折扣是否有差异
        if (discount > 0) {
            // Step one: the list counts as mixed if any entry's parsed discount differs from this
            // one, with an empty discount counting as 0.
            viewHolder.binding.flOff.visibility = View.VISIBLE
            var isDifferentDiscount = false
            for (price in mData) {
                val itemDiscount = if (price.discount.isNullOrEmpty()) 0 else price.discount.replace("+", "").replace("%", "").toInt()
                if (itemDiscount != discount) {
                    isDifferentDiscount = true
                    break
                }
            }
            // 有折扣差异，第二步判断折扣是大是小
            if (isDifferentDiscount) {
                // The badge is big when no entry has a higher discount, so ties all get big. For
                // example, discounts 10, 20 and 20 give big badges to both 20s and a small one to
                // the 10.
                var isMax = true
                for (price in mData) {
                    val itemDiscount = if (price.discount.isNullOrEmpty()) 0 else price.discount.replace("+", "").replace("%", "").toInt()
                    if (itemDiscount > discount) {
                        isMax = false
                        break
                    }
                }
                if (isMax) {
                    viewHolder.binding.ivBgDiscount.setImageResource(R.drawable.bg_off_recharge_big_discount)
                } else {
                    viewHolder.binding.ivBgDiscount.setImageResource(R.drawable.bg_off_recharge_small_discount)
                }
            } else {
                // 折扣无差异，第二步判断赠币的差异
                var isDifferentGiveCoin = false
                // When all discounts are equal, bonus coins decide. return@forEach only skips to
                // the next entry, which leaves the result unchanged because the flag is only ever
                // set to true.
                mData.forEach {
                    if (it.giveAmount != item.giveAmount) {
                        isDifferentGiveCoin = true
                        return@forEach
                    }
                }
                // 有赠币差异，第三步判断赠币是否大
                if (isDifferentGiveCoin) {
                    var isMax = true
                    mData.forEach {
                        if (it.giveAmount > item.giveAmount) {
                            isMax = false
                            return@forEach
                        }
                    }
                    if (isMax) {
                        viewHolder.binding.ivBgDiscount.setImageResource(R.drawable.bg_off_recharge_big_discount)
                    } else {
                        viewHolder.binding.ivBgDiscount.setImageResource(R.drawable.bg_off_recharge_small_discount)
                    }
                } else {
                    // 折扣、赠币都无差异，第三步判断顺序是否第一个，第一个大，不是第一个小
                    if (viewHolder.adapterPosition == 0) {
                        viewHolder.binding.ivBgDiscount.setImageResource(R.drawable.bg_off_recharge_big_discount)
                    } else {
                        viewHolder.binding.ivBgDiscount.setImageResource(R.drawable.bg_off_recharge_small_discount)
                    }
                }
            }
            // Both badge texts show the raw string, such as "+20%", not the parsed number.
            viewHolder.binding.tvOffRota2.setText(item.discount)
            viewHolder.binding.tvOffRota.setText(item.discount)
        } else {
            viewHolder.binding.flOff.visibility = View.INVISIBLE
        }
        // Selection is decided again on every bind, so the old tile is restyled only when
        // notifyDataSetChanged rebinds it. The selected tile gets a dp_52 badge box and larger
        // text margins, against dp_40 when unselected. The casts assume MarginLayoutParams, and
        // any other type throws ClassCastException.
        if (selectedPosition == getPositionByItem(item)) {
            // The background follows the same size split: up to two entries use the normal
            // drawables, and three or more use the _big ones.
            if (mData.size <= 2) {
                viewHolder.binding.ivBg.setImageResource(R.drawable.bg_off_recharge_dialog_item_selected)
            } else {
                viewHolder.binding.ivBg.setImageResource(R.drawable.bg_off_recharge_dialog_item_selected_big)
            }
            // 修改flOff
            viewHolder.binding.flOff.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).width = context.resources.getDimensionPixelSize(R.dimen.dp_52)
                it.height = context.resources.getDimensionPixelSize(R.dimen.dp_52)
                it.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_m_13)
                it.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_m_11)
                viewHolder.binding.flOff.layoutParams = it
            }
            // 修改tvToken1
            viewHolder.binding.tvToken1.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_26)
                viewHolder.binding.tvToken1.layoutParams = it
            }
            // 修改tvPrice
            viewHolder.binding.tvPrice.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_18)
                viewHolder.binding.tvPrice.layoutParams = it
            }

        } else {
            if (mData.size <= 2) {
                viewHolder.binding.ivBg.setImageResource(R.drawable.bg_off_recharge_dialog_item_unselected)
            } else {
                viewHolder.binding.ivBg.setImageResource(R.drawable.bg_off_recharge_dialog_item_unselected_big)
            }
            // 修改flOff
            viewHolder.binding.flOff.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).width = context.resources.getDimensionPixelSize(R.dimen.dp_40)
                it.height = context.resources.getDimensionPixelSize(R.dimen.dp_40)
                it.leftMargin = context.resources.getDimensionPixelSize(R.dimen.dp_m_12)
                it.topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_m_12)
                viewHolder.binding.flOff.layoutParams = it
            }
            // 修改tvToken1
            viewHolder.binding.tvToken1.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).topMargin = context.resources.getDimensionPixelSize(R.dimen.dp_20)
                viewHolder.binding.tvToken1.layoutParams = it
            }
            // 修改tvPrice
            viewHolder.binding.tvPrice.layoutParams.let {
                (it as ViewGroup.MarginLayoutParams).bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_9)
                viewHolder.binding.tvPrice.layoutParams = it
            }
        }
        // A new listener that captures this item is set on every bind, so a recycled view reports
        // the tier it currently shows.
        viewHolder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
            onItemClick(item)
        })
    }

    /**
     * selectedPosition must change before the padding update and the rebind, because both read the
     * new position.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClick(item: ActiveRechargePrice) {
        selectedPosition = getPositionByItem(item)
        updateRecyclerPadding(selectedPosition)
        notifyDataSetChanged()
        // 埋点
        HcTracker.get().track(selectGearTrackName, "select_gear", "click", -1L, TrackUtils.getTrackExtJsonStr(TrackExtBean("priceId", item.priceId)))
    }

    // 根据数据个数设置recyclerView的paddingleft和paddingright
    fun updateRecyclerPadding(selectedPosition: Int) {
        // The parameter shadows the field. With no data no branch runs, so the padding stays
        // unchanged.
        if (mData.size == 1) {
            getRecyclerView().setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_30), 0, context.resources.getDimensionPixelSize(R.dimen.dp_49), 0)
        }
        if (mData.size == 2) {
            // With two entries the padding follows the selection: dp_30/dp_49 when the first is
            // selected, dp_37/dp_43 otherwise.
            if (selectedPosition == 0) {
                getRecyclerView().setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_30), 0, context.resources.getDimensionPixelSize(R.dimen.dp_49), 0)
            } else {
                getRecyclerView().setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_37), 0, context.resources.getDimensionPixelSize(R.dimen.dp_43), 0)
            }
        }
        // Three or more entries get symmetric dp_35 padding whatever the selection.
        if (mData.size > 2) {
            getRecyclerView().setPadding(context.resources.getDimensionPixelSize(R.dimen.dp_35), 0, context.resources.getDimensionPixelSize(R.dimen.dp_35), 0)
        }
    }

    class ViewHolder(val binding: OffRechargeChildItemBinding) : BaseViewHolder(binding.root)
}
