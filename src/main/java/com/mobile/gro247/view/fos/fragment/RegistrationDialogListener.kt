/*
 * Handles the upload-option sheet for NewProspectOutletDetailsFragment: it sets useCamera and asks
 * for image permissions, then dismisses the sheet.
 */
package com.mobile.gro247.view.fos.fragment

import com.mobile.gro247.base.RegistrationBottomSheetDialogFragment
import kotlin.jvm.internal.Ref

class RegistrationDialogListener(
    private val fragment: NewProspectOutletDetailsFragment,
    private val dialog: Ref.ObjectRef<RegistrationBottomSheetDialogFragment>
) : RegistrationBottomSheetDialogFragment.UploadOptionsListener {
    override fun onChooseFromGallery() {
        fragment.useCamera = false
        fragment.requestImagePermissions()
        dialog.element.dismiss()
        dialog.element.dismiss()
    }

    override fun onClose() {
        // onClose sets useCamera to true and requests permissions, while onTakePhoto only
        // dismisses.
        fragment.useCamera = true
        fragment.requestImagePermissions()
        dialog.element.dismiss()
    }

    override fun onTakePhoto() {
        dialog.element.dismiss()
    }
}
