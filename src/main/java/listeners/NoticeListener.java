package listeners;

import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;

/**
 * Notices from the server: timeline notifications and account balance changes.
 */
public interface NoticeListener {
    void onTimeline(TimelineNotificationMessage message);

    void onCoinResult(ExtCoinResult message);
}
