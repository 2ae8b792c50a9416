/*
 * A bottom panel that lists recent photo paths in a horizontal row, lets the user pick some, and
 * then sends or deletes the picked ones. initView wires the open button, creates the adapter and
 * sets up the send and delete buttons, while notifyPhoto reloads paths from RecentPhotoStore and
 * switches the empty placeholder. The adapter's selectedItems list is the selection that the
 * buttons share. A bus event with the send-photo tag reloads the list on the main thread.
 */
package com.syrabex.libservice.component.chat

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.libbase.base.view.BaseView
import com.syrabex.libbase.component.dialog.MyDialog
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.LayoutChatPhotoBinding
import com.syrabex.libservice.phototutil.RecentPhotoStore
import com.syrabex.libservice.ui.adapter.ChatBottomPhotoAdapter
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode

class ChatBottomPhotoLayout : BaseView<LayoutChatPhotoBinding> {
    /**
     * Called when the open-photo text is tapped; if it is null, the tap does nothing.
     */
    var onOpenPhoto: (() -> Unit)? = null
    var onSendPhoto: ((ArrayList<String>) -> Unit)? = null
    /**
     * Stays null until initView creates it, so the safe calls that use it do nothing before then.
     */
    var adapter: ChatBottomPhotoAdapter? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun initView() {
        mBinding.tvOpenPhoto.setOnClickListener(OnClickListener { onOpenPhoto?.invoke() })
        mBinding.rvPhoto.setLayoutManager(
            MyLinearLayoutManager(
                mContext,
                RecyclerView.HORIZONTAL
            )
        )
        adapter = ChatBottomPhotoAdapter(mContext)
        mBinding.rvPhoto.setAdapter(adapter)
        // Loads the list right after the adapter is attached, so the empty placeholder matches the
        // store's contents from the start.
        notifyPhoto()

        mBinding.tvSend.setOnClickListener(OnClickListener {
            val selectedItems = adapter?.selectedItems
            // A non-null selection is passed on even if it is empty, and then it is cleared and
            // redrawn so no items stay marked.
            if (selectedItems != null) {
                onSendPhoto?.invoke(selectedItems)
                adapter?.selectedItems?.clear()
                adapter?.notifyDataSetChanged()
            }
        })

        mBinding.tvDelete.setOnClickListener(OnClickListener {
            // A null adapter or an empty selection counts as zero, so the confirmation dialog
            // opens only when at least one item is picked.
            val size = adapter?.selectedItems?.size ?: 0
            if (size > 0) {
                MyDialog.Builder.create(mContext)
                    .setContent(getContext().getString(R.string.chat_photo_delete_des_hint))
                    .setPositiveListener(
                        StringUtil.getString(R.string.pickerview_submit),
                        DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                            val selectedItems = adapter?.selectedItems
                            if (selectedItems != null) {
                                // Removes the paths from the store before reloading, so the
                                // deleted photos disappear and the empty state is checked again.
                                RecentPhotoStore.removeFromHistory(selectedItems)
                                selectedItems.clear()
                                notifyPhoto()
                            }
                        })
                    .setNegativeListener(StringUtil.getString(R.string.pickerview_cancel))
                    .build().show()
            }
        })
        // 设置选择监听
        adapter?.onItemClickListener = {
            val selectedItems = adapter?.selectedItems
            if (selectedItems == null || selectedItems.isEmpty()) {
                // With nothing selected, the delete text and the send background switch to their
                // grey styles.
                mBinding.tvDelete.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.gray_9
                    )
                )
                mBinding.tvSend.setBackgroundResource(R.drawable.round_grey_8)
            } else {
                // With at least one item selected, both controls switch to their active colour and
                // background.
                mBinding.tvDelete.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.match_tv
                    )
                )
                mBinding.tvSend.setBackgroundResource(R.drawable.live_btn_bg_8)
            }
        }
    }

    private fun notifyPhoto() {
        val recentPaths = RecentPhotoStore.getRecentPaths()
        adapter?.setNewData(recentPaths)
        adapter?.notifyDataSetChanged()
        // A null result and an empty list both show the placeholder.
        if (recentPaths == null || recentPaths.isEmpty()) {
            mBinding.ivEmpty.setVisibility(VISIBLE)
            mBinding.tvEmpty.setVisibility(VISIBLE)
        } else {
            mBinding.ivEmpty.setVisibility(GONE)
            mBinding.tvEmpty.setVisibility(GONE)
        }
    }

    /**
     * Runs on the main thread for bus events posted with this tag; the payload is ignored and only
     * starts a reload.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_chat_send_photo")
    fun onChatSendPhoto(event: String?) {
        notifyPhoto()
    }
}
