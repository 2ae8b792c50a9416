/*
 * Lets a Fragment declare its ViewBinding as a delegated property built from the given factory.
 */
package com.syrabex.common.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) = FragmentViewBindingDelegate(this, viewBindingFactory)
