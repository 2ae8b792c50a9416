package com.syrabex.libservice.manager.message.im.helper.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A moments (timeline) notice from IM becomes the unread-comment badge: the count of comments in its
 * ext info, posted on the main thread under tagTimelineUnreadCount; a notice without ext info is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineNoticeHandlerTest {

    final List<Object> got = new ArrayList<>();

    @Subscribe(tag = "tagTimelineUnreadCount")
    void onUnread(TimelineNotificationMessage message) {
        got.add(Looper.myLooper() == Looper.getMainLooper());
        got.add(message);
    }

    @Test
    public void noticeFromAnyThreadBecomesTheUnreadCountOnMain() throws InterruptedException {
        RxBus.get().register(this);
        try {
            TimelineNoticeHandler handler = new TimelineNoticeHandler();
            TimelineNotificationMessage empty = new TimelineNotificationMessage();
            TimelineNotificationMessage notice = new TimelineNotificationMessage();
            notice.setmMsgExtInfo("{\"comment\":[{\"id\":1},{\"id\":2}]}");

            Thread im = new Thread(() -> {
                handler.dispatch(empty);
                handler.dispatch(notice);
            });
            im.start();
            im.join();
            assertEquals(0, got.size());
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(2, got.size());
            assertEquals(true, got.get(0));
            assertSame(notice, got.get(1));
            assertEquals(2, notice.getUnReadCount());
        } finally {
            RxBus.get().unregister(this);
        }
    }
}
