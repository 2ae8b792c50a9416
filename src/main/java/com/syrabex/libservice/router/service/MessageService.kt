/*
 * Declares an ARouter provider interface, reached via PATH, whose implementations report an
 * enabled flag.
 */
package com.syrabex.libservice.router.service

import com.alibaba.android.arouter.facade.template.IProvider

interface MessageService : IProvider {

    companion object {
        const val PATH = "/message/service"
    }

    fun isEnabled(): Boolean
}
