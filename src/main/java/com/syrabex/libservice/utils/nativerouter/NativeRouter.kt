/*
 * Turns a link string into an in-app action: a game dialog, a web game, a web dialog, a bottom-tab
 * switch, or call-related navigation. navigateWithFilter parses the link with AppRouter and tests
 * its cases in a fixed order: addressType 3, then addressType 4, then an http/https URL, then
 * specific androidUrl values, and finally the handler list. It returns true as soon as a case
 * claims the link. The optional filter receives the game id and can stop the opening, but the
 * claiming branch still returns true. Web dialogs load a URL that buildWebUrl extends with room,
 * language, user and encrypted token parameters.
 */
package com.syrabex.libservice.utils.nativerouter

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.syrabex.baishungame.api.EntranceHolder
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.baishungame.api.GameServiceLocator
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.server.ServerManager
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libservice.component.web.WebDialog
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.manager.party.PartyManager
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.router.RouterNavigator
import com.syrabex.libservice.router.service.FragmentDialogService
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.modernize.api.interfaces.WebGameService
import com.syrabex.modernize.api.interfaces.WebGameSourceType
import com.syrabex.modernize.api.interfaces.setCurrentWebGameSourceType
import com.dalrivel.rxbus.RxBus
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException

object NativeRouter {

    /**
     * The fallback loop checks these in list order; the first handler that returns true ends the
     * search.
     */
    private val handlers = listOf(
        HotPageRouteHandler,        // /home/hotPage
        OnlinePageRouteHandler,     // /home/onlinePage
        GamePageRouteHandler,       // /home/gamePage
        LiveListRouteHandler,       // /tab/LiveListPage
        PartyListRouteHandler,      // /tab/PartyListPage - 派对
        MsgListRouteHandler,        // /tab/MsgListPage - 消息列表
        MinePageRouteHandler        // /tab/MinePage - 我的
    )

    /**
     * 构建网页链接
     */
    private fun buildWebUrl(linkUrl: String): String {
        // Every parameter is appended with a leading '&', so linkUrl must already carry a query
        // part for these to read as query parameters.
        val stringBuilder = StringBuilder()
        stringBuilder.setLength(0)

        // 构建加密参数
        val encrypt = try {
            val jsonObject = JSONObject()
            jsonObject.put("token", UserUtil.getToken2())
            ServerManager.get().serverEncrypt.encrypt(jsonObject.toString())
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            ""
        } catch (e: JSONException) {
            e.printStackTrace()
            ""
        }

        return stringBuilder.append(linkUrl)
            .append("&objectId=").append(PartyManager.getInstance().room.lastDetailId)
            .append("&language=").append(LanguageUtil.getCurrentLanguage())
            .append("&userId=").append(UserUtil.getUserId2())
            .append("&token=").append(EncodeUtils.urlEncode(EncodeUtils.urlEncode(UserUtil.getToken2())))
            .append("&params=").append(encrypt)
            .toString()
    }

