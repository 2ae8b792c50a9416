/*
 * Shows each CustomerQuestionItemEntity's question text as an underlined row. The holder keeps its
 * binding so that bindView can reach the text view. This adapter sets no tap handling on the rows.
 */
package com.syrabex.appmessage.ui.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.appmessage.databinding.MessageItemChatSystemQuestionItemBinding
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.server.entity.CustomerQuestionItemEntity

/**
 * 系统消息中的问题列表
 */
class MessageQuestionItemAdapter(context: Context) :
    BaseViewBindingAdapter<CustomerQuestionItemEntity, MessageQuestionItemAdapter.ViewHolder>(
        context
    ) {
    class ViewHolder :BaseViewHolder{
        var binding : MessageItemChatSystemQuestionItemBinding

        constructor(binding : MessageItemChatSystemQuestionItemBinding): super(binding.root){
            this.binding=binding
        }
    }

    /**
     * Keeps the constructor context as a public property; inflation in createHolder uses mContext
     * instead.
     */
    val appContext = context

    override fun bindView(holder: ViewHolder, item: CustomerQuestionItemEntity) {
        holder.binding.tvContent.text=item.questionContent
        // OR-ing adds the underline bit and keeps the other paint flags. A recycled row that is
        // already underlined stays the same.
        holder.binding.tvContent.paintFlags=holder.binding.tvContent.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MessageItemChatSystemQuestionItemBinding.inflate(LayoutInflater.from(mContext),parent,false))
    }
}
