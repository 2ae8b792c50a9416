/*
 * Keeps a local ObjectBox table of message ids to skip, one row per saved id, each stamped with
 * its creation time. Instances write and look up rows through a Box obtained once in the
 * constructor. The static deleteRedundantData prunes rows older than three days at most once a
 * day, storing the last successful prune time in Hawk under tagHawkMessageExcludeTime.
 */
package com.syrabex.libservice.manager.message.im;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.database.BoxManager;
import com.syrabex.libservice.manager.database.entity.MessageExcludeTable;
import com.syrabex.libservice.manager.database.entity.MessageExcludeTable_;
import com.syrabex.libservice.utils.HawkUtil;

import app.objectbox.QueryBuilderWrapper;
import io.objectbox.Box;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 消息排除记录管理
 */
public class MessageExcludeManager {

    private static final String TAG = "ImManager";

    private final Box<MessageExcludeTable> excludeBox;

    public MessageExcludeManager() {
        excludeBox = BoxManager.get().getBox(MessageExcludeTable.class);
    }

    /**
     * 删除冗余数据
     */
    public static void deleteRedundantData() {
        // A missing timestamp reads as -1 and forces the first prune; otherwise 86,400,000 ms (24
        // hours) must pass, e.g. a prune at 10:00 followed by a call at 09:00 the next day is
        // skipped after only 23 hours.
        final long lastDeleteTime = HawkUtil.get("tagHawkMessageExcludeTime", Long.valueOf(-1));
        final long nowTime = System.currentTimeMillis();
        if (lastDeleteTime == -1 || nowTime - lastDeleteTime >= 24 * 60 * 60 * 1000) {
            // 冗余表只保留三天
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(TimeUtils.getNowDate());
            calendar.add(Calendar.DATE, -3);
            // The removal runs on the IO scheduler and this method returns at once; the timestamp
            // is stored only in the success callback, so a failed removal keeps the old time and
            // the next call retries.
            new QueryBuilderWrapper<>(BoxManager.get().getBoxRx(MessageExcludeTable.class)
                    .query())
                    .lessDate(MessageExcludeTable_.createTime, calendar.getTime())
                    .buildWrapped()
                    .removeCount()
                    .subscribeOn(Schedulers.io())
                    .subscribe(aLong -> onRedundantDataDeleted(nowTime, aLong), MessageExcludeManager::logDeleteError);
        }
    }

    private static void onRedundantDataDeleted(long nowTime, Long aLong) throws Exception {
        HawkUtil.put("tagHawkMessageExcludeTime", nowTime);
        L.i(TAG, "冗余数据删除成功" + " count = " + aLong);
    }

    private static void logDeleteError(Throwable throwable) throws Exception {
        L.e(TAG, throwable);
    }

    /**
     * 存储消息 ID
     *
     * @param msgId 消息 Id
     */
    public void saveExcludeMessage(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }

        // A new table object is created for every save, so each id is stored as its own row.
        MessageExcludeTable excludeTable = new MessageExcludeTable();
        excludeTable.setMessageId(msgId);
        excludeTable.setCreateTime(new Date());
        excludeBox.put(excludeTable);
    }

    /**
     * 是否是应排除的消息
     *
     * @param msgId 消息 ID
     */
    public boolean isExcludeMessage(String msgId) {
        // Empty or null ids are never treated as excluded.
        if (TextUtils.isEmpty(msgId)) {
            return false;
        }

        List<MessageExcludeTable> tableList = excludeBox.find(MessageExcludeTable_.messageId, msgId);
        return tableList != null && !tableList.isEmpty();
    }
}
