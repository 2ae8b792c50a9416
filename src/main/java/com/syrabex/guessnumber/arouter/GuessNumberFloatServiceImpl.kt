/*
 * Provides the guess-number float view as a route. init must run first: it takes
 * GuessNumberService from the Hilt singleton graph through GuessNumberComponent. showGameDialog
 * works only for BaseActivity hosts. It shows a loading dialog, fetches the game batch on the
 * activity's lifecycle scope, turns the Rx observable into a flow and takes its first Results. On
 * Success it asks the optional confirmStartGame callback and shows GuessNumberFragment if allowed;
 * any other result shows a "not on" toast. createGameFragment only wraps the given callbacks in a
 * FloatFragment.
 */
package com.syrabex.guessnumber.arouter

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.syrabex.common.ext.toFlow
import com.syrabex.common.ext.toast
import com.syrabex.common.network.Results
import com.syrabex.common.network.RxjavaTransformKotlin
import com.syrabex.guessnumber.R
import com.syrabex.guessnumber.entity.GameInfo
import com.syrabex.guessnumber.network.GuessNumberService
import com.syrabex.guessnumber.ui.floatad.FloatFragment
import com.syrabex.guessnumber.ui.guessnumber.GuessNumberFragment
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libservice.server.impl.bean.ServerResult
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import app.game.dialog.GuessNumberFloatView

@Route(path = "/guess_number/guess_number_float_view")
class GuessNumberFloatServiceImpl : GuessNumberFloatView {

    /**
     * This stays null until init runs, and while it is null, showGameDialog gets a null value and
     * goes to the toast branch.
     */
    private var guessNumberService: GuessNumberService? = null

    override fun showGameDialog(
        activity: FragmentActivity,
        guessNumberSource: Int,
        loadSource: Int,
        guessUserId: Long,
        confirmStartGame: ((Int) -> Boolean)?,
    ) {
        // Hosts that are not a BaseActivity get nothing: no loading dialog, no fetch and no toast.
        when (activity) {
            is BaseActivity<*> -> {
                activity.showLoadingDialog()
                activity.lifecycle.coroutineScope.launch {
                    try {
                        val value = guessNumberService?.run {
                            // getGameBatch runs on the coroutine's current thread. If it throws,
                            // the error is wrapped in Observable.error so it goes through the same
                            // transform pipeline instead of escaping here.
                            val fetchData: Observable<ServerResult<GameInfo>> = try {
                                val result = getGameBatch()
                                Observable.just(result)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                Observable.error(ex)
                            }
                            fetchData.compose(RxjavaTransformKotlin.getInstance().applySchedulerProcess())
                                .toFlow().flowOn(Dispatchers.IO).first()
                        }

                        when (value) {
                            is Results.Success -> {
                                // A null id is passed as 0, and if confirmStartGame returns false
                                // the fragment is skipped with no toast.
                                if (confirmStartGame == null || confirmStartGame(value.data.id?.toInt() ?: 0)) {
                                    GuessNumberFragment.showIfAbsent(
                                        activity as AppCompatActivity,
                                        guessNumberSource,
                                        loadSource,
                                        guessUserId
                                    )
                                }
                            }
                            else -> {
                                toast(activity.getString(R.string.guess_number_not_on))
                            }
                        }
                    } catch (e: Exception) {
                        // errors are dropped; the loading dialog is closed below
                    } finally {
                        // The finally block closes the loading dialog whether the fetch succeeds,
                        // throws or is cancelled.
                        activity.dismissLoadingDialog()
                    }
                }
            }
        }
    }

    override fun init(context: Context?) {
        // A null context makes init throw IllegalStateException right away.
        guessNumberService =
            EntryPointAccessors.fromApplication(context?.applicationContext ?: throw IllegalStateException(),
                GuessNumberComponent::class.java
            ).getGuessNumberService()
    }

    override fun createGameFragment(
        close: () -> Unit,
        click: () -> Unit
    ): Fragment {
        return FloatFragment.newInstance(close, click)
    }
}
