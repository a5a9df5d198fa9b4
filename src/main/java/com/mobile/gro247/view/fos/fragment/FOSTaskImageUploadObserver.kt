/*
 * Takes each successful upload response and parses its fileDownloadURL into a Uri. That Uri is
 * wrapped in an ImageUpload and assigned to one of the view model's three slot states, picked by
 * which slots are still null.
 */
package com.mobile.gro247.view.fos.fragment

import android.net.Uri
import com.mobile.gro247.model.fos.UploadImageResponse
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FOSTaskImageUploadObserver(
    private val fragment: FOSTaskLandingFragment,
) : FlowCollector<UploadImageResponse> {

    override suspend fun emit(value: UploadImageResponse) {
        val uri = Uri.parse(value.responseData.fileDownloadURL)
        // Put the uploaded image into the first empty slot, else the third one
        when {
            // Example: with all three empty, the first gets it. With only the first filled, the
            // second gets it. With the first two filled, the third is assigned, replacing any
            // value it held.
            fragment.viewModel.prospectStateFirst.value == null -> {
                fragment.viewModel.prospectStateFirst.value = FosNewProspectViewModel.ImageUpload(uri)
            }

            fragment.viewModel.prospectStateSecond.value == null -> {
                fragment.viewModel.prospectStateSecond.value = FosNewProspectViewModel.ImageUpload(uri)
            }

            else -> {
                fragment.viewModel.prospectStateThird.value = FosNewProspectViewModel.ImageUpload(uri)
            }
        }
    }
}
