/*
 * Colours mention text while carrying the mentioned user's id, text and name.
 */
package com.syrabex.libservice.helper.atUser

import android.text.style.ForegroundColorSpan

/**
 * 用来帮助记录被@的用户信息的 ColorSpan
 */
class AtUserColorSpan(color: Int) : ForegroundColorSpan(color) {

    var userId = ""
    var text = ""
    var name = ""


}
