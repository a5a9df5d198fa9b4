package com.mobile.gro247.utility

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/** The injected view model factory: creates each view model from its Dagger provider. */
class ViewModelFactory @Inject constructor(
    viewModelsMap: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory by DaggerViewModelFactory(viewModelsMap)
