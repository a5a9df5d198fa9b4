/*
 * Supplies the host activity's default ViewModel factory for activity-scoped view models;
 * requireActivity throws if the fragment is not attached when this is invoked.
 */
package com.mobile.gro247.view.fos

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RetailerVerifyActivityFactoryProvider(private val activityViewModelsFragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activityViewModelsFragment.requireActivity().defaultViewModelProviderFactory
    }
}
