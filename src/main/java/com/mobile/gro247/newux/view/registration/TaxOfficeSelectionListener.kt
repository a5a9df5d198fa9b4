/*
 * Handles a pick from the tax office bottom sheet by showing the chosen name, refreshing the
 * submit button and closing the dialog. It also shows the free-text office input only when the
 * pick is the "other" entry.
 */
package com.mobile.gro247.newux.view.registration

import android.view.View
import com.gro247.mobileapp.vn.R
import com.mobile.gro247.base.TaxOfficeBottomSheetDialogFragment
import com.mobile.gro247.model.registration.TaxItem

class TaxOfficeSelectionListener(
    private val fragment: SelectDocumentRegistrationFragmentTrNewUx
) : TaxOfficeBottomSheetDialogFragment.TaxItemListener {

    override fun onTaxItemPicked(item: TaxItem) {
        fragment.binding.documentDetails.tvTaxOffice.text = item.taxOfficeName
        fragment.updateSubmitButton()
        fragment.dialog.dismiss()

        // The comparison is exact and case-sensitive against the localized string R.string.other.
        if (item.taxOfficeName.equals(fragment.getString(R.string.other)))
            fragment.binding.documentDetails.otherTaxOfficeLayout.visibility = View.VISIBLE
        else
            fragment.binding.documentDetails.otherTaxOfficeLayout.visibility = View.GONE
    }
}
