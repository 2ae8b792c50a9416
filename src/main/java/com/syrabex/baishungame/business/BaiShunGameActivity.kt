/*
 * Hosts a game on its own page. The page receives its id, title, URL and entrance as router
 * extras, injects them, configures the game web view and loads the URL. It closes on the bar's
 * back button, on any bridge event from the web view, or on the room-game-cancel bus event. It
 * subscribes to the bus in initViews and releases the subscription and the web view listener when
 * it finishes.
 */
package com.syrabex.baishungame.business

import android.content.Context
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.baishungame.databinding.BaishungameActivityBaishunGameBinding
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.view.ActivityUtil
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode

/**
 * 百顺游戏的Activity
 *
 */
@Route(path = BaiShunGameActivity.ROUTE_PATH)
class BaiShunGameActivity : BaseActivity<BaishungameActivityBaishunGameBinding>(), ActivityUtil.IGamePage {

    @JvmField
    @Autowired(name = EXTRA_GAME_ID)
    var gameId: Long = 0

    /**
     * This stays null when the extra is missing, and initViews then falls back to UNKNOWN.
     */
    @JvmField
    @Autowired(name = EXTRA_GAME_ENTRANCE)
    var gameEntrance: GameEntrance? = null

    @JvmField
    @Autowired(name = EXTRA_GAME_TITLE)
    var gameTitle: String = ""

    @JvmField
    @Autowired(name = EXTRA_GAME_URL)
    var gameUrl: String = ""

    override fun onPause() {
        super.onPause()

        // 页面关闭时注销事件并释放监听
        if (isFinishing) {
            RxBus.get().unregister(this)
            binding.webView.destroyListener()
        }
    }

    override fun initViews() {
        RxBus.get().register(this)
        activityTitle = ROUTE_PATH
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Injection has to run before the fields are read below. Until then, gameTitle and gameUrl
        // are still empty.
        ARouter.getInstance().inject(this)

        binding.barView.setTitle(gameTitle)
        binding.barView.setLeftListener {
            finish()
        }

        binding.webView.gameEntrance = gameEntrance ?: GameEntrance.UNKNOWN
        binding.webView.gameId = gameId
        binding.webView.onNativeBridgeListener = object : BaiShunGameWebView.NativeBridgeListener{
            override fun onNativeBridgeEvent(event: String?) {
                finish()
            }
        }
        binding.webView.loadUrl(gameUrl)


    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_room_game_cancel")
    fun onGameCancelled(data: Any) {
        finish()
    }

    companion object {

        private const val EXTRA_GAME_ID = "extra_game_id"
        private const val EXTRA_GAME_TITLE = "extra_game_title"
        private const val EXTRA_GAME_URL = "extra_game_url"
        private const val EXTRA_GAME_ENTRANCE = "extra_game_entrance"


        /**
         * 启动Activity的方法
         */
        @JvmStatic
        fun start(context: Context, gameId: Long, gameTitle: String, gameUrl: String, thirdSdkGameEntrance: GameEntrance) {
            // The entrance is passed as a Serializable extra, and inject reads it back into
            // gameEntrance.
            ARouter.getInstance().build(ROUTE_PATH)
                    .withLong(EXTRA_GAME_ID, gameId)
                    .withString(EXTRA_GAME_TITLE, gameTitle)
                    .withString(EXTRA_GAME_URL, gameUrl)
                    .withSerializable(EXTRA_GAME_ENTRANCE, thirdSdkGameEntrance)
                    .navigation(context)
        }

        const val ROUTE_PATH = "/thirdsdkgame/baiShunGameActivity"
    }
}
