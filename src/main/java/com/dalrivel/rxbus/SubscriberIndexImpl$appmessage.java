/*
 * Supplies the precomputed subscriber tables for four message module classes, so the bus can call
 * their handlers directly instead of through reflection. readInfo tests the requested class
 * against PrivateChatActivity, ChatView, PrivateChatFragment and MessageFragment in turn, by
 * reference identity. It returns a newly built SubscriberInfo for the first match and null when
 * none match. Each SubscriberMethodInfo ties a tag, a boolean flag, a ThreadMode and a declared
 * payload class to an OnCallListener that casts the target and the payload and then calls one
 * handler. Several tags here also appear in the other module indexes, sometimes with a different
 * payload class.
 */
package com.dalrivel.rxbus;

import com.syrabex.appmessage.component.ChatView;
import com.syrabex.appmessage.server.result.TranslateChangeResult;
import com.syrabex.appmessage.ui.activity.PrivateChatActivity;
import com.syrabex.appmessage.ui.fragment.MessageFragment;
import com.syrabex.appmessage.ui.fragment.PrivateChatFragment;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.im.entity.MessageSendResult;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.entity.PhotoPremiumEvent;
import com.syrabex.libservice.server.result.ServerInfoBean;

import java.util.List;

/**
 * Holds no fields; every lookup builds its result from scratch.
 */
public final class SubscriberIndexImpl$appmessage implements com.dalrivel.rxbus.SubscriberIndex {
    /**
     * Each if block returns, and a Class object can equal at most one of the four classes. The
     * order of the checks therefore changes only how many comparisons run, not the result.
     */
    @Override
    public com.dalrivel.rxbus.SubscriberInfo readInfo(java.lang.Class<?> type) {
        // Exact class match only; a subclass of PrivateChatActivity gets null from this index.
        if (type == PrivateChatActivity.class) {
            return new com.dalrivel.rxbus.SubscriberInfo(PrivateChatActivity.class, new com.dalrivel.rxbus.SubscriberMethodInfo[]{
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tag_call_open_call_page", false, ThreadMode.MAIN, CallBean.class, new OnCallListener() {
                        // The single entry passes a CallBean posted under the open call page tag
                        // to onCallOpenPage on MAIN.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatActivity) target).onCallOpenPage((CallBean) object);
                        }
                    }),
            });
        }
        // ChatView is indexed the same way as the activity and the fragments, with its own two
        // entries.
        if (type == ChatView.class) {
            return new com.dalrivel.rxbus.SubscriberInfo(ChatView.class, new com.dalrivel.rxbus.SubscriberMethodInfo[]{
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagMessageAck", false, ThreadMode.MAIN, ChatMessage.class, new OnCallListener() {
                        // tagMessageAck carries a ChatMessage; PrivateChatFragment's
                        // tagCallChatMessage entry declares the same payload class.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((ChatView) target).busMessageAck((ChatMessage) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tag_chat_translate_text", false, ThreadMode.MAIN, TranslateChangeResult.class, new OnCallListener() {
                        // Translation results are cast to TranslateChangeResult before
                        // busAutoTranslateResult is called.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((ChatView) target).busAutoTranslateResult((TranslateChangeResult) object);
                        }
                    }),
            });
        }
        // PrivateChatFragment has the largest table in this file, with eleven entries.
        if (type == PrivateChatFragment.class) {
            return new com.dalrivel.rxbus.SubscriberInfo(PrivateChatFragment.class, new com.dalrivel.rxbus.SubscriberMethodInfo[]{
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagChatMessageFloatWindow", false, ThreadMode.POST, String.class, new OnCallListener() {
                        // String payload on POST for the float window handler.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onBusCloseFloatWindows((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagMessageSendSuccess", false, ThreadMode.POST, MessageSendResult.class, new OnCallListener() {
                        // The four send result tags (success, fail by money, block, fail) all
                        // declare MessageSendResult, POST and a false flag; they differ only in
                        // tag and handler.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onSendMessageSuccess((MessageSendResult) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagCallChatMessage", false, ThreadMode.MAIN, ChatMessage.class, new OnCallListener() {
                        // MAIN entry whose ChatMessage cast matches the payload class declared for
                        // ChatView's acknowledgement tag.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onBusCallMessage((ChatMessage) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagStartRecordVoice", false, ThreadMode.MAIN, Boolean.class, new OnCallListener() {
                        // Boolean payload: a null passes the cast, and any other class throws
                        // ClassCastException.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onBusStartVoice((Boolean) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagMessageSendFailMoney", false, ThreadMode.POST, MessageSendResult.class, new OnCallListener() {
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onSendMessageFailByMoney((MessageSendResult) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagMessageSendBlock", false, ThreadMode.POST, MessageSendResult.class, new OnCallListener() {
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onSendMessageBlock((MessageSendResult) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagMessageSendFail", false, ThreadMode.POST, MessageSendResult.class, new OnCallListener() {
                        // Last of the send result group; a posted value of another class fails the
                        // cast here, as it does for the other three.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onSendMessageFail((MessageSendResult) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagUserPhotoPremiumPayChat", false, ThreadMode.MAIN, PhotoPremiumEvent.class, new OnCallListener() {
                        // PhotoPremiumEvent payload for the premium photo payment handler.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).busImagePremiumPayed((PhotoPremiumEvent) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagUserPhotoPremiumSelected", false, ThreadMode.MAIN, List.class, new OnCallListener() {
                        // Declared with the raw List class, so the cast checks only that the
                        // payload is a List; the element type is not checked at this point.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).busOnUserPhotoPremiumSelected((List) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // Same tag and Integer payload as the HomeActivity entry in the home
                        // module index.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onBusPaySuccessGoogle((Integer) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tag_float_banner_update", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Object.class payload, passed through without a cast.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((PrivateChatFragment) target).onFloatBannerUpdate(object);
                        }
                    }),
            });
        }
        // MessageFragment's table includes two registrations under one tag.
        if (type == MessageFragment.class) {
            return new com.dalrivel.rxbus.SubscriberInfo(MessageFragment.class, new com.dalrivel.rxbus.SubscriberMethodInfo[]{
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagUpdateUserMoney", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagUpdateUserMoney is declared here with a String payload, while the
                        // game module index registers the same tag with UserBean; each listener
                        // casts to its own declared class.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((MessageFragment) target).busUpdateUserInfo((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tag_message_stranger_update", false, ThreadMode.MAIN, SessionMessage.class, new OnCallListener() {
                        // SessionMessage payload for the stranger session handler.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((MessageFragment) target).updateStrangerSession((SessionMessage) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagServerInfo", true, ThreadMode.MAIN, ServerInfoBean.class, new OnCallListener() {
                        // Same tag and payload class as the next entry; the two differ only in the
                        // boolean flag, which is true here, and in the handler they call.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((MessageFragment) target).onBusStickyServerInfo((ServerInfoBean) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagServerInfo", false, ThreadMode.MAIN, ServerInfoBean.class, new OnCallListener() {
                        // The flag-false counterpart of the entry above; the array keeps both,
                        // since nothing here removes duplicate tags.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((MessageFragment) target).onBusServerInfo((ServerInfoBean) object);
                        }
                    }),
            });
        }
        // Null when none of the four classes matches.
        return null;
    }
}
