/*
 * Shows a floating panel with three vertically looping number wheels that spin to reveal a round's
 * drawn numbers, driven by UiState values from FloatViewModel. onViewCreated builds the wheels and
 * their scroll animations, then collects viewModel.uiState so every emission reaches onNewState.
 * Status 1 hides the wheels and starts a countdown, status 2 shows and spins them and reloads data
 * when the last wheel stops, and status 3 shows the outcome and starts the next countdown.
 * normalStart writes the start/center/end number fields before restarting animations, and each
 * wheel's NumberRangeProvider reads them back as its target position.
 */
package com.syrabex.guessnumber.ui.floatad

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.syrabex.common.ext.clickWithTrigger
import com.syrabex.common.utils.viewBinding
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.databinding.GuessNumberFloatFragmentBinding
import com.syrabex.guessnumber.widget.RecyclerViewLoopScrollAnimation
import com.syrabex.guessnumber.widget.VisibleRangeProvider
import com.syrabex.widget.loopinglayout.LoopingLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FloatFragment : Hilt_FloatFragment() {
    private val viewModel by viewModels<FloatViewModel>()
    private val binding by viewBinding(GuessNumberFloatFragmentBinding::bind)

    /**
     * One animation per wheel, created in initView and released in onDestroyView; nullable because
     * they exist only while the view does.
     */
    private var startAnimation: RecyclerViewLoopScrollAnimation? = null
    private var centerAnimation: RecyclerViewLoopScrollAnimation? = null
    private var endAnimation: RecyclerViewLoopScrollAnimation? = null
    /**
     * Target positions for the wheels; null until normalStart assigns the drawn numbers, and read
     * lazily through NumberSource.
     */
    private var startNum: Int? = null
    private var centerNum: Int? = null
    private var endNum: Int? = null

    companion object {
        /**
         * Listeners are plain fields assigned after construction, so only instances built here
         * have them set.
         */
        fun newInstance(closeListener: () -> Unit, clickListener: () -> Unit) =
            FloatFragment().apply {
                this.closeListener = closeListener
                this.clickListener = clickListener
            }

    }
    /**
     * 点击监听
     */
    private var clickListener: (() -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    /**
     * Defaults only; normalStart overwrites them from the remaining draw time before each spin.
     */
    private var startDuration: Long = 7000
    private var centerDuration: Long = 8000
    private var endDuration: Long = 9000

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.guess_number_float_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wheels and animations must exist before collection starts, since the first state may
        // call normalStart.
        initView()

        val uiState = viewModel.uiState
        val state = Lifecycle.State.STARTED
        // Collection runs in the fragment's lifecycleScope, with STARTED passed to
        // LifecycleCollector along with the flow and this fragment.
        lifecycleScope.launch(block = LifecycleCollector(this, state, uiState, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animations are attached to RecyclerViews that belong to the destroyed view, so they
        // are released here.
        startAnimation?.release()
        centerAnimation?.release()
        endAnimation?.release()
    }

    private fun initView() {
        wheelReset()
        binding.clickLayout.clickWithTrigger {
            clickListener?.invoke()
        }
        // Each source reads the field at call time, so numbers assigned later in normalStart reach
        // the provider without rebinding.
        startAnimation = bindRecyclerView(binding.startNum, object : NumberSource {
            override fun getNumber(): Int? {
                return startNum
            }
        })

        centerAnimation = bindRecyclerView(binding.centerNum, object : NumberSource {
            override fun getNumber(): Int? {
                return centerNum
            }
        })

        endAnimation = bindRecyclerView(binding.endNum, object : NumberSource {
            override fun getNumber(): Int? {
                return endNum
            }
        })

        binding.close.clickWithTrigger {
            closeListener?.invoke()
        }
    }

    private fun bindRecyclerView(
        pager: RecyclerView,
        selectedNumber: NumberSource
    ): RecyclerViewLoopScrollAnimation {
        pager.adapter = FloatAdapter()
        val manager =
            LoopingLayoutManager(pager.context, RecyclerView.VERTICAL, false)
        pager.layoutManager = manager
        // The range provider is set after attachTo, and it reports the selected number as the last
        // visible position.
        val animation = RecyclerViewLoopScrollAnimation().apply {
            config = RecyclerViewLoopScrollAnimation.ScrollConfig().apply {
                offset = -20f
            }
            attachTo(pager)
            rangeProvider = NumberRangeProvider(manager, selectedNumber)
        }
        return animation
    }

    /**
     * Indirection that lets a static nested provider read the fragment's mutable number fields.
     */
    private interface NumberSource {
        fun getNumber(): Int?
    }

    @SuppressLint("SetTextI18n")
    internal fun onNewState(state: UiState) {
        when (state) {
            is UiState.Content -> {
                val result = state.results
                when (result.status) {
                    1 -> { //下注中
                        //滚动复位
                        wheelReset()
                        // Fresh adapters discard each wheel's scroll state from the previous draw.
                        binding.startNum.adapter = FloatAdapter()
                        binding.centerNum.adapter = FloatAdapter()
                        binding.endNum.adapter = FloatAdapter()
                        //启动下一轮倒计时
                        val nextTime = result.nextTime ?: viewModel.getCountdownDuration()
                        // Remaining time is nextTime minus the countdown duration, clamped at 0;
                        // e.g. nextTime 30 and countdown 5 give 25, and a null nextTime gives 0.
                        val tTime = nextTime - viewModel.getCountdownDuration()
                        viewModel.startCountDownTimer(duration = if (tTime < 0) 0 else tTime)
                    }
                    2 -> { //开奖
                        //滚动跳转
                        wheelStart()
                        binding.gameDesc.text = getString(R.string.guess_number_drawing)
                        val nextTime =
                            result.nextTime
                                ?: viewModel.getCountdownDuration()
                        // The same subtraction gives the spin length; e.g. 9000 makes the wheels
                        // run 3000, 6000 and 9000.
                        val tTime = nextTime - viewModel.getCountdownDuration()
                        //启动滚动
                        normalStart(
                            result.number1,
                            result.number2,
                            result.number3,
                            duration = if (tTime < 0) 0 else tTime
                        ) {
                            // Runs only when the end wheel's animation ends, fetching the state
                            // that follows the draw.
                            viewModel.loadData()
                        }
                    }
                    3 -> { //结算
                        // Null or empty base means no entries; a win needs any entry whose type
                        // equals total.
                        if (result.base.isNullOrEmpty()) {
                            binding.gameDesc.text =
                                getString(R.string.guess_number_not_joined)
                        } else if (result.base.any { it.type == result.total }) {
                            binding.gameDesc.text =
                                getString(R.string.guess_number_win)
                        } else {
                            binding.gameDesc.text =
                                getString(R.string.guess_number_lose)
                        }
                        //启动下一轮倒计时
                        val nextTime = result.nextTime ?: viewModel.getCountdownDuration()
                        val tTime = nextTime - viewModel.getCountdownDuration()
                        viewModel.startCountDownTimer(duration = if (tTime < 0) 0 else tTime)
                    }
                }
            }

            is UiState.CountingDown -> {
                // The text depends on the view model's stored game info, not on this state; only
                // status 1 updates it.
                val result = viewModel.gameInfo
                when (result?.status) {
                    1 -> {
                        binding.gameDesc.text =
                            getString(R.string.guess_number_betting, state.time.toString())
                    }
                }
                // A countdown reaching zero triggers a reload, which emits the next Content state.
                if (state.time == 0L) {
                    //刷新
                    viewModel.loadData()
                }
            }

            is UiState.Error -> {
                // Any error closes the panel through the host's listener.
                closeListener?.invoke()
            }
            else -> {}
        }
    }

    private fun wheelReset() {
        binding.numberStartDefault.visibility = View.VISIBLE
        binding.numberCenterDefault.visibility = View.VISIBLE
        binding.numberEndDefault.visibility = View.VISIBLE
        binding.startNum.visibility = View.INVISIBLE
        binding.centerNum.visibility = View.INVISIBLE
        binding.endNum.visibility = View.INVISIBLE
    }

    private fun wheelStart() {
        binding.numberStartDefault.visibility = View.GONE
        binding.numberCenterDefault.visibility = View.GONE
        binding.numberEndDefault.visibility = View.GONE
        binding.startNum.visibility = View.VISIBLE
        binding.centerNum.visibility = View.VISIBLE
        binding.endNum.visibility = View.VISIBLE
    }

    private fun normalStart(
        number1: Int?,
        number2: Int?,
        number3: Int?,
        duration: Long,
        endListener: () -> Unit
    ) {
        startNum = number1
        centerNum = number2
        endNum = number3

        // A wheel that is already running is not restarted; above 1000 the start wheel gets one
        // third of the time.
        if (startAnimation?.isRunning != true && duration > 1000) {
            this.startDuration = duration / 3
            startAnimation?.config?.duration = startDuration

            (startAnimation?.recyclerView?.adapter as? FloatAdapter)?.reset()
            startAnimation?.reset()
        }
        // Below 1000 there is no time for a timed spin, so the wheel scrolls straight to its
        // number.
        if (startAnimation?.isRunning != true && duration < 1000) {
            startNum?.also { it ->
                startAnimation?.recyclerView?.smoothScrollToPosition(it)
            }
        }

        if (centerAnimation?.isRunning != true && duration > 1000) {
            // Two thirds of the time, so the wheels stop in order: start, then center, then end at
            // the full duration.
            this.centerDuration = 2 * duration / 3
            centerAnimation?.config?.duration = centerDuration

            (centerAnimation?.recyclerView?.adapter as? FloatAdapter)?.reset()
            centerAnimation?.reset()
        }
        if (centerAnimation?.isRunning != true && duration < 1000) {
            centerNum?.also { it ->
                centerAnimation?.recyclerView?.smoothScrollToPosition(it)
            }
        }

        // Replaced on every call, so only the latest endListener fires; its animation parameters
        // are ignored.
        endAnimation?.setOnEndListener { dynamicAnimation, b, v, v2 ->
            endListener.invoke()
        }

        // The end wheel has no duration threshold and always takes the full time when idle.
        if (endAnimation?.isRunning != true) {
            this.endDuration = duration
            endAnimation?.config?.duration = endDuration

            (endAnimation?.recyclerView?.adapter as? FloatAdapter)?.reset()
            endAnimation?.reset()
        }
    }

    private class NumberRangeProvider(
        private val manager: LoopingLayoutManager,
        private val selectedNumber: NumberSource
    ) :
        VisibleRangeProvider {
        /**
         * Once a number is set, it is reported as the last visible position instead of the
         * layout's real one.
         */
        override fun lastVisiblePosition(): Int {
            if (selectedNumber.getNumber() != null) {
                return selectedNumber.getNumber()!!
            }
            return manager.findLastVisibleItemPosition()
        }

        override fun firstVisiblePosition(): Int {
            return manager.findFirstVisibleItemPosition()
        }
    }
}
