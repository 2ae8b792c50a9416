/*
 * Purchase result whose three fields callers can only read; each defaults to zero.
 */
package com.syrabex.appuser.server.result

class PayPropResult {
    // 购买的背包ID
    var backpackId = 0
        private set
    // 道具ID
    var propId = 0
        private set
    // 购买的道具有效期
    var validityPeriod = 0
        private set


}
