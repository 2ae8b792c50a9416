/*
 * Returns 70 percent of a call price with the fraction dropped: 15 becomes 10.5, then 10.
 */
package com.syrabex.libservice.utils.call

object CallPriceCalculator {

    /**
     * 根据折扣计算通话价格(七折)
     * @param tokenPrice 原始通话费用
     */
    @JvmStatic
    fun applyDiscount(tokenPrice: Int): Int {
        return (tokenPrice * 0.7f).toInt()
    }

}
