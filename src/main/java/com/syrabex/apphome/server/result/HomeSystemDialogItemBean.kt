package com.syrabex.apphome.server.result

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One server "system top" popup page: its picture, and where a tap leads (linkType 1 and 2 open
 * link as a web page, 3 calls the user id in link, 4 opens the party named in link). The id is
 * sent back in the sign request once the popup has been shown.
 */
@Keep
@Parcelize
data class HomeSystemDialogItemBean(
    val id: Long?,
    val picUrl: String?,
    val linkType: Int?,
    val link: String?
) : Parcelable
