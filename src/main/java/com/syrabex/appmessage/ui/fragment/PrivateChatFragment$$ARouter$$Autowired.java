/*
 * Copies the route arguments into PrivateChatFragment's fields: the friend parcel, user id,
 * chat-toll flag, unread count, draft, customer-server flag and dialog-style flag. Each primitive
 * or string read uses the field's current value as the default when the key is missing, and
 * getArguments() must be non-null.
 */
package com.syrabex.appmessage.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;

public class PrivateChatFragment$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PrivateChatFragment substitute = (PrivateChatFragment)target;
        // getParcelable has no default, so a missing "friendBean" key leaves mBaseUserMessage null
        // instead of keeping its earlier value.
        substitute.mBaseUserMessage = (BaseUserMessage)substitute.getArguments().getParcelable("friendBean");
        substitute.mFriendId = substitute.getArguments().getLong("userId", substitute.mFriendId);
        substitute.mOtherChatToll = substitute.getArguments().getBoolean("otherChatToll", substitute.mOtherChatToll);
        substitute.mUnreadNumber = substitute.getArguments().getInt("unreadNumber", substitute.mUnreadNumber);
        substitute.mDraft = substitute.getArguments().getString("draft", substitute.mDraft);
        substitute.isCustomServer = substitute.getArguments().getBoolean("isCustomServer", substitute.isCustomServer);
        substitute.isDialogStyle = substitute.getArguments().getBoolean("isDialogStyle", substitute.isDialogStyle);
    }
}
