/*
 * Hosts one embedded web game in a small window that can shrink into a banner icon and grow back
 * out of it. init picks the first non-empty game URL from the info bean (self-hosted, then
 * HangZhou, then BaiShun), adds a matching web view and wraps it in a load handler. show, hide,
 * destroy and release then move the view through ScalableGameState, and every assignment to state
 * is reported to the listener. Hide and show animate a temporary icon ImageView in the parent
 * ConstraintLayout between the web view's bounds and the banner's centre, while RxBus events mark
 * game start, end and cancel.
 */
package com.syrabex.applive.business.scalablegame

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.syrabex.applive.business.scalablegame.banner.ScalableGameBannerBean
import com.syrabex.applive.component.banner.ClientSpecialPartyBannerView
import com.syrabex.applive.databinding.LiveViewScalableGameBinding
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.baishungame.api.GameServiceLocator
import com.syrabex.libservice.component.web.HCWebView
import com.syrabex.libservice.utils.GlideImageUtils
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.live.api.ScalableGameInfoBean
import com.syrabex.modernize.api.interfaces.WebGameService
import com.syrabex.modernize.api.interfaces.WebGameSourceType
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import kotlin.math.ceil

/**
 * 嵌入式游戏小窗
 */
class ScalableGameView : FrameLayout {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * when the view is constructed.
     */
    private val binding: LiveViewScalableGameBinding =
        LiveViewScalableGameBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The lateinit fields below are assigned only in init, just after state becomes INIT; show,
     * hide and destroy use their state guard to avoid reaching them sooner.
     */
    private lateinit var source: GameSource
    private lateinit var scalableGameInfoBean: ScalableGameInfoBean
    private lateinit var clientSpecialPartyBannerView: ClientSpecialPartyBannerView
    private var objectId: Long = 0L
    /**
     * Set only when a web view is actually created in init; every later load, destroy and
     * animation goes through it, and each is skipped while it is null.
     */
    private var loadHandler: GameWebLoadHandler? = null

    var state = ScalableGameState.PREPARE
        /**
         * The setter is private, so outside code can only observe state; each assignment,
         * including the terminal RELEASE, is passed to the listener.
         */
        private set(value) {
            field = value
            onStateChangeListener?.invoke(value)
        }

    private var onStateChangeListener: ((ScalableGameState) -> Unit)? = null

