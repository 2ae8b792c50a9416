package json

import com.syrabex.libbase.utils.gson.GsonUtil
import com.smartfoxserver.v2.entities.data.SFSObject

object SfsJsonSerializer
{
	
	// Nested SFSObjects are serialized recursively and stored as JSON strings
	@JvmStatic
	fun toJson(sfsObject : SFSObject) : String?
	{
		val map = HashMap<String, Any?>()
		sfsObject.keys.forEach {
			var value = sfsObject.get(it).getObject()
			if (value is SFSObject)
			{
				// A nested object becomes a JSON string, so the output holds escaped JSON rather
				// than a nested object.
				value = toJson(value)
			}
			map[it] = value
		}
		return GsonUtil.toJson(map)
	}
}
