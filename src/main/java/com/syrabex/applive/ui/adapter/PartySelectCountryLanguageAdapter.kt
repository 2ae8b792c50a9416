/*
 * Binds rows that show either a country choice or a language name, and highlights the row at a
 * chosen position. A country row takes one of three forms: name only, a single flag beside its
 * name, or several flags in a row with no name. createHolder inflates the row binding, and
 * bindView fills it from a SelectCountryLanguageBean, giving the country list precedence over the
 * language. setSelectedPosition and enableBottomMargin only change fields and notify nothing, so
 * their effect shows when rows are next bound.
 */
package com.syrabex.applive.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemPartySelectCountryBinding
import com.syrabex.applive.server.entiey.SelectCountryLanguageBean
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libbase.utils.view.ViewUtil
import com.syrabex.libservice.component.image.CountryFlagHelper
import com.syrabex.libservice.utils.GlideImageUtils

class PartySelectCountryLanguageAdapter constructor(context: Context) :
    BaseViewBindingAdapter<SelectCountryLanguageBean, PartySelectCountryLanguageAdapter.ViewHolder>(context) {

    /**
     * -1 matches no adapter position, since positions start at 0, so no row is highlighted until a
     * position is set.
     */
    private var selectedPosition = -1
    private var bottomMargin = false
    override fun bindView(holder: ViewHolder, item: SelectCountryLanguageBean) {
        val binding = holder.binding
        // The highlight is chosen by comparing this row's absolute position with the stored index,
        // so the caller must rebind rows after changing the selection.
        if (holder.absoluteAdapterPosition == selectedPosition) {
            binding.layoutCountryBg.setBackgroundResource(R.drawable.live_shape_country_bg_select)
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white))
        } else {
            binding.layoutCountryBg.setBackgroundResource(R.drawable.live_shape_front_country_item_bg)
            binding.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.gray_3))
        }
        // Once enabled, every row bound afterwards gets a bottom margin on its background layout.
        if (bottomMargin) {
            ViewUtil.setBottomMargin(
                binding.layoutCountryBg,
                mContext.resources.getDimensionPixelOffset(R.dimen.dp_10)
            )
        }
        val countryBean = item.selectCountryBean
        val languageBean = item.selectLanguageBean
        // The country list wins over the language whenever both are present.
        if (null != countryBean) {
            // Entries with code 999 show only their name, without a flag
            if (countryBean[0].code == 999) {
                binding.ivIcon.isVisible = false
                binding.tvName.isVisible = true
                binding.llCountryIcon.isVisible = false
                binding.tvName.text = countryBean[0].name
            } else {
                // When there are several countries, only their flags are shown, one per entry, and
                // the name is hidden.
                if (countryBean.size > 1) {
                    binding.ivIcon.isVisible = false
                    binding.tvName.isVisible = false
                    binding.llCountryIcon.isVisible = true
                    // Holders are recycled, so without clearing, flags from an earlier binding
                    // would pile up with the new ones.
                    binding.llCountryIcon.removeAllViews()
                    countryBean.forEachIndexed { index, bean ->
                        binding.llCountryIcon.addView(ImageView(mContext).apply {
                            layoutParams = LinearLayout.LayoutParams(
                                mContext.resources.getDimensionPixelSize(R.dimen.dp_15),
                                mContext.resources.getDimensionPixelSize(R.dimen.dp_15)
                            ).apply {
                                // Only the second flag of exactly two gets a start margin. With
                                // three flags, all margins are 0 and the flags sit flush.
                                marginStart = if (countryBean.size == 2 && index == 1) {
                                    mContext.resources.getDimensionPixelSize(R.dimen.dp_10)
                                } else {
                                    0
                                }
                            }
                            GlideImageUtils.loadCircleImage(
                                this, CountryFlagHelper.getInstance().getFlagResId(bean.country)
                            )
                        }
                        )
                    }
                } else {
                    // A single country shows its flag and its name together.
                    binding.ivIcon.isVisible = true
                    binding.tvName.isVisible = true
                    binding.llCountryIcon.isVisible = false
                    GlideImageUtils.loadCircleImage(
                        holder.binding.ivIcon, CountryFlagHelper.getInstance().getFlagResId(countryBean[0].country)
                    )
                    binding.tvName.text = countryBean[0].name
                }
            }
        } else if (null != languageBean) {
            // Language rows are text only, with both flag views hidden.
            binding.ivIcon.isVisible = false
            binding.tvName.isVisible = true
            binding.llCountryIcon.isVisible = false
            binding.tvName.text = languageBean.name
        }
    }

    override fun createHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val binding = LiveItemPartySelectCountryBinding.inflate(
            LayoutInflater.from(mContext),
            parent, false
        )
        return ViewHolder(binding)
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * The holder keeps the binding so bindView can reach the row's views directly.
     */
    class ViewHolder(_mBinding: LiveItemPartySelectCountryBinding) : BaseViewHolder(_mBinding.root) {
        var binding: LiveItemPartySelectCountryBinding

        init {
            binding = _mBinding
        }
    }

    fun enableBottomMargin() {
        bottomMargin = true
    }
}
