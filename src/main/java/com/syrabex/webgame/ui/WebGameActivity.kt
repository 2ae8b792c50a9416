/*
 * Hosts a web game page full screen by reading a PageConfig from the launch intent and embedding a
 * WebGameDialogFragment in the flContainer view. onCreate keeps the screen on, restores the config
 * and finishes the activity when its url is empty. It then inflates the layout, sets a white
 * status bar with dark icons and adds the fragment, in that order.
 */
package com.syrabex.webgame.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.syrabex.libbase.utils.view.ActivityUtil
import com.syrabex.webgame.R
import com.syrabex.webgame.helper.PageConfig

/**
 * WebGameActivity
 */
class WebGameActivity: AppCompatActivity(), ActivityUtil.IGamePage {

    /**
     * 启动器
     */
    companion object {
        private const val PAGE_CONFIG_KEY = "page_config"
        private const val DIALOG_TAG = "WebGameDialogFragment"

        /**
         * The config travels as a Parcelable extra under PAGE_CONFIG_KEY and is read back in
         * onCreate; the caller activity is returned so the call can be chained.
         */
        fun start(activity: AppCompatActivity, pageConfig: PageConfig): AppCompatActivity {
            activity.startActivity(Intent(activity, WebGameActivity::class.java).apply {
                putExtra(PAGE_CONFIG_KEY, pageConfig)
            })
            return activity
        }
    }

    private var pageConfig: PageConfig? = null

    private fun showDialogFragment() {
        val fragmentManager = supportFragmentManager
        // 检查Fragment是否已经存在
        var fragment = fragmentManager.findFragmentByTag(DIALOG_TAG)
        // After recreation the fragment manager restores the fragment under DIALOG_TAG, so this
        // lookup stops a second copy being added.
        if (fragment == null) {
            fragment = WebGameDialogFragment.newInstance(pageConfig!!)
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.flContainer, fragment, DIALOG_TAG)
            // Allowing state loss lets the add go through even after state was saved, at the risk
            // of the transaction not being restored.
            transaction.commitAllowingStateLoss()
        }
    }

    private fun setupStatusBar() {
        // 状态栏设置为黑色图标
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.white))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val intent = intent
        // From API 33 the typed lookup is used; older versions read an untyped Parcelable and
        // safe-cast it, so an extra of another type gives null.
        pageConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PAGE_CONFIG_KEY, PageConfig::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(PAGE_CONFIG_KEY) as? PageConfig
        }

        // 地址为空，强制关闭页面
        if (TextUtils.isEmpty(pageConfig?.url)) {
            finish()
        }

        // The layout must provide flContainer before showDialogFragment adds the fragment into it.
        setContentView(R.layout.web_game_activity)
        setupStatusBar()
        showDialogFragment()
    }
}
