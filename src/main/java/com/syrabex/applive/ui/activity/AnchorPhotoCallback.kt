package com.syrabex.applive.ui.activity

import android.text.TextUtils
import com.syrabex.libservice.server.entity.UserPhotoBean

/**
 * 查询主播相册成功回调
 */
internal class AnchorPhotoCallback(
    private val f: LiveRoomFragment,
    private val urls: ArrayList<String>,
) : (List<UserPhotoBean>) -> Unit {

  override fun invoke(value: List<UserPhotoBean>) {
    // Free photos come first, then the call-show picture, then the avatar; blank urls are skipped.
    val urlList = arrayListOf<String>()
    value.forEach {
      if (!it.isPay) {
        urlList.add(it.photoUrl)
      }
    }
    if (!TextUtils.isEmpty(f.mPartyRoomBean.callShowUrl)) {
      urlList.add(f.mPartyRoomBean.callShowUrl)
    }
    if (!TextUtils.isEmpty(f.mPartyRoomBean.headUrl)) {
      urlList.add(f.mPartyRoomBean.headUrl)
    }
    // The passed-in urls go first, alongside the list built here.
    f.binding.liveRoomAnchorPhotoLayout.setMediaData(urls, urlList)
    f.binding.liveRoomAnchorPhotoLayout.play()
  }
}
