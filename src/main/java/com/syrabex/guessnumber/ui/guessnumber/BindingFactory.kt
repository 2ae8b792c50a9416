/*
 * Singleton function that turns an already inflated fragment view into its generated view binding
 * by calling bind.
 */
package com.syrabex.guessnumber.ui.guessnumber

import android.view.View
import com.syrabex.guessnumber.databinding.GuessNumberFragmentBinding

internal object BindingFactory : (View) -> GuessNumberFragmentBinding {
    override fun invoke(p1: View): GuessNumberFragmentBinding {
        return GuessNumberFragmentBinding.bind(p1)
    }
}
