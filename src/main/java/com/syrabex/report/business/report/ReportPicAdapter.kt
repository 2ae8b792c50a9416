/*
 * Shows the pictures attached to a report, with one placeholder entry drawn as an "add" button
 * instead of an image. The placeholder is the shared `EMPTY_PIC` bean, which callers get through
 * `emptyPic` and put into the list they submit. Other entries load their local file into `ivPic`
 * and show a remove button. Both buttons call the single `OnPicListener`. That listener is passed
 * into each `bind`, so rows bound before `setOnPicListener` keep a null listener until they are
 * bound again.
 */
package com.syrabex.report.business.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.report.databinding.ReportItemReportPicBinding

class ReportPicAdapter : ListAdapter<ReportPicBean, ReportPicAdapter.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Stays null until `setOnPicListener` is called, and taps on rows bound while it is null do
     * nothing.
     */
    private var picListener: OnPicListener? = null
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), picListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ReportItemReportPicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    fun setOnPicListener(onPicListener: OnPicListener) {
        this.picListener = onPicListener
    }

    class ViewHolder(private val binding: ReportItemReportPicBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ReportPicBean, listener: OnPicListener?) {
            // The empty placeholder item shows the "add" button instead of a picture
            if (item == EMPTY_PIC) {
                binding.ivAdd.visibility = View.VISIBLE
                binding.ivPic.visibility = View.GONE
                binding.ivRemove.visibility = View.GONE
                binding.ivAdd.setOnClickListener {
                    listener?.onAdd()
                }
            } else {
                binding.ivAdd.visibility = View.GONE
                binding.ivPic.visibility = View.VISIBLE
                binding.ivRemove.visibility = View.VISIBLE
                // Every non-placeholder row resets the visibility of all three views, because a
                // recycled holder may last have shown the placeholder.
                GlideImageUtils.loadImageWithPlaceholder(binding.ivPic, item.picLocalPath)
                // The lambda captures this row's bean, so `onRemove` gets the exact instance that
                // was bound.
                binding.ivRemove.setOnClickListener {
                    listener?.onRemove(item)
                }
            }
        }

    }

    interface OnPicListener {
        fun onRemove(pic: ReportPicBean)
        fun onAdd()
    }

    companion object {
        private val EMPTY_PIC: ReportPicBean = ReportPicBean("")
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ReportPicBean> =
            object : DiffUtil.ItemCallback<ReportPicBean>() {
                override fun areItemsTheSame(
                    oldItem: ReportPicBean,
                    newItem: ReportPicBean
                ): Boolean {
                    // Matches items by identity, so a new bean with the same path counts as a
                    // different item and is removed and reinserted rather than kept.
                    return oldItem === newItem
                }

                override fun areContentsTheSame(
                    oldItem: ReportPicBean,
                    newItem: ReportPicBean
                ): Boolean {
                    // Compares by `picLocalPath` through the data class's `equals`.
                    return oldItem == newItem
                }
            }

        val emptyPic: ReportPicBean
            get() = EMPTY_PIC
    }
}
