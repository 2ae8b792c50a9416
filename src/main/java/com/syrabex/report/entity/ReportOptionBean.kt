/*
 * Holds one selectable report option as a nullable, parcelable record kept from code shrinking.
 */
package com.syrabex.report.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ReportOptionBean(
    val code: Int?,
    val name: String?,
    val desc: String?,
) : Parcelable
