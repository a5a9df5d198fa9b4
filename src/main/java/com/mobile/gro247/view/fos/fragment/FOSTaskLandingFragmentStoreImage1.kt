package com.mobile.gro247.view.fos.fragment

import android.net.Uri
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import progress.AppUtils

/**
 * A null url clears the image and publishes an upload holding a null Uri, never skipping either
 * step.
 */
private fun FOSTaskLandingFragment.setStoreImage1(url: String?) {
    AppUtils.loadRoundedImage(
        binding.ibStoreImage1,
        requireContext(),
        url?.let { Uri.parse(it) }
    )
    viewModel.mobileAvailabilityData.value =
        FosNewProspectViewModel.ImageUpload(url?.let {
            Uri.parse(url)
        })
}
