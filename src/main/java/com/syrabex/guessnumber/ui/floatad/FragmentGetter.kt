package com.syrabex.guessnumber.ui.floatad

import androidx.fragment.app.Fragment

// 局部 Fragment 获得 FragmentViewModels 代理辅助类
class FragmentGetter(private val fragment: Fragment): () -> Fragment {
    /**
     * Returns the same fragment instance it was built with, on every call.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
