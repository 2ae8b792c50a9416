/*
 * Connects a game page in BaiShunGameWebView to native code. Page script calls the
 * @JavascriptInterface methods, and replies go back as "javascript:" URLs loaded into the view.
 * Sending the config needs two inputs that can arrive in either order: the code requested at
 * construction and the params from the page's getConfig. sendConfig is called from both paths and
 * only sends once both are set. After gameLoaded, a float banner is fetched and pushed to the
 * page, and a tap on it comes back through sendGameAction. The constructor registers on RxBus, so
 * release must be called to cancel the fetch, dispose the banner and unregister.
 */
package com.syrabex.baishungame.business

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.syrabex.baishungame.R
import com.syrabex.baishungame.api.GameEntrance
import com.syrabex.baishungame.api.GameMode
import com.syrabex.common.network.Errors
import com.syrabex.common.network.Results
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libservice.component.dialog.RechargeDialog
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.libservice.server.request.BannerRequestEnum
import com.syrabex.libservice.utils.UrlUtil
import com.syrabex.libservice.utils.UserUtil
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject

class NativeBridge(private val webView: BaiShunGameWebView) {
    private var job: Job? = null
    private var bannerDisposable: Disposable? = null
    private var code: String? = null
    private var floatBannerInfo: BannerBean? = null

    /**
     * Raw JSON from the page's getConfig call; its jsCallback field names the page function that
     * receives the config.
     */
    private var configParams: String? = null

    /**
     * WebView calls bridge methods on a background thread, so work that touches bridge state or
     * the UI is posted here.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    init {
        RxBus.get().register(this)
        requestCode()
    }

    /**
     * Returns without sending while either configParams or code is null, so whichever of getConfig
     * and requestCode finishes last sends the config. The GetConfigData object is serialised with
     * Gson and passed to the named callback: for example, jsCallback "onConfig" produces
     * "onConfig({...})". If the JSON cannot be parsed, the error is logged and nothing is sent.
     */
    private fun sendConfig() {
        val jsonRaw = configParams?: return
        val codeRaw = code?: return
        try {
            val jsonResult = JSONObject(jsonRaw)
            val jsCallback = jsonResult.optString("jsCallback")
            val data = GetConfigData()
            data.appChannel = "examplechannel"
            data.appId = if (BaiShunGameWebView.isEnvSwitchOn()) 0L else 0L
            data.userId = UserUtil.getUserId2().toString()
            data.code = codeRaw
            data.roomId = webView.gameEntrance.type.toString()
            // The mode comes from the entrance when it is known; otherwise it comes from the URL's
            // gameMode query parameter, and failing that from the full mode.
            data.gameMode = if (webView.gameEntrance != GameEntrance.UNKNOWN) {
                webView.gameEntrance.gameMode.mode.toString()
            } else {
                getGameModeFromUrl(webView.url) ?: GameMode.FuLL.mode.toString()
            }
            data.language = getPlatformLanguageCode()
            data.gameConfig.sceneMode = 0
            data.gameConfig.currencyIcon = if (BaiShunGameWebView.isEnvSwitchOn()) {
                "https://cdn.example/game/token.png"
            } else {
                "https://files.example/game/token.png"
            }
            data.gsp = 101
            val param = Gson().toJson(data)
            val jsCommand = "$jsCallback($param)"
            runScript(jsCommand)
        } catch (e: Exception) {
            L.e("getConfig ERROR", e.message?: "")
        }
    }

