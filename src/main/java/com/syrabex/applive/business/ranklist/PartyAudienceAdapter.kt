/*
 * Binds party contribution entries into a compact row of avatars, each with a rank frame and, when
 * data exists, an abbreviated score badge. The adapter position (0, 1, anything else) picks the
 * first, second or third rank styling for both badge and frame. A null bean is a vacant slot: it
 * gets a placeholder avatar and no score. createHolder inflates the collapsed item binding, and
 * bindView fills it through the holder's binding field.
 */
package com.syrabex.applive.business.ranklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveItemPartyAudienceCollapsedBinding
import com.syrabex.applive.server.result.PartyContributionItemBean
import com.syrabex.libbase.base.adapter.BaseViewBindingAdapter
import com.syrabex.libservice.utils.GlideImageUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * @Desc 派对观众Adapter
 */
class PartyAudienceAdapter(context: Context) :
    BaseViewBindingAdapter<PartyContributionItemBean, PartyAudienceAdapter.ViewHolder>(context) {

    /**
     * Checks thresholds from largest to smallest, so the first match wins. Between 1e8 and 1e9 and
     * between 1e5 and 1e6 it uses whole-number integer division; the other tiers use one truncated
     * decimal. Examples: 1234567 gives 1.2m, 150000 gives 150k, 1500 gives 1.5k, 1000 gives
     * "1000".
     */
    private fun formatRankScore(rankScore: Long): String {
        val df = DecimalFormat("0.0")
        // Rounding DOWN keeps 1.99k from being shown as 2.0k.
        df.roundingMode = RoundingMode.DOWN

        if (rankScore > 1000000000) {
            return df.format((rankScore * 1f) / 1000000000) + "b"
        }

        if (rankScore > 100000000) {
            // Integer division drops the remainder, so 123456789 gives "123m".
            return ((rankScore) / 1000000).toString() + "m"
        }

        if (rankScore > 1000000) {
            return df.format((rankScore * 1f) / 1000000) + "m"
        }

        if (rankScore > 100000) {
            return ((rankScore) / 1000).toString() + "k"
        }

        if (rankScore > 1000) {
            return df.format((rankScore * 1f) / 1000) + "k"
        }

        return rankScore.toString() + ""
    }

    override fun bindView(holder: ViewHolder, bean: PartyContributionItemBean?) {
        // The styling is chosen by position rather than by any rank value on the bean. Position 0
        // and 1 get distinct styles, and every later position shares the third style.
        val position = holder.layoutPosition

        // A null bean is a vacant slot: placeholder avatar and hidden score badge.
        if (bean == null) {
            holder.binding.imgAvatar.setImageResource(R.drawable.live_bg_rank_empty)
            holder.binding.tvRankScore.visibility = View.GONE
        } else {
            GlideImageUtils.loadImageWithPlaceholder(
                holder.binding.imgAvatar,
                bean.userBasic?.headUrl ?: ""
            )
            // This must be reset to VISIBLE because a recycled holder may have been hidden by the
            // null branch.
            holder.binding.tvRankScore.visibility = View.VISIBLE

            when(position) {
                0 -> holder.binding.tvRankScore.setBackgroundResource(R.drawable.live_bg_rank_score_no1)
                1 -> holder.binding.tvRankScore.setBackgroundResource(R.drawable.live_bg_rank_score_no2)
                else -> {
                    holder.binding.tvRankScore.setBackgroundResource(R.drawable.live_bg_rank_score_no3)
                }
            }

            // A missing integral counts as 0, which formats as "0".
            holder.binding.tvRankScore.text = formatRankScore(bean.integralNum?.toLong() ?: 0L)
        }

        // The frame is set for both empty and filled slots, so vacant positions keep their rank
        // frame.
        when(position) {
            0 -> holder.binding.ivAvatarBg.setImageResource(R.drawable.live_bg_rank_frame_no1)
            1 -> holder.binding.ivAvatarBg.setImageResource(R.drawable.live_bg_rank_frame_no2)
            else -> {
                holder.binding.ivAvatarBg.setImageResource(R.drawable.live_bg_rank_frame_no3)
            }
        }
    }

    override fun createHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LiveItemPartyAudienceCollapsedBinding.inflate(
                LayoutInflater.from(
                    mContext
                ), parent, false
            )
        )
    }

    class ViewHolder(mBinding: LiveItemPartyAudienceCollapsedBinding) :
        BaseViewHolder(mBinding.root) {
        val binding = mBinding
    }

}
