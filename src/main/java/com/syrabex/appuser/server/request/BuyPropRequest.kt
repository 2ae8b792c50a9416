/*
 * Request object whose one field picks which priced option of a prop to buy.
 */
package com.syrabex.appuser.server.request

import com.syrabex.libservice.server.intefaces.IReq

class BuyPropRequest : IReq {

    // 购买道具套餐id
    var priceId = 0

}
