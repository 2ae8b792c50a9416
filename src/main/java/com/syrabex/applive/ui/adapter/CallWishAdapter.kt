/*
 * Binds wish rows, each with a numbered wish title, a supporter-count hint, a progress bar with a
 * coloured "current/total" label, and a horizontal strip built from the item's top3UserList. The
 * row at selectedPosition shows a query icon and lastEndIndex as full progress, while every other
 * row loads giftUrl and shows curIndex of endIndex. selectedPosition and showQueryFinish are read
 * only in bindView, so callers must change them before a rebind for the change to show. Taps on
 * the finish label go to the adapter's item-child click callback.
 */
package com.syrabex.applive.ui.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemCallWishBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.view.ViewUtil
import com.syrabex.libservice.server.result.UserWishBean
import com.syrabex.libservice.utils.GlideImageUtils
import java.util.Locale

class CallWishAdapter(context: Context) : BaseViewBindingAdapter<UserWishBean, CallWishAdapter.ViewHolder>(context) {

    /**
     * Read only while binding; false hides the finish label in rows bound afterwards.
     */
    var showQueryFinish = true

    //当前已选中的位置
    var selectedPosition = -1

    /**
     * bindTop3List replaces this on every bind, so it holds the people adapter of whichever row
     * was bound last.
     */
    var peopleAdapter: CallWishPeopleAdapter? = null

    fun getWishPeopleAdapter(): CallWishPeopleAdapter? = peopleAdapter

    override fun bindView(
        holder: ViewHolder,
        item: UserWishBean
    ) {
        // Japanese text gets smaller sizes for the title, the finish label and the hint.
        if (LanguageUtil.isCurrentJa()) {
            holder.binding.apply {
                ViewUtil.setTextSize(mContext, tvWishName, R.dimen.text_dimens_13)
                ViewUtil.setTextSize(mContext, tvQueryFinish, R.dimen.text_dimens_9)
                ViewUtil.setTextSize(mContext, tvWishHintText, R.dimen.text_dimens_9)
            }
        }
        holder.addOnClickListener(R.id.tvQueryFinish)
        //提示语
        if (item.totalUser > 0) {
            // For totalUser 7, the count is passed as the string "7" into the assisted template.
            holder.binding.tvWishHintText.text = String.format(Locale.getDefault(), mContext.getString(R.string.assisted), item.totalUser.toString())
        } else {
            holder.binding.tvWishHintText.text = mContext.getString(R.string.no_assistance_yet)
        }
        //底部图标 & 进度
        holder.binding.apply {
            // The selected row shows lastEndIndex out of lastEndIndex, for example 5/5, so its bar
            // is full.
            if (selectedPosition > -1 && holder.absoluteAdapterPosition == selectedPosition) {
                imgWishIcon.setImageResource(R.drawable.live_wish_answer_query)
                holder.binding.currentProgressView.setProgress(item.lastEndIndex, item.lastEndIndex)
                setTextNum(tvCurrentProgress, item.lastEndIndex, item.lastEndIndex)
            } else {
                GlideImageUtils.loadImageWithPlaceholder(imgWishIcon, item.giftUrl)
                holder.binding.currentProgressView.setProgress(item.curIndex, item.endIndex)
                setTextNum(tvCurrentProgress, item.curIndex, item.endIndex)
            }
            if (!showQueryFinish) {
                holder.binding.tvQueryFinish.visibility = View.GONE
            }
            //切换心愿名称
            val wishNumStr = mContext.getString(R.string.wish) + (holder.absoluteAdapterPosition + 1).toString()
            holder.binding.tvWishName.text = wishNumStr
            bindTop3List(this, item)
        }
    }

    /**
     * Only the digits of cur are coloured: for cur 3 and all 10, the text "3/10" gets the span
     * over index 0 up to 1, leaving "/10" in the default colour.
     */
    private fun setTextNum(tv: TextView, cur: Int, all: Int) {
        val textNum = "$cur/$all"
        val textNumSp = SpannableString(textNum)
        textNumSp.setSpan(ForegroundColorSpan(Color.parseColor("#FF56A2")), 0, cur.toString().length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.text = textNumSp
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LiveItemCallWishBinding.inflate(LayoutInflater.from(mContext), parent, false))
    }

    /**
     * Each call creates a fresh horizontal people adapter for this row and hands it the item's top
     * user list.
     */
    fun bindTop3List(mBinding: LiveItemCallWishBinding, item: UserWishBean) {
        peopleAdapter = CallWishPeopleAdapter(mContext)
        mBinding.recyclerAlreadyGift.apply {
            layoutManager = LinearLayoutManager(mContext).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = peopleAdapter
        }
        peopleAdapter?.setNewData(item.top3UserList)
    }

    class ViewHolder(mBinding: LiveItemCallWishBinding) : BaseViewHolder(mBinding.root) {
        var binding: LiveItemCallWishBinding = mBinding
    }
}
