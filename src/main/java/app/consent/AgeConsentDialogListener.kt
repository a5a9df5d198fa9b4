/*
 * Applies fixed settings when the age consent bottom sheet dialog is shown. The dialog cannot be
 * cancelled or dragged, the sheet opens fully expanded, and the sheet view is handed to
 * AgeConsentBottomSheet for layout setup.
 */
package app.consent

import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mobile.gro247.newux.view.bottomsheet.AgeConsentBottomSheet
import android.widget.FrameLayout

class AgeConsentDialogListener constructor(private val consentSheet: AgeConsentBottomSheet) :
    DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface) {
        val dialog = dialogInterface as BottomSheetDialog
        dialog.setCancelable(false)
        val bottomSheetInternal: View? =
            dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        // If the Material sheet container is not found, only the cancel and drag settings are
        // applied.
        bottomSheetInternal?.let {
            with(BottomSheetBehavior.from(it)){
            consentSheet.setupLayouts(it)
            state= BottomSheetBehavior.STATE_EXPANDED
        }

        }
        BottomSheetBehavior<FrameLayout>()
        val mBehavior = dialog.behavior
        mBehavior.isDraggable = false
    }

}
