/*
 * Turns stored IM rows into typed chat view models and forwards them to a listener. dispatch tests
 * the row's type bit flags in a fixed order, calls convert, casts the result to the class that
 * branch expects and passes it to target.onMessage. convert parses the ext JSON into the matching
 * class, fills its main field from the content column and picks a view type based on whether the
 * current user sent the row. It then copies the shared columns through copyBaseFields. An optional
 * ChatInfoHandleHelper lets each built item pick up cached sender profiles. Without a target,
 * dispatch does nothing, but convert still works.
 */
package com.syrabex.appmessage.helper;

import app.customer.ChatMessageListener;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.syrabex.libbase.R;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.ImDbMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatGiftMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatShareMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCustomerQuestionMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatImagePremiumMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatPictureMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatVoiceMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.InviteRechargeMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.InviteRechargeNotifyMessage;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.entity.CustomerQuestionItemEntity;
import com.syrabex.libservice.utils.UserUtil;

/**
 * IM消息分发助手
 */
public class ChatMessageDispatcher<T extends ChatMessageListener> {
    /**
     * Null when the no-argument constructor is used, in which case dispatch returns at once.
     */
    protected final T target;
    // 消息处理定制
    private ChatInfoHandleHelper infoHelper;
    /**
     * Current user id as a string, read once at construction. It is compared with each row's
     * sender, also as a string, to decide isSelf.
     */
    private final String selfUid;

    public ChatMessageDispatcher() {
        selfUid = String.valueOf(UserUtil.getUserId2());
        target = null;
    }

    public ChatMessageDispatcher(T target) {
        selfUid = String.valueOf(UserUtil.getUserId2());
        this.target = target;
    }

    public void setInfoHelper(ChatInfoHandleHelper infoHelper) {
        this.infoHelper = infoHelper;
    }

    /**
     * Runs after the type-specific fields are filled, so these stored columns overwrite any
     * same-named values parsed from ext.
     */
    private void copyBaseFields(ImDbMessage model, ChatUserMessage target) {
        target.setId(model.getId());
        target.setAction(model.getAction());
        target.setMsgId(model.getMsgId());
        target.setRecipient(model.getRecipient());
        target.setTimestamp(model.getTimestamp());
        target.setSender(model.getSender());
        target.setSeqId(model.getSeqId());
        target.setStatus(model.getStatus());
        // Sender must already be set, because applyCachedInfo looks up the profile by it. A cached
        // nickname or avatar then overrides the values that came from ext.
        if (infoHelper != null) {
            infoHelper.applyCachedInfo(target);
        }
        // Coin and hot-level columns exist only on ChatMessage rows. Other ImDbMessage kinds keep
        // whatever ext supplied for these fields.
        if (model instanceof ChatMessage) {
            ChatMessage chatMessage = (ChatMessage) model;
            target.setChargeCoin(chatMessage.getChargeCoin());
            target.setPayCoin(chatMessage.getPayCoin());
            target.setShowCoin(chatMessage.isShowCoin());
            target.setHotLevel(chatMessage.getHotLevel());
        }
    }


