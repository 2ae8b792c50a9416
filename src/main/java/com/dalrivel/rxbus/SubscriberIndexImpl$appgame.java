/*
 * Builds the event bus registration table for LuckyTurntableActivity so its handler is called
 * directly rather than looked up by reflection; readInfo matches only that exact class and returns
 * null for any other.
 */
package com.dalrivel.rxbus;

import com.syrabex.appgame.ui.activity.LuckyTurntableActivity;
import com.syrabex.libservice.server.entity.UserBean;

public final class SubscriberIndexImpl$appgame implements com.dalrivel.rxbus.SubscriberIndex {
    @Override
    public com.dalrivel.rxbus.SubscriberInfo readInfo(java.lang.Class<?> type) {
        if (type == LuckyTurntableActivity.class) {
            return new com.dalrivel.rxbus.SubscriberInfo(LuckyTurntableActivity.class, new com.dalrivel.rxbus.SubscriberMethodInfo[]{
                    new com.dalrivel.rxbus.SubscriberMethodInfo("tagUpdateUserMoney", false, ThreadMode.MAIN, UserBean.class, new OnCallListener() {
                        // Casts both arguments, so a payload that is not a UserBean throws
                        // ClassCastException before onUserMoneyUpdated runs.
                        @Override
                        public void onCall(Object target, Object object) {
                            ((LuckyTurntableActivity) target).onUserMoneyUpdated((UserBean) object);
                        }
                    }),
            });
        }
        return null;
    }
}
