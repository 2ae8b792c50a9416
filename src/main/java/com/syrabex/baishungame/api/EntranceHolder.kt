package com.syrabex.baishungame.api

/**
 * 当前游戏入口
 */
var currentEntrance: GameEntrance = GameEntrance.UNKNOWN