    /**
     * Returns null for a null or empty URL, a missing parameter or a parse exception.
     */
    private fun getGameModeFromUrl(url: String?): String? {
        if (TextUtils.isEmpty(url)) return null
        try {
            val uri = Uri.parse(url)
            return uri.getQueryParameter("gameMode")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JavascriptInterface
    fun destroy(params: String) {
        L.d("BSGAME", "游戏调⽤destroy")
        mainHandler.post {
            webView.onNativeBridgeListener?.onNativeBridgeEvent(params)
        }
    }

    @JavascriptInterface
    fun gameLoaded(params: String) {
        L.d("BSGAME", "游戏调⽤gameLoaded")
        mainHandler.post {
            requestFloatBanner()
        }
    }

    @JavascriptInterface
    fun gameRecharge(params: String) {
        L.d("BSGAME", "游戏调⽤gameRecharge")
        // The top activity is read on the bridge thread; if there is none, the recharge request is
        // dropped.
        val activity = ActivityUtils.getTopActivity() ?: return
        mainHandler.post {
            RechargeDialog(activity).show()
        }
    }

    @JavascriptInterface
    fun getConfig(params: String) {
        L.d("BSGAME", "游戏调⽤getConfig")
        // configParams is written on the main thread, and code is also set on the main thread in
        // requestCode, so the null checks in sendConfig do not race.
        mainHandler.post {
            configParams = params
            sendConfig()
        }
    }

    /**
     * Must be called when the view goes away; otherwise the RxBus registration and any running
     * request keep this bridge alive.
     */
    fun release() {
        job?.cancel()
        bannerDisposable?.dispose()
        RxBus.get().unregister(this)
    }

    @JavascriptInterface
    fun sendGameAction(params: String) {
        // Only the float-banner action is handled. It opens the link stored by requestFloatBanner
        // and uses gameId + 100 as the source id.
        val sendGameActionBean = Gson().fromJson(params, SendGameActionBean::class.java)
        if (sendGameActionBean.type == ActivityInfoBean.TYPE_FLOAT_BANNER) {
            AppRouter.openUrlWithSourceId(floatBannerInfo!!.hrefLink, webView.gameId + 100L)
        }
    }

    /**
     * Runs on the main thread for the "tagPaySuccessOfGoogle" event and asks the page to reload
     * the wallet by calling walletUpdate with {"userId": ...}.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    fun onPaySuccess(fromType: Int?) {
        //支付成功刷新钻⽯数量
        val dataMap: HashMap<String, String> = hashMapOf("userId" to UserUtil.getUserId2().toString())
        val json = Gson().toJson(dataMap)
        runScript("walletUpdate($json)")
    }

    /**
     * Posting to the view queues loadUrl on the UI thread, whichever thread calls this.
     */
    private fun runScript(jsCommand: String) {
        webView.post {
            webView.loadUrl("javascript:$jsCommand")
        }
    }

    /**
     * Runs in GlobalScope on the main thread. The job is kept so release can cancel it.
     */
    private fun requestCode() {
        job = (GlobalScope + Dispatchers.Main).launch {
            BaiShunRepository().getBaiShunCode()
                .catch {
                    ToastUtils.showShort(webView.context.getString(R.string.dialog_network_error))
                }.collect {
                    when (it) {
                        is Results.Failure -> {
                            // The toast shows the NetworkError description when there is one;
                            // otherwise it shows the error message, or the unknown-server-error
                            // string when the message is null.
                            ToastUtils.showShort(
                                if (it.error is Errors.NetworkError)
                                    (it.error as Errors.NetworkError).desc
                                else
                                    it.error.message ?: webView.context.getString(R.string.server_exception_unknown)
                            )
                        }
                        is Results.Success -> {
                            // Null data is stored as an empty string, so code becomes non-null and
                            // sendConfig can go ahead.
                            code = it.data ?: ""
                            sendConfig()
                        }
                    }
                }
        }
    }

    /**
     * Only the first banner is used. If the list is empty or that banner's imageUrl is empty,
     * nothing is stored or sent. Otherwise it is stored for sendGameAction, and its icon URL is
     * sent to the page through gameActionUpdate. A request error shows its message in a toast.
     */
    private fun requestFloatBanner() {
        bannerDisposable = ServiceApiRepo.get().requestBanners(BannerRequestEnum.FloatBaiShunGameInner(webView.gameId))
            .subscribe({
                if (TextUtils.isEmpty(it.firstOrNull()?.imageUrl)) return@subscribe
                floatBannerInfo = it.firstOrNull()
                try {
                    val activityInfoBean = ActivityInfoBean(
                        activityIcon = UrlUtil.buildImageUrl(floatBannerInfo!!.imageUrl)
                    )
                    val param = Gson().toJson(activityInfoBean)
                    val jsCommand = "gameActionUpdate($param)"
                    runScript(jsCommand)
                } catch (e: Exception) {
                    L.e("callbackFloatBannerData ERROR", e.message?: "")
                }
            }, {
                ToastUtils.showShort(it.message)
            })
    }

    /**
     * Maps the app's language code to the page's numeric code as a string: for example, "ja" gives
     * "12". Any language not listed gives "2".
     */
    private fun getPlatformLanguageCode() : String {
        val languageCode = LanguageUtil.getCurrentLanguage()
        return when (languageCode) {
            "ms" -> "4"
            "zh_tw" -> "1"
            "pt" -> "9"
            "ja" -> "12"
            "ru" -> "13"
            "es" -> "14"
            "ar" -> "7"
            else -> "2"
        }
    }
}
