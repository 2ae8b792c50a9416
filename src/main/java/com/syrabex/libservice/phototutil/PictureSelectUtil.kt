/*
 * Wraps the PictureSelector library behind three entry points that open the camera, an image
 * gallery or a video gallery for an AppCompatActivity, each only after PermissionRequester reports
 * that storage permission was granted. A PhotoConfig drives every setting: it decides whether a
 * Luban compress engine and a uCrop crop engine are attached, which aspect ratio cropping uses,
 * and the counts, durations and MIME filter passed to the builder. The gallery paths also rewrite
 * the shared selector style and limit-tip listener through applyStyles before calling forResult.
 * Picked media reach the caller's onSuccess, a denied permission triggers onError, and a cancelled
 * picker calls neither.
 */
package com.syrabex.libservice.phototutil

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.syrabex.libbase.utils.StringUtil
import com.syrabex.libservice.R
import com.syrabex.libservice.helper.PhotoConfig
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.yalantis.ucrop.UCrop
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import java.util.ArrayList

/**
 * PictureSelector 配置工具
 */
object PictureSelectUtil {
    /**
     * 构建压缩引擎
     */
    private fun buildCompressEngine(config: PhotoConfig): CompressFileEngine? {
        // Returning null when compression is disabled leaves the selector with no compress engine
        // for this pick.
        return if (!config.isEnabled) null else {
            CompressFileEngine { context, source, call ->
                compressImages(context, source, call)
            }
        }
    }

    /**
     * 压缩图片
     */
    private fun compressImages(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        // Luban reports each file on its own, so call.onCallback runs once per source item, keyed
        // by that item's source string; ignoreBy(256) sets Luban's size threshold in KB below
        // which a file is left uncompressed.
        Luban.with(context)
                .load(source)
                .ignoreBy(256)
                .setCompressListener(object : OnNewCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(source: String, compressFile: File) {
                        call.onCallback(source, compressFile.absolutePath)
                    }

                    // A failure still answers for its source key, with null in place of a
                    // compressed path.
                    override fun onError(source: String?, e: Throwable?) {
                        call.onCallback(source, null)
                    }
                }).launch()
    }


    /**
     * 构建裁剪引擎
     */
    private fun buildCropEngine(activity: Activity, config: PhotoConfig): CropFileEngine? {
        // Cropping is attached only when config.isShowGallery is true; otherwise null leaves this
        // selector without a crop engine.
        return if (!config.isShowGallery) null else {
            // The ratio is chosen once here and captured by the engine below: a language of 2
            // gives 167:228, and every other value gives a square 1:1 crop.
            val ratio = when (config.language) {
                2 -> {
                    Pair(167.0f, 228.0f)
                }

                else -> {
                    Pair(1.0f, 1.0f)
                }
            }

            object : CropFileEngine {
                override fun onStartCrop(fragment: Fragment, srcUri: Uri, destinationUri: Uri, dataSource: ArrayList<String>, requestCode: Int) {
                    val option = UCrop.of(srcUri, destinationUri, dataSource)
                    // Crop screens load their images through GlideCropImageEngine from this
                    // package.
                    option.setImageEngine(GlideCropImageEngine())
                    option.withAspectRatio(ratio.first, ratio.second)
                    // The crop starts from the given activity but with the picker's fragment and
                    // requestCode, so the crop result is delivered to that fragment.
                    option.start(activity, fragment, requestCode)
                }
            }
        }
    }


    /**
     * 应用自定义样式
     */
    private fun applyStyles() {
        // Styles and the limit listener are written into the config held by the SelectorProviders
        // singleton rather than into a builder, so this changes whatever config it holds when it
        // runs; callers invoke it after PictureSelector.create and before forResult.
        val selectorStyle = SelectorProviders.getInstance().selectorConfig.selectorStyle
        // 1.选择区域主要色、信息、微调等页面显示风格样式设置
        val mainStyle = SelectMainStyle()
        mainStyle.selectNormalText = StringUtil.getString(R.string.picture_please_select)
        mainStyle.selectText = StringUtil.getString(R.string.picture_completed)
        mainStyle.adapterCameraText = StringUtil.getString(R.string.picture_take_picture)
        selectorStyle.setSelectMainStyle(mainStyle)

        // 2.标题UI样式
        val titleStyle = TitleBarStyle()
        titleStyle.titleDefaultText = StringUtil.getString(R.string.picture_camera_roll)
        titleStyle.titleCancelText = StringUtil.getString(R.string.picture_cancel)
        selectorStyle.setTitleBarStyle(titleStyle)
        // 3.底栏风格样式定义
        val navBarStyle = BottomNavBarStyle()
        // The same preview label is used whether or not anything is selected.
        navBarStyle.setBottomPreviewNormalText(StringUtil.getString(R.string.picture_preview))
        navBarStyle.setBottomPreviewSelectText(StringUtil.getString(R.string.picture_preview))
        navBarStyle.setBottomEditorText(StringUtil.getString(R.string.ucrop_crop))
        selectorStyle.setBottomBarStyle(navBarStyle)

        // 5.返回选择数量错误提示信息回调
        SelectorProviders.getInstance().selectorConfig.onSelectLimitTipsListener =
            OnSelectLimitTipsListener { context, media, config, limitType ->
                onSelectLimitTips(context, media, config, limitType)
            }
    }

    /**
     * 处理选择数量限制提示
     */
    private fun onSelectLimitTips(context: Context, media: LocalMedia?, config: SelectorConfig, limitType: Int): Boolean {
        // 4: 超出最大选择数量；6: 超出最大视频选择数量
        when (limitType) {
            4 -> {
                // The placeholder is filled with maxSelectNum from the config passed to the
                // listener; with a limit of 9 the toast shows 9.
                ToastUtils.showShort(StringUtil.getString(R.string.picture_message_max_num, config.maxSelectNum))
            }

            6 -> {
                ToastUtils.showShort(
                    StringUtil.getString(
                        R.string.picture_message_video_max_num,
                        config.maxSelectNum
                    )
                )
            }
        }
        // true is returned for every limitType, including types that show no toast here.
        return true
    }

