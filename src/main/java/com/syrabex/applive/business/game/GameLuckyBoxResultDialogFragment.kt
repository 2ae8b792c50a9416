/*
 * Shows a full-screen, transparent dialog with the game won from a lucky box. When the view is
 * created, it reads whether the caller already played the draw animation. If not, it asks the view
 * model to run the draw. In both cases it then requests the result, and the game that arrives
 * through the observed LiveData fills in the icon and name. Tapping the game button after a game
 * has arrived tracks the entry, passes the game to LiveGameFragment.handleLiveGame and dismisses
 * the dialog. Each view creation also records a tracking event and posts
 * TAG_GAME_LUCKY_BOX_GET_AWARD on the event bus.
 */
package com.syrabex.applive.business.game

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogfragmentGameLuckyBoxResultBinding
import com.syrabex.applive.ui.fragments.LiveGameFragment
import com.syrabex.common.utils.viewBinding
import com.syrabex.libservice.server.entity.GameBean
import com.syrabex.libservice.utils.GlideImageUtils
import com.symeto.tracker.HcTracker
import com.dalrivel.rxbus.RxBus
import dagger.hilt.android.AndroidEntryPoint
import tracker.EventTracker
import tracker.PageSource

/**
 * 游戏幸运盒结果弹窗
 */
@AndroidEntryPoint
class GameLuckyBoxResultDialogFragment : Hilt_GameLuckyBoxResultDialogFragment() {

    companion object {
        /**
         * Tag posted with an empty payload each time the result view is created, so that
         * subscribers can react to the award.
         */
        const val TAG_GAME_LUCKY_BOX_GET_AWARD = "tagGameLuckyBoxGetAward"


        /**
         * Argument key: true means the caller already ran the draw, so this dialog does not
         * request it again.
         */
        const val EXTRA_IS_FROM_DRAW_ANIM = "extra_is_from_draw_anim"


        /**
         * Passing true skips drawGameLuckyBox in onViewCreated; passing false makes the dialog
         * trigger the draw itself before fetching the result.
         */
        @JvmStatic
        fun newInstance(isFromDrawAnim: Boolean): GameLuckyBoxResultDialogFragment {
            val bundle = bundleOf(EXTRA_IS_FROM_DRAW_ANIM to isFromDrawAnim)
            val fragment = GameLuckyBoxResultDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.live_dialogfragment_game_lucky_box_result, container, false)
    }

    /**
     * Binds to the root inflated in onCreateView, so it is usable only while that view exists.
     */
    private val binding by viewBinding(LiveDialogfragmentGameLuckyBoxResultBinding::bind)
    private var isFromDrawAnim = false

    private val viewModel by viewModels<GameLuckyBoxViewModel>()
    /**
     * Stays null until the result LiveData delivers a game, and the button ignores taps until
     * then.
     */
    private var gameDetail: GameBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Works together with the window changes in onStart to give a transparent full-screen
        // dialog.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to match the parent in both directions, centers it and
        // clears the background, so only the layout's own content and effects are visible.
        val dialog: Dialog? = dialog
        dialog?.let {
            val win = it.window
            if (win != null) {
                val lp = win.attributes
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                win.attributes = lp
                win.setGravity(Gravity.CENTER)
                win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments fall back to false, so a dialog built without newInstance runs the
        // draw itself.
        isFromDrawAnim = arguments?.getBoolean(EXTRA_IS_FROM_DRAW_ANIM, false) ?: false
        binding.viewTopEffect.loadAsset("live_anim_game_box_result_top_effect.webp")
        binding.viewTopEffect.setLoop(true)
        binding.llGameBtn.setOnClickListener {
            // Does nothing if the result has not arrived yet.
            val gameBean = gameDetail ?: return@setOnClickListener
            EventTracker.trackEnterById(gameBean.id.toLong(), PageSource.TrackEvent)
            LiveGameFragment.handleLiveGame(this.gameDetail)
            dismissAllowingStateLoss()
        }
        // Each non-null game replaces gameDetail and refreshes the icon and label. For example, a
        // game named "X" shows the go-play string followed directly by "X".
        viewModel.gameResultLiveData.observe(this) {
            if (it == null) return@observe
            gameDetail = it
            GlideImageUtils.loadImageWithPlaceholder(binding.ivGameIcon, gameDetail?.thumbnail)
            binding.tvGameName.text = "${getString(R.string.live_go_play)}${gameDetail?.name}"
        }

        if (!isFromDrawAnim) {
            viewModel.drawGameLuckyBox()
        }
        //请求游戏
        viewModel.getGameLuckyBoxResult()
        HcTracker.get().track("Game_Hall_reward", "enter", "click", -1, null)
        // Posted on every view creation, including when the view is recreated.
        RxBus.get().post("", TAG_GAME_LUCKY_BOX_GET_AWARD);
    }
}
