/*
 * Binds ShortVideoBean items into cells of a user's video list through BaseViewBindingAdapter,
 * where createHolder inflates the binding and bindView sets each cell's state. An item with
 * isHeard set is drawn as an upload entry with every status view, badge and thumbnail cleared. Any
 * other item shows views for its status: -1 uploading with progress, 0 under review, 1 approved
 * with a play icon, 2 failed. The cover is blurred while status is -1 or 0 and sharp otherwise,
 * and a recommend badge appears when isRecommend is 1.
 */
package com.syrabex.appuser.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.appuser.R
import com.syrabex.appuser.databinding.UserItemUserHomeVideoBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.server.entity.ShortVideoBean
import com.syrabex.libservice.utils.GlideImageUtils

class UserVideoAdapter(context: Context) :
    BaseViewBindingAdapter<ShortVideoBean, UserVideoAdapter.ViewHolder>(context) {

    /**
     * Hides every status view so that each bind starts from a blank cell and then shows only what
     * the current status needs; imgVideoRecommend is not reset here and is set separately in both
     * branches.
     */
    private fun resetStatusViews(binding: UserItemUserHomeVideoBinding) {
        binding.layoutUpLoadView.visibility = View.GONE
        binding.progressVideo.visibility = View.GONE
        binding.tvUpload.visibility = View.GONE
        binding.imgCheck.visibility = View.GONE
        binding.tvUnderReview.visibility = View.GONE
        binding.imgPlayVideo.visibility = View.GONE
        binding.checkFailGroup.visibility = View.GONE
    }

    override fun bindView(holder: ViewHolder, item: ShortVideoBean) {
        // Both child click targets are registered on every bind, for upload entries and for video
        // cells alike.
        holder.addOnClickListener(R.id.layoutUpLoadView)
        holder.addOnClickListener(R.id.videoRootLayout)
        val binding = holder.binding
        // An isHeard row only shows the upload entry; the status views, badge and thumbnail are
        // cleared so a recycled holder does not still show them.
        if (item.isHeard) {
            resetStatusViews(binding)
            binding.layoutUpLoadView.visibility =
                if (item.isHeard) View.VISIBLE else View.GONE
            binding.checkFailGroup.visibility = View.GONE
            binding.imgVideoRecommend.visibility = View.GONE
            // Clearing the Glide request stops a pending load for the cell's previous video from
            // landing on the upload entry.
            Glide.with(binding.imgThumbnail).clear(binding.imgThumbnail)
            binding.imgThumbnail.setImageDrawable(null)
        } else {

            resetStatusViews(binding)

            // A status outside -1 to 2 leaves every status view hidden after the reset; for
            // example status 3 shows only the cover and, if set, the badge.
            if (item.status == -1) {
                //视频上传中
                binding.progressVideo.visibility = View.VISIBLE
                // uploadProgress goes straight into the progress bar while the video is still
                // uploading.
                binding.progressVideo.progress = item.uploadProgress
                binding.tvUpload.visibility = View.VISIBLE
            } else if (item.status == 0) {
                //视频审核中
                binding.imgCheck.visibility = View.VISIBLE
                binding.tvUnderReview.visibility = View.VISIBLE
            } else if (item.status == 1) {
                //视频审核成功
                binding.imgPlayVideo.visibility = View.VISIBLE

                if (item.isRecommend == 1) {
                    binding.imgPlayVideo.visibility = View.VISIBLE
                }
            } else if (item.status == 2) {
                //视频审核失败
                binding.checkFailGroup.visibility = View.VISIBLE
            }


            if (item.isRecommend == 1) {
                //推荐
                binding.imgVideoRecommend.visibility = View.VISIBLE
            } else {
                binding.imgVideoRecommend.visibility = View.GONE
            }

            //视频封面图
            if (item.status == -1 || item.status == 0) {
                GlideImageUtils.loadBlurRoundImage(
                    binding.imgThumbnail, item.coverUrl,
                    6
                )
            } else {
                GlideImageUtils.loadRoundedImageDefault(
                    binding.imgThumbnail, item.coverUrl,
                    6
                )
            }
        }

    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val binding =
            UserItemUserHomeVideoBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(var binding: UserItemUserHomeVideoBinding) : BaseViewHolder(binding.root)

}
