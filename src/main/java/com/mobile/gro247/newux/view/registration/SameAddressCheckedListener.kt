/*
 * One checkbox listener serves two fragments, chosen by mode. In mode 0 it ties the TR billing
 * address to the shop address. Ticking copies the street, locality and zip text, rebinds the three
 * billing spinners, selects the same names as the shop spinners and hides the billing fields.
 * Unticking shows those fields again, blanks them and rebinds two spinners to billing lists. Any
 * other mode drives the TH/PH document step and selects the first document type.
 */
package com.mobile.gro247.newux.view.registration

import android.widget.CompoundButton

import com.mobile.gro247.base.BaseFragment
import com.mobile.gro247.utility.AppUtils2

class SameAddressCheckedListener(
    val fragment: BaseFragment,
    val mode: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException unless mode 0 comes with
                // AddressRegistrationFragmentTrNewUx. In the same way, other modes need
                // THPHSelectDocumentRegistrationFragmentNewUx.
                val trFragment = fragment as AddressRegistrationFragmentTrNewUx
                if (isChecked) {
                    // Copy the shop address into the billing address fields
                    if (RegistrationTextUtils.getTextLength(trFragment.binding.etStreetAddress, "binding.etStreetAddress.text") > 0) {
                        trFragment.binding.etBillingStreetAddress
                            .text = trFragment.binding.etStreetAddress.text
                    }
                    if (RegistrationTextUtils.getTextLength(trFragment.binding.etShopLocality, "binding.etShopLocality.text") > 0) {
                        trFragment.binding.etBillingLocality.text =
                            trFragment.binding.etShopLocality.text.toString()
                    }
                    if (RegistrationTextUtils.getTextLength(trFragment.binding.etZipCode, "binding.etZipCode.text") > 0) {
                        trFragment.binding.etBillingZipCode.text =
                            trFragment.binding.etZipCode.text.toString()
                    }
                    // The adapters are rebound with the shop-side city, district and region lists
                    // before the selections below, so the shop spinners' items can be found in
                    // them by name.
                    trFragment.setupSpinnerAdapter(trFragment.binding.billingCitySpinner, trFragment.cityNames)
                    trFragment.setupSpinnerAdapter(trFragment.binding.billingMunicipalitySpinner, trFragment.districtNames)
                    trFragment.setupSpinnerAdapter(trFragment.binding.billingCountrySpinner, trFragment.regionNames)
                    // indexOf looks up the shop spinner's selected item by equality and returns -1
                    // when it is not in the list.
                    trFragment.binding.billingCitySpinner.setSelection(trFragment.cityNames.indexOf(trFragment.binding.citySpinner.selectedItem))
                    trFragment.binding.billingMunicipalitySpinner.setSelection(trFragment.districtNames.indexOf(trFragment.binding.municipalitySpinner.selectedItem))
                    trFragment.binding.billingCountrySpinner.setSelection(trFragment.regionNames.indexOf(trFragment.binding.countrySpinner.selectedItem))
                    AppUtils2.setGone(trFragment.binding.registrationBillingFields)
                    trFragment.updateSubmitButtonState()
                } else {
                    AppUtils2.setVisible(trFragment.binding.registrationBillingFields)
                    trFragment.binding.etBillingStreetAddress
                        .setText("")
                    trFragment.binding.etBillingLocality.text = ""
                    trFragment.binding.etBillingZipCode.text =
                        ""
                    trFragment.setupSpinnerAdapter(trFragment.binding.billingCitySpinner, trFragment.cityNames)
                    // Unticking rebinds municipality and region to the billing-specific lists,
                    // while city keeps the shared cityNames.
                    trFragment.setupSpinnerAdapter(trFragment.binding.billingMunicipalitySpinner, trFragment.billingDistrictNames)
                    trFragment.setupSpinnerAdapter(trFragment.binding.billingCountrySpinner, trFragment.billingRegionNames)
                    trFragment.updateSubmitButtonState()
                }
            }

            else -> {
                val thphFragment = fragment as THPHSelectDocumentRegistrationFragmentNewUx
                // Unticking does nothing in this mode. Ticking needs a non-empty documentTypes,
                // since first() throws on an empty list.
                if (isChecked) {
                    AppUtils2.setVisible(thphFragment.binding.btnFinish)
                    val selectedType = thphFragment.documentTypes.first()
                    thphFragment.selectedDocumentType = selectedType.name
                    thphFragment.selectedDocumentIndex = selectedType.id
                    AppUtils2.setVisible(thphFragment.binding.viewDocumentItem1)
                    AppUtils2.setGone(thphFragment.binding.viewDocumentItem2)
                    thphFragment.binding.checkboxDocumentItem2.isChecked = false
                    thphFragment.viewModel.uploadedDocument = null
                }
            }
        }
    }


}

/** The TH/PH document step's first document box (any mode but 0). */
typealias RegistrationCheckedChangeListener = SameAddressCheckedListener
