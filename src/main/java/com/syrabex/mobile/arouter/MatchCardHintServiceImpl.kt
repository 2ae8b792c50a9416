/*
 * Limits how often the home match card hint dialog is shown for each formatted date. It keeps a
 * JSON MatchCardHintLog in user storage under the key MatchCardHintDialog. Each show either starts
 * a fresh log with count 1 or raises the count of today's log. Once the count reaches 3, the
 * dialog is skipped and the dismiss callback runs at once, so the caller can continue.
 */
package com.syrabex.mobile.arouter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.TimeUtils
import com.syrabex.common.ext.GsonUtils
import com.syrabex.common.ext.toJson
import com.syrabex.libbase.utils.KVUtil
import com.syrabex.mobile.ui.matchcardhintdialog.MatchCardHintDialogFragment
import com.syrabex.modernize.api.interfaces.MatchCardHintService
import com.orhanobut.logger.Logger
import app.time.DateFormatter

/**
 * @Description: 首页匹配卡片宣讲 实现类
 */
@Route(path = "/app/matchcard/MatchCardHintDialog")
class MatchCardHintServiceImpl : MatchCardHintService {

    override fun init(context: Context?) {

    }

    override fun showMatchCardHintDialog(activity: Activity, onDismissListener: () -> Unit) {
        // Activities that are not AppCompatActivity get no dialog and no callback.
        if (activity is AppCompatActivity) {
            val alreadyShown = KVUtil.getUser("MatchCardHintDialog", "")
            if (TextUtils.isEmpty(alreadyShown)) {
                showAndRecordHint(activity, onDismissListener)
                return
            }
            Logger.d("alreadyShown=>$alreadyShown")
            val info = GsonUtils.INSTANCE.fromJson(alreadyShown, MatchCardHintLog::class.java)
            val nowDate = TimeUtils.getNowDate()
            val nowTimeStr = DateFormatter.formatDate(TimeUtils.date2Millis(nowDate))
            // Built with the same formatter as showAndRecordHint, so a log from an earlier date
            // falls to the else branch and restarts at 1.
            if (info.time == nowTimeStr) {
                // Stored counts of 1 and 2 show the dialog again and store 2 and 3; a stored 3
                // stops further shows until the date string changes.
                if (info.count < 3) {
                    MatchCardHintDialogFragment.show(activity, onDismissListener)
                    KVUtil.putUser("MatchCardHintDialog", (info.copy(count = info.count + 1)).toJson())
                } else {
                    onDismissListener()
                }
            } else {
                showAndRecordHint(activity, onDismissListener)
            }
        }
    }

    private fun showAndRecordHint(activity: AppCompatActivity, onDismissListener: () -> Unit) {
        MatchCardHintDialogFragment.show(activity, onDismissListener)
        val nowDate = TimeUtils.getNowDate()
        val millis = TimeUtils.date2Millis(nowDate)
        val timeStr = DateFormatter.formatDate(millis)
        KVUtil.putUser(
            "MatchCardHintDialog", (MatchCardHintLog(timeStr, 1)).toJson()
        )
    }
}
