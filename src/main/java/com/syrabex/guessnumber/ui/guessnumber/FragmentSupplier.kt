/*
 * Hands back the same fragment instance it was built with, every call.
 */
package com.syrabex.guessnumber.ui.guessnumber

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
