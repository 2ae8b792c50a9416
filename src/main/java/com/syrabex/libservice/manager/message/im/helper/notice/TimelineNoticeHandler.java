/*
 * Turns a timeline notification into an unread-count event. transform reads the ext info JSON and
 * sets the unread count to the length of its comment array. handle then posts the message on RxBus
 * under tagTimelineUnreadCount.
 */
package com.syrabex.libservice.manager.message.im.helper.notice;

import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.dalrivel.rxbus.RxBus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TimelineNoticeHandler extends BaseNoticeHandler<TimelineNotificationMessage> {

    @Override
    protected TimelineNotificationMessage transform(TimelineNotificationMessage message) {
        final String extInfo = message.getmMsgExtInfo();
        if (TUtils.isEmpty(extInfo)) {
            return null;
        }
        try {
            JSONObject obj = new JSONObject(extInfo);
            JSONArray comments = obj.getJSONArray("comment");
            message.setUnReadCount(comments.length());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    @Override
    protected void handle(TimelineNotificationMessage message) {
        if (message == null) {
            return;
        }
        RxBus.get().post(message, "tagTimelineUnreadCount");
    }

}
