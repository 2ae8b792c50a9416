package gamehost

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * 游戏弹窗尺寸：宽高按 1080 宽的设计稿给出，按屏幕宽度等比换算；小于等于 0 时宽度铺满、高度自适应。
 */
object DialogSizeUtils {

    private const val DESIGN_WIDTH = 1080f

    fun setSize(fragment: DialogFragment, width: Float, height: Float) {
        // A fragment shown inside an activity's layout has no dialog window to size.
        val window = fragment.dialog?.window ?: return
        val scale = fragment.resources.displayMetrics.widthPixels / DESIGN_WIDTH
        val windowWidth = if (width > 0f) (width * scale).toInt() else ViewGroup.LayoutParams.MATCH_PARENT
        val windowHeight = if (height > 0f) (height * scale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        window.setLayout(windowWidth, windowHeight)
    }
}
