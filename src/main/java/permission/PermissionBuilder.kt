package permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions

class PermissionBuilder
{
	private var fragment : Fragment? = null
	private var activity : FragmentActivity? = null
	
	constructor(activity : FragmentActivity)
	{
		this.activity = activity
	}
	
	constructor(fragment : Fragment)
	{
		this.fragment = fragment
	}
	
	fun createRequest(permissions : List<String>) : com.permissionx.guolindev.request.PermissionBuilder{
		// LinkedHashSet keeps the caller's order and drops duplicate permissions.
		val normalPermissions = LinkedHashSet<String>()
		val specialPermissions = LinkedHashSet<String>()
		var deviceSdkVersion = Build.VERSION.SDK_INT
		// Only one of activity or fragment is set. On the fragment path, requireContext throws if
		// the fragment is not attached.
		val targetSdkVersion = activity?.applicationInfo?.targetSdkVersion ?: fragment!!.requireContext().applicationInfo.targetSdkVersion
		permissions.forEach {
			// Permissions listed by allSpecialPermissions start in the special set. The checks below may move some
			// of them back to the normal set.
			if (allSpecialPermissions.contains(it))
			{
				specialPermissions.add(it)
			}
			else{
				normalPermissions.add(it)
			}
		}
		if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) && (deviceSdkVersion == Build.VERSION_CODES.Q || (deviceSdkVersion == Build.VERSION_CODES.R && targetSdkVersion < Build.VERSION_CODES.R)))
		{
			// On Android 10, and on Android 11 when targeting below 30, background location is requested as a normal permission
			specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
			normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
		}
		// On Android 13+ with target 33+, notification permission is requested as a normal permission
		if (specialPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && targetSdkVersion >= Build.VERSION_CODES.TIRAMISU)
		{
			specialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
			normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
		}
		// The two sets never share an entry, because each move removes the permission from the
		// special set first.
		return com.permissionx.guolindev.request.PermissionBuilder(activity, fragment, normalPermissions, specialPermissions)
	}
	
	fun permissions(vararg permissions : String) : com.permissionx.guolindev.request.PermissionBuilder
	{
		return createRequest(permissions.toList())
	}
}
