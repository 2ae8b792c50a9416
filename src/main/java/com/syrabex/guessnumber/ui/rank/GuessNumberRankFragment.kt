/*
 * Shows the guess-number ranking either as a bottom dialog or as a full page, chosen by an integer
 * argument that the two companion factories set. The user's own row is filled once from locally
 * stored user data. The list, loading view and refresh spinner then follow the view model's state
 * stream. Pull-to-refresh asks the view model to reload, and the resulting states reach the same
 * handler.
 */
package com.syrabex.guessnumber.ui.rank

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrabex.common.ext.toast
import com.syrabex.common.network.Errors
import com.syrabex.common.utils.viewBinding
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberRankFragmentBinding
import com.syrabex.guessnumber.ext.formatThousands
import com.syrabex.guessnumber.ext.mirrorNavigationIconForRtl
import com.syrabex.guessnumber.ext.setDialogHeightPercent
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libservice.component.image.CountryFlagHelper
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.widget.stateview.StateView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 排行榜Fragment
 */
@AndroidEntryPoint
class GuessNumberRankFragment : Hilt_GuessNumberRankFragment() {

    /**
     * Read from the arguments in onViewCreated. A value of 1 makes the back icon dismiss the
     * dialog, and any other value finishes the host activity.
     */
    private var pageType: Int = 0

    private val binding by viewBinding(GuessNumberRankFragmentBinding::bind)

    private val viewModel: GuessNumberRankViewModel by viewModels()

    private var mStateView: StateView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for it to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Sizing and window tweaks are applied in onStart because the dialog window is not
        // available earlier.
        setDialogHeightPercent(65)
        // The safe calls skip these settings when there is no dialog window. ColorDrawable(0) is
        // fully transparent, so only the layout's own background shows.
        dialog?.window?.run {
            this.setGravity(Gravity.BOTTOM)
            this.setBackgroundDrawable(ColorDrawable(0))
            this.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to 0, the page mode.
        pageType = arguments?.getInt(PAGE_TYPE) ?: 0
        binding.toolbar.setNavigationOnClickListener {
            if (pageType == 1) {
                dismiss()
            } else {
                activity?.finish()
            }
        }
        binding.toolbar.mirrorNavigationIconForRtl()

        // The title is built with "0" as its format argument, and nothing in this class updates it
        // afterwards.
        binding.title.text = "(${getString(R.string.guess_number_everyday, "0")})"

        // StateView covers the list with loading or empty layouts until onNewState calls
        // showContent.
        mStateView = StateView.attach(binding.rankList)
        mStateView?.setLoadingResource(R.layout.guess_number_state_loading)

        val bean = UserUtil.getCurrentUser()
        val currentCountryFlagId = CountryFlagHelper.getInstance().getFlagRes(bean.country)
        GlideImageUtils.loadCircleImage(binding.rankOwnInfo.rankingCountry, currentCountryFlagId)

        // 等级
        val currentLv = UserUtil.getRichLevel()
        val loveLv = UserUtil.getCharmLevel()
        binding.rankOwnInfo.rankingLoveLayout.setView(2, loveLv)
        binding.rankOwnInfo.rankCrownLayout.setView(3, currentLv)

        binding.rankOwnInfo.rankingNickname.text = bean.nickname ?: ""
        // Only the Arabic language gets the right-to-left alignment on the nickname.
        if (LanguageUtil.getCurrentLanguage() == "ar") {
            binding.rankOwnInfo.rankingNickname.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            binding.rankOwnInfo.rankingNickname.gravity = Gravity.END
            binding.rankOwnInfo.rankingNickname.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        GlideImageUtils.loadCircleImageWithPlaceholder(
            binding.rankOwnInfo.rankingAvatar, bean.headUrl, R.drawable.guess_number_rank_avatar_default
        )

        // The token icon is forced to a square of this size. The params are assigned back so the
        // view takes the new size.
        val tokenSize = resources.getDimensionPixelSize(R.dimen.space_dimens_20)
        (binding.rankOwnInfo.rankTokenIcon.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = tokenSize
            height = tokenSize
            binding.rankOwnInfo.rankTokenIcon.layoutParams = this
        }

        context?.let {
            binding.swipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(it, R.color.colorAccent),
                ContextCompat.getColor(it, R.color.colorAccent),
            )
        }
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadData()
        }

        // The collector runs while the fragment is at least CREATED, so states still arrive while
        // it is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect { onNewState(it) }
            }
        }
    }

    /**
     * Handles each state independently. Content and Error both stop the refresh spinner so a
     * pull-to-refresh never stays spinning.
     */
    private fun onNewState(state: RankUiState) {
        if (state is RankUiState.Content) {

            binding.swipeRefresh.isRefreshing = false
            mStateView?.showContent()

            // The reward is shown with thousands separators, for example 1234567 as 1,234,567.
            binding.rankOwnInfo.rankAmount.text = state.results.reward.formatThousands()

            // A new adapter is built for every Content state, so the whole list is replaced rather
            // than updated.
            binding.rankList.adapter = GuessNumberRankAdapter(state.results.ranks)
        }
        if (state is RankUiState.Loading) {
            mStateView?.showLoading()
        }
        if (state is RankUiState.Error) {
            binding.swipeRefresh.isRefreshing = false
            mStateView?.showEmpty()
            // Network errors show their desc text, and every other error shows its message.
            if (state.error is Errors.NetworkError) {
                toast(state.error.desc)
            } else {
                toast(state.error.message)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The viewBinding delegate binds to the view inflated here.
        return inflater.inflate(R.layout.guess_number_rank_fragment, container, false)
    }

    companion object {

        /**
         * 页面类型的Key值
         */
        private const val PAGE_TYPE = "page_type"

        /**
         * 弹窗方式打开排行榜
         */
        fun show(activity: AppCompatActivity): AppCompatActivity {
            // Dialog mode: PAGE_TYPE 1 makes the back icon dismiss this dialog. The same activity
            // is returned to the caller.
            val rankFragment = GuessNumberRankFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_TYPE, 1)
            rankFragment.arguments = bundle
            rankFragment.show(activity.supportFragmentManager, "GuessNumberRankFragment")
            return activity
        }

        /**
         * 页面方式打开排行榜
         */
        fun newInstance(): GuessNumberRankFragment {
            // Page mode: PAGE_TYPE 0 makes the back icon finish the activity. The caller must add
            // the fragment to a container itself.
            val rankFragment = GuessNumberRankFragment()
            val bundle = Bundle()
            bundle.putInt(PAGE_TYPE, 0)
            rankFragment.arguments = bundle
            return rankFragment
        }
    }
}
