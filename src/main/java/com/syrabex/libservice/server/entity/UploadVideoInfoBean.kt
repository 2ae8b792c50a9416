/*
 * Carries one video upload as a Serializable object, holding the title, mentioned user IDs, local
 * video and cover paths, and their cloud storage URLs, all starting empty.
 */
package com.syrabex.libservice.server.entity

import java.io.Serializable

class UploadVideoInfoBean : Serializable {
    /**
     * 视频标题
     */
    var title: String = ""

    /**
     * 提醒的人员ID
     */
    var atUserIdList: MutableList<Long> = mutableListOf()

    /**
     * 本地路径
     */
    var videoPath: String = ""

    /**
     * 视频封面本地路径
     */
    var videoCoverPath: String = ""

    /**
     * 视频封面云存储路径
     */
    var videoCoverUrl: String = ""

    /**
     * 视频云存储路径
     */
    var videoCloudStorageUrl: String = ""
}
