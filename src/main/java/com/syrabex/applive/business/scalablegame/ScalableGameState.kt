/*
 * States are ordered by step, and distanceTo returns this step minus the other's; for example,
 * SHOW.distanceTo(INIT) is 1.
 */
package com.syrabex.applive.business.scalablegame

/**
 * 可扩展游戏状态
 */
enum class ScalableGameState(private val step: Int) {

    PREPARE(-1),

    INIT(0),

    SHOW(1),

    HIDE(2),

    DESTROY(3),

    /**
     * 已经释放资源
     */
    RELEASE(4);


    fun distanceTo(state: ScalableGameState): Int {
        return this.step - state.step
    }
}
