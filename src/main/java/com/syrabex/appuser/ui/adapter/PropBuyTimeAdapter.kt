/*
 * Shows a prop's price options as selectable day chips, with the chip at selectPos highlighted.
 * bindView compares each holder's position with selectPos to pick the selected or unselected
 * background and text color, then labels the chip with the option's day count.
 */
package com.syrabex.appuser.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.appuser.R
import com.syrabex.appuser.databinding.UserItemPropBuyTimeBinding
import com.syrabex.appuser.server.entity.TreasureBoxBean
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter

class PropBuyTimeAdapter (context: Context) :
    BaseViewBindingAdapter<TreasureBoxBean.PropPriceList, PropBuyTimeAdapter.ViewHolder>(context){

    /**
     * Index of the highlighted chip, starting at the first; rows only show a new value once they
     * are bound again.
     */
    var selectPos = 0

    override fun bindView(holder: ViewHolder, item: TreasureBoxBean.PropPriceList) {
        val binding = holder.binding
        // Both branches set background and color because holders are reused, so a recycled row
        // would otherwise keep its old selected look.
        if (holder.absoluteAdapterPosition == selectPos) {
            binding.layoutCountryBg.setBackgroundResource(R.drawable.live_shape_country_bg_select)
            binding.tvBuyDay.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        }else{
            binding.layoutCountryBg.setBackgroundResource(R.drawable.user_prop_buy_time_unselect)
            binding.tvBuyDay.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3))
        }

        // Example: num 7 gives the label "7days", with no space.
        binding.tvBuyDay.setText(item.num.toString() +"days")
    }

    override fun createHolder(
        parent: ViewGroup?,
        viewType: Int
    ): PropBuyTimeAdapter.ViewHolder {
        val binding = UserItemPropBuyTimeBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(mBinding: UserItemPropBuyTimeBinding) : BaseViewHolder(mBinding.root) {
        // 视图绑定实例
        var binding: UserItemPropBuyTimeBinding = mBinding
    }
}
