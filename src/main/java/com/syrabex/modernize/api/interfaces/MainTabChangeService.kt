/*
 * ARouter provider contract that is told the position of a changed main tab.
 */
package com.syrabex.modernize.api.interfaces

import com.alibaba.android.arouter.facade.template.IProvider

interface MainTabChangeService : IProvider{
    fun tabChange(position : Int)
}
