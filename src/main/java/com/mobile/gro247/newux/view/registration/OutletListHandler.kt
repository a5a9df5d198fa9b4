/*
 * Takes the outlet-type list, ends loading and stores in viewModel.attemptCount the code of an
 * outlet whose label starts with "Sari-Sari ", ignoring case.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.OutletList
import java.util.ArrayList

internal class OutletListHandler(
    private val fragment: PHAddressRegistrationFragmentNewUx
) : Function1<ArrayList<OutletList>, Unit> {
    override fun invoke(outletLists: ArrayList<OutletList>) {
        fragment.viewModel.setLoading(false)
        // With several matching labels the last one wins; with none, attemptCount keeps its
        // previous value.
        for ((index, obj) in outletLists.withIndex()) {
            val outletLists1 = obj
            if (outletLists1.label.startsWith("Sari-Sari ", ignoreCase = true)) {
                fragment.viewModel.attemptCount = outletLists1.code
            }
        }
    }
}
