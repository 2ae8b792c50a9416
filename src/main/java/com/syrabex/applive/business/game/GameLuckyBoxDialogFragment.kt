/*
 * Shows a lucky-box draw dialog with a 3×3 grid of token prizes. Its center cell starts a draw
 * through the view model, and when the view model's result LiveData emits, a worker thread walks a
 * highlight around the eight outer cells with slowing delays, posting each step to the main-thread
 * handler. Two repeating runnables animate the background and the top effect meanwhile. Once the
 * walk ends, a result dialog replaces this one after one second. Every runnable first checks
 * isAdded, isRemoving and isViewDestroyed, and onDestroyView removes them from the handler.
 */
package com.syrabex.applive.business.game

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.syrabex.applive.R
import com.syrabex.applive.databinding.LiveDialogfragmentGameLuckyBoxBinding
import com.syrabex.common.utils.viewBinding
import com.symeto.tracker.HcTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlin.concurrent.thread

@AndroidEntryPoint
class GameLuckyBoxDialogFragment : Hilt_GameLuckyBoxDialogFragment() {

    private val binding: LiveDialogfragmentGameLuckyBoxBinding by viewBinding(LiveDialogfragmentGameLuckyBoxBinding::bind)
    private val viewModel: GameLuckyBoxViewModel by viewModels()

    /**
     * Index 4, the center of the three-column grid, holds EMPTY, and the click listener treats
     * only that cell as the draw button.
     */
    private val poolDataList = listOf(
        GameLuckyBoxPoolItemBean(R.drawable.live_ic_game_box_token_10, 10),
        GameLuckyBoxPoolItemBean(R.drawable.live_ic_game_box_token_100, 100),
        GameLuckyBoxPoolItemBean(R.drawable.live_ic_game_box_token_20, 20),
        GameLuckyBoxPoolItemBean(R.drawable.live_ic_game_box_token_50, 50),

        GameLuckyBoxPoolItemBean.EMPTY,

        GameLuckyBoxPoolItemBean(R.drawable.live_ic_game_box_token_88, 88),
        GameLuckyBoxPoolItemBean(R.drawable.live_ic_game_box_token_5, 5),
        GameLuckyBoxPoolItemBean(R.drawable.live_ic_game_box_token_40, 40),
        GameLuckyBoxPoolItemBean(R.drawable.live_ic_game_box_token_30, 30)
    )
    private val poolAdapter = GameLuckyBoxPoolAdapter(poolDataList)

    private var isViewDestroyed = false
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * A clockwise walk over the grid's border indices that starts at the top-left and skips the
     * center cell 4.
     */
    private val selectedPositions = listOf<Int>(0, 1, 2, 5, 8, 7, 6, 3)
    @Volatile
    private var sleepTimeIndex = 0
    /**
     * These are 26 delays in milliseconds: a fast start, a steady 70 ms run, then a slowdown. The
     * last value, 930, repeats once the index is clamped at 25.
     */
    private val sleepTimes = listOf<Int>(
        130, 110, 90, 70,
        70, 70, 70, 70, 70, 70,
        70, 70, 70, 75, 80, 85,
        90, 95, 100, 110, 150,
        230, 330, 480, 680, 930
    )
    @Volatile
    private var selectedPositionIndex = 0

    private var isDrawBtnClicked = false

    private val bgChangeRunnable = object : Runnable {
        override fun run() {
            if (!isAdded || isRemoving || isViewDestroyed) {
                return
            }
            // Toggles the background between its selected and unselected appearance every 2000 ms.
            binding.ivBg.isSelected = !binding.ivBg.isSelected
            uiHandler.postDelayed(this, INTERVAL_TIME_BG_CHANGE)
        }
    }
    private val topEffectRunnable = object : Runnable {
        override fun run() {
            if (!isAdded || isRemoving || isViewDestroyed) {
                return
            }
            // At 7.2 degrees every 100 ms, the effect makes one full turn per 50 ticks, that is,
            // every 5 seconds.
            binding.ivTopEffect.rotation = binding.ivTopEffect.rotation + 7.2f
            uiHandler.postDelayed(this, INTERVAL_TIME_TOP_EFFECT)
        }
    }

