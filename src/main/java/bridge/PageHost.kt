package bridge

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.syrabex.webgame.helper.PageConfig

/**
 * 承载 web 游戏的页面：桥接对象通过它调用 JS、关闭页面、读取页面配置。
 */
interface PageHost : PageDelegate {

    fun lifecycleOwner(): LifecycleOwner?

    /**
     * Runs the given script text in the page.
     */
    fun callJS(method: String)

    fun finish()

    fun pageConfig(): PageConfig?

    fun toolbar(): Toolbar?
}
