/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are shared with
 * that activity and outlive this fragment.
 */
package com.mobile.gro247.view.fos

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RetailerVerifyActivityStoreProvider(private val activityViewModelsFragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activityViewModelsFragment.requireActivity().viewModelStore
    }
}
