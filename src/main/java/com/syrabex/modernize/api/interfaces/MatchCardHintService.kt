/*
 * ARouter provider contract that shows a match-card hint dialog in an activity and takes a confirm
 * callback.
 */
package com.syrabex.modernize.api.interfaces

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

interface MatchCardHintService : IProvider {
    fun showMatchCardHintDialog(activity: Activity, confirmCallback: () -> Unit)
}
