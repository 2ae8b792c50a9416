/*
 * Enumerates the fixed game-list entry points, each pairing a numeric enterId with a display
 * label.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libservice.server.intefaces.IReq

enum class GameListRequest(val enterId: Int, @Transient val enterName: String) : IReq {
    HOME_PAGE(1001, "首页"),
    LIVE_ENTER(1003, "直播-游戏入口"),
    PARTY_ENTER(1005, "派对间-游戏入口"),
    MY_HOME(1006, "我的界面")
}
