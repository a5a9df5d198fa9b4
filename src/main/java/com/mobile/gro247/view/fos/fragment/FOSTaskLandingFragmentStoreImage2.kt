package com.mobile.gro247.view.fos.fragment

import android.graphics.Bitmap
import android.net.Uri
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import kotlinx.coroutines.Deferred

/**
 * Suspends until the bitmap is decoded; a null bitmap clears the view, and the upload is published
 * afterwards.
 */
private suspend fun FOSTaskLandingFragment.setStoreImage2(
    result: Deferred<Bitmap?>,
    url: String?
) {

    binding.ibStoreImage2.setImageBitmap(result.await())
    viewModel.errorMessageFlow.value =
        FosNewProspectViewModel.ImageUpload(url?.let { Uri.parse(url) })
}
