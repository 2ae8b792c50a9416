/*
 * Renders call-history rows in a RecyclerView, diffing submitted lists of CallRecordItemBean and
 * drawing a tip footer for any item equal to EMPTY_ITEM. getItemViewType picks footer or content
 * for each position, onCreateViewHolder inflates the matching holder, and onBindViewHolder binds
 * only content rows. Each content row reads the adapter's searchType when it is bound, so changing
 * searchType affects rows bound afterwards, not rows already on screen. Row taps and the trailing
 * button lead to a call room, a voice call, the user home page or the chat page, depending on the
 * record's state and UserUtil.canCall().
 */
package com.syrabex.appmessage.business.callrecord

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.appmessage.R
import com.syrabex.appmessage.databinding.MessageItemCallContentBinding
import com.syrabex.appmessage.databinding.MessageItemCallFooterTipBinding
import com.syrabex.appmessage.server.api.MessageApiKt
import com.syrabex.appmessage.server.result.CallRecordItemBean
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.manager.call.CallManager
import com.syrabex.libservice.manager.call.LiveRoomNavigator
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil

class CallRecordAdapter : ListAdapter<CallRecordItemBean, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Read on every bind to choose between missed-call styling and normal styling, so it must be
     * set before rows are bound.
     */
    var searchType = MessageApiKt.CALL_SEARCH_TYPE_SEND

    inner class RecentCallItemViewHolder(private val binding: MessageItemCallContentBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CallRecordItemBean) {
            val headUrl = data.headUrl
            GlideImageUtils.loadImageWithPlaceholder(binding.ivHeadUrl, headUrl)
            binding.tvNickname.text = data.nickname
            // Only missed-call lists show the unread marker and colored nickname; a null ifRead
            // counts as 0, so ifRead = null gives a visible flag and the highlight color.
            if (searchType == MessageApiKt.CALL_SEARCH_TYPE_MISSED) {
                binding.ivUnreadFlag.visibility =
                        if ((data.ifRead ?: 0) == 0) View.VISIBLE else View.GONE
                binding.tvNickname.setTextColor(
                        if ((data.ifRead ?: 0) == 0) {
                            Color.parseColor("#FF344A")
                        } else {
                            Color.parseColor("#333333")
                        }
                )
            } else {
                binding.ivUnreadFlag.visibility = View.GONE
            }
            binding.flagView.setFlag(data.country)
            // Any sex other than 1, including null, shows the rich level; only 1 shows the charm
            // level. A null level value is looked up as 0.
            if (data.sex != 1) {
                binding.attrCharm.visibility = View.GONE
                binding.attrRich.apply {
                    visibility = View.VISIBLE
                    setValue(LevelRuleManager.getInstance().getRichLevel(data.richs ?: 0))
                }
            } else {
                binding.attrCharm.apply {
                    visibility = View.VISIBLE
                    setValue(LevelRuleManager.getInstance().getCharmLevel(data.charms ?: 0))
                }
                binding.attrRich.visibility = View.GONE
            }
            // Missed-call lists swap in the missed icon and hide the count; other lists show
            // callTimes, so a null count is shown as "0".
            if (searchType == MessageApiKt.CALL_SEARCH_TYPE_MISSED) {
                binding.ivCall.setImageResource(R.drawable.message_ic_missed_call)
                binding.tvCallCount.visibility = View.GONE
            } else {
                binding.ivCall.setImageResource(R.drawable.message_ic_call)
                binding.tvCallCount.apply {
                    visibility = View.VISIBLE
                    text = (data.callTimes ?: 0).toString()
                }
            }
            // A null createTime is formatted as time 0.
            binding.tvTime.text =
                    DateUtils.formatTime(data.createTime ?: 0, "yyyy-MM-dd HH:mm:ss")
            // A missing state defaults to 5, which later forces the chat button because 5 is one
            // of the excluded states.
            val state = data.state ?: 5
            binding.viewState.setState(state)

            // Only state 1 makes a row tap join the call room; every other state opens the user
            // home page. The listener is set again on each bind, so a recycled view does not keep
            // the previous record's action.
            if (state == 1) {
                binding.root.setOnClickListener { callUser(data, it) }
            } else {
                binding.root.setOnClickListener { openUserHome(data, it) }
            }

            // The button starts a voice call only when the user can call and the state is not 4, 5
            // or 6; for example, state 2 with canCall() true shows the call icon, while state 5
            // always shows chat.
            if (UserUtil.canCall() &&
                    state != 4 &&
                    state != 5 &&
                    state != 6) {
                binding.ivBtn.setImageResource(R.drawable.message_ic_btn_call)
                binding.ivBtn.setOnClickListener { startCall(data, it) }
            } else {
                binding.ivBtn.setImageResource(R.drawable.message_ic_btn_chat)
                binding.ivBtn.setOnClickListener { openChat(data, it) }
            }
        }

        private fun callUser(data: CallRecordItemBean, view: View) {
            // A null userId is passed as 0.
            LiveRoomNavigator.joinCallRoom(data.userId ?: 0)
        }

        private fun openUserHome(data: CallRecordItemBean, view: View) {
            // Navigates by route path with the user id as a Long extra; a null userId becomes 0.
            ARouter.getInstance()
                    .build("/user/home")
                    .withLong("userId", data.userId ?: 0)
                    .navigation()
        }

        private fun openChat(data: CallRecordItemBean, view: View) {
            ARouter.getInstance()
                    .build("/message/chat")
                    .withLong("userId", data.userId ?: 0)
                    .navigation()
        }

        private fun startCall(data: CallRecordItemBean, view: View) {
            // The call is started from whichever activity is on top when the button is tapped, not
            // from the view's context.
            val top = ActivityUtils.getTopActivity()
            CallManager.getInstance().startVoiceCall(top, data.userId ?: 0L)
        }
    }

    /**
     * Footer rows carry no data and are never bound; this holder only inflates the tip layout.
     */
    class FooterTipItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
            MessageItemCallFooterTipBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
    )

    companion object {
        // Placeholder item that marks the footer row
        val EMPTY_ITEM = CallRecordItemBean()
        /**
         * Items count as the same only when they are the same instance, so a refetched list of new
         * but equal objects is diffed as removals and inserts; contents are compared with equals.
         */
        val diffCallback: DiffUtil.ItemCallback<CallRecordItemBean> = object : DiffUtil.ItemCallback<CallRecordItemBean>() {
            override fun areItemsTheSame(oldItem: CallRecordItemBean, newItem: CallRecordItemBean): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: CallRecordItemBean, newItem: CallRecordItemBean): Boolean {
                return oldItem == newItem
            }
        }
        const val TYPE_CONTENT = 0
        const val TYPE_FOOTER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            FooterTipItemViewHolder(parent)
        } else {
            RecentCallItemViewHolder(MessageItemCallContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses equals rather than identity against EMPTY_ITEM to decide that a row is the footer.
        return if (getItem(position) == EMPTY_ITEM) {
            TYPE_FOOTER
        } else {
            TYPE_CONTENT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders match no branch and are left unbound.
        when (holder) {
            is RecentCallItemViewHolder -> {
                holder.bind(getItem(position))
            }
        }
    }
}
