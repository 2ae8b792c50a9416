/*
 * Three Int activity fields default to 0 and cannot be assigned from outside the class.
 */
package com.syrabex.applive.server.result

/**
 * 新人活动
 */
class NewPersonGuideResult {

    /**
     * 是否显示活动
     */
    var isShow = 0
        private set

    /**
     * 金额兑换token
     */
    var receiveToken = 0
        private set

    /**
     * 赠送钻石
     */
    var rewardMultiNum = 0
        private set
}
