/*
 * Passed to the pick dialog as its game-show intercept listener, comparing against
 * fragment.currentGameId.
 */
package com.syrabex.applive.ui.activity

internal class GameShowInterceptCallback(
    private val fragment: LiveRoomFragment,
) : Function1<Int, Boolean> {

    /**
     * 传入的游戏不是当前展示的小游戏时返回 true
     */
    override fun invoke(gameId: Int): Boolean {
        return fragment.currentGameId != gameId
    }
}
