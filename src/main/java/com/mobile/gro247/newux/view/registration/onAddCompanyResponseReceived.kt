/*
 * Reacts to a successful add-company response by sending the address step: it reads the zip field
 * and the three spinners' current text and passes them, with the stored address lines, to the view
 * model's createCustomerAddress call.
 */
package com.mobile.gro247.newux.view.registration

import com.mobile.gro247.model.registration.RegistrationAddCompanyResponse

fun PHAddressRegistrationFragmentNewUx.onAddCompanyResponseReceived(response: RegistrationAddCompanyResponse) {
    if (response.data != null) {
        response.data.data?.let { dataItem ->
            val definition = dataItem.validate
            // An empty zip field is sent as "0000"; any typed value, such as "1200", is sent as
            // entered.
            zipCode = if (binding.zipCodeInput.text.toString().isEmpty()) {
                "0000"
            } else {
                binding.zipCodeInput.text.toString()
            }
            companyLogo = "PH"

            viewModel.setLoading(true)
            viewModel.createCustomerAddress(
                zipCode,
                binding.citySpinner.selectedItem.toString(),
                addressLines,
                binding.provinceSpinner.selectedItem.toString(),
                companyLogo,
                null,
                null,
                binding.municipalitySpinner.selectedItem.toString(),
                true,
                ""
            )
        }
    }
}
