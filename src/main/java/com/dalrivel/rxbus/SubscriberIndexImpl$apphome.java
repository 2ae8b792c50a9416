/*
 * Supplies the precomputed subscriber table for HomeActivity, so the bus can reach its handlers
 * through direct calls instead of reflection. readInfo checks the requested class by reference
 * identity. On a match it builds a fresh SubscriberInfo holding twenty-three SubscriberMethodInfo
 * entries; any other class, including a subclass of HomeActivity, yields null. Each entry pairs a
 * tag string, a boolean flag, a ThreadMode and a declared payload class with an OnCallListener.
 * That listener's onCall casts the target to HomeActivity and the payload to that class, then
 * calls one handler. Nothing is cached, so every call allocates new objects.
 */
package com.dalrivel.rxbus;

import com.syrabex.apphome.ui.activity.HomeActivity;
import com.syrabex.libservice.manager.message.core.entity.message.notice.ImNoticeMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.syrabex.libservice.manager.message.im.session.entity.SessionCount;
import com.syrabex.libservice.server.entity.AppVersionBean;
import com.syrabex.libservice.server.entity.RelationChangesBean;

/**
 * Final and without fields, so one instance can answer any number of lookups.
 */
public final class SubscriberIndexImpl$apphome implements com.dalrivel.rxbus.SubscriberIndex {
    /**
     * Returns null rather than an empty SubscriberInfo when the class does not match.
     */
    @Override
    public com.dalrivel.rxbus.SubscriberInfo readInfo(java.lang.Class<?> type) {
        // Compares Class objects with ==, so only HomeActivity itself matches; its subclasses fall
        // through to the null return.
        if (type == HomeActivity.class) {
            // The trailing comma after the last element is legal Java and adds no extra array
            // element.
            return new com.dalrivel.rxbus.SubscriberInfo(HomeActivity.class, new com.dalrivel.rxbus.SubscriberMethodInfo[]{
                    new com.dalrivel.rxbus.SubscriberMethodInfo("change_home_page_index", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // change_home_page_index carries an Integer on MAIN; a null payload passes
                        // the cast, while any non-Integer throws ClassCastException before
                        // onHomePageIndex runs.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onHomePageIndex((Integer) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tag_invitation_reward_dialog", false, ThreadMode.MAIN, ImNoticeMessage.class, new OnCallListener() {
                        // Declares ImNoticeMessage, the same payload class as the call price entry
                        // further down, so these two entries differ only in tag, flag, mode and
                        // handler.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onInvitationReward((ImNoticeMessage) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagUpdatePoint", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // tagUpdatePoint delivers a String with the flag false and mode MAIN, the
                        // most common combination in this table.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onUpdatePoint((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagRxUserRelationNumber", false, ThreadMode.POST, RelationChangesBean.class, new OnCallListener() {
                        // One of the POST entries: the relation count tag hands a
                        // RelationChangesBean to onRelationChanged.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onRelationChanged((RelationChangesBean) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("/live/liveHome/recommend", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // This tag is written like a path but is an ordinary string here, handled
                        // the same as the other tags; its payload is a String.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onLiveRecommend((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagUserLogout", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // tagUserLogout declares Integer, not String, so a poster must supply an
                        // Integer for the cast to succeed.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onUserLogout((Integer) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagUserRegister", true, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // First entry with the boolean flag set to true; the value is passed to
                        // SubscriberMethodInfo unchanged and this class does nothing else with it.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onUserRegister((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tag_check_red_point", false, ThreadMode.POST, String.class, new OnCallListener() {
                        // tag_check_red_point pairs a false flag with POST and a String payload.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onRedPointCheck((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagUpdateApp", true, ThreadMode.POST, AppVersionBean.class, new OnCallListener() {
                        // Flag true together with POST, a pairing shared only with the call price
                        // entry below; the payload is AppVersionBean.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onAppUpdate((AppVersionBean) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagServiceImModifyCallPrice", true, ThreadMode.POST, ImNoticeMessage.class, new OnCallListener() {
                        // Casts to ImNoticeMessage like the invitation reward entry, but calls
                        // onModifyCallPrice.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onModifyCallPrice((ImNoticeMessage) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagTimelineUnreadCount", false, ThreadMode.POST, TimelineNotificationMessage.class, new OnCallListener() {
                        // TimelineNotificationMessage payload on POST for the unread count
                        // handler.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onTimelineUnread((TimelineNotificationMessage) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagMessageSessionNumber", false, ThreadMode.MAIN, SessionCount.class, new OnCallListener() {
                        // SessionCount payload on MAIN, a different payload class and mode from
                        // the timeline entry just above.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onSessionCount((SessionCount) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagLiveHomeTab", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Start of six tab entries, tagLiveHomeTab through tagMeTab, that share
                        // one shape: false flag, MAIN, String payload and one handler each.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onLiveHomeTab((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagCallMatchTab", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onCallMatchTab((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagLiveListTab", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Same shape as its neighbours; only the tag and the called handler
                        // change.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onLiveListTab((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagPartyListTab", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onPartyListTab((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagMessageListTab", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onMessageListTab((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagMeTab", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // Last of the six tab entries.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onMeTab((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagActiveRechargeDialogSuccess", false, ThreadMode.POST, String.class, new OnCallListener() {
                        // POST entry whose String payload goes to onActiveRechargeSuccess.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onActiveRechargeSuccess((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagHomeLiveTabPosition", false, ThreadMode.POST, Integer.class, new OnCallListener() {
                        // Integer payload on POST; unlike tagLiveHomeTab above, which carries a
                        // String.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onLiveTabPosition((Integer) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tag_request_off_recharge_data", false, ThreadMode.MAIN, String.class, new OnCallListener() {
                        // MAIN String entry for the recharge data request handler.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onRequestOffRecharge((String) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagPaySuccessOfGoogle", false, ThreadMode.MAIN, Integer.class, new OnCallListener() {
                        // The same tag with an Integer payload is also registered for
                        // PrivateChatFragment in the message module index, where it gets its own
                        // listener.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onPaySuccess((Integer) object);
                        }
                    }),
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagNeedShowWeeklyCardSuccessDialog", false, ThreadMode.MAIN, Object.class, new OnCallListener() {
                        // Declared with Object.class, so the listener passes the payload on
                        // without a cast and any value, including null, reaches
                        // onWeeklyCardSuccess.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((HomeActivity) target).onWeeklyCardSuccess(object);
                        }
                    }),
            });
        }
        // Reached for every class other than HomeActivity.
        return null;
    }
}
