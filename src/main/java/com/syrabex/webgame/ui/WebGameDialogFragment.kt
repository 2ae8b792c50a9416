/*
 * Shows a web game page described by a PageConfig, either as a transparent bottom dialog (DIALOG)
 * or embedded in WebGameActivity (FULL), where the toolbar is shown and closing finishes the
 * activity. The config arrives through arguments set by newInstance and is read in onCreate.
 * onViewCreated registers on RxBus, binds the views, loads the url and posts a game-start event.
 * onDestroyView reverses this by unregistering, blanking and destroying the WebView and posting a
 * game-end event. As a PageHost, the fragment gives the web view's bridge access to JavaScript
 * calls, the toolbar, the config and its lifecycle; a "tag_room_game_cancel" bus event closes the
 * page.
 */
package com.syrabex.webgame.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.MaterialToolbar
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.webgame.R
import com.syrabex.webgame.helper.HOST
import com.syrabex.webgame.helper.PageConfig
import com.syrabex.webgame.widget.GameWebView
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import gamehost.DialogSizeUtils
import bridge.PageHost

/**
 * WebGameDialogFragment
 */
class WebGameDialogFragment: DialogFragment(R.layout.web_game_dialog_fragment), PageHost, ActivityUtil.IGamePage {

    /**
     * 工厂类
     */
    companion object {
        private const val TAG = "WebGameDialogFragment"
        private const val PAGE_CONFIG = "page_config"

        /**
         * 构造方法
         *
         * @param pageConfig web页面配置
         * @return WebGameDialogFragment
         */
        fun newInstance(pageConfig: PageConfig): WebGameDialogFragment {
            val dialog = WebGameDialogFragment()
            val args = Bundle()
            args.putParcelable(PAGE_CONFIG, pageConfig)
            dialog.arguments = args
            return dialog
        }

        /**
         * 显示弹窗
         *
         * @param activity 宿主Activity
         * @param pageConfig web页面配置
         * @return 宿主Activity
         */
        fun show(activity: AppCompatActivity, pageConfig: PageConfig): AppCompatActivity {
            val fragment = newInstance(pageConfig)
            fragment.show(activity.supportFragmentManager, TAG)
            return activity
        }
    }

    private var pageConfig: PageConfig? = null
    private lateinit var webView: GameWebView
    private lateinit var toolbar: MaterialToolbar

    private fun initView(view: View) {
        webView = view.findViewById(R.id.game_web)
        toolbar = view.findViewById(R.id.toolbar)

        // pageType is compared with the enum constant's name string, so a null or unknown type
        // hides the toolbar.
        toolbar.visibility = if (pageConfig?.pageType == HOST.FULL.name) View.VISIBLE else View.GONE
        toolbar.setNavigationOnClickListener {
            // Navigation finishes the activity only for FULL and dismisses otherwise, whereas
            // finish() dismisses only for DIALOG. With a null pageType, navigation therefore
            // dismisses but finish() ends the activity.
            if (pageConfig?.pageType == HOST.FULL.name) activity?.finish() else dismissAllowingStateLoss()
        }

        toolbar.title = pageConfig?.title ?: ""
        webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The page's document title replaces the toolbar title only when the config gives
                // none.
                if (TextUtils.isEmpty(pageConfig?.title)) toolbar.title = view?.title ?: ""
            }
        }
        // This runs after toolbar is assigned because this fragment is passed as the PageHost,
        // whose toolbar() returns that lateinit field.
        webView.initBridge(pageConfig?.bridgeName, this)
    }

    override fun finish() {
        if (pageConfig?.pageType == HOST.DIALOG.name) dismissAllowingStateLoss() else activity?.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which is why it is in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.transparentDialogStyle)
        // 背景全部透明
        activity?.window?.setDimAmount(0.0f)

        arguments?.let {
            // This uses the same API 33 split as the activity; missing arguments leave pageConfig
            // null, which the url check below then treats as empty.
            pageConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(PAGE_CONFIG, PageConfig::class.java)
            } else {
                it.getParcelable<Parcelable>(PAGE_CONFIG) as? PageConfig
            }
        }
        // 地址为空，强制关闭页面
        if (TextUtils.isEmpty(pageConfig?.url)) {
            if (pageConfig?.pageType == HOST.DIALOG.name) {
                dismissAllowingStateLoss()
            } else {
                activity?.finish()
            }
        }
    }

    override fun onDestroyView() {
        // The fragment unregisters first so no bus event reaches the WebView after it is
        // destroyed. Loading about:blank stops the page before destroy(), and the end event is
        // posted last with an empty payload.
        super.onDestroyView()

        // 取消注册
        RxBus.get().unregister(this)

        // 销毁web视图
        webView.loadUrl("about:blank")
        webView.destroy()

        // 通知游戏结束
        RxBus.get().post("", "tag_room_game_end")
    }

    override fun onStart() {
        super.onStart()
        // Width and height fall back to 0.0f when there is no config.
        DialogSizeUtils.setSize(this, pageConfig?.width ?: 0.0f, pageConfig?.height ?: 0.0f)
        // dialog is null when the fragment is embedded in a container rather than shown as a
        // dialog, so the window settings are then skipped.
        val window = dialog?.window
        window?.apply {
            setGravity(Gravity.BOTTOM)
            // Window has no isCancelable, so this sets the fragment's property; it defaults to
            // true without a config.
            isCancelable = pageConfig?.isCancelable ?: true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setWindowAnimations(com.google.android.material.R.style.Animation_Design_BottomSheetDialog)
        }
    }

    /**
     * Registration here is paired with the unregister in onDestroyView, so it follows the view's
     * lifetime rather than the fragment's.
     */
    @SuppressLint("JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 注册事件总线
        RxBus.get().register(this)

        initView(view)
        webView.loadUrl(pageConfig?.url ?: "")

        // The game id, or 0 without a config, is posted under "tag_room_game_start", matching the
        // "tag_room_game_end" post in onDestroyView.
        RxBus.get().post(pageConfig?.getGameId() ?: 0, "tag_room_game_start")
    }

    override fun callJS(method: String) {
        // The caller passes a whole expression: for example, "onPause()" becomes
        // loadUrl("javascript:onPause()").
        webView.loadUrl("javascript:$method")
    }

    override fun lifecycleOwner(): LifecycleOwner = this

    override fun pageConfig(): PageConfig? = pageConfig

    override fun toolbar(): Toolbar = toolbar

    /**
     * 收到游戏取消消息之后关闭页面
     *
     * @param data 消息数据
     */
    @Subscribe(
        mode = ThreadMode.MAIN,
        tag = "tag_room_game_cancel"
    )
    /**
     * The handler runs on the main thread because finish() dismisses the fragment or ends the
     * activity; the payload is ignored.
     */
    fun onRoomGameStart(data: Any) {
        finish()
    }
}
