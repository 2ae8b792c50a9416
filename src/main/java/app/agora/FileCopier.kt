/*
 * Copies one asset to a filesystem path, creating any missing parent directories, and returns
 * whether the copy finished; an existing target file is overwritten because FileOutputStream
 * truncates it.
 */
package app.agora

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

fun copyAsset(context: Context, assetFilePath: String, targetFilePath: String): Boolean {
    var success = false
    try {
        val inputStream: InputStream =
            context.assets.open(assetFilePath)
        val outFile = File(targetFilePath)
        if (!outFile.exists()) {
            outFile.parentFile?.mkdirs()
        }
        val outputStream = FileOutputStream(outFile)
        val buffer = ByteArray(1024)
        var index: Int
        // Reads in 1024-byte chunks until read returns -1; index holds each chunk's byte count,
        // which can be less than the buffer size.
        while (inputStream.read(buffer).also { index = it } != -1) {
            outputStream.write(buffer, 0, index)
        }
        inputStream.close()
        outputStream.close()
        success = true
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return success
}