    constructor(context: Context) :
            super(context)

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun init(
        source: GameSource,
        scalableGameInfoBean: ScalableGameInfoBean,
        clientSpecialPartyBannerView: ClientSpecialPartyBannerView,
        objectId: Long
    ) {
        // The animations cast parent to ConstraintLayout, so init returns without changing state
        // or registering when the view sits in any other parent.
        if (parent !is ConstraintLayout) return

        state = ScalableGameState.INIT
        // Registering here is what lets onRoomGameStart receive the cancel event; destroy
        // unregisters.
        RxBus.get().register(this)

        this.source = source
        this.scalableGameInfoBean = scalableGameInfoBean
        this.clientSpecialPartyBannerView = clientSpecialPartyBannerView
        this.objectId = objectId

        // Only the first child of the content layout is checked, which clears a web view left by
        // an earlier init before a new one is added.
        val oldWebView = binding.layoutScalableGameContent
            .children.firstOrNull()
        if (oldWebView is WebView || oldWebView is HCWebView) {
            binding.layoutScalableGameContent.removeView(oldWebView)
        }

        if (!TextUtils.isEmpty(scalableGameInfoBean.selfGameUrl)) {
            // HcWeb
            val webView = HCWebView(context)
            // A finish call from the page's JS bridge tears the whole window down through destroy.
            webView.getJsBridgeProxy()?.setOnFinishJsInterfaceListener { destroy() }
            // The height keeps a 375:321 aspect at full screen width, rounded up; a 1080 px wide
            // screen gives ceil(1080 × 321 / 375) = ceil(924.48) = 925 px.
            val height = ceil(
                (ScreenUtils.getScreenWidth() * 321 * 1.0) / 375
            ).toInt()

            binding.layoutScalableGameContent.addView(
                webView, LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    height
                )
            )
            // A missing gameType becomes 0; the URL was checked non-empty just above, so the !!
            // cannot throw here.
            loadHandler = GameWebLoadHandler.HcWebLoadHandler(
                webView,
                scalableGameInfoBean.gameType ?: 0,
                scalableGameInfoBean.selfGameUrl!!,
                source,
                objectId
            )
        } else if (!TextUtils.isEmpty(scalableGameInfoBean.hangZhouGameUrl)) {
            // 杭州游戏
            val webGameService = ARouter.getInstance().build("/app/main/WebGame").navigation() as? WebGameService
            // The web view is sized 1080 × 964 in design units, and the trailing lambda destroys
            // this window when the game closes itself.
            val webView = webGameService?.createWebView(
                context,
                1080F,
                964F,
                scalableGameInfoBean.hangZhouGameUrl!!,
                UserUtil.getCurrentUser().areaCode,
                UserUtil.getUserId2(),
                UserUtil.getUserId2(),
                scalableGameInfoBean.gameType?.toLong() ?: 0L,
                when (source) {
                    // Only the two known sources are mapped; any other GameSource is passed as
                    // UNKNOWN.
                    GameSource.LiveSource -> WebGameSourceType.LIVE
                    GameSource.GamePartySource -> WebGameSourceType.GAME_PARTY
                    else -> WebGameSourceType.UNKNOWN
                }
            ) { destroy() }
            // If the routed service is missing or returns null, no view is added and loadHandler
            // is not set here.
            if (webView != null) {
                // Same 1080:964 ratio as the design size, so a 720 px wide screen gives ceil(720 ×
                // 964 / 1080) = ceil(642.67) = 643 px.
                val height = ceil(
                    (ScreenUtils.getScreenWidth() * 964F / 1080F).toDouble()
                )
                    .toInt()
                binding.layoutScalableGameContent.addView(
                    webView, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                    )
                )

                loadHandler = GameWebLoadHandler.GatotkacaWebLoadHandler(
                    webView,
                    scalableGameInfoBean.hangZhouGameUrl!!,
                    source
                )
            }
        } else if (!TextUtils.isEmpty(scalableGameInfoBean.baiShunGameUrl)) {
            // 百顺游戏
            val webView = GameServiceLocator.getGameService()?.createWebView(
                context,
                when (source) {
                    // Same mapping as above, onto the BaiShun entrance enum.
                    GameSource.LiveSource -> GameEntrance.LIVE
                    GameSource.GamePartySource -> GameEntrance.GAME_PARTY
                    else -> GameEntrance.UNKNOWN
                },
                { destroy() }
            )
            // The safe height must be positive; otherwise the view is neither added nor given a
            // handler.
            if (webView != null && (scalableGameInfoBean.baiShunGameSafeHeight ?: 0) > 0) {
                // The safe height is read on a 750-wide design scale, so a safe height of 600 on a
                // 1080 px screen gives ceil(1080 × 600 / 750) = 864 px.
                val height = ceil(
                    (ScreenUtils.getScreenWidth() * (scalableGameInfoBean.baiShunGameSafeHeight
                        ?: 0) * 1.0) / 750
                ).toInt()
                binding.layoutScalableGameContent.addView(
                    webView, LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height
                    )
                )
                loadHandler = GameWebLoadHandler.BaiShunWebLoadHandler(
                    webView,
                    scalableGameInfoBean.baiShunGameUrl!!,
                    source
                )
            }
        }

        // Tapping the game icon on the banner restores the window, and the scale button shrinks it
        // back into the banner.
        clientSpecialPartyBannerView.setOnGameIconClickListener { show() }
        binding.ivScale.setOnClickListener { hide() }
    }

    /**
     * 显示
     */
    fun show() {
        // Returns unless state is at or after INIT and before DESTROY by distanceTo, and returns
        // when already shown.
        if (state.distanceTo(ScalableGameState.INIT) < 0
            || state.distanceTo(ScalableGameState.DESTROY) >= 0
            || state == ScalableGameState.SHOW
        ) return

        // The previous state is kept because the action must tell a first show (INIT) from a
        // restore (HIDE).
        val oldState = state
        state = ScalableGameState.SHOW

        val action = {
            ActivityUtils.getTopActivity()?.let {
                // Keeps the screen on while the game is visible, using whichever activity is on
                // top.
                it.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
            clientSpecialPartyBannerView.setScalableGameData(listOf())
            visibility = View.VISIBLE
            translationZ = 0F
            if (oldState == ScalableGameState.INIT) {
                // Loading and the start event happen only on the first show from INIT, so a
                // restore after hide neither reloads the game nor posts a second start.
                loadHandler?.load()
                RxBus.get().post(scalableGameInfoBean.gameType ?: 0, "tag_room_game_start")
            }
        }
        // Only a restore from HIDE animates; a first show from INIT runs the action at once.
        if (oldState == ScalableGameState.HIDE) {
            startShowAnim(ActionRunner(action))
        } else {
            action()
        }
    }

    /**
     * Each getter wraps views from the inflated binding in a new menu object for the caller to
     * drive.
     */
    fun getMenuGift(): ScalableGameMenu.ScalableGameMenuGift {
        return ScalableGameMenu.ScalableGameMenuGift(
            binding.rlGift, binding.avGift, binding.ivGiftNewLabel
        )
    }

    fun getMenuMore(): ScalableGameMenu.ScalableGameMenuMore {
        return ScalableGameMenu.ScalableGameMenuMore(
            binding.flMore, binding.ivMore, binding.ivMoreRedPoint
        )
    }

    fun getMenuGameBox(): ScalableGameMenu.ScalableGameMenuGameBox {
        return ScalableGameMenu.ScalableGameMenuGameBox(
            binding.viewGameBox
        )
    }

    /**
     * 隐藏
     */
    fun hide() {
        // Same window as show: it must be at or after INIT and before DESTROY, and it must not
        // already be hidden.
        if (state.distanceTo(ScalableGameState.INIT) < 0
            || state.distanceTo(ScalableGameState.DESTROY) >= 0
            || state == ScalableGameState.HIDE
        ) return

        state = ScalableGameState.HIDE
        // Putting this game into the banner gives the icon that show later clears with an empty
        // list.
        clientSpecialPartyBannerView.setScalableGameData(listOf(ScalableGameBannerBean(scalableGameInfoBean)))
        // Pushes the window behind its siblings while the icon animates toward the banner; show
        // resets it to 0.
        translationZ = -100F
        startHideAnim()
    }

    /**
     * 销毁
     */
    fun destroy() {
        // Unlike show and hide, there is no own-state check; the DESTROY bound makes repeated
        // calls from the JS finish, cancel event and release do nothing.
        if (state.distanceTo(ScalableGameState.INIT) < 0
            || state.distanceTo(ScalableGameState.DESTROY) >= 0
        ) return

        state = ScalableGameState.DESTROY

        RxBus.get().unregister(this)

        clientSpecialPartyBannerView.setScalableGameData(listOf())

        // Lets the handler tear down its web view before the window is hidden with GONE.
        loadHandler?.destroy()
        visibility = View.GONE

        RxBus.get().post("", "tag_room_game_end")
    }

    /**
     * The bound is RELEASE rather than DESTROY, so a view already destroyed can still reach
     * RELEASE; the inner destroy call then returns at once.
     */
    fun release() {
        if (state.distanceTo(ScalableGameState.INIT) < 0
            || state.distanceTo(ScalableGameState.RELEASE) >= 0
        ) return

        destroy()
        this@ScalableGameView.state = ScalableGameState.RELEASE
    }

    /**
     * Fires on the cancel tag despite its name, and ends the game through destroy.
     */
    @Subscribe(tag = "tag_room_game_cancel", mode = ThreadMode.MAIN)
    fun onRoomGameStart(data: Any) {
        destroy()
    }

    /**
     * Only later changes are reported; a listener set after init does not receive PREPARE or INIT.
     */
    fun setOnStateChangeListener(onStateChangeListener: (ScalableGameState) -> Unit) {
        this.onStateChangeListener = onStateChangeListener
    }

    private fun startHideAnim() {
        // With no handler view there is nothing to animate, and the window stays hidden only
        // through translationZ.
        val webView = loadHandler?.getView() ?: return
        val clientSpecialPartyBannerView = clientSpecialPartyBannerView
        val layout = parent as ConstraintLayout

        // Screen positions are taken once before the animation, so later layout changes during the
        // 400 ms are not followed.
        val webViewLoc = intArrayOf(0, 0)
        webView.getLocationOnScreen(webViewLoc)
        val bannerLoc = intArrayOf(0, 0)
        clientSpecialPartyBannerView.getLocationOnScreen(bannerLoc)
        val layoutLoc = intArrayOf(0, 0)
        layout.getLocationOnScreen(layoutLoc)

        val dummyWebView = ImageView(context)
        val layoutParams = ConstraintLayout.LayoutParams(webView.width, webView.height).apply {
            startToStart = 0
            topToTop = 0
            // The icon starts over the web view; subtracting the layout's screen top turns a
            // screen y into a margin inside the parent.
            setMargins(webViewLoc[0], webViewLoc[1] - layoutLoc[1], 0, 0)
        }
        layout.addView(dummyWebView, layoutParams)
        GlideImageUtils.loadRoundedImageDefault(dummyWebView, scalableGameInfoBean.gameIcon ?: "", 12)
        val animator = ValueAnimator.ofFloat(0F, 1F)
            .setDuration(400)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val fraction = it.animatedValue as Float
            val lp = dummyWebView.layoutParams as ConstraintLayout.LayoutParams
            // The width and height shrink linearly to 0; at fraction 0.5 a 1080 × 925 view is
            // drawn at 540 × 462.
            lp.width = (webView.width - webView.width * fraction).toInt()
            lp.height = (webView.height - webView.height * fraction).toInt()
            // The margins move the icon from the web view's corner toward the banner's centre, so
            // at fraction 1 it sits at that centre.
            lp.setMargins(
                (webViewLoc[0] + (bannerLoc[0] + clientSpecialPartyBannerView.width / 2 - webViewLoc[0]) * fraction).toInt(),
                (webViewLoc[1] + (bannerLoc[1] + clientSpecialPartyBannerView.height / 2 - webViewLoc[1]) * fraction).toInt(),
                0,
                0
            )
            dummyWebView.layoutParams = lp
            // Alpha goes from 0 to 1, so the icon fades in as it shrinks.
            dummyWebView.alpha = fraction
        }
        animator.addListener(ExplodeEndListener(
            dummyWebView, layout, bannerLoc, clientSpecialPartyBannerView
        ))
        animator.start()
    }

    private fun startShowAnim(action: () -> Unit) {
        val webView = loadHandler?.getView() ?: return
        val clientSpecialPartyBannerView = clientSpecialPartyBannerView
        val layout = parent as ConstraintLayout

        val webViewLoc = intArrayOf(0, 0)
        webView.getLocationOnScreen(webViewLoc)
        val bannerLoc = intArrayOf(0, 0)
        clientSpecialPartyBannerView.getLocationOnScreen(bannerLoc)
        val layoutLoc = intArrayOf(0, 0)
        layout.getLocationOnScreen(layoutLoc)

        val dummyWebView = ImageView(context)
        // The reverse of the hide animation: the icon starts with the banner's size at the
        // banner's position.
        val layoutParams = ConstraintLayout.LayoutParams(
            clientSpecialPartyBannerView.width, clientSpecialPartyBannerView.height
        ).apply {
            topToTop = 0
            startToStart = 0
            setMargins(bannerLoc[0], bannerLoc[1] - layoutLoc[1], 0, 0)
        }
        layout.addView(dummyWebView, layoutParams)
        GlideImageUtils.loadRoundedImageDefault(dummyWebView, scalableGameInfoBean.gameIcon ?: "", 12)
        val animator = ValueAnimator.ofFloat(0F, 1F)
            .setDuration(400)
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addUpdateListener {
            val fraction = it.animatedValue as Float
            val lp = dummyWebView.layoutParams as ConstraintLayout.LayoutParams
            // Grows linearly from banner size to web view size; with a 100 px banner and a 1080 px
            // view, fraction 0.5 gives 590 px.
            lp.width = (clientSpecialPartyBannerView.width + (webView.width - clientSpecialPartyBannerView.width) * fraction).toInt()
            lp.height = (clientSpecialPartyBannerView.height + (webView.height - clientSpecialPartyBannerView.height) * fraction).toInt()
            lp.setMargins(
                (bannerLoc[0] + (webViewLoc[0] - bannerLoc[0]) * fraction).toInt(),
                (bannerLoc[1] + (webViewLoc[1] - bannerLoc[1]) * fraction).toInt(),
                0,
                0
            )
            dummyWebView.layoutParams = lp
            // The icon fades out as it reaches the web view's bounds.
            dummyWebView.alpha = 1 - fraction
            // The passed action runs on every frame from fraction 0.8 onward, so the real view
            // appears before the icon finishes.
            if (fraction >= 0.8) {
                action()
            }
        }
        animator.addListener(MergeEndListener(
            dummyWebView, layout, webView, webViewLoc
        ))
        animator.start()
    }
}
