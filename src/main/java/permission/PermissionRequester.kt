package permission

import androidx.fragment.app.FragmentActivity

/**
 * 运行时权限申请入口：PermissionRequester.with(activity).permissions(...).request { ... }
 */
object PermissionRequester {

    @JvmStatic
    fun init(activity: FragmentActivity): PermissionBuilder = PermissionBuilder(activity)

    @JvmStatic
    fun with(activity: FragmentActivity): PermissionBuilder = init(activity)
}
