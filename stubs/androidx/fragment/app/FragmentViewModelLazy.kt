// Stand-in for fragment-ktx's Fragment.viewModels() as of fragment-ktx 1.5: no registry here serves
// fragment-ktx past 1.3.6, whose viewModels() hands the factory no CreationExtras, so a Hilt view model
// of a fragment could not be made.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy

/**
 * The fragment's own view model of type [VM], made on first use with the fragment's default factory and
 * creation extras (its arguments and saved state).
 */
inline fun <reified VM : ViewModel> Fragment.viewModels(): Lazy<VM> =
    ViewModelLazy(VM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
