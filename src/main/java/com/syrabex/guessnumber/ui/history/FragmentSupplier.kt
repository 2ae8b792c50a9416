package com.syrabex.guessnumber.ui.history

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the view model store owner source.
 */
class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    /**
     * Returns the same fragment instance on every call, so every lookup resolves to one owner.
     */
    override fun invoke(): Fragment = fragment
}
