/*
 * Holds route path strings, each shaped /app/<module>/<name>, grouped under the main, user,
 * weeklycard and matchcard segments.
 */
package com.syrabex.modernize.api.model

/**
 * Has no state of its own; every value lives in the companion object.
 */
class AppRouterConstant {

    /**
     * Each const val is inlined at every call site when compiled, so a changed path only reaches
     * modules that are rebuilt.
     */
    companion object {
        /**
         * 加入 到WebView
         */
        const val WEB_GAME_PATH = "/app/main/WebGame"

        /**
         * main 模块切换 Tab 栏
         */
        const val MAIN_TAB_CHANGE = "/app/main/MainTabChange"

        /**
         * 卡片Fragment
         */
        const val FRAGMENT_CALLING_CARD = "/app/user/callingCardFragment"

        /**
         * 卡片服务
         */
        const val CALLING_CARD_SERVICE = "/app/user/callingCardService"

        /**
         * 卡片优惠服务
         */
        const val CALL_DISCOUNT_CARD_PATH = "/app/user/CallDiscountCard"

        /**
         * 使用充值包进行充值
         */
        const val RECHARGE_WITH_WEEKLY_CARD = "/app/weeklycard/RechargeWithWeeklyCard"

        /**
         * 周卡
         */
        const val WEEKLY_CARD_PATH = "/app/user/WeeklyCard"

        /**
         * 匹配卡提示弹窗
         */
        const val MATCH_CARD_HINT_DIALOG = "/app/matchcard/MatchCardHintDialog"

        /**
         * 充值弹窗
         */
        const val OFF_RECHARGE_DIALOG = "/app/matchcard/OffRechargeDialog"
    }
}
