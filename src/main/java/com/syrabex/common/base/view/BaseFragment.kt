/*
 * Fragment base class that passes its layout resource ID to Fragment, which inflates that layout,
 * and requires subclasses to provide a typed ViewBinding.
 */
package com.syrabex.common.base.view

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<B : ViewBinding> : Fragment {

    protected abstract val binding: B

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
