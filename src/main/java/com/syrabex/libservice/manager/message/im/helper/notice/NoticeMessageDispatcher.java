/*
 * Routes each kind of notice message to its own handler. Each on* method only calls that handler's
 * dispatch, so transformation runs on the caller's thread and handling runs on the main thread.
 * The four handlers are created with the dispatcher and kept for its lifetime.
 */
package com.syrabex.libservice.manager.message.im.helper.notice;

import com.syrabex.libservice.manager.message.core.entity.message.UpdateMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.ImNoticeMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;

public class NoticeMessageDispatcher {
    static final String TAG = "NoticeMessageProcess";


    /**
     * There is one handler per message type, and each owns its own main-looper Handler.
     */
    private final AccountBalanceNoticeHandler accountHandler = new AccountBalanceNoticeHandler();
    private final ImNoticeHandler imHandler = new ImNoticeHandler();
    private final UpdateNoticeHandler updateHandler = new UpdateNoticeHandler();
    private final TimelineNoticeHandler timelineHandler = new TimelineNoticeHandler();


    public void onAccountMessage(ExtCoinResult message) {
        accountHandler.dispatch(message);
    }

    public void onImMessage(ImNoticeMessage message) {
        imHandler.dispatch(message);
    }

    public void onTimelineMessage(TimelineNotificationMessage message) {
        timelineHandler.dispatch(message);
    }

    public void onUpdateMessage(UpdateMessage message) {
        updateHandler.dispatch(message);
    }

}
