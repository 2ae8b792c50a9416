package app.im.event;

import com.syrabex.libservice.manager.message.core.entity.message.IMessage;
import com.syrabex.libservice.manager.message.core.entity.message.ImCount;
import com.syrabex.libservice.manager.message.core.entity.message.ImPublic;
import com.syrabex.libservice.manager.message.core.entity.message.ImReceipt;
import com.syrabex.libservice.manager.message.core.entity.message.ImRoom;
import com.syrabex.libservice.manager.message.core.entity.message.ImSession;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.syrabex.libservice.server.impl.bean.ExtCoinResult;

/**
 * 事件监听
 */
public interface MessageListener {

    /**
     * 收到时间线通知
     */
    void onTimeline(TimelineNotificationMessage msg);

    /**
     * 新增单个消息
     */
    void onMessage(IMessage msg);

    /**
     * 收到新的会话列表/会话详情
     */
    void onSession(ImSession msg);

    /**
     * 收到新的余额通知
     */
    void onCoinResult(ExtCoinResult msg);

    /**
     * 收到新的计数
     */
    void onCount(ImCount msg);

    /**
     * 收到新的回执消息
     */
    void onReceipt(ImReceipt msg);

    /**
     * 收到一条房间事件通知
     */
    void onRoom(ImRoom msg);

    /**
     * 收到一条系统通知
     */
    void onPublic(ImPublic msg);

}
