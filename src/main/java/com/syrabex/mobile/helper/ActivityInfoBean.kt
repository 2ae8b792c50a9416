/*
 * Holds an icon string; Keep stops code shrinking from removing or renaming it.
 */
package com.syrabex.mobile.helper

import androidx.annotation.Keep

@Keep
data class ActivityInfoBean(val icon: String)
