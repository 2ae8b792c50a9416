/*
 * Defines the banner request slots as a sealed hierarchy. Each singleton object fixes a display
 * type (banner or float), a position and a click-source number. One data class instead derives its
 * position from a game id. Helpers on the base class classify any slot as floating, in a live room
 * or in a party room, using only its type or its concrete subclass.
 */
package com.syrabex.libservice.server.request

import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libservice.server.intefaces.IReq

sealed class BannerRequestEnum(
        @Transient
        val desc: String,
        val bannerType: Int,
        val bannerPosition: Long,
        @Transient
        val h5ClickSource: Long,
        val language : String = LanguageUtil.getCurrentLanguage()
    ): IReq {


    companion object {
        const val BANNER_TYPE_BANNER = 1
        const val BANNER_TYPE_FLOAT = 2
    }

    object BannerHomePage :
        BannerRequestEnum("首页", BANNER_TYPE_BANNER, 1, 1000)

    object BannerMyWallet :
        BannerRequestEnum("我的钱包", BANNER_TYPE_BANNER, 2, 15)

    object BannerVideoCall :
        BannerRequestEnum("1V1视频通话", BANNER_TYPE_FLOAT, 3, 1000)

    object BannerPartyList :
        BannerRequestEnum("派对列表首页", BANNER_TYPE_BANNER, 4, 4)

    object FloatPartyRoom: BannerRequestEnum("派对间房间内", BANNER_TYPE_FLOAT, 5, 5)

    object BannerLiveList :
        BannerRequestEnum("直播列表首页", BANNER_TYPE_BANNER, 6, 1)

    object FloatLiveRoom: BannerRequestEnum("直播间内",
        BANNER_TYPE_FLOAT, 7, 2)

    /**
     * 后端定义的，但是不知用途
     */
    @Deprecated("后端定义的，但是不知用途")
    object BannerHotPartyHome: BannerRequestEnum("热门页、派对间", BANNER_TYPE_BANNER, 8, 1000)

    object FloatSingleChat : BannerRequestEnum("私聊页banner", BANNER_TYPE_FLOAT, 9, 9)

    /**
     * True only when bannerType is BANNER_TYPE_FLOAT: FloatLiveRoom (type 2) gives true, and
     * BannerHomePage (type 1) gives false.
     */
    val isFloat: Boolean
        get() {
            return bannerType == BANNER_TYPE_FLOAT
        }


    /**
     * Matches only the two live-room float objects, so a FloatBaiShunGameInner is never in-live.
     */
    fun isInLive(): Boolean {
        return this is FloatLiveRoom || this is FloatLiveRoomGame
    }

    /**
     * Matches only the two party-room float objects; any other slot returns false.
     */
    fun isInParty(): Boolean {
        return this is FloatPartyRoom || this is FloatPartyRoomGame
    }

    object BannerMyPage :
        BannerRequestEnum("我的页面", BANNER_TYPE_BANNER, 10, 12)

    object BannerGamePage :
        BannerRequestEnum("游戏页banner", BANNER_TYPE_BANNER, 11, 14)

    object BannerRecommendPage : BannerRequestEnum("推荐页banner", BANNER_TYPE_BANNER, 12, 13)
    
    object BannerSingleChatList : BannerRequestEnum("私聊列表页banner", BANNER_TYPE_BANNER, 13, 8)

    object FloatLiveRoomGame: BannerRequestEnum("直播间内游戏banner",
        BANNER_TYPE_FLOAT, 14, 16)


    object FloatPartyRoomGame: BannerRequestEnum("派对间内游戏banner", BANNER_TYPE_FLOAT, 15, 17)

    /**
     * The position is 10000 plus gameId, so gameId 5 gives 10005, above the fixed slots 1 to 15.
     * Because this is a data class, instances with the same gameId are equal.
     */
    data class FloatBaiShunGameInner(
        @Transient
        val gameId: Long
    ) : BannerRequestEnum("百顺游戏内部浮标", BANNER_TYPE_FLOAT, bannerPosition = 10000 + gameId, h5ClickSource = 1000)
}
