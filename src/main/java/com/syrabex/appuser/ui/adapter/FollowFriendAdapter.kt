/*
 * Shows a list of followed friends, each row holding a circular avatar and a nickname.
 * createHolder inflates one row layout into a holder, and bindView fills that row from a single
 * FollowFriendBean.
 */
package com.syrabex.appuser.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.appuser.databinding.UserItemFollowFirendBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.manager.database.entity.FollowFriendBean
import com.syrabex.libservice.utils.GlideImageUtils

class FollowFriendAdapter(context: Context) : BaseViewBindingAdapter<FollowFriendBean, FollowFriendAdapter.ViewHolder>(context){
    override fun bindView(holder: ViewHolder, item: FollowFriendBean) {
        val binding = holder.binding
        GlideImageUtils.loadCircleImage(binding.imgAvatar, item.headUrl)
        binding.tvNickName.text = item.nickname

    }

    override fun createHolder(parent: ViewGroup, viewType: Int): FollowFriendAdapter.ViewHolder {
        // Passing parent with attach set to false takes layout params from the list but leaves
        // adding the row to the list itself.
        val binding = UserItemFollowFirendBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Keeps the binding so bindView reaches the row's views directly without looking them up
     * again.
     */
    class ViewHolder(mBinding: UserItemFollowFirendBinding) : BaseViewHolder(mBinding.root) {
        // 视图绑定实例
        var binding: UserItemFollowFirendBinding = mBinding
    }
}
