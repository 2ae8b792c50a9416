/*
 * Shows a random-match dialog whose sphere layout loops over a list of users. The loop starts in
 * onStart and again in showUsers, and it stops on dismiss. Tapping start match hands off to
 * SpeedCallManager's call-match navigation and then closes the dialog. getCallSource turns the
 * configured default tab, plus the current tab when the default is home, into a numeric source
 * code.
 */
package com.syrabex.libservice.ui.dialog

import android.content.Context
import android.view.View
import com.syrabex.libbase.base.dialog.BaseDialog
import com.syrabex.libservice.R
import com.syrabex.libservice.databinding.DialogRandomMatchBinding
import com.syrabex.libservice.manager.app.HawkConfigManager
import com.syrabex.libservice.manager.call.SpeedCallManager
import com.syrabex.libservice.server.entity.UserCommonBean

class RandomMatchDialog(context: Context): BaseDialog<DialogRandomMatchBinding>(context, R.style.wishDialogStyle){
    override fun initView() {
    }

    override fun initListener() {
        super.initListener()
        mBinding.tvStartMatch.setOnClickListener {
            onStartMatchClick(it)
        }
    }

    override fun onStart() {
        super.onStart()
        mBinding.sphereLayout.startLoop()
    }

    override fun dismiss() {
        super.dismiss()
        // The start-match click also goes through this override, so leaving by start match stops
        // the loop too.
        mBinding.sphereLayout.stopLoop()
    }

    /**
     * 显示用户列表
     */
    fun showUsers(data: MutableList<UserCommonBean>) {
        mBinding.sphereLayout.setData(data)
        mBinding.sphereLayout.startLoop()
    }

    /**
     * 开始匹配事件
     */
    private fun onStartMatchClick(view: View) {
        SpeedCallManager.getInstance().navigateCallMatch()
        dismiss()
    }

    override fun getCallSource(): Int {
        val specifyTab = HawkConfigManager.getInstance().defaultTab
        val currentTabKey = HawkConfigManager.getInstance().currentTab
        // 找到 Tab 位置
        val message = HawkConfigManager.getInstance().messageTab
        val myTab: String = HawkConfigManager.getInstance().myTab

        val home = HawkConfigManager.getInstance().homeTab
        val discover = "discover"
        val recommend = "recommend"
        val online = "online"
        // 获取入口渠道
        return if (specifyTab.equals(message)) {
            // 聊天聊天
            10001
        } else if (specifyTab.equals(myTab)) {
            // 我的
            170001
        } else if (specifyTab.equals(home)) {
            // 首页
            if (currentTabKey.equals(discover)) { // 发现
                // 发现页面
                20001
            } else if (currentTabKey.equals(recommend)) {
                // 推荐页面
                30001
            } else if (currentTabKey.equals(online)) {
                // 在线页面
                40001
            } else {
                // When the default tab is home and the current tab key is unknown, it falls back
                // to the same code as discover.
                20001
            }
        } else {
            20001
        }
    }
}
