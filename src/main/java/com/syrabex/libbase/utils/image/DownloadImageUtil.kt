/*
 * Keeps a local copy of three live-room image assets. Each instance builds their server paths at
 * construction, and startDownloadImage does nothing when the external app-files images folder
 * already holds exactly three files. Otherwise it clears that folder, has Glide fetch each path,
 * and moves each cached file into the folder under the name ImageUtil.getImgUrlName gives for its
 * URL. The companion values are the file names the assets are requested by.
 */
package com.syrabex.libbase.utils.image

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.target.Target
import com.syrabex.libbase.base.application.BaseApplication
import com.syrabex.libbase.utils.image.glide.SimpleRequestListener
import java.io.File

/**
 * 下载直播里的图片素材
 */
class DownloadImageUtil {
    companion object {
        // 侧拉引导提示图标
        val LIVE_GUIDE_IMAGE_NAME = "live_side_guide.webp"

        // 许愿视图
        val LIVE_FINISH_WISH_VIEW = "live_finish_wish_view.webp"

        // 匹配文案动画loading
        val LIVE_MATCH_CARD_ANIM = "live_match_card_anim.webp"
    }

    /**
     * Server-relative paths, one per companion name, filled in init in that order.
     */
    private val imageUrl = mutableListOf<String>()

    val dirName = PathUtils.getExternalAppFilesPath() + "/images/"

    init {
        imageUrl.add("/static/images/" + LIVE_GUIDE_IMAGE_NAME)
        imageUrl.add("/static/images/" + LIVE_FINISH_WISH_VIEW)
        imageUrl.add("/static/images/" + LIVE_MATCH_CARD_ANIM)
    }

    /**
     * Only the number of files in the folder is checked, not their names or contents, so two or
     * four files both lead to a full re-download.
     */
    fun startDownloadImage() {
        // 如果加入到新的图片 把这里的判断数字改成对应的数量，用于判断当前下载的素材是否是最新的
        if (FileUtils.listFilesInDir(dirName).size == 3) {
            return
        }
        FileUtils.delete(dirName)
        imageUrl.forEach { url ->
            Glide.with(BaseApplication.getAppContext())
                .downloadOnly()
                .load(url)
                .addListener(object : SimpleRequestListener<File>() {
                    override fun onResourceReady(
                        resource: File?,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The move runs when Glide reports the downloaded file; returning false
                        // lets Glide continue its normal handling of the result.
                        FileUtils.move(resource, File(dirName + ImageUtil.getImgUrlName(url)))
                        return false
                    }
                })
                .submit()
        }
    }
}
