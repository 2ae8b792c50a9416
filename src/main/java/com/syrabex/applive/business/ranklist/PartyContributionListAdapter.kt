/*
 * Binds each party contribution entry into a full ranking row: zero-padded rank, avatar with
 * frame, nickname, flag, gender and age, charm and wealth levels, and raw score. Rank values 1 to
 * 3 get their own colour, and every other rank shares a grey and dark-text scheme. Missing user
 * fields fall back to null or zero before they reach the custom views.
 */
package com.syrabex.applive.business.ranklist

import android.graphics.Color
import app.time.DateFormatter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.applive.R
import com.syrabex.applive.server.result.PartyContributionItemBean
import com.syrabex.libservice.component.AttributionView
import com.syrabex.libservice.component.PortraitImageView
import com.syrabex.libservice.component.image.FlagRectView
import com.syrabex.libservice.component.text.GenderAgeView
import com.syrabex.libservice.manager.app.LevelRuleManager

class PartyContributionListAdapter :
    BaseQuickAdapter<PartyContributionItemBean, BaseViewHolder>(R.layout.live_item_party_contribution) {

    override fun convert(holder: BaseViewHolder, bean: PartyContributionItemBean) {
        // 排名，绑定数据
        val rankSort = bean.rankSort ?: 0
        // "%02d" pads to two digits: 7 gives "07" and 12 stays "12".
        holder.setText(
            R.id.tvRankSort,
            String.format("%02d", rankSort)
        )

        holder.getView<PortraitImageView>(R.id.ivAvatar).apply {
            loadCircleImage(bean.userBasic?.headUrl)
            setFrameData(bean.userBasic?.avatarFrame)
        }

        holder.setText(R.id.tvNickname, bean.userBasic?.nickname)

        // 国旗
        holder.getView<FlagRectView>(R.id.flagView).apply {
            setFlag(bean.userBasic?.country)
        }
        // 性别
        holder.getView<GenderAgeView>(R.id.genderAgeView).apply {
            setData(
                bean.userBasic?.sex ?: 0,
                DateFormatter.getAgeInYears(bean.userBasic?.birthday ?: 0L)
            )
        }

        // 魅力值
        holder.getView<AttributionView>(R.id.attrCharm).apply {
            setValue(
                LevelRuleManager.getInstance()
                    .getCharmLevel(bean.userBasic?.charms ?: 0L)
            )
        }

        // 财富值
        holder.getView<AttributionView>(R.id.attrRich).apply {
            setValue(
                LevelRuleManager.getInstance()
                    .getRichLevel(bean.userBasic?.richs ?: 0L)
            )
        }

        // 积分值
        holder.setText(
            R.id.tvRankScore,
            bean.integralNum?.toString()
        )

        // Unlike the collapsed audience row, this uses the bean's 1-based rankSort, not the
        // adapter position. Every branch sets all three colours so a recycled row never keeps a
        // previous top-three colour.
        when (rankSort) {
            1 -> {
                holder.setTextColor(R.id.tvRankSort, Color.parseColor("#FF6B22"))
                holder.setTextColor(R.id.tvNickname, Color.parseColor("#FF6B22"))
                holder.setTextColor(R.id.tvRankScore, Color.parseColor("#FF6B22"))
            }

            2 -> {
                holder.setTextColor(R.id.tvRankSort, Color.parseColor("#479DFF"))
                holder.setTextColor(R.id.tvNickname, Color.parseColor("#479DFF"))
                holder.setTextColor(R.id.tvRankScore, Color.parseColor("#479DFF"))
            }

            3 -> {
                holder.setTextColor(R.id.tvRankSort, Color.parseColor("#D98F5D"))
                holder.setTextColor(R.id.tvNickname, Color.parseColor("#D98F5D"))
                holder.setTextColor(R.id.tvRankScore, Color.parseColor("#D98F5D"))
            }

            else -> {
                // In the default scheme the rank number is lighter than the nickname and score
                // text.
                holder.setTextColor(R.id.tvRankSort, Color.parseColor("#999999"))
                holder.setTextColor(R.id.tvNickname, Color.parseColor("#333333"))
                holder.setTextColor(R.id.tvRankScore, Color.parseColor("#333333"))
            }
        }

    }
}
