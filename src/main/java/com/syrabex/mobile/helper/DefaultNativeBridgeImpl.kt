/*
 * A JavaScript bridge, registered as a NativeBridge service, that lets a web game page read user
 * and app details, fetch an in-game banner, open recharge dialogs, and close or restyle its host.
 * bindPage keeps the host only when it is a PageHost and attaches this object as a lifecycle
 * observer. onCreate then subscribes to RxBus, and onDestroy unsubscribes and disposes any pending
 * banner request. Methods called from JavaScript run off the main thread, so any UI work is posted
 * to the host's lifecycleScope. getActivity fetches a banner and pushes it to the page through
 * getActivityInfo, and activity later opens that banner's link.
 */
package com.syrabex.mobile.helper

import android.webkit.JavascriptInterface
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.syrabex.common.ext.fromJson
import com.syrabex.common.ext.toJson
import com.syrabex.libbase.component.dialog.MyDialog
import com.syrabex.libbase.component.dialog.MyDialogLandscape
import com.syrabex.libbase.utils.LanguageUtil
import com.syrabex.libbase.utils.logger.L
import com.syrabex.libbase.utils.system.SystemUtil
import com.syrabex.libservice.component.dialog.RechargeDialog
import com.syrabex.libservice.router.AppRouter
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.libservice.server.request.BannerRequestEnum
import com.syrabex.libservice.utils.UrlUtil
import com.syrabex.libservice.utils.UserUtil
import com.syrabex.mobile.R
import com.syrabex.webgame.helper.HOST
import com.dalrivel.rxbus.RxBus
import com.dalrivel.rxbus.Subscribe
import com.dalrivel.rxbus.ThreadMode
import io.reactivex.disposables.Disposable
import bridge.NativeBridge
import bridge.PageDelegate
import bridge.PageHost
import kotlinx.coroutines.launch
import com.google.auto.service.AutoService

@AutoService(NativeBridge::class)
class DefaultNativeBridgeImpl : NativeBridge, DefaultLifecycleObserver {
    /**
     * Stays null until bindPage receives a PageHost; every use goes through safe calls, so an
     * unbound bridge does nothing.
     */
    private var page: PageHost? = null

    /**
     * Holds the first banner from the latest successful request that had an image; activity and
     * the getActivityInfo callback both read it.
     */
    private var bannerInfo: BannerBean? = null
    /**
     * Kept so onDestroy can dispose it; each call to getActivity replaces it.
     */
    private var bannerRequest: Disposable? = null
    override fun name(): String = "appJS"

    //绑定API
    override fun bindPage(pageDelegate: PageDelegate) {
        // Only a PageHost offers pageConfig, callJS and lifecycleOwner; any other delegate is
        // ignored.
        if (pageDelegate is PageHost) {
            this.page = pageDelegate
            // A newly added lifecycle observer is brought up to the owner's current state, so
            // onCreate runs here even if the host was already created.
            pageDelegate.lifecycleOwner()?.lifecycle?.addObserver(this)
        }
    }

