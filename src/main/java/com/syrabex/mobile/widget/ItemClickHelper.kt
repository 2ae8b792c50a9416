/*
 * Extension functions that tie RecyclerView item click listeners to a lifecycle owner.
 * ItemClickSupport gets the listener when the owner is created and is removed from the view when
 * the owner is destroyed.
 */
package com.syrabex.mobile.widget

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Registers a listener for clicks on the item child view whose id is childId.
 */
fun RecyclerView.bindItemClickListener(
    lifecycleOwner: LifecycleOwner,
    childId: Int,
    listener: ItemClickSupport.OnItemChildClickListener,
) {
    LifecycleEventDispatcher(
        lifecycleOwner,
        onCreate = { ItemClickSupport.Companion.getOrCreate(this).addChildClickListener(childId, listener) },
        onDestroy = { ItemClickSupport.Companion.removeFrom(this) },
    )
}

fun RecyclerView.bindItemLongClickListener(
    lifecycleOwner: LifecycleOwner,
    listener: ItemClickSupport.OnItemClickListener,
) {
    LifecycleEventDispatcher(
        lifecycleOwner,
        onCreate = { ItemClickSupport.Companion.getOrCreate(this).setOnItemClickListener(listener) },
        onDestroy = { ItemClickSupport.Companion.removeFrom(this) },
    )
}
