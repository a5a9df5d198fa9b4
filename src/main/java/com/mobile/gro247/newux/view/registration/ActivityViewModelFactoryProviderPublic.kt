/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws if
 * the fragment isn't attached yet.
 */
package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
