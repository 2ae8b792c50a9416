/*
 * Banner entry carrying an optional RoomExistTreasureChestBean, with a helper that turns a generic
 * BannerBean into this type by serializing it to JSON and parsing it back.
 */
package com.syrabex.applive.business.treasurechest.banner

import androidx.annotation.Keep
import com.syrabex.applive.server.result.RoomExistTreasureChestBean
import com.syrabex.libbase.utils.gson.GsonUtil
import com.syrabex.libservice.server.entity.BannerBean

@Keep
data class TreasureChestBannerBean(val roomExistTreasureChestBean: RoomExistTreasureChestBean? = null) : BannerBean() {

    companion object {
        /**
         * 通过 JSON 转换把通用横幅数据转为宝箱横幅数据，失败时返回 null
         */
        @JvmStatic
        fun get(bannerBean: BannerBean?): TreasureChestBannerBean? {
            try {
                return GsonUtil.fromJson(
                    GsonUtil.toJson(bannerBean),
                    TreasureChestBannerBean::class.java
                )
            } catch (e: Exception) {
                // Any conversion error is printed and swallowed, so callers get null instead of an
                // exception.
                e.printStackTrace()
            }
            return null
        }
    }

}
