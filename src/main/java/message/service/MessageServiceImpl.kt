/*
 * Exposes MessageService under the ARouter path /message/service. It reports enabled only while a
 * PrivateChatActivity is in the activity stack, and init does nothing.
 */
package message.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.syrabex.appmessage.ui.activity.PrivateChatActivity
import com.syrabex.libservice.router.service.MessageService

@Route(path = "/message/service")
class MessageServiceImpl:MessageService {
    override fun isEnabled(): Boolean =
        ActivityUtils.isActivityExistsInStack(PrivateChatActivity::class.java)

    override fun init(context: Context?) {

    }
}
