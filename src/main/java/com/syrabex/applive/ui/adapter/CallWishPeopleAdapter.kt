/*
 * Binds WishTop3UserLBean rows through view binding: each row shows the user's avatar, loaded with
 * a border in the live_cash_progress color and an avatar placeholder, plus a level group that is
 * hidden when the wish level is 0 and shows the level number otherwise.
 */
package com.syrabex.applive.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemCallWishPeopleBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.server.result.WishTop3UserLBean
import com.syrabex.libservice.utils.GlideImageUtils

class CallWishPeopleAdapter(context: Context):
    BaseViewBindingAdapter<WishTop3UserLBean, CallWishPeopleAdapter.ViewHolder>(context){
    override fun bindView(holder: ViewHolder, item: WishTop3UserLBean) {
        val binding = holder.binding
        // Visibility is set in both branches because recycled holders would otherwise keep the
        // previous row's state.
        if (item.wishLevel == 0){
            binding.groupLevel.visibility = View.GONE
        }else{
            binding.groupLevel.visibility = View.VISIBLE

        }

        GlideImageUtils.loadBorderImageWithParams(binding.imgCallWishPeople,item.userBasic.headUrl,2,
            ContextCompat.getColor(mContext,R.color.live_cash_progress),R.drawable.ic_placeholder_avatar)

        // Set even at level 0, where the hidden group keeps it from showing.
        binding.tvLevel.text = item.wishLevel.toString()
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
            val binding = LiveItemCallWishPeopleBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the generated binding so bindView reaches row views directly.
     */
    class ViewHolder(mBinding :LiveItemCallWishPeopleBinding):BaseViewHolder(mBinding.root){
        var binding = mBinding;
    }
}
