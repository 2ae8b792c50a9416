package permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback

/**
 * 权限申请入口：PermissionHelper.with(activity).permission(...).request { allGranted, granted, denied -> }，
 * 由 PermissionX 完成申请。
 */
object PermissionHelper {

    fun with(activity: FragmentActivity): Request = Request(activity)

    class Request(private val activity: FragmentActivity) {

        private val permissions = mutableListOf<String>()

        fun permission(vararg permission: String): Request {
            permissions.addAll(permission)
            return this
        }

        fun request(callback: RequestCallback) {
            PermissionX.init(activity).permissions(permissions).request(callback)
        }
    }
}