    /**
     * JvmOverloads lets Java callers leave out filter. The method returns false only when no case
     * matches; it returns true even if the filter declined or the needed service was missing.
     */
    @JvmOverloads
    fun navigateWithFilter(linkUrl: String, context: Context, filter: ((Int) -> Boolean)? = null): Boolean {
        // The parse result is asserted non-null, so a link that AppRouter cannot parse throws
        // instead of returning false.
        val routerBean = AppRouter.parseRouterBean(linkUrl)!!

        // addressType 3 needs a BaseActivity for its fragment manager; with any other context this
        // case is skipped and the link falls through to the later checks.
        if (routerBean.addressType == 3 && context is BaseActivity<*>) {
            val gameService = GameServiceLocator.getGameService()
            // The filter sees gameId converted to Int, and "tag_room_game_cancel" is posted only
            // when a dialog is about to open.
            if (gameService != null && (filter == null || filter.invoke(routerBean.gameId.toInt()))) {
                RxBus.get().post("", "tag_room_game_cancel")
                gameService.showGameDialog(
                    context.supportFragmentManager,
                    routerBean.gameId,
                    linkUrl
                )
            }
            // Returns true even with no game service or a declined filter, which marks the link as
            // consumed.
            return true
        } else if (routerBean.addressType == 4) {
            (ARouter.getInstance().build("/app/main/WebGame").navigation() as? WebGameService)?.let { webGameService ->
                if (filter == null || filter.invoke(routerBean.gameId.toInt())) {
                    RxBus.get().post("", "tag_room_game_cancel")
                    // Opens in the top activity, not the passed context; both id arguments are the
                    // party id when it is non-zero, otherwise the user's own id.
                    webGameService.launch(
                        ActivityUtils.getTopActivity(), true, linkUrl, null,
                        UserUtil.getCurrentUser().areaCode,
                        if (PartyManager.getInstance().partyId == 0L) UserUtil.getUserId2() else PartyManager.getInstance().partyId,
                        if (PartyManager.getInstance().partyId == 0L) UserUtil.getUserId2() else PartyManager.getInstance().partyId,
                        routerBean.gameId
                    )
                }

            }
            // As with type 3, this returns true even if the WebGame route gives no WebGameService.
            return true
        }
        // Types 3 and 4 return before this point, so only the later cases reset the entrance and
        // the web-game source to UNKNOWN.
        EntranceHolder.setCurrentEntrance(GameEntrance.UNKNOWN)
        setCurrentWebGameSourceType(WebGameSourceType.UNKNOWN)
        //http链接
        if (linkUrl.startsWith("http://") || linkUrl.startsWith("https://")) {
            if (filter == null || filter.invoke(routerBean.gameId.toInt())) {
                RxBus.get().post("", "tag_room_game_cancel")
                val webDialog = WebDialog(context)
                // Loads the extended URL from buildWebUrl, not linkUrl as given.
                webDialog.setUrl(buildWebUrl(linkUrl))
                // A positive gameId turns on game mode; with 0 the page opens as a plain web
                // dialog.
                if (routerBean.gameId > 0) {
                    webDialog.setGameMode(true)
                    webDialog.setGameId(routerBean.gameId.toInt())
                }
                webDialog.show()
            }

            return true
        }
        //其他字符串
        if (!TextUtils.isEmpty(routerBean.androidUrl)) {
            // The bet dialog opens with the fixed type 7 and the game id; outside a BaseActivity
            // this test fails, and the link reaches the handler loop and returns false.
            if (routerBean.androidUrl == "/live/GameBetActivity" && context is BaseActivity<*>) {
                if (filter == null || filter.invoke(routerBean.gameId.toInt())) {
                    RxBus.get().post("", "tag_room_game_cancel")
                    (ARouter.getInstance().build("/live/GameBetDialog")
                        .navigation() as FragmentDialogService).showDialog(
                        context.getSupportFragmentManager(),
                        7,
                        routerBean.gameId.toInt()
                    )
                }
                return true
            } else if (routerBean.androidUrl == "/live/GiftDialog") {
                // The gift id is the event payload, and no filter is applied to this route.
                RxBus.get().post(routerBean.getGiftId(), "tagShowGiftDialog")
                return true
            } else if (TextUtils.equals(routerBean.androidUrl, "/live/liveHome/recommend")) {
                // A running listen or call is exited first, with the recommend action passed as
                // the second argument; when idle, the action runs at once.
                val callback = HomeRecommendActionC
                if (RouterNavigator.getCallRouteService().isListening()) {
                    RouterNavigator.getCallRouteService().exitListening(null, callback)
                } else if (RouterNavigator.getCallRouteService().isCalling()) {
                    RouterNavigator.getCallRouteService().exitCall(null, callback)
                } else callback.invoke()
                return true
            } else if (TextUtils.equals(routerBean.androidUrl, "tag_navigate_to_call_match")) {
                // For call matching, an active listen or call is exited with a home-recommend
                // action as the first argument; only when idle does it go to call matching.
                if (RouterNavigator.getCallRouteService().isListening()) {
                    RouterNavigator.getCallRouteService().exitListening(HomeRecommendActionA, null)
                } else if (RouterNavigator.getCallRouteService().isCalling()) {
                    RouterNavigator.getCallRouteService().exitCall(HomeRecommendActionB, null)
                } else {
                    SpeedCallManager.getInstance().navigateCallMatch()
                }
                return true
            } else {
                // 使用责任链处理路由
                for (handler in handlers) {
                    // Any androidUrl not caught above is offered to the tab handlers in list
                    // order.
                    if (handler.handle(routerBean)) {
                        return true
                    }
                }
            }
        }
        // Reached when androidUrl is empty or no handler claimed it.
        return false
    }

    @JvmOverloads
    fun navigate(linkUrl: String, context: Context): Boolean {
        // Same as navigateWithFilter without a filter, so every matched game or web link opens.
        return navigateWithFilter(linkUrl, context)
    }
}
