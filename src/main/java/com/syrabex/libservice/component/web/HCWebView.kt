/*
 * Hosts an AgentWeb browser that fills this layout, attached to whatever activity is on top when
 * the view is built. It routes navigation through UrlInterceptClient, applies WebConfigClient
 * settings, shows an error layout on main-frame failures and runs strict security checks. If the
 * host is a BaseActivity, a JsBridgeProxy is exposed to page scripts under the name "android".
 * Pages load through loadUrl, and the other methods reach into the same AgentWeb.
 */
package com.syrabex.libservice.component.web

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libservice.R
import com.syrabex.libservice.component.web.interactive.JsBridgeProxy
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient

 class HCWebView : FrameLayout {


    /**
     * Set only in init, which every constructor calls, so the public methods can use it without a
     * check.
     */
    private lateinit var preAgentWeb: AgentWeb.PreAgentWeb
    private var jsBridgeProxy: JsBridgeProxy? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }


    private fun init() {

       // This local shadows the field and is copied into it right after the build; -1, -1 is
       // MATCH_PARENT for both sides.
       var  preAgentWeb = AgentWeb.with(getActivity()).setAgentWebParent(this, LayoutParams(-1, -1))
            .closeIndicator()
            .setWebViewClient(UrlInterceptClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
           .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
           .interceptUnkownUrl()
           .setAgentWebWebSettings(WebConfigClient())
           .createAgentWeb().ready()
        this.preAgentWeb = preAgentWeb
        // For any other activity, jsBridgeProxy stays null and getJsBridgeProxy returns null.
        if (getActivity() is BaseActivity<*>){
            jsBridgeProxy = JsBridgeProxy( preAgentWeb.get(), getActivity() as BaseActivity<*>)
            preAgentWeb.get().jsInterfaceHolder
                .addJavaObject("android", jsBridgeProxy!!)
        }
    }

    private fun getActivity(): Activity {
        // Resolved on the first call only; later calls return the same activity even if another
        // one has come to the top.
        return activityDelegate.value
    }

    private val activityDelegate = lazy(TopActivityProvider)

    fun destroy(){
        preAgentWeb.get().destroy()
    }

    fun setCustomWebChromeClient(customWebChromeClient: WebChromeClient) {
        preAgentWeb.get().webCreator.webView.webChromeClient = customWebChromeClient
    }

    fun loadUrl(url: String) {
        // Uses PreAgentWeb.go, while the other methods act on the built AgentWeb from get().
        preAgentWeb.go(url)
    }

    fun setCustomCacheMode(cacheMode:Int){
        preAgentWeb.get().agentWebSettings.webSettings.cacheMode = cacheMode
    }

    fun getAgentWeb(): AgentWeb {
        return preAgentWeb.get()
    }

    fun getJsBridgeProxy():JsBridgeProxy? = jsBridgeProxy


}