    @JavascriptInterface
    fun getGameNeedInfo(): String {
        val cfg = page?.pageConfig()
        // An empty extraData is treated like null, so nothing is parsed and an empty map is used
        // instead.
        val extra = if (cfg?.extraData.isNullOrEmpty()) {
            null
        } else {
            cfg?.extraData
        }
        val extraDataMap: MutableMap<String, Any?> = extra?.fromJson() ?: mutableMapOf()

        val data = mapOf<String, Any?>(
            "userId" to UserUtil.getUserId2(),
            "Channel" to "syrabex",
            "language" to LanguageUtil.getCurrentLanguage(),
            "AppNum" to "0",
            "AppVersion" to AppUtils.getAppVersionCode().toString(),
            "PlatForm" to "Android",
            "EquipNum" to SystemUtil.getIMEI(),
            "token" to UserUtil.getToken2(),
            "sourceType" to (extraDataMap["sourceType"] as String? ?: "")
        ).toMutableMap()


        // Extra keys are applied after the defaults and override them; for example, extraData
        // {"language":"en"} replaces the current language.
        data.putAll(extraDataMap)
        return data.toJson()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Registering is what lets onPaySuccessGoogle receive the tagged payment event.
        RxBus.get().register(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        RxBus.get().unregister(this)
        // Disposing stops a late banner response from reaching a destroyed page.
        bannerRequest?.dispose()
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    fun onPaySuccessGoogle(fromType: Int?) {
        // The event only tells the page to refresh its wallet through walletUpdate(); fromType is
        // not read.
        page?.lifecycleOwner()?.lifecycleScope?.launch {
            page?.callJS("walletUpdate()")
        }
    }

    @JavascriptInterface
    fun activity() {
        val map = (page?.pageConfig()?.extraData?.fromJson<Map<String, Any?>>() ?: emptyMap())
        // gameId arrives as a string and defaults to 0 when absent; "7" gives a source id of 107.
        val gameId = (map["gameId"] as String?)?.toLong() ?: 0L
        AppRouter.openUrlWithSourceId(bannerInfo!!.hrefLink, gameId + 100L)
    }

    @JavascriptInterface
    fun getActivity() {
        // This returns nothing to JavaScript; the result comes back later through the
        // getActivityInfo callback.
        requestBanners()
    }

    @JavascriptInterface
    fun recharge() {

        page?.lifecycleOwner()?.lifecycleScope?.launch {
            val cfg = page?.pageConfig()
            // Pages hosted as dialogs get the transparent dialog style, while other pages get the
            // default constructor.
            if (cfg?.pageType == HOST.DIALOG.name) {
                RechargeDialog(
                    ActivityUtils.getTopActivity(),
                    R.style.transparentDialogStyle
                ).show()
            } else {
                RechargeDialog(ActivityUtils.getTopActivity()).show()
            }
        }
    }

    private fun requestBanners() {
        val map = page?.pageConfig()?.extraData?.fromJson<Map<String, Any?>>()
        // Parsed the same way as in activity, defaulting to 0.
        val gameId = (map?.get("gameId") as String?)?.toLong() ?: 0L

        bannerRequest = ServiceApiRepo.get().requestBanners(
            BannerRequestEnum.FloatBaiShunGameInner(gameId),
        ).subscribe({
            val target = it.firstOrNull()
            // If the list is empty or its first banner has no image, nothing is stored and the
            // page is not called.
            if (target?.imageUrl.isNullOrEmpty()) return@subscribe
            bannerInfo = it.firstOrNull()
            // The JavaScript call is made from the host's lifecycle scope and is cancelled
            // together with that scope.
            page?.lifecycleOwner()?.lifecycleScope?.launch {
                try {
                    // Sends getActivityInfo({...}) with the JSON of an ActivityInfoBean that wraps
                    // the full image URL.
                    page?.callJS(
                        "getActivityInfo(${
                            Gson().toJson(
                                ActivityInfoBean(
                                    UrlUtil.buildImageUrl(
                                        bannerInfo!!.imageUrl
                                    )
                                )
                            )
                        })"
                    )
                } catch (e: Exception) {
                    // A failed JavaScript call is only logged, so the subscription keeps working.
                    L.e("callbackFloatBannerData ERROR", e.message ?: "")
                }
            }
        }, {
            // A request error is shown to the user as a short toast.
            ToastUtils.showShort(it.message)
        })
    }

    @JavascriptInterface
    fun closeGame() {

        page?.lifecycleOwner()?.lifecycleScope?.launch {
            // Finishing goes through the host, so it closes whatever the page is hosted in.
            page?.finish()
        }

    }

    @JavascriptInterface
    fun hideCloseIcon() {
        page?.lifecycleOwner()?.lifecycleScope?.launch {
            // Removing the navigation icon hides the toolbar's close button.
            page?.toolbar()?.navigationIcon = null
        }
    }

    @JavascriptInterface
    fun notEnough() {
        page?.lifecycleOwner()?.lifecycleScope?.launch {
            val cfg = page?.pageConfig()
            // Landscape pages get MyDialogLandscape and the others get MyDialog; apart from that,
            // both branches build the same dialog.
            if (cfg?.isLandscape() == true) {
                MyDialogLandscape.Builder.create(ActivityUtils.getTopActivity())
                    .setThemeResId(
                        if (cfg?.pageType == HOST.DIALOG.name) {
                            R.style.transparentDialogStyle
                        } else {
                            0
                        }
                    )
                    .setContent(ActivityUtils.getTopActivity().getString(R.string.insufficient_balance))
                    .setCancelable(false)
                    .setPositiveListener(ActivityUtils.getTopActivity().getString(R.string.dialog_consumption_options_recharge)) { dialog, which ->
                        RechargeDialog(ActivityUtils.getTopActivity()).show()
                        // The recharge dialog here always uses the default constructor, even on
                        // dialog-hosted pages, unlike in recharge().
                        dialog.dismiss()
                    }
                    .setNegativeListener(ActivityUtils.getTopActivity().getString(R.string.cancel)) { dialog, which ->
                        dialog.dismiss()
                    }.build().show()
            } else {
                // The portrait dialog uses the same content, theme choice and buttons as the
                // landscape one.
                MyDialog.Builder.create(ActivityUtils.getTopActivity())
                    .setThemeResId(
                        if (cfg?.pageType == HOST.DIALOG.name) {
                            R.style.transparentDialogStyle
                        } else {
                            0
                        }
                    )
                    .setContent(ActivityUtils.getTopActivity().getString(R.string.insufficient_balance))
                    .setCancelable(false)
                    .setPositiveListener(ActivityUtils.getTopActivity().getString(R.string.dialog_consumption_options_recharge)) { dialog, which ->
                        RechargeDialog(ActivityUtils.getTopActivity()).show()
                        dialog.dismiss()
                    }
                    .setNegativeListener(ActivityUtils.getTopActivity().getString(R.string.cancel)) { dialog, which ->
                        dialog.dismiss()
                    }.build().show()
            }
        }
    }
}
