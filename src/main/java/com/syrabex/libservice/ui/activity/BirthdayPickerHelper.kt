/*
 * Builds a date-only picker dialog for choosing a birthday and reports the chosen date as epoch
 * milliseconds to the given callback. The picker allows dates from January 1, 100 years back, to
 * December 31, 18 years back, and resets to a default whenever the scrolled date fails the
 * full-age check. showPicker only builds the picker and does not display it. setSelectedTime must
 * be called afterwards to set the date and show it, and it does nothing if showPicker never ran.
 */
package com.syrabex.libservice.ui.activity

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.libbase.utils.text.DateUtils
import com.syrabex.libservice.R
import java.util.Calendar
import com.bigkoo.pickerview.builder.TimePickerBuilder

class BirthdayPickerHelper(private val activity: Activity) {

    /**
     * Rebuilt on each showPicker call; the change listener and setSelectedTime both read this
     * field.
     */
    private lateinit var pvTime: TimePickerView

    fun showPicker(onTimeSelectListener: (Long) -> Unit) {
        val startTime = System.currentTimeMillis()
        val nowTime = Calendar.getInstance()
        nowTime.timeInMillis = startTime
        // 出生时间范围：100年前，到18岁以前
        val startData = Calendar.getInstance()
        // Calendar months are zero-based, so this is January 1; in 2024 the earliest date is
        // 1924-01-01.
        startData.set(nowTime.get(Calendar.YEAR) - 100, 0, 1)
        val endData = Calendar.getInstance()
        // Month 11 is December, so in 2024 the last date is 2006-12-31. That date can still be
        // under 18, which is why the change listener checks again.
        endData.set(nowTime.get(Calendar.YEAR) - 18, 11, 31)

        val minTime = Calendar.getInstance()
        // This is the default and reset position, 20 years back on January 1; in 2024 that is
        // 2004-01-01, inside the range.
        minTime.set(nowTime.get(Calendar.YEAR) - 20, 0, 1)

        // The submit callback converts the picked Date to milliseconds with date.time.
        pvTime = TimePickerBuilder(activity) { date, view ->
            onTimeSelectListener.invoke(date.time)
        }
            .setTimeSelectChangeListener { time ->
                if (!DateUtils.isFullAge18(time.time)) {
                    // 年龄必须满 18 岁
                    ToastUtils.showShort(R.string.base_age_18_register_limit)
                    // Scrolls the wheels back to minTime whenever isFullAge18 rejects the scrolled
                    // date.
                    pvTime.setDate(minTime)
                }
            }
            .isDialog(true)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                "",
                "",
                "",
                "",
                "",
                ""
            )
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .setCancelText(activity.getString(R.string.cancel))
            .setCancelColor(activity.resources.getColor(R.color.gray_3))
            .setSubmitText(activity.getString(R.string.base_determine))
            .setSubmitColor(activity.resources.getColor(R.color.gray_3))
            .setRangDate(startData, endData)
            .setDate(minTime)
            .build()

        // The block runs only when getDialog() returns a non-null dialog; otherwise the picker keeps its
        // default layout and window settings.
        pvTime.dialog?.let {
            // Pins the picker container to the bottom at full width with no side margins.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            ).apply {
                leftMargin = 0
                rightMargin = 0
            }
            pvTime.dialogContainerLayout.layoutParams = params

            it.window?.let { window ->
                //修改动画样式
                window.setWindowAnimations(R.style.picker_view_slide_anim)
                window.setGravity(Gravity.BOTTOM)
                // Dims the content behind the dialog to 30 percent.
                window.setDimAmount(0.3f)
            }

            it.setOnDismissListener {
                // Cancels the age warning toast when the dialog closes, so it does not stay on
                // screen.
                ToastUtils.cancel()
            }
        }
    }


    //设置时间
    fun setSelectedTime(time: Long) {
        // Returns without showing anything if showPicker has not built the picker yet.
        if (!this::pvTime.isInitialized) {
            return
        }
        // A time of zero or less keeps the picker's current date.
        if (time > 0) {
            val selectedTime = Calendar.getInstance()
            selectedTime.timeInMillis = time
            pvTime.setDate(selectedTime)
        }
        pvTime.show()
    }
}
