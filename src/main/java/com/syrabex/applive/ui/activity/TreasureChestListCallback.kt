/*
 * Forwards a chest list to the pick callback only when it is non-null and non-empty, so empty
 * pushes never reach it.
 */
package com.syrabex.applive.ui.activity

import com.syrabex.applive.server.result.TreasureChestItemBean

internal class TreasureChestListCallback(
    private val pickCallback: TreasureChestPickCallback,
) : (List<TreasureChestItemBean>?) -> Unit {

  override fun invoke(value: List<TreasureChestItemBean>?) {

    if (value.isNullOrEmpty()) {
      return
    }

    pickCallback(value)
  }
}
