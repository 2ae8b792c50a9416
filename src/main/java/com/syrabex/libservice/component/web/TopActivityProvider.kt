/*
 * A function object that returns the top activity; HCWebView hands it to lazy so the lookup runs
 * once per view.
 */
package com.syrabex.libservice.component.web

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

internal object TopActivityProvider : () -> Activity {
    override fun invoke(): Activity {
        return ActivityUtils.getTopActivity()
    }
}