/// 打开相机
fun openCamera(activity: Activity, config: PhotoConfig, onSuccess: (ArrayList<LocalMedia>) -> Unit, onError: () -> Unit) {
    // Only an AppCompatActivity is handled; for any other Activity the method returns without
    // calling onSuccess or onError.
    if (activity is AppCompatActivity) {
        // The picker is built only inside the permission callback, so nothing opens until the
        // permission request has returned a result.
        PermissionRequester.requestStoragePermissions(activity) { granted ->
            if (granted) {
                // The camera path sets no image engine and does not call applyStyles; it only
                // attaches the crop and compress engines built from config.
                PictureSelector.create(activity)
                    .openCamera(SelectMimeType.ofImage())
                    .setCropEngine(buildCropEngine(activity, config))
                    .setCompressEngine(buildCompressEngine(config))
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            onSuccess.invoke(result)
                        }

                        override fun onCancel() {}
                    })
            } else {
                // onError signals only a denied permission, not a failed or empty pick.
                onError.invoke()
            }
        }

    }
}

/// 打开图片库
fun openGallery(activity: Activity, config: PhotoConfig, onSuccess: (ArrayList<LocalMedia>) -> Unit, onError: () -> Unit) {
    if (activity is AppCompatActivity) {
        PermissionRequester.requestStoragePermissions(activity) { granted ->
            if (granted) {
                // GIF, WebP and BMP files are excluded, and each builder setting below reads the
                // config field written in its call, for example the maximum selection from
                // selectionMode and the span count from maxCount.
                val pictureSelector = PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofImage())
                    .isGif(false)
                    .isWebp(false)
                    .isBmp(false)
                    // 是否显示拍照按钮
                    .isDisplayCamera(config.isShowVideo)
                    // 设置默认相册文件夹名称
                    .setDefaultAlbumName(StringUtil.getString(R.string.picture_camera_roll))
                    // 设置最大选择量
                    .setMaxSelectNum(config.selectionMode)
                    // 设置每行显示个数
                    .setImageSpanCount(config.maxCount)
                    // 设置分页加载策略
                    .isPageStrategy(config.isFreeCrop, config.pageSize, config.isOpenClickSound)
                    // 设置屏幕方向
                    .setRequestedOrientation(config.cropRatio)
                    // 设置Glide加载引擎
                    .setImageEngine(GlideImageEngine.createEngine())
                // 设置图片裁剪引擎
                pictureSelector.setCropEngine(buildCropEngine(activity, config))
                // 设置图片压缩引擎
                pictureSelector.setCompressEngine(buildCompressEngine(config))
                // 应用自定义 UI 样式与回调
                applyStyles()
                // forResult comes last, after both engines and applyStyles, so the picker opens
                // with all of them in place.
                pictureSelector.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        onSuccess.invoke(result)
                    }

                    override fun onCancel() {}
                })
            } else {
                onError.invoke()
            }
        }
    }
}

/// 打开视频库
fun openVideoGallery(activity: Activity, config: PhotoConfig, onSuccess: (ArrayList<LocalMedia>) -> Unit, onError: () -> Unit) {
    if (activity is AppCompatActivity) {
        PermissionRequester.requestStoragePermissions(activity) { granted ->
            if (granted) {
                // The video picker attaches neither a crop nor a compress engine, so videos come
                // back as picked, filtered only by count, duration and config.mimeType.
                val pictureSelector = PictureSelector.create(activity)
                    .openGallery(SelectMimeType.ofVideo())
                    // 设置默认相册文件夹名称
                    .setDefaultAlbumName(StringUtil.getString(R.string.picture_camera_roll))
                    // 设置最大选择量
                    .setMaxSelectNum(config.videoQuality)
                    // 设置最少视频选择量
                    .setMinSelectNum(config.recordVideoSecond)
                    // 设置视频的最大时长过滤（秒）
                    .setFilterVideoMaxSecond(config.videoMaxDuration)
                    // 设置视频的最小时长过滤（秒）
                    .setFilterVideoMinSecond(config.videoMinDuration)
                    // 只查询指定的 MimeType
                    .setQueryOnlyMimeType(config.mimeType)
                    // 设置Glide加载引擎
                    .setImageEngine(GlideImageEngine.createEngine())
                // 应用自定义 UI 样式与回调
                applyStyles()
                pictureSelector.forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        onSuccess.invoke(result)
                    }

                    override fun onCancel() {}
                })
            } else {
                onError.invoke()
            }
        }
    }
}


}