    /**
     * 按消息类型转换并分发消息
     */
    public void dispatch(ImDbMessage itemData) {
        if (target == null) {
            return;
        }

        // Branches are tested top to bottom and the first matching flag wins, so a row carrying
        // several flags is handled by the earliest branch that matches.
        if (ImMessageUtils.hasFlag(itemData.getType(), 1L)) {
            ChatTextMessage convert = (ChatTextMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            target.onMessage(convert);
            return;
        }

        if (ImMessageUtils.hasFlag(itemData.getType(), 2L) || ImMessageUtils.hasFlag(itemData.getType(), 512L)) {
            // The premium check comes first inside the image branch. Without it, premium images
            // would be cast and delivered as plain pictures.
            if (ImMessageUtils.hasFlag(itemData.getType(), 33554432L)) {
                ChatImagePremiumMessage convert = (ChatImagePremiumMessage) convert(itemData);
                if (convert == null) {
                    return;
                }
                target.onMessage(convert);
                return;
            }
            ChatPictureMessage convert = (ChatPictureMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            target.onMessage(convert);
            return;
        }

        if (ImMessageUtils.hasFlag(itemData.getType(), 4L)) {
            ChatVoiceMessage convert = (ChatVoiceMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            target.onMessage(convert);
            return;
        }

        // Either of these two flags yields a call message, with the call status taken from the
        // row's content.
        if (ImMessageUtils.hasFlag(itemData.getType(), 536870912L) || ImMessageUtils.hasFlag(itemData.getType(), 1073741824L)) {
            ChatCallMessage convert = (ChatCallMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            convert.setCallStatus(itemData.getContent());
            target.onMessage(convert);
            return;
        }

        if (ImMessageUtils.hasFlag(itemData.getType(), 32L)) {
            ChatGiftMessage convert = (ChatGiftMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            target.onMessage(convert);
            return;
        }

        if (ImMessageUtils.hasFlag(itemData.getType(), 128L)) {
            ChatShareMessage convert = (ChatShareMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            target.onMessage(convert);
            return;
        }
        if (ImMessageUtils.hasFlag(itemData.getType(), -2147483648L)) {
            ChatCustomerQuestionMessage convert = (ChatCustomerQuestionMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            target.onMessage(convert);
            return;
        }

        if (ImMessageUtils.hasFlag(itemData.getType(), 32768L)) {
            InviteRechargeMessage convert = (InviteRechargeMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            target.onMessage(convert);
            return;
        }

        // Last branch. A row matching none of the flags above, such as one carrying only 16384 or
        // an unknown type, is dropped without calling target.
        if (ImMessageUtils.hasFlag(itemData.getType(), 65536L)) {
            InviteRechargeNotifyMessage convert = (InviteRechargeNotifyMessage) convert(itemData);
            if (convert == null) {
                return;
            }
            target.onMessage(convert);
        }
    }

    /**
     * Turns a stored message into its view model. The ext JSON supplies the subclass fields,
     * content overrides the main field, and the view type is even for one's own messages and odd
     * for others. Example: a voice message from self gets type 6, from someone else 5. Invite
     * recharge types are the other way round: self gets 17 and others 18. Returns null when ext
     * does not parse.
     */
    public ChatUserMessage convert(ImDbMessage itemData) {
        // For example, with selfUid "42", a row whose sender is 42 gives true, and the view type
        // picked below comes from the even member of each pair.
        boolean isSelf = selfUid.equals(String.valueOf(itemData.getSender()));
        ChatUserMessage dataItem;
        if (ImMessageUtils.hasFlag(itemData.getType(), 1L)) {
            Log.d("ChatMessageAdapter", itemData.getExt());
            ChatTextMessage textMessage = GsonUtil.fromJson(itemData.getExt(), ChatTextMessage.class);
            dataItem = textMessage;
            // A null parse result ends conversion with null before any field is touched, and every
            // branch below repeats this check.
            if (dataItem == null) {
                return null;
            }
            Log.d("ChatMessageAdapter", "textMessage=>" + textMessage.getChargeCoin());
            textMessage.setContent(itemData.getContent());
            // For plain text, a translation already present in ext is kept. The row's translate
            // column fills it only when ext had none.
            if (TextUtils.isEmpty(textMessage.getTranslateContent())) {
                textMessage.setTranslateContent(itemData.getTranslateContent());
            }
            // Received text uses view type 1 and sent text uses 2. The unknown-type fallback at
            // the end reuses the same pair.
            dataItem.setType(isSelf ? 2 : 1);
        } else if (ImMessageUtils.hasFlag(itemData.getType(), 2L) || ImMessageUtils.hasFlag(itemData.getType(), 512L)) {
            if (ImMessageUtils.hasFlag(itemData.getType(), 33554432L)) {
                ChatImagePremiumMessage imagePremiumMessage = GsonUtil.fromJson(itemData.getExt(), ChatImagePremiumMessage.class);
                dataItem = imagePremiumMessage;
                if (dataItem == null) {
                    return null;
                }
                // Premium images store the row's content as the photo URL, not as content, and use
                // view types 27 and 28.
                imagePremiumMessage.setPhotoUrl(itemData.getContent());
                dataItem.setType(isSelf ? 28 : 27);
            } else {
                ChatPictureMessage chatPictureMessage = GsonUtil.fromJson(itemData.getExt(), ChatPictureMessage.class);
                dataItem = chatPictureMessage;
                if (dataItem == null) {
                    return null;
                }
                chatPictureMessage.setContent(itemData.getContent());
                dataItem.setType(isSelf ? 4 : 3);
            }
        } else if (ImMessageUtils.hasFlag(itemData.getType(), 4L)) {
            ChatVoiceMessage chatVoiceMessage = GsonUtil.fromJson(itemData.getExt(), ChatVoiceMessage.class);
            dataItem = chatVoiceMessage;
            if (dataItem == null) {
                return null;
            }
            chatVoiceMessage.setContent(itemData.getContent());
            dataItem.setType(isSelf ? 6 : 5);
        } else if (ImMessageUtils.hasFlag(itemData.getType(), 536870912L) || ImMessageUtils.hasFlag(itemData.getType(), 1073741824L)) {
            ChatCallMessage chatCallMessage = GsonUtil.fromJson(itemData.getExt(), ChatCallMessage.class);
            dataItem = chatCallMessage;
            if (dataItem == null) {
                return null;
            }
            // Call rows carry the call status in the content column and use view types 31 and 32.
            chatCallMessage.setCallStatus(itemData.getContent());
            dataItem.setType(isSelf ? 32 : 31);
        } else if (ImMessageUtils.hasFlag(itemData.getType(), 32L)) {
            ChatGiftMessage chatGiftMessage = GsonUtil.fromJson(itemData.getExt(), ChatGiftMessage.class);
            dataItem = chatGiftMessage;
            if (dataItem == null) {
                return null;
            }
            // Both inner branches set the same value, so every gift ends up with the row's content
            // whichever side sent it.
            if (itemData instanceof ChatMessage) {
                String content = itemData.getContent();
                if (itemData.getSender() == itemData.getBelongUid()) {// 自己给他人的礼物
                    chatGiftMessage.setContent(content);
                } else {// 他人给自己的礼物
                    chatGiftMessage.setContent(content);
                }
            } else {
                chatGiftMessage.setContent(itemData.getContent());
            }
            dataItem.setType(isSelf ? 12 : 11);
        } else if (ImMessageUtils.hasFlag(itemData.getType(), 128L)) {
            ChatShareMessage chatShareMessage = GsonUtil.fromJson(itemData.getExt(), ChatShareMessage.class);
            dataItem = chatShareMessage;
            if (dataItem == null) {
                return null;
            }
            // Share messages store the content column as their ext id.
            chatShareMessage.setExtId(itemData.getContent());
            dataItem.setType(isSelf ? 14 : 13);
        } else if (ImMessageUtils.hasFlag(itemData.getType(), 16384L)) {
            ChatTextMessage chatTextMessage = GsonUtil.fromJson(itemData.getExt(), ChatTextMessage.class);
            dataItem = chatTextMessage;
            if (dataItem == null) {
                return null;
            }
            chatTextMessage.setContent(itemData.getContent());
            chatTextMessage.setTranslateContent(itemData.getTranslateContent());
            dataItem.setType(16);
        } else if (ImMessageUtils.hasFlag(itemData.getType(), -2147483648L)) {
            ChatCustomerQuestionMessage chatCustomerQuestionMessage = GsonUtil.fromJson(itemData.getExt(), ChatCustomerQuestionMessage.class);
            dataItem = chatCustomerQuestionMessage;
            if (dataItem == null) {
                return null;
            }
            chatCustomerQuestionMessage.setContent(itemData.getContent());
            // Customer questions get view type -1 for both sides. Their question list is then
            // parsed from the JSON string that ext carried in questListJson.
            dataItem.setType(-1);
            chatCustomerQuestionMessage.setCustomerQuestionVoList(GsonUtil.fromJsonArray(chatCustomerQuestionMessage.getQuestListJson(), CustomerQuestionItemEntity.class));
        } else if (ImMessageUtils.hasFlag(itemData.getType(), 32768L)) {
            InviteRechargeMessage rechargeMessage = GsonUtil.fromJson(itemData.getExt(), InviteRechargeMessage.class);
            dataItem = rechargeMessage;
            if (dataItem == null) {
                return null;
            }
            rechargeMessage.setContent(itemData.getContent());
            dataItem.setType(isSelf ? 17 : 18);
        } else if (ImMessageUtils.hasFlag(itemData.getType(), 65536L)) {
            InviteRechargeNotifyMessage notifyMessage = GsonUtil.fromJson(itemData.getExt(), InviteRechargeNotifyMessage.class);
            dataItem = notifyMessage;
            if (dataItem == null) {
                return null;
            }
            notifyMessage.setContent(itemData.getContent());
            dataItem.setType(isSelf ? 19 : 20);
        } else {
            // Any other type is shown as a text bubble whose content is replaced by a
            // version-not-supported notice. The notice comes from the most recent activity's
            // string resource when there is one, and from a fixed English text otherwise.
            ChatTextMessage chatTextMessage = GsonUtil.fromJson(itemData.getExt(), ChatTextMessage.class);
            dataItem = chatTextMessage;
            if (dataItem == null) {
                return null;
            }
            Activity currentActivity = ActivityCollector.get().getLastActivity();
            chatTextMessage.setContent(currentActivity == null ? "The current version does not support this message type, please download the latest version" : currentActivity.getString(R.string.dialog_current_version_not_support));
            dataItem.setType(isSelf ? 2 : 1);
        }
        copyBaseFields(itemData, dataItem);
        // msgType keeps the row's raw flag bits, while type holds the view type chosen above.
        dataItem.setMsgType(itemData.getType());
        return dataItem;
    }
}
