/*
 * Shows ranking rows in a RecyclerView, taken from a nullable list of nullable RankEntity values.
 * onBindViewHolder skips null entries. bind styles each row by its rank: places 1 to 3 get a medal
 * image, their own amount colour and the space_dimens_16 token size, while other places show the
 * number as text with the space_dimens_20 size. bind then fills charm and rich levels, reward,
 * nickname, avatar and country flag from the entry's user, and falls back to a vacant-position
 * text and a default avatar when there is no user.
 */
package com.syrabex.guessnumber.ui.rank

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberRankItemBinding
import com.syrabex.guessnumber.entity.RankEntity
import com.syrabex.guessnumber.ext.formatThousands
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libservice.component.image.CountryFlagHelper
import com.syrabex.libservice.manager.app.LevelRuleManager
import com.syrabex.libservice.utils.GlideImageUtils

class GuessNumberRankAdapter(private val data: List<RankEntity?>?) :
	RecyclerView.Adapter<GuessNumberRankAdapter.ViewHolder>() {

	inner class ViewHolder(private val binding: GuessNumberRankItemBinding) :
		RecyclerView.ViewHolder(binding.root) {

		@SuppressLint("SetTextI18n")
		fun bind(item: RankEntity) {
			val beadSizeBig = binding.root.resources.getDimensionPixelSize(R.dimen.space_dimens_16)
			val beadSizeNormal = binding.root.resources.getDimensionPixelSize(R.dimen.space_dimens_20)

			// Every branch sets the visibility of both rankingIcon and rankingName, because a
			// recycled holder may have shown the other one.
			item.rank?.let {
				when (it) {
					1 -> {
						setTokenSize(binding.rankTokenIcon, beadSizeBig)
						binding.rankingIcon.visibility = View.VISIBLE
						binding.rankingName.visibility = View.GONE
						binding.rankingIcon.setImageResource(R.drawable.guess_number_rank_gold)
						binding.rankAmount.setTextColor(Color.parseColor("#FF3737"))
					}

					2 -> {
						setTokenSize(binding.rankTokenIcon, beadSizeBig)
						binding.rankingIcon.visibility = View.VISIBLE
						binding.rankingName.visibility = View.GONE
						binding.rankingIcon.setImageResource(R.drawable.guess_number_rank_silver)
						binding.rankAmount.setTextColor(Color.parseColor("#FF7F37"))
					}

					3 -> {
						setTokenSize(binding.rankTokenIcon, beadSizeBig)
						binding.rankingIcon.visibility = View.VISIBLE
						binding.rankingName.visibility = View.GONE
						binding.rankingIcon.setImageResource(R.drawable.guess_number_rank_bronze)
						binding.rankAmount.setTextColor(Color.parseColor("#FFC137"))
					}

					else -> {
						setTokenSize(binding.rankTokenIcon, beadSizeNormal)
						binding.rankAmount.setTextColor(Color.parseColor("#333333"))
						binding.rankingIcon.visibility = View.GONE
						binding.rankingName.visibility = View.VISIBLE
						// Places below 10 are padded to two digits: 4 shows as 04, while 12 stays
						// 12.
						binding.rankingName.text = if (it < 10) {
							"%02d".format(it)
						} else {
							"$it"
						}
					}
				}
			}

			val user = item.user

			// 等级
			binding.rankingLoveLayout.setView(
				2,
				LevelRuleManager.getInstance().getCharmLevel(item.user?.charms ?: -1L)
			)
			// Works like the charm row above but uses richs. A null user passes -1 to both level
			// lookups.
			binding.rankCrownLayout.setView(
				3,
				LevelRuleManager.getInstance().getRichLevel(item.user?.richs ?: -1L)
			)

			// 奖励信息
			binding.rankAmount.text = item.reward.formatThousands()
			// The amount text is set even when reward is null, but in that case both the amount
			// and its token icon are hidden.
			binding.rankAmount.visibility = if (item.reward != null) View.VISIBLE else View.GONE
			binding.rankTokenIcon.visibility = if (item.reward != null) View.VISIBLE else View.GONE

			// 用户昵称（处理空值和RTL）
			binding.rankingNickname.text = user?.nickname
				?: itemView.context.getString(R.string.guess_number_vacant_position)

			// RTL适配
			if (LanguageUtil.getCurrentLanguage() == "ar") {
				// Applied only when the current language code is ar.
				binding.rankingNickname.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
				binding.rankingNickname.gravity = Gravity.END
				binding.rankingNickname.layoutDirection =
					View.LAYOUT_DIRECTION_RTL
			}

			// 加载头像
			GlideImageUtils.loadCircleImageWithPlaceholder(
				binding.rankingAvatar,
				user?.headUrl,
				R.drawable.guess_number_rank_avatar_default
			)

			// 国家国旗
			user?.country?.let {
				val flagRes = CountryFlagHelper.getInstance().getFlagRes(it)
				GlideImageUtils.loadCircleImage(binding.rankingCountry, flagRes)
			}
			// Visibility is set on every bind, so a recycled row whose user has no country does
			// not keep the previous row's flag.
			binding.rankingCountry.visibility = if (user?.country != null) View.VISIBLE else View.GONE
		}
	}

	override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
		val binding = GuessNumberRankItemBinding.inflate(
			LayoutInflater.from(viewGroup.context),
			viewGroup,
			false
		)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
		// A null list or a null entry binds nothing and leaves the holder's views unchanged.
		data?.get(position)?.let {
			viewHolder.bind(it)
		}
	}

	override fun getItemCount(): Int {
		// A null list counts as empty.
		return data?.size ?: 0
	}
	
	/**
	 * Sets width and height to the same pixel value. The view's layout params must be
	 * ConstraintLayout.LayoutParams, or the cast throws. Assigning layoutParams back makes the
	 * view lay itself out again.
	 */
	fun setTokenSize(tokenView:View,width:Int){
		val layoutParams = (tokenView.layoutParams as ConstraintLayout.LayoutParams)
		layoutParams.width = width
		layoutParams.height = width
		tokenView.layoutParams = layoutParams
	}
}
