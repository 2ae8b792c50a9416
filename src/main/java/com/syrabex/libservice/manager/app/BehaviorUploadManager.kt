/*
 * Stores banner track records in an ObjectBox box and uploads them to the server in batches.
 * recordBanner adds each record to the box. startUploadTimer gets the RxBox and calls
 * checkBatchUpload on every emission of RxUtil.countUp with the configured interval.
 * checkBatchUpload reads the box's contents and uploads them when there are more than the
 * configured amount and no upload is running. startUploadTimer must run before recordBanner,
 * because every ?. call on bannerBoxRx does nothing while it is null.
 */
package com.syrabex.libservice.manager.app

import android.annotation.SuppressLint

import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libbase.utils.rx.RxUtil
import com.syrabex.libservice.manager.database.BoxManager
import com.syrabex.libservice.manager.database.entity.BannerTrackBean
import com.syrabex.libservice.server.api.ServiceApiRepo
import com.syrabex.libservice.server.request.BehaviorSaveRequest

import io.reactivex.schedulers.Schedulers

import app.objectbox.RxBox

class BehaviorUploadManager {

    companion object {

        /**
         * Stays null until startUploadTimer assigns it.
         */
        private var bannerBoxRx: RxBox<BannerTrackBean>? = null
        private var bannerTrack: BannerTrackBean? = null
        /**
         * True from the start of uploadBehaviors until removeAll completes or the request fails.
         */
        private var uploading = false

        /**
         * A single request object is reused, and each upload overwrites its behaviorListJson.
         */
        private var saveRequest = BehaviorSaveRequest()


        @SuppressLint("CheckResult")
        fun startUploadTimer(){

            bannerBoxRx = BoxManager.get().getBoxRx(BannerTrackBean::class.java)

            RxUtil.countUp(HawkConfigManager.getInstance().getConfig().batchBehaviorUploadInterval.toLong())
                    .subscribe {
                        // 每隔配置的间隔检查一次是否需要批量上传
                        checkBatchUpload()
                    }
        }

        @SuppressLint("CheckResult")
        private fun checkBatchUpload() {
            // 只有在当前没有上传任务，并且数据量超过阈值时，才会批量上传
          bannerBoxRx?.state()?.subscribeOn(Schedulers.io())?.subscribe {
            // The comparison is strictly greater: with an amount of 50, 51 records trigger an
            // upload and 50 do not.
            if (!uploading && it.size > HawkConfigManager.getInstance().getConfig().batchBehaviorUploadAmount) {
                uploadBehaviors(it)
            }
          }
        }

        @SuppressLint("CheckResult")
        private fun uploadBehaviors(list: List<BannerTrackBean>) {
            // Set before the request so later timer ticks skip uploading until clearBehaviors
            // finishes; if the request fails, the flag is reset so a later tick can retry.
            uploading = true
            // The whole list goes as one JSON string.
            saveRequest.behaviorListJson = GsonUtil.toJson(list)
            ServiceApiRepo.get().behaviorSave(saveRequest)
                    .subscribe({
                        clearBehaviors()
                    }, {
                        // The records are still in the box, so the next qualifying tick sends them
                        // again together with any newer ones.
                        uploading = false
                    })
        }

        // 上传成功后清空本地记录，清空完成后才解除上传状态
        @SuppressLint("CheckResult")
        private fun clearBehaviors() {
            bannerBoxRx?.removeAll()?.subscribeOn(Schedulers.io())?.subscribe {
                uploading = false
            }
        }

        @SuppressLint("CheckResult")
        fun recordBanner(type: Int, objectId: String) {
            bannerTrack = BannerTrackBean()
            bannerTrack?.setType(type)
            bannerTrack?.setObjectId(objectId)
            // The insert runs on the io scheduler; the empty subscriber only starts it.
            bannerBoxRx?.add(bannerTrack)
                    ?.subscribeOn(Schedulers.io())
                    ?.doOnComplete {
                        bannerTrack = null
                    }
                    ?.subscribe { }
        }

        fun isUploading(): Boolean = uploading
    }
}
