package com.syrabex.applive.ui.activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(
    private val f: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Uses the activity's factory, matching the activity-scoped store and extras.
        return f.requireActivity().defaultViewModelProviderFactory
    }
}
