/*
 * Shows a web game in a transparent, bottom-anchored dialog whose height comes from the game URL's
 * safeHeight query parameter. onStart reads the URL from the arguments to size the window.
 * onViewCreated reads all three arguments, configures the web view, lets the game service append a
 * load mode, and loads the page. The dialog closes when the web view's bridge listener fires or
 * when a "tag_room_game_cancel" event arrives on RxBus. RxBus registration in onViewCreated is
 * paired with unregistration in onDestroyView, which also tears down the web view and posts
 * "tag_room_game_end".
 */
package com.syrabex.baishungame.business

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.syrabex.baishungame.R
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.baishungame.api.GameMode
import com.syrabex.baishungame.api.GameServiceLocator
import com.syrabex.libbase.utils.view.ActivityUtil
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import kotlin.math.ceil

/**
 * 白顺游戏页
 *
 */
class BaiShunGameDialogFragment : DialogFragment(), ActivityUtil.IGamePage {

    companion object {

        private const val EXTRA_GAME_ID = "extra_game_id"
        private const val EXTRA_GAME_URL = "extra_game_url"
        private const val EXTRA_GAME_ENTRANCE = "extra_game_entrance"

        @JvmStatic
        fun newInstance(gameId: Long, gameUrl: String, gameEntrance: GameEntrance): BaiShunGameDialogFragment {
            // GameEntrance goes into the bundle as a Serializable and is read back with
            // getSerializable in onViewCreated.
            return BaiShunGameDialogFragment().apply {
                arguments = bundleOf(
                    EXTRA_GAME_ID to gameId,
                    EXTRA_GAME_URL to gameUrl,
                    EXTRA_GAME_ENTRANCE to gameEntrance
                )
            }
        }
    }

    /**
     * Assigned in onViewCreated and used by onDestroyView to tear down the page.
     */
    private lateinit var webView: BaiShunGameWebView


    /**
     * Returns the safeHeight query value as an Int, or 0 when it is absent or when parsing throws,
     * for example on a non-numeric value; "...?safeHeight=1000" gives 1000.
     */
    private fun getSafeHeight(url: String): Int {
        var safeAreaHeight = 0
        try {
            val parse: Uri = Uri.parse(url)
            val safeHeight = parse.getQueryParameter("safeHeight")
            safeHeight?.let {
                safeAreaHeight = it.toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return safeAreaHeight
    }

    override fun onDestroyView() {
        RxBus.get().unregister(this)
        webView.destroyListener()
        // Posted after unregistering, so this fragment no longer receives events while other
        // subscribers learn the game has ended.
        RxBus.get().post("", "tag_room_game_end")
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
            // Missing arguments give an empty URL, so safeHeight is 0 and the window fills the
            // screen.
            val url = arguments?.getString(EXTRA_GAME_URL, "") ?: ""
            val safeHeight = getSafeHeight(url)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                if (safeHeight > 0) {
                    // safeHeight is scaled against a 750-unit width, for example a 1080 px wide
                    // screen with safeHeight 1000 gives 1080*1000/750 = 1440 px, and ceil rounds
                    // any fraction up.
                    ceil ((ScreenUtils.getScreenWidth() * safeHeight * 1.0 / 750)).toInt()
                } else {
                    WindowManager.LayoutParams.MATCH_PARENT
                }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RxBus.get().register(this)
        // Missing arguments fall back to id 0, an empty URL and GameEntrance.UNKNOWN.
        val gameId = arguments?.getLong(EXTRA_GAME_ID, 0) ?: 0L
        var gameUrl = arguments?.getString(EXTRA_GAME_URL, "") ?: ""
        val gameEntrance = arguments?.getSerializable(EXTRA_GAME_ENTRANCE) as? GameEntrance

        webView = view.findViewById(R.id.webView)
        webView.gameEntrance = gameEntrance ?: GameEntrance.UNKNOWN
        webView.gameId = gameId
        webView.onNativeBridgeListener = object : BaiShunGameWebView.NativeBridgeListener {
            // Any bridge event closes the dialog, whatever its content.
            override fun onNativeBridgeEvent(event: String?) {
                dismissAllowingStateLoss()
            }
        }

        // 拼接加载模式
        GameServiceLocator.getGameService()?.appendGameMode(
            gameUrl,
            if (getSafeHeight(gameUrl) > 0) GameMode.FuLL else GameMode.HALF
        )?.also { url ->
            gameUrl = url
        }
        // gameUrl is the service's rewritten URL only when a service exists and returns non-null;
        // otherwise the original loads. A positive safeHeight selects GameMode.FuLL, otherwise
        // HALF.
        webView.loadUrl(gameUrl)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.baishungame_dialogfragment_baishun_game, container, false)

    /**
     * Runs on the main thread for "tag_room_game_cancel" events; the payload is ignored.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_room_game_cancel")
    fun onRoomGameStart(data: Any) {
        dismissAllowingStateLoss()
    }
}
