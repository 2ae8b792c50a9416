/*
 * Lists proxy users in a RecyclerView using two row layouts. Rows whose jumpPrivateChat equals 1
 * get a compact layout with only a message and a recharge button, and every other row gets a card
 * with avatar, name, country, flag and an optional WhatsApp number. getItemViewType chooses the
 * layout, onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder picks
 * the bind path from the holder's class. Each clickable child passes the clicked view and the row
 * position to the one callback given at construction, so the caller tells the buttons apart from
 * the view it receives.
 */
package com.syrabex.appuser.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.appuser.databinding.UserItemProxyUserBinding
import com.syrabex.appuser.databinding.UserItemProxyUserOtherBinding
import com.syrabex.libservice.server.entity.ProxyUserBean
import com.syrabex.libservice.utils.GlideImageUtils

class ProxyUserMultiAdapter(
    val items: List<ProxyUserBean>?,
    private val onItemChildClickListener: (View, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_OTHER = 1
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the other overrides are never asked for a position.
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null list, a null entry or any jumpPrivateChat other than 1 gives the default layout;
        // for example 0 or 2 both map to VIEW_TYPE_DEFAULT.
        return if (items?.get(position)?.jumpPrivateChat == 1) {
            VIEW_TYPE_OTHER
        } else {
            VIEW_TYPE_DEFAULT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_OTHER inflates the default layout, and attachToRoot
        // is false because RecyclerView attaches the row itself.
        return when (viewType) {
            VIEW_TYPE_OTHER -> {
                val binding = UserItemProxyUserOtherBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OtherViewHolder(binding)
            }
            else -> {
                val binding = UserItemProxyUserBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                DefaultViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null entry returns without binding, so the holder keeps whatever it last displayed.
        val data = items?.get(position) ?: return
        when (holder) {
            is OtherViewHolder -> {
                // The compact row shows no item data and only gets click listeners, which capture
                // the position at the time of binding.
                holder.bindClickListeners { view -> onItemChildClickListener(view, position) }
            }

            is DefaultViewHolder -> {
                holder.bind(data) { view -> onItemChildClickListener(view, position) }
            }
        }
    }

    class OtherViewHolder(val binding: UserItemProxyUserOtherBinding) :
        BaseViewHolder(binding.root) {

        fun bindClickListeners(onItemChildClickListener: (View) -> Unit) {
            binding.otherMessage.setOnClickListener { onItemChildClickListener(it) }
            binding.otherRecharge.setOnClickListener { onItemChildClickListener(it) }
        }
    }

    // 默认的 ViewHolder 实现
    class DefaultViewHolder(val binding: UserItemProxyUserBinding) :
        BaseViewHolder(binding.root) {

        fun bind(item: ProxyUserBean, onItemChildClickListener: (View) -> Unit) {
            GlideImageUtils.loadCircleImage(
                binding.ivAvatar, item.headUrl
            )
            binding.tvName.text = item.nickName

            // Both branches set all three WhatsApp views, so a recycled row never keeps the
            // previous user's state; whatsApp "123" is shown as "Whatsapp：+123".
            if (!TextUtils.isEmpty(item.whatsApp)) {
                binding.ivWhatsAppAccount.visibility = View.VISIBLE
                binding.tvWhatsAppAccount.visibility = View.VISIBLE
                binding.tvWhatsAppAccount.text = "Whatsapp：+${item.whatsApp}"
                binding.ivWhatsApp.visibility = View.VISIBLE
            } else {
                binding.ivWhatsAppAccount.visibility = View.GONE
                binding.tvWhatsAppAccount.visibility = View.GONE
                binding.ivWhatsApp.visibility = View.GONE
            }

            // These listeners are set even when ivWhatsApp is GONE, and a GONE view takes no
            // clicks.
            binding.ivWhatsApp.setOnClickListener { onItemChildClickListener(it) }
            binding.ivMessage.setOnClickListener { onItemChildClickListener(it) }
            binding.tvCountry.text = item.country
            binding.ivFlag.setFlag(item.country)
        }
    }
}
