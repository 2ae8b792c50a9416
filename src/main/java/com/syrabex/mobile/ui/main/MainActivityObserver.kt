/*
 * Turns the main screen's card state into dialogs: on creation it takes the activity-scoped
 * MainViewModel and collects its state, showing the weekly card success dialog or the discount
 * card dialog as matching states arrive. Tab changes reported through onPositionChanged ask the
 * same view model to request benefits again.
 */
package com.syrabex.mobile.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrabex.mobile.ui.calldiscountcarddialog.CallDiscountCardDialogFragment
import com.syrabex.mobile.ui.weeklycardaward.WeeklyCardSuccessDialogFragment
import com.dalrivel.rxbus.RxBus
import kotlinx.coroutines.launch

class MainActivityObserver(private val activity: AppCompatActivity):
    DefaultLifecycleObserver {

    private var viewModel: MainViewModel? = null
    /**
     * Starts at 0, so a first report of position 0 triggers no request.
     */
    private var lastPosition = 0

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        viewModel?.let { vm ->
            owner.lifecycleScope.launch {
                // Collection runs while the owner is at least CREATED and is cancelled when it is
                // destroyed.
                owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    vm.state.collect {
                        handleUiState(it)
                    }
                }
            }
        }
    }

    /**
     * 处理页面状态
     */
    private fun handleUiState(uiState: CardState<*>) {
        when (uiState) {
            is CardState.Content -> {
                if (uiState.results != null) {
                    WeeklyCardSuccessDialogFragment.show(activity, uiState.results)
                    // Posts an empty payload under this tag once the dialog has been shown.
                    RxBus.get().post("", "tagNeedShowWeeklyCardSuccessDialog")
                }
            }
            is CardState.DiscountCardContent -> {
                if(uiState.state) {
                    // The callback stores the shown flag that loadDiscountCard checks before
                    // emitting this state again.
                    CallDiscountCardDialogFragment.show(activity) {
                        viewModel?.markDiscountCardShown()
                    }
                }
            }
            else -> {}
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    /**
     * 监听页面切换
     */
    fun onPositionChanged(position: Int) {
        // Example: moving from 0 to 2 requests benefits, 2 to 2 does not, and 2 to 4 does not but
        // records 4, so 4 to 1 requests again.
        if (position != 4 && lastPosition != position) {
            viewModel?.receiveBenefits()
        }
        lastPosition = position
    }
}
