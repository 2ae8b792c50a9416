/*
 * Serves banner items of several bean types by handing each one to a holder looked up by its exact
 * runtime class. At construction, init copies size and rightAngle into every mapped holder.
 * setRequestEnum passes the request type to this holder and to all mapped holders, so they share
 * the same settings.
 */
package com.syrabex.libservice.component.banner

import android.content.Context
import android.view.View
import com.syrabex.libservice.server.entity.BannerBean
import com.syrabex.libservice.server.request.BannerRequestEnum

/**
 * 映射轮播的 itemHoloder
 * 根据 不同的bean 返回不同的 view和绑定view逻辑
 *
 */
class MappedBannerHolder @JvmOverloads constructor(
    private val holderMap: Map<Class<out BannerBean>, BannerItemHolder<in BannerBean>>,
    size: Int = 0, isRightAngle: Boolean = false
) : BannerItemHolder<BannerBean>(size, isRightAngle) {

    /**
     * The values are copied once. Setting size or rightAngle on this holder later does not reach
     * the mapped holders.
     */
    init {
        /**
         * 为map内的holder都设置尺寸和是否直角
         */
        holderMap.entries.forEach{
            val bannerItemHolder = it.value
            bannerItemHolder.size = size
            bannerItemHolder.rightAngle = isRightAngle
        }
    }

    /**
     * 设置各个类型里面的 请求类型
     */
    override fun setRequestEnum(requestEnum: BannerRequestEnum?) {
        super.setRequestEnum(requestEnum)
        holderMap.entries.forEach{
            it.value.setRequestEnum(requestEnum)
        }
    }

    /**
     * 寻找数据类型对应的holder
     */
    private fun findHolder(data: BannerBean): BannerItemHolder<in BannerBean> {
        // The lookup uses the exact class, so a subclass of a mapped key is not found. A missing
        // key makes !! throw a NullPointerException.
        return holderMap[data::class.java]!!
    }

    /**
     * 创建View
     */
    override fun createView(context: Context, position: Int, data: BannerBean): View {
        // For a given bean, createView and bindView reach the same mapped holder, so its cached
        // views are set before it binds.
        return findHolder(data).createView(context, position, data)
    }

    override fun bindView(context: Context, position: Int, data: BannerBean) {
        findHolder(data).bindView(context, position, data)
    }
}
