/*
 * Display entry for a lucky-box pool; value equality with EMPTY selects the list view type.
 */
package com.syrabex.applive.business.game

import com.chad.library.adapter.base.entity.MultiItemEntity

data class GameLuckyBoxPoolItemBean(
    val icon: Int,
    val count: Int
) : MultiItemEntity {

    /**
     * Data-class equality compares by value, so any bean with icon 0 and count 0 reports
     * TYPE_EMPTY, not only the EMPTY instance.
     */
    override fun getItemType(): Int = if (this == EMPTY) TYPE_EMPTY else TYPE_NORMAL

    companion object {
        const val TYPE_EMPTY = 0
        const val TYPE_NORMAL = 1

        val EMPTY = GameLuckyBoxPoolItemBean(0, 0)
    }
}
