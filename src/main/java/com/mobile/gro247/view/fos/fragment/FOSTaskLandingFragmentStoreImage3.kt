package com.mobile.gro247.view.fos.fragment

import android.graphics.Bitmap
import android.net.Uri
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import kotlinx.coroutines.Deferred

/**
 * Awaits the decode before publishing, so observers of outletTypeListFlow see the upload only once
 * the view is set.
 */
private suspend fun FOSTaskLandingFragment.setStoreImage3(
    result: Deferred<Bitmap?>,
    url: String?
) {
    binding.ibStoreImage3.setImageBitmap(result.await())
    viewModel.outletTypeListFlow.value =
        FosNewProspectViewModel.ImageUpload(url?.let { Uri.parse(it) })

}
