/*
 * Bundles game info, history and user data, each nullable and null by default.
 */
package com.syrabex.guessnumber.entity

import com.syrabex.libservice.server.entity.UserBean

data class GameDetail(
    var info: GameInfo? = null,
    var history: List<HistoryEntity>? = null,
    var userInfo: UserBean? = null

)
