/*
 * Collects the unpaid photo URLs in order, appends the party's non-empty call show and head URLs,
 * then hands both lists to the photo layout and starts playback.
 */
package com.syrabex.applive.ui.activity

import android.text.TextUtils
import com.syrabex.libservice.server.entity.UserPhotoBean

/**
 * 查询主播相册成功回调
 */
internal class AnchorPhotoCallback(
    private val fragment: LiveRoomFragment,
    private val urls: ArrayList<String>,
) : (List<UserPhotoBean>) -> Unit {

  override fun invoke(value: List<UserPhotoBean>) {
    val urlList = arrayListOf<String>()
    value.forEach {
      if (!it.isPay) {
        urlList.add(it.photoUrl)
      }
    }
    if (!TextUtils.isEmpty(fragment.mPartyRoomBean.callShowUrl)) {
      urlList.add(fragment.mPartyRoomBean.callShowUrl)
    }
    if (!TextUtils.isEmpty(fragment.mPartyRoomBean.headUrl)) {
      urlList.add(fragment.mPartyRoomBean.headUrl)
    }
    // Example: three photos with one paid, and both party URLs set, give four entries.
    fragment.binding.liveRoomAnchorPhotoLayout.setMediaData(urls, urlList)
    fragment.binding.liveRoomAnchorPhotoLayout.play()
  }
}
