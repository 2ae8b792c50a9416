package com.syrabex.mobile.arouter

import com.syrabex.mobile.network.AppService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Description: 对于一类隶属于 Activity 或 Fragment 等的类，它们的构造函数不能被访问或者需要一些额外配置，不能使用构造参数注入的方式来完成初始化。
 * 针对这种场景，Hilt 仅提供了极少数的自带库来完成这项任务，其余的都不支持。
 * 但是不支持不等于无法实现，好在 Hilt 同样为我们提供了一些入口来方便我们从外部手动取出可使用的实例，
 * 其中就有 EntryPoint 这种方式
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppServiceEntryPoint {

    /**
     * Gives code that cannot take constructor injection a way to fetch AppService from
     * SingletonComponent.
     */
    fun getAppService(): AppService

}
