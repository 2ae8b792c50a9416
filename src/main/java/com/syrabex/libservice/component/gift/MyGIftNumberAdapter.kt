/*
 * Binds gift batch quantity entries into a list row, showing each entry's batchNum as text, except
 * the shared sentinel entry, which shows "Other".
 */
package com.syrabex.libservice.component.gift

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.syrabex.libservice.R
import com.syrabex.libservice.manager.database.entity.BatchNumListBean

class MyGIftNumberAdapter(dataList: MutableList<BatchNumListBean>) :
    BaseQuickAdapter<BatchNumListBean, BaseViewHolder>(R.layout.item_my_gift_number, dataList) {

    override fun convert(helper: BaseViewHolder, item: BatchNumListBean) {
        // == calls equals, so whether a row counts as the sentinel depends on BatchNumListBean's
        // equals.
        if (item == ITEM_CUSTOM) {
            helper.setText(R.id.tvNumber, "Other")
        } else {
            helper.setText(R.id.tvNumber, item.batchNum.toString())
        }
    }

    companion object {
        /**
         * A single shared sentinel instance, exposed to Java as a static field.
         */
        @JvmField
        val ITEM_CUSTOM = BatchNumListBean()
    }
}
