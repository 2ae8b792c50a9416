/*
 * Stores two mutable bundle paths and reports whether either is still blank.
 */
package app.beauty

data class FuBundleEntity(
    var faceBeautificationBundlePath: String = "",
    var aiFaceProcessorBundlePath: String = ""
) {

    fun hasEmptyBundlePath(): Boolean = faceBeautificationBundlePath.isBlank() || aiFaceProcessorBundlePath.isBlank()
}
