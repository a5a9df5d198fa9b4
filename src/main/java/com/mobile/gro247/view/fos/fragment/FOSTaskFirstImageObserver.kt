/*
 * Redraws the first store image slot each time its ImageUpload value changes, after first hiding
 * the progress layout whatever the task type. For task type "1" the picture goes into
 * ibStoreImage1, and the remove button shows only while an image is present. For type "0" the URI
 * is handed to the adapter at fragment.position. Any other type, or null taskDetails, only hides
 * the progress.
 */
package com.mobile.gro247.view.fos.fragment

import android.view.View
import com.mobile.gro247.viewmodel.fos.FosNewProspectViewModel
import progress.AppUtils

internal class FOSTaskFirstImageObserver(
    private val fragment: FOSTaskLandingFragment,
) : Function1<FosNewProspectViewModel.ImageUpload?, Unit> {

    override fun invoke(imageUpload: FosNewProspectViewModel.ImageUpload?) {
        fragment.appUtils.setProgressVisible(false, fragment.binding.progressLayout)
        if (fragment.taskDetails?.taskType == "1") {
            if (null != imageUpload) {
                AppUtils.loadRoundedImage(
                    fragment.binding.ibStoreImage1,
                    fragment.requireContext(),
                    imageUpload.uri!!
                )
            } else {
                AppUtils.loadRoundedImage(
                    fragment.binding.ibStoreImage1,
                    fragment.requireContext(),
                    null
                )
            }
            // A null value, such as a cleared slot, hides the remove button, so the user can only
            // remove a slot that holds an image.
            fragment.binding.removeImage1.visibility = if (null == imageUpload) View.GONE else View.VISIBLE
        } else if (fragment.taskDetails?.taskType == "0") {
            if (null != imageUpload) {
                fragment.adapter?.storeImageUri(imageUpload.uri, fragment.position)
            } else {
                fragment.adapter?.storeImageUri(null, fragment.position)
            }
            // Only the row at fragment.position is redrawn, so it shows the URI just stored.
            fragment.adapter?.notifyItemChanged(fragment.position)
        }
    }
}
