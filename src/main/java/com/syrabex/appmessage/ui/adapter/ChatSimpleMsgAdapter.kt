/*
 * Binds each ChatSimpleMsgBean to an inflated row that shows its template text, and passes row
 * taps to an optional callback. createHolder inflates the binding and bindView fills it in. The
 * callback stored by setOnTemplateClickListener is read only when a tap happens, so it can be set
 * before or after rows are bound.
 */
package com.syrabex.appmessage.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.appmessage.databinding.MessageItemChatSimpleMsgBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.server.entity.ChatSimpleMsgBean

/**
 * 简单聊天消息
 */
class ChatSimpleMsgAdapter(context: Context) : BaseViewBindingAdapter<ChatSimpleMsgBean, ChatSimpleMsgAdapter.ViewHolder>(context) {
    class ViewHolder(val binding: MessageItemChatSimpleMsgBinding) : BaseViewHolder(binding.root)

    /**
     * Null until set; while null, the safe call means a tap does nothing.
     */
    private var onItemClickListener: ((ChatSimpleMsgBean) -> Unit)? = null

    override fun bindView(holder: ViewHolder, item: ChatSimpleMsgBean) {
        holder.binding.tvContent.text = item.template
        // The lambda captures this row's item, so a tap reports the bean the row was last bound
        // to.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MessageItemChatSimpleMsgBinding.inflate(
                LayoutInflater.from(mContext),
                parent,
                false
            )
        )
    }

    fun getOnTemplateClickListener(): ((ChatSimpleMsgBean) -> Unit)? {
        return onItemClickListener
    }

    /**
     * Passing null clears the callback for all rows, including ones already bound.
     */
    fun setOnTemplateClickListener(onItemClickListener: ((ChatSimpleMsgBean) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }
}
