package com.syrabex.applive.business.scalablegame

/**
 * 游戏来源
 */

interface GameSource {

    /**
     * 直播间内
     */
    object LiveSource : GameSource

    /**
     * 游戏派对
     */
    object GamePartySource : GameSource
}
