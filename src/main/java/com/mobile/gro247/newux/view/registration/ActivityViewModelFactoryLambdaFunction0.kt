/*
 * Supplies the hosting activity's default ViewModel factory each time it is invoked, so view
 * models can be created in the activity's scope.
 */
package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(private val fragment: Fragment):
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws if the fragment is detached when this is called.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
