package com.syrabex.libservice.server.entity

/**
 * 短视频实体类
 */
data class ShortVideoBean(
        /** 上传进度 **/
        var uploadProgress: Int = 0,
        var isHeard: Boolean = false,
        /**
         * 被@的用户集合
         */
        val atUserBasic: List<AtUserBasic> = emptyList(),
        /**
         * 封面链接
         */
        var coverUrl: String = "",
        /**
         * 是否关注
         */
        var follow: Boolean = false,
        /**
         * id
         */
        val id: Int = 0,
        /**
         * 是否是推荐
         */
        val isRecommend: Int = 0,
        /**
         * 审核状态
         */
        var status: Int = 0,
        /**
         * 视频标题
         */
        var title: String = "",
        /**
         * 用户信息
         */
        var userBasic: UserCommonBean = UserCommonBean(),
        /**
         * 播放链接
         */
        var videoUrl: String = "",
        /**
         * 视频类型
         */
        var videoType: Int = 0,
        /**
         * 拉黑标签
         */
        var userState: Int = -1,
        /**
         * 总数
         */
        var total: Int = 0,
)

/**
 * 被@的用户
 */
class AtUserBasic(
        /** 用户id **/
        var userId: Long = 0,
        /** 昵称，标题里以 "@昵称" 出现 **/
        var nickname: String = "",
)
