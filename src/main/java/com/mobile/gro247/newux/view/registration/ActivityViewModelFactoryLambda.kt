/*
 * Supplies the host activity's default ViewModel factory on demand; requireActivity throws unless
 * the fragment is attached.
 */
package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
