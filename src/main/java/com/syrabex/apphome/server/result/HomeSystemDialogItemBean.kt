package com.syrabex.apphome.server.result

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 首页系统弹窗的一页：图片与点击跳转。linkType 1、2 打开 link 网址，3 呼叫 link 中的用户 id，
 * 4 进入 link 中的派对（"partyId=..&partyType=.."）。
 */
@Keep
@Parcelize
data class HomeSystemDialogItemBean(
    val id: Long?,
    val picUrl: String?,
    val linkType: Int?,
    val link: String?
) : Parcelable
