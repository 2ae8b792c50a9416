/*
 * Binds an already inflated view to the treasure chest set dialog's generated view binding, and
 * exposes this as a function value.
 */
package com.syrabex.applive.business.treasurechest.set

import android.view.View
import com.syrabex.applive.databinding.LiveTreasureChestDialogfragmentSetBinding

internal object Binder2 : (View) -> LiveTreasureChestDialogfragmentSetBinding {
    override fun invoke(view: View): LiveTreasureChestDialogfragmentSetBinding {
        return LiveTreasureChestDialogfragmentSetBinding.bind(view)
    }
}
