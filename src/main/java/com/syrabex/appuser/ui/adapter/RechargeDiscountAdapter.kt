/*
 * Shows a list of image addresses, one image per row. createHolder inflates the row layout, and
 * bindView loads the row's string into its image view through GlideImageUtils with a placeholder.
 */
package com.syrabex.appuser.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.appuser.databinding.UserItemRechargeDiscountImageBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.utils.GlideImageUtils

class RechargeDiscountAdapter(context: Context) : BaseViewBindingAdapter<String, RechargeDiscountAdapter.ViewHolder>(context) {
    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val binding = UserItemRechargeDiscountImageBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    /**
     * The item string is passed unchanged as the image address; it is nullable here.
     */
    override fun bindView(holder: ViewHolder, s: String?) {
        GlideImageUtils.loadImageWithPlaceholder(holder.binding.imgReward, s)
    }

    class ViewHolder(mBinding: UserItemRechargeDiscountImageBinding) : BaseViewHolder(mBinding.root) {
        // 视图绑定实例
        var binding: UserItemRechargeDiscountImageBinding = mBinding
    }
}
