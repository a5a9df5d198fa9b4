/*
 * When the dialog it listens to is dismissed, swaps the fragment's dropdownArrow image back to the
 * down arrow. The dialog argument itself is never read.
 */
package com.mobile.gro247.view.fos.fragment

import android.content.DialogInterface
import com.gro247.mobileapp.vn.R

class OutletDetailsDialogDismissListener(private val fragment: NewProspectOutletDetailsFragment) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Requires the fragment's binding to be set; the !! throws if it is null.
        fragment.binding?.dropdownArrow!!.setImageDrawable(

            fragment.requireContext().getDrawable(R.drawable.ic_dropdown_arrow_down)


        )
    }
}
