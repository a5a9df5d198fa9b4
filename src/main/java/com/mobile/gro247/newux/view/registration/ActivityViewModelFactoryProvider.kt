package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Lazily yields the default factory of the activity a fragment's view models are bound to. */
internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws when the fragment is detached. Resolving lazily defers this until the
     * view model is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
