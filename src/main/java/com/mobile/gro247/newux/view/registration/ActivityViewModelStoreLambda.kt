/*
 * Returns the host activity's ViewModelStore when invoked, so ViewModels kept there outlive this
 * fragment.
 */
package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore  = fragment.requireActivity().viewModelStore
}
