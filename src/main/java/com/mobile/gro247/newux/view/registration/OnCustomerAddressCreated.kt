package com.mobile.gro247.newux.view.registration

import android.os.Bundle
import com.mobile.gro247.model.registration.CreateCustomerAddressResponse

internal suspend fun AddressRegistrationFragmentTrNewUx.onCustomerAddressCreated(it: CreateCustomerAddressResponse) {
    if (it.data.createCustomerAddress != null) {
        val bundle = Bundle()
        // This bundle is local to the if block and is never passed anywhere.
        bundle.putString("comingFrom", "ReasonForRejection")
    }
    // The address is submitted again whether or not the response carried a created address; the
    // null check above only governs the bundle.
    viewModel.createCustomerAddress(
        binding.emailEditText.text.toString(),
        binding.categorySpinner.selectedItem.toString(),
        addressLines, binding.typeSpinner.selectedItem.toString(),
        countryFilter, cityFilter, districtFilter,
        binding.regionSpinner.selectedItem.toString(), false,
        binding.phoneEditText.text.toString()
    )
}
