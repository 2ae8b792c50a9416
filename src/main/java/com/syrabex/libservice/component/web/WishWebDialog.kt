/*
 * Shows a web page in a dialog that slides up from the bottom at 65% of the app screen height. The
 * address is stored by setUrl or setUrlWithGiftId and read only once in initView, so it must be
 * set before then.
 */
package com.syrabex.libservice.component.web

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libbase.utils.view.DialogUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.WishDialogWebBinding
import com.just.agentweb.AgentWeb

class WishWebDialog(context: Context) : BaseDialog<WishDialogWebBinding>(context, R.style.transparentDialogStyle) {


    private var url: String? = null
    private var agentWeb: AgentWeb? = null

    override fun initView() {
        DialogUtil.bottomToUp(window)
        // For example, a 2000 px app screen gives 1300 px, which is converted to dp for
        // setDialogHeight.
        val height = (ScreenUtils.getAppScreenHeight() * 0.65).toInt()
        setDialogHeight(SizeUtils.px2dp(height.toFloat()))
        loadWebContent()
    }

    override fun initListener() {
        super.initListener()
        mBinding.layoutUserInfo.setOnClickListener {
            // Calls the page's handleClick function with the argument "jumpType".
            agentWeb?.jsAccessEntrace?.quickCallJs("handleClick", "jumpType")
        }
    }

    override fun dismiss() {
        // Ends the web lifecycle, blanks the page, then destroys the view before closing the
        // dialog.
        if (agentWeb != null && agentWeb!!.webLifeCycle != null) {
            agentWeb!!.webLifeCycle.onDestroy()
        }
        val webView = mBinding.webView
        webView.loadUrl("about:blank")
        webView.destroy()
        super.dismiss()
    }

    private fun loadWebContent() {
        agentWeb = mBinding.webView.getAgentWeb()
        mBinding.webView.getJsBridgeProxy()?.apply {
            setWishWebDialogInfo(mBinding, this@WishWebDialog)
            // When the page signals finish through the bridge, this same dismiss cleanup runs.
            setOnFinishJsInterfaceListener {
                this@WishWebDialog.dismiss()
            }
        }
        url?.let {
            mBinding.webView.loadUrl(it)
        }
    }

    fun setUrlWithGiftId(url: String?, giftId: Int?) {
        // A giftId of 7 appends "&giftId=7"; null appends nothing.
        this.url = WebUtil.buildUrl(url) + if (null != giftId) {
            "&giftId=$giftId"
        }else{
            ""
        }
    }

    fun setUrl(url: String?) {
        setUrlWithGiftId(url, null)
    }
}
