package com.mobile.gro247.newux.view.registration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Lazily yields the activity-scoped [ViewModelStore] a fragment's view models are keyed to. */
internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    /**
     * requireActivity throws if the fragment is not attached, so this is invoked lazily after
     * attachment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
