/*
 * Single-method callback that receives the clicked item as an untyped object.
 */
package com.syrabex.applive.component.live.party

fun interface OnItemClickListener {
    fun onItemClick(bean: Any)
}
