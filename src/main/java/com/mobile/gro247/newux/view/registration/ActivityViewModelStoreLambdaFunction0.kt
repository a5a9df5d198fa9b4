/*
 * Supplies the hosting activity's ViewModelStore each time it is invoked, so view models are kept
 * in the activity's scope.
 */
package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment):
    kotlin.jvm.functions.Function0<ViewModelStore> {
    /**
     * requireActivity throws while the fragment is detached.
     */
    override fun invoke(): ViewModelStore =
        fragment.requireActivity().viewModelStore
}
