/*
 * Shows a fixed-size, non-cancelable popup recommending one party room, built from a
 * RecommendPartyInfoBean that newInstance passes through the fragment arguments. onViewCreated
 * binds the cover, avatar, nickname, flag and description and wires the close and go buttons.
 * onStart sizes the window and starts a five-second CountDownTimer whose ticks rewrite the go
 * button label and whose finish closes the popup just as the close button does. The go button
 * marks the entry source in PartyManager, opens the party room and dismisses; onDestroyView
 * cancels the timer so it cannot fire after the view is gone.
 */
package com.syrabex.applive.ui.fragments.party

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogfragmentRecommendPartyBinding
import com.syrabex.applive.ui.activity.PartyRoomActivity
import com.syrabex.applive.ui.model.RecommendPartyInfoBean
import com.syrabex.libbase.base.dialog.BaseDialogFragment
import com.syrabex.libservice.component.image.CountryFlagHelper
import com.syrabex.libservice.manager.party.PartyEntrySource
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.utils.GlideImageUtils

/**
 * 推荐派对弹窗
 */
class RecommendPartyDialogFragment: BaseDialogFragment() {

    private lateinit var binding: LiveDialogfragmentRecommendPartyBinding

    private var countDownTimer: CountDownTimer? = null

    companion object {
        /**
         * Countdown length in seconds; it is also the first value shown on the go button.
         */
        private const val COUNT_DOWN_TIME = 5
        private const val EXTRA_RECOMMEND_PARTY_INFO = "extra_recommend_party_info"

        @JvmStatic
        fun newInstance(
            bean: RecommendPartyInfoBean
        ): RecommendPartyDialogFragment {
            // The bean travels as a Parcelable argument so it survives fragment recreation, and it
            // is read back in onViewCreated.
            return RecommendPartyDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_RECOMMEND_PARTY_INFO to bean
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveDialogfragmentRecommendPartyBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Uses the dp_295 and dp_404 dimensions for the window size; layoutParams is null when the
        // dialog or window is absent, and the let below is then skipped as well.
        val layoutParams = dialog?.window?.attributes?.apply {
            width = resources.getDimensionPixelSize(R.dimen.dp_295)
            height = resources.getDimensionPixelSize(R.dimen.dp_404)
        }
        dialog?.window?.let {
            it.attributes = layoutParams
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        }
        // Back presses and outside touches don't close it; only the close button, the go button or
        // the end of the timer do.
        isCancelable = false
        setCountDownTimeText(COUNT_DOWN_TIME)
        countDownTimer = object : CountDownTimer((COUNT_DOWN_TIME * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (!isAdded) {
                    return
                }
                // Rounds the remaining time up to whole seconds, e.g. 3400 ms left gives 3 + 1 = 4
                // and exactly 4000 ms gives 4, so the label never shows one second too few.
                setCountDownTimeText((millisUntilFinished / 1000 + if (millisUntilFinished % 1000 != 0L) 1 else 0).toInt())
            }

            override fun onFinish() {
                //结束等同于点击叉叉
                dismissAllowingStateLoss()
            }
        }
        countDownTimer?.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, nothing is bound and neither button gets a listener.
        arguments?.getParcelable<RecommendPartyInfoBean>(EXTRA_RECOMMEND_PARTY_INFO)?.let {
            GlideImageUtils.loadImageWithPlaceholder(binding.ivBg, it.coverUrl ?: "")
            GlideImageUtils.loadImageWithPlaceholder(binding.ivAvatar, it.headUrl ?: "")
            binding.tvNickName.text = it.nickname
            GlideImageUtils.loadImageWithPlaceholder(
                binding.ivRegion,
                CountryFlagHelper.getInstance().getFlagUrl(it.country)
            )
            binding.tvRegion.text = it.country
            binding.ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            binding.tvDesc.text = it.popupDesc
            setCountDownTimeText(5)
            binding.tvGo.setOnClickListener { _ ->
                PartyManager.getInstance().state = PartyEntrySource.RecommendedPop
                PartyRoomActivity.startPartyRoomDefault(
                    it.partyId?.toInt() ?: 0,
                    it.partyType?.toInt() ?: 0
                )
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Produces "<go text> (Ns)", with the part from the opening parenthesis to the end shrunk to
     * 75% and given normal weight.
     */
    private fun setCountDownTimeText(second: Int) {
        binding.tvGo.text =
            SpannableStringBuilder(getString(R.string.live_go) + " (" + second + "s)").apply {
                val start = this.indexOf("(")
                val end = this.length
                this.setSpan(RelativeSizeSpan(0.75f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                this.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
    }
}
