/*
 * Runs the screen that comes before face detection. While it is open it turns MessageCenter off.
 * Back and the toolbar navigation both log the user out and go to the login route. The menu item
 * opens a description popup near itself, and the start button asks for camera permission before it
 * opens the work route for a result. MessageCenter is turned back on and the screen closes only
 * when that route returns RESULT_OK for DetectorResultCode. Each onResume logs a page-view event.
 */
package com.syrabex.feature.facedetector.ui.index

import account.UserManager
import android.Manifest
import android.content.Intent
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.syrabex.feature.facedetector.R
import com.syrabex.feature.facedetector.constant.DetectorResultCode
import com.syrabex.feature.facedetector.databinding.FaceDetectorDescPopBinding
import com.syrabex.feature.facedetector.databinding.FaceDetectorStartActivityBinding
import com.syrabex.libbase.base.activity.BaseActivity
import com.syrabex.libbase.utils.ActivityCollector
import com.syrabex.libservice.manager.message.core.MessageCenter
import com.symeto.tracker.HcTracker
import com.symeto.tracker.bean.TrackExtBean
import com.symeto.tracker.utils.TrackUtils
import dagger.hilt.android.AndroidEntryPoint
import permission.PermissionHelper

@AndroidEntryPoint
@Route(path = "/face_detector/start")
class StartActivity : Hilt_StartActivity<FaceDetectorStartActivityBinding>() {

    override fun onResume() {
        super.onResume()
        HcTracker.get().track(
            "pop_up_page",
            "enter_all_pages",
            "null",
            -1L,
            TrackUtils.getTrackExtJsonStr(TrackExtBean("page_type", "start_detection"))
        )
    }

    override fun initViews() {

        // Messages stay off until onActivityResult sees a successful detection, and the logout
        // path shown here does not turn them back on.
        MessageCenter.getInstance().setEnabled(false)

        // 处理返回间
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                logoutAndGoToLogin()
            }

        })

        // 处理返回点击
        binding.toolbar.setNavigationOnClickListener {
            logoutAndGoToLogin()
        }

        binding.toolbar.setOnMenuItemClickListener {
            when{
                it.itemId == R.id.menu_desc -> {
                    // These are the screen coordinates of the menu item's top-left corner, and
                    // showDescPopup offsets from them.
                    val location = IntArray(2)
                    findViewById<View>(R.id.menu_desc).getLocationOnScreen(location)
                    val point = Point()
                    point.x = location[0]
                    point.y = location[1]
                    showDescPopup(point)
                    true
                }
                else -> false
            }
        }

        binding.start.setOnClickListener {
            // Taps that arrive while the activity is finishing are ignored, so no permission
            // request or navigation starts from a closing screen.
            if (isFinishing) {
                return@setOnClickListener
            }
            PermissionHelper.with(this)
                .permission(Manifest.permission.CAMERA)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // DetectorResultCode is the request code, so onActivityResult can match
                        // the detection screen's return.
                        ARouter.getInstance().build("/face_detector/work")
                            .navigation(this, DetectorResultCode)
                    }
                }
        }
    }

    /**
     * The steps run in this order: log out, open login, then finishAll closes the activities that
     * ActivityCollector tracks.
     */
    private fun logoutAndGoToLogin() {
        UserManager.getInstance().logout()
        ARouter.getInstance().build("/service/login").navigation()
        ActivityCollector.get().finishAll()
    }

    private fun showDescPopup(point: Point) {
        val inflater =
            getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = FaceDetectorDescPopBinding.inflate(inflater)
        val popupWindow = PopupWindow(this)
        popupWindow.contentView = binding.root
        popupWindow.width = SizeUtils.dp2px(152f)
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true
        // For example, with the icon at x=900px, y=100px on a density-3 screen, the popup is
        // placed at x=900-390=510 and y=100+102=202, to the left of and below the icon.
        val xOffset = SizeUtils.dp2px(130f)

        val yOffset = SizeUtils.dp2px(34f)
        // Setting a background lets the focusable popup be dismissed by a touch outside it.
        popupWindow.setBackgroundDrawable(ColorDrawable())
        popupWindow.showAtLocation(
            window.decorView,
            Gravity.NO_GRAVITY,
            point.x - xOffset,
            point.y + yOffset
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled result, leaves the screen open and MessageCenter
        // still off.
        if (requestCode == DetectorResultCode && resultCode == RESULT_OK) {
            MessageCenter.getInstance().setEnabled(true)
            finish()
        }
    }

}