    private val showResultRunnable = Runnable {
        // The fragmentManager check comes first because requireFragmentManager throws when the
        // fragment has no manager.
        if (!isAdded || isRemoving || isViewDestroyed || fragmentManager == null) {
            return@Runnable
        }
        GameLuckyBoxResultDialogFragment.newInstance(true).show(requireFragmentManager(), null)
        // dismissAllowingStateLoss lets the dismissal go through even after the state has been
        // saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        // Set before the callbacks are removed, so that anything still running sees the view is
        // gone.
        isViewDestroyed = true
        uiHandler.removeCallbacks(bgChangeRunnable)
        uiHandler.removeCallbacks(topEffectRunnable)
        uiHandler.removeCallbacks(showResultRunnable)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            val layoutParams: WindowManager.LayoutParams = attributes
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = layoutParams
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Back presses and outside taps do not close the dialog; within this code it closes itself
        // only through showResultRunnable.
        isCancelable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvPool.layoutManager = GridLayoutManager(requireActivity(), 3)
        binding.rvPool.adapter = poolAdapter.apply {
            setOnItemClickListener { _, _, position ->
                if (poolDataList[position] == GameLuckyBoxPoolItemBean.EMPTY) {
                    // isDrawBtnClicked is never cleared, so each dialog instance requests at most
                    // one draw.
                    if (isDrawBtnClicked) {
                        return@setOnItemClickListener
                    }
                    isDrawBtnClicked = true
                    HcTracker.get().track("Game_Hall_prompt", "raffle", "click", -1, null)
                    viewModel.drawGameLuckyBox()
                }
            }
        }
        uiHandler.postDelayed(bgChangeRunnable, INTERVAL_TIME_BG_CHANGE)
        uiHandler.postDelayed(topEffectRunnable, INTERVAL_TIME_TOP_EFFECT)
        // The emitted value is unused: any emission starts the animation, and the fragment is the
        // lifecycle owner.
        viewModel.drawResultLiveData.observe(this) {
            startDrawAnim()
        }
        HcTracker.get().track("Game_Hall_prompt", "enter", "click", -1, null)
    }

    // Steps the highlight around the pool with growing delays until it stops on position 1, then shows the result.
    private fun startDrawAnim() {
        sleepTimeIndex = 0
        thread {
            if(!isAdded || isRemoving || isViewDestroyed) return@thread
            // On the first draw, both indices rise by one per pass, so after 25 passes
            // sleepTimeIndex is 25 and selectedPositionIndex is 25 mod 8 = 1, which maps to cell 1
            // and ends the loop. If the indices do not line up, sleepTimeIndex stays clamped at 25
            // and the walk continues at 930 ms per step until it reaches cell 1.
            while (!(selectedPositions[selectedPositionIndex] == 1 && sleepTimeIndex == sleepTimes.size - 1)) {
                selectedPositionIndex++
                if (selectedPositionIndex >= selectedPositions.size) {
                    selectedPositionIndex = 0
                }
                sleepTimeIndex++
                if (sleepTimeIndex >= sleepTimes.size) {
                    sleepTimeIndex = sleepTimes.size - 1
                }
                // The sleep uses the already incremented index, so the first step waits 110 ms
                // rather than 130.
                Thread.sleep(sleepTimes[sleepTimeIndex].toLong())
                // Adapter updates must run on the main thread. The posted block reads
                // selectedPositionIndex when it runs, and the bounds check guards that read.
                uiHandler.post {
                    if (selectedPositionIndex >= selectedPositions.size) {
                        selectedPositionIndex = 0
                    }
                    poolAdapter.setHighlightPosition(selectedPositions[selectedPositionIndex])
                }
            }
            // Posted from the worker thread but run on the main thread, after the highlight has
            // rested on the final cell for one second.
            uiHandler.postDelayed(showResultRunnable, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated here so that the viewBinding delegate can bind to it.
        return inflater.inflate(R.layout.live_dialogfragment_game_lucky_box, container, false)
    }

    companion object {

        const val INTERVAL_TIME_BG_CHANGE = 2000L
        const val INTERVAL_TIME_TOP_EFFECT = 100L

        @JvmStatic
        fun newInstance(): GameLuckyBoxDialogFragment{
            // No arguments are stored, so the bundle stays empty.
            val bundle = Bundle()
            val fragment = GameLuckyBoxDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
