package com.syrabex.appuser.server.request

import com.syrabex.libservice.server.intefaces.IReq
import org.json.JSONArray

/**
 * Request for publishing a video; the strings default to empty rather than null.
 */
class ReleaseVideoRequest : IReq {


    var videoUrl = "" //视频

    var title = "" //描述

    var coverUrl = "" //封面url

    //@某人 被@人的id 拼接
    var atUserIdList: JSONArray? = null
}
