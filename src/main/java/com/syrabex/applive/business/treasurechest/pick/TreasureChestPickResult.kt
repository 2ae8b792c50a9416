package com.syrabex.applive.business.treasurechest.pick

import com.syrabex.applive.server.result.TreasureChestItemBean

/**
 * 拆开宝箱结果密封类
 */
sealed class TreasureChestPickResult {
    
    /**
     * 空闲状态
     */
    object Idle : TreasureChestPickResult()
    
    /**
     * 拆箱中状态
     */
    object Loading : TreasureChestPickResult()
    
    /**
     * 返回宝箱数据
     * @param data 宝箱数据
     */
    data class Content(val data: TreasureChestItemBean?) : TreasureChestPickResult()
    
    /**
     * 拆箱失败，返回异常
     * @param throwable 异常
     */
    data class Error(val throwable: Throwable?) : TreasureChestPickResult()
    
}
