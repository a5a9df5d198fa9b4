/*
 * Hands out the host activity's default view model factory on demand, so fragment view models can
 * share activity scope.
 */
package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
