/*
 * Mirrors the first outlet photo slot. A non-null upload is drawn as a rounded image from its URI,
 * while null passes null to the loader for that slot.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import progress.AppUtils

internal class OutletImage1Observer(private val fragment: NewProspectOutletDetailsFragment) :
    (FosNewProspectViewModel.ImageUpload?) -> Unit {
    override fun invoke(value: FosNewProspectViewModel.ImageUpload?) {
        if (value != null) {
            AppUtils.loadRoundedImage(
                fragment.binding!!.ibStoreImage1,
                fragment.requireContext(),
                value.uri!!
            )
        } else {
            AppUtils.loadRoundedImage(fragment.binding!!.ibStoreImage1, fragment.requireContext(), null)
        }
        // The error view is shown exactly when a value is present, whatever that value holds.
        fragment.binding!!.storeImage1Error.visibility =
            if (value != null) View.VISIBLE else View.GONE
    }
}
