package com.syrabex.modernize.api.interfaces

import com.alibaba.android.arouter.facade.template.IProvider
import com.syrabex.modernize.api.model.WeeklyCardData

/**
 * 周卡数据服务
 */
interface WeeklyCardDataService : IProvider {
    /**
     * 获取周卡数据
     * @return WeeklyCardData 周卡数据实体类，可能为 null
     */
    @Throws(InterruptedException::class)
    fun getWeeklyCardData(): WeeklyCardData?
}
