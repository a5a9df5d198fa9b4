/*
 * Handles an image upload error by resetting the store image view of each view-model slot that is
 * still empty. It then hides the progress layout and shows the image_upload_error toast. Slots
 * that already hold an upload keep their picture, and the emitted message is never displayed.
 */
package com.mobile.gro247.view.fos.fragment

import com.gro247.mobileapp.vn.R
import com.mobile.gro247.utility.AppUtils2
import kotlinx.coroutines.flow.FlowCollector
import progress.AppUtils

internal class FOSTaskImageUploadErrorObserver(
    private val fragment: FOSTaskLandingFragment,
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Each slot is checked on its own. For example, with only the first slot filled,
        // ibStoreImage2 and ibStoreImage3 are reset and ibStoreImage1 is left alone.
        if (fragment.viewModel.prospectStateFirst.value == null) {
            AppUtils.loadRoundedImage(fragment.binding.ibStoreImage1, fragment.requireContext(), null)
        }
        if (fragment.viewModel.prospectStateSecond.value == null) {
            AppUtils.loadRoundedImage(
                fragment.binding.ibStoreImage2,
                fragment.requireContext(),
                null
            )
        }
        if (fragment.viewModel.prospectStateThird.value == null) {
            AppUtils.loadRoundedImage(fragment.binding.ibStoreImage3, fragment.requireContext(), null)
        }
        fragment.appUtils.setProgressVisible(false, fragment.binding.progressLayout)
        AppUtils2.showFragmentToast(fragment, fragment.getString(R.string.image_upload_error))
    }
}
