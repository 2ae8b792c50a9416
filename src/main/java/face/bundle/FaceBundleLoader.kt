/*
 * Copies two face bundles from assets into the app's files directory and returns their destination
 * paths. A bundle is copied only if no file exists at its destination. The first failed copy ends
 * the work with null, so callers receive either both paths or nothing.
 */
package face.bundle

import android.content.Context
import app.beauty.FuBundleEntity
import app.agora.log
import app.agora.copyAsset
import java.io.File

/**
 * Copies the Faceunity bundles into the app's files directory.
 */
internal class FaceBundleLoader {

    /**
     * Used both as the asset subfolder and as the subfolder under filesDir.
     */
    private val sdkFolderName = "faceunity_8_11_1"
    private val beautyBundleName = "face_beautification.bundle"
    private val processorBundleName = "ai_face_processor.bundle"
    private val bundleNames = listOf(beautyBundleName, processorBundleName)

    fun prepareBundles(context: Context): FuBundleEntity? {
        bundleNames.forEach { bundleName ->
            val destination = resolveBundlePath(context, bundleName)
            // Only existence is checked, not size or content.
            if (File(destination).exists()) {
                log("拷贝bundle：$bundleName 文件已存在，无需拷贝")
                return@forEach
            }

            val success = copyAsset(
                context = context,
                assetFilePath = resolveAssetPath(bundleName),
                targetFilePath = destination
            )
            if (success) {
                log("拷贝bundle：$bundleName 拷贝完成")
            } else {
                log("拷贝bundle：$bundleName 拷贝出错", true)
                // Bundles copied before the failure stay on disk, so a later call skips them.
                return null
            }
        }

        return FuBundleEntity(
            resolveBundlePath(context, beautyBundleName),
            resolveBundlePath(context, processorBundleName)
        )

    }

    private fun resolveAssetPath(bundleName: String): String {
        return "$sdkFolderName/$bundleName"
    }

    private fun resolveBundlePath(context: Context, bundleName: String): String {
        // For example, processorBundleName resolves to
        // filesDir/faceunity_8_11_1/ai_face_processor.bundle.
        return context.filesDir.absolutePath + File.separator + sdkFolderName + File.separator + bundleName
    }
}
