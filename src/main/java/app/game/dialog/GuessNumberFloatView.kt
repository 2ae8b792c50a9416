package app.game.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Extends ARouter's IProvider so it can be looked up as a service. gameToMainCallback defaults to
 * null.
 */
interface GuessNumberFloatView : IProvider {
    /**
     * Show the game dialog
     * @param activity 当前Activity
     */
    fun showGameDialog(activity: FragmentActivity, gameId: Int, count: Int, timeMillis: Long, gameToMainCallback: ((Int) -> Boolean)? = null)

    /**
     * Create a game dialog fragment
     * */
    fun createGameFragment(gameActionCallback: () -> Unit, gameToMainCallback: () -> Unit): Fragment?
}
